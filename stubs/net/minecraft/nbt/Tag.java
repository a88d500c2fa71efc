// Minecraft stand-in: an NBT value with its type id.
package net.minecraft.nbt;

public interface Tag {
    byte m_7060_();

    Tag m_6426_();

    /** A byte (1), int (3), long (4), string (8) or int array (11) value. */
    record Value(byte type, Object value) implements Tag {
        public byte m_7060_() {
            return type;
        }

        public Tag m_6426_() {
            return value instanceof int[] array ? new Value(type, array.clone()) : this;
        }
    }
}
