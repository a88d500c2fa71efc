// Minecraft stand-in: a sword of a tier; a hit wears it by one.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public class SwordItem extends Item {
    public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
        super(properties.m_41503_(tier.m_6609_()));
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41721_(stack.m_41773_() + 1);
        return true;
    }
}
