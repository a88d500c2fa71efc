// Minecraft stand-in: an entity's state in plain fields; no physics or ticking.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

/**
 * State lives in plain fields; nothing ticks, moves or collides here, and the name and flags are
 * not kept in synced data.
 */
public abstract class Entity {
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public int f_19797_;
    private final EntityType<?> type;
    private final Level level;
    private UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private boolean removed;
    private boolean invisible;
    private boolean shiftKeyDown;
    private int remainingFireTicks;
    private int ticksFrozen;
    private Component customName;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public void m_20084_(UUID uuid) {
        this.uuid = uuid;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public Direction m_6350_() {
        return Direction.m_122364_(yRot);
    }

    /**
     * Sized straight from the type, so the box does not shrink for babies or change with pose as
     * the game's does.
     */
    public AABB m_20191_() {
        double half = type.m_20678_() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + type.m_20679_(), z + half);
    }

    public double m_20280_(Entity other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public void m_146870_() {
        this.removed = true;
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void m_20260_(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean m_20145_() {
        return invisible;
    }

    public void m_6842_(boolean invisible) {
        this.invisible = invisible;
    }

    public int m_20094_() {
        return remainingFireTicks;
    }

    public void m_7311_(int ticks) {
        this.remainingFireTicks = ticks;
    }

    public void m_20095_() {
        m_7311_(0);
    }

    public int m_146888_() {
        return ticksFrozen;
    }

    public void m_146917_(int ticks) {
        this.ticksFrozen = ticks;
    }

    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    /**
     * No silent check here; the game plays nothing for a silent entity.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
    }

    /**
     * Empty here; the game plays the block's step sound.
     */
    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    public Component m_7755_() {
        return customName != null ? customName : type.m_20676_();
    }

    public boolean m_8077_() {
        return customName != null;
    }

    public void m_6593_(Component name) {
        this.customName = name;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }
}
