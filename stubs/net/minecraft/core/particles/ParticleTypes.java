// Minecraft stand-in: the particles the mod sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final SimpleParticleType f_123748_ = new SimpleParticleType("happy_villager");
    public static final SimpleParticleType f_123815_ = new SimpleParticleType("firework");
    public static final SimpleParticleType f_175829_ = new SimpleParticleType("wax_off");

    private ParticleTypes() {
    }
}
