// Minecraft stand-in: block states, block entities and entities in plain maps, with
// neighbour shape updates; sounds, particles and game events are kept where a caller can read them.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelAccessor {
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public final boolean f_46443_;
    /** Raw brightness per position; 15 where unset. */
    public final Map<BlockPos, Integer> light = new HashMap<>();
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<SentParticles> particles = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();
    public Difficulty difficulty = Difficulty.NORMAL;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private long dayTime;

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /**
     * Sets a state: the old block is told it is removed, an entity block gets its block entity, and the six neighbours
     * update their shape (a neighbour that turns to air is removed the same way).
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // The flags are only passed along: neighbour shapes are always updated and no neighbour is
        // told it changed, where Minecraft's flags choose both, and the new state's place hook
        // never runs, unlike Minecraft.
        BlockState old = m_8055_(pos);
        if (old == state) {
            return false;
        }
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (old.m_60734_() != state.m_60734_()) {
            // Runs only when the block changes, on either side; Minecraft calls the old state's
            // remove hook on every state change, on the server only.
            old.m_60734_().m_6810_(old, this, pos, state, false);
            if (state.m_60734_() instanceof EntityBlock entityBlock) {
                BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
                if (blockEntity != null) {
                    m_151523_(blockEntity);
                }
            }
        } else if (m_7702_(pos) != null) {
            m_7702_(pos).m_155250_(state);
        }
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.m_121945_(direction);
            BlockState neighbour = m_8055_(neighbourPos);
            if (!neighbour.m_60795_()) {
                BlockState updated = neighbour.m_60728_(direction.m_122424_(), state, this, neighbourPos, pos);
                if (updated != neighbour) {
                    m_7731_(neighbourPos, updated, flags);
                }
            }
        }
        return true;
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        // Always air, ignoring isMoving; Minecraft puts back the fluid left at the spot.
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public void m_151523_(BlockEntity blockEntity) {
        blockEntity.m_142339_(this);
        blockEntities.put(blockEntity.m_58899_(), blockEntity);
    }

    public void m_46747_(BlockPos pos) {
        // Drops the entry only; Minecraft also marks the block entity removed.
        blockEntities.remove(pos);
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    public List<Entity> entities() {
        return entities;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.m_20191_().m_82381_(box)).toList();
    }

    @Override
    public int m_45524_(BlockPos pos, int skyDarken) {
        return Math.max(0, light.getOrDefault(pos, 15) - skyDarken);
    }

    @Override
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume,
                        float pitch) {
        sounds.add(new PlayedSound(sound, source, x, y, z, volume, pitch));
    }

    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new SentParticles(particle, x, y, z, 1));
    }

    @Override
    public void m_220400_(Entity entity, GameEvent event, Vec3 pos) {
        gameEvents.add(event);
    }

    @Override
    public Difficulty m_46791_() {
        return difficulty;
    }

    @Override
    public MinecraftServer m_7654_() {
        return null;
    }

    public long m_46468_() {
        return dayTime;
    }

    public void m_8615_(long dayTime) {
        this.dayTime = dayTime;
    }

    public record PlayedSound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
    }

    public record SentParticles(ParticleOptions type, double x, double y, double z, int count) {
    }
}
