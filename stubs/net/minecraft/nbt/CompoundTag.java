// Minecraft stand-in: a named map of NBT values.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public byte m_7060_() {
        return 10;
    }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, tag) -> copy.tags.put(key, tag.m_6426_()));
        return copy;
    }

    public Tag m_128365_(String key, Tag tag) {
        return tags.put(key, tag);
    }

    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    /**
     * Needs the exact type, whereas Minecraft also takes type 99 as matching any numeric tag, so
     * type 99 always fails here.
     */
    public boolean m_128425_(String key, int type) {
        Tag tag = tags.get(key);
        return tag != null && tag.m_7060_() == type;
    }

    public void m_128344_(String key, byte value) {
        tags.put(key, new Value((byte) 1, value));
    }

    public void m_128379_(String key, boolean value) {
        m_128344_(key, (byte) (value ? 1 : 0));
    }

    public void m_128405_(String key, int value) {
        tags.put(key, new Value((byte) 3, value));
    }

    public void m_128356_(String key, long value) {
        tags.put(key, new Value((byte) 4, value));
    }

    public void m_128359_(String key, String value) {
        tags.put(key, new Value((byte) 8, value));
    }

    public void m_128362_(String key, UUID id) {
        long most = id.getMostSignificantBits();
        long least = id.getLeastSignificantBits();
        tags.put(key, new Value((byte) 11, new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
    }

    private Object value(String key, int type) {
        return m_128425_(key, type) ? ((Value) tags.get(key)).value() : null;
    }

    public byte m_128445_(String key) {
        return value(key, 1) instanceof Byte b ? b : 0;
    }

    public boolean m_128471_(String key) {
        return m_128445_(key) != 0;
    }

    /**
     * Only an entry stored as this exact type is read, whereas Minecraft reads any numeric tag, so
     * an int read from a byte entry gives 0 here.
     */
    public int m_128451_(String key) {
        return value(key, 3) instanceof Integer i ? i : 0;
    }

    public long m_128454_(String key) {
        return value(key, 4) instanceof Long l ? l : 0L;
    }

    public String m_128461_(String key) {
        return value(key, 8) instanceof String s ? s : "";
    }

    public UUID m_128342_(String key) {
        // A missing or wrong-length entry is not rejected here, while Minecraft's getUUID throws
        // for it.
        int[] a = value(key, 11) instanceof int[] array && array.length == 4 ? array : new int[4];
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /** The list under the key when its elements have the given type (or it is empty), else an empty list. */
    public ListTag m_128437_(String key, int type) {
        return tags.get(key) instanceof ListTag list && (list.isEmpty() || list.m_7264_() == type) ? list : new ListTag();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag other && tags.equals(other.tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
