// Minecraft stand-in: a block's set of sounds, by name.
package net.minecraft.world.level.block;

/**
 * Only a name here; Minecraft's carry volume, pitch and sound events.
 */
public record SoundType(String name) {
    public static final SoundType f_56736_ = new SoundType("wood");
    public static final SoundType f_56740_ = new SoundType("grass");
    public static final SoundType f_56742_ = new SoundType("stone");
    public static final SoundType f_56743_ = new SoundType("metal");
    public static final SoundType f_56744_ = new SoundType("glass");
    public static final SoundType f_56745_ = new SoundType("wool");
    public static final SoundType f_56758_ = new SoundType("crop");
    public static final SoundType f_56762_ = new SoundType("lantern");
    public static final SoundType f_154660_ = new SoundType("calcite");
    public static final SoundType f_154674_ = new SoundType("azalea_leaves");
}
