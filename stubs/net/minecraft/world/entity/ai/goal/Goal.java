// Minecraft stand-in: an AI goal; goals are kept, not ticked.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
