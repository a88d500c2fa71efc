// Minecraft stand-in: the Fox, named here only as a class to avoid.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Fox extends Animal {
    protected Fox(EntityType<? extends Fox> type, Level level) {
        super(type, level);
    }
}
