// Minecraft stand-in: the effects the mod gives.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect("speed");
    public static final MobEffect f_19597_ = new MobEffect("slowness");
    public static final MobEffect f_19605_ = new MobEffect("regeneration");
    public static final MobEffect f_19617_ = new MobEffect("absorption");

    private MobEffects() {
    }
}
