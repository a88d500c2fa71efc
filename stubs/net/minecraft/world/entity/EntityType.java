// Minecraft stand-in: an entity type, its factory, category and size.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = new EntityType<>(null, MobCategory.MISC, 0.6F, 1.8F, "minecraft:player");
    /**
     * No factory, so create gives null here, while the game's item type builds an item entity.
     */
    public static final EntityType<ItemEntity> f_20461_ = new EntityType<>(null, MobCategory.MISC, 0.25F, 0.25F, "minecraft:item");

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width;
    private final float height;
    private final String id;

    private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, String id) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
        this.id = id;
    }

    /** A new entity of this type in the level, not yet added to it; null for types made another way. */
    public T m_20615_(Level level) {
        return factory == null ? null : factory.m_20721_(this, level);
    }

    public float m_20678_() {
        return width;
    }

    public float m_20679_() {
        return height;
    }

    public Component m_20676_() {
        return Component.m_237115_("entity." + id.replace(':', '.'));
    }

    @Override
    public String toString() {
        return id;
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The tracking range is ignored here; the game stores it to decide how far away clients
         * are sent the entity.
         */
        public Builder<T> m_20702_(int chunks) {
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, category, width, height, id);
        }
    }
}
