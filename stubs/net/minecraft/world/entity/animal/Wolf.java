// Minecraft stand-in: the Wolf, named here only as a class to avoid.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Wolf extends Animal {
    protected Wolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }
}
