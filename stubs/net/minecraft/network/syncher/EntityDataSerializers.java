// Minecraft stand-in: synced value types.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
    /**
     * Only the boolean serializer exists.
     */
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>(Boolean.class);

    private EntityDataSerializers() {
    }
}
