// Minecraft stand-in: a list of NBT values of one type.
package net.minecraft.nbt;

import java.util.*;

/**
 * set is not overridden, so it always throws UnsupportedOperationException here, while Minecraft's
 * ListTag replaces the element when its type matches.
 */
public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    public byte m_7060_() {
        return 9;
    }

    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        list.forEach(tag -> copy.list.add(tag.m_6426_()));
        return copy;
    }

    /** The element type, 0 while empty. */
    public int m_7264_() {
        return list.isEmpty() ? 0 : list.get(0).m_7060_();
    }

    @Override
    public void add(int index, Tag tag) {
        if (!list.isEmpty() && tag.m_7060_() != m_7264_()) {
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.m_7060_() + " to list of " + m_7264_());
        }
        list.add(index, tag);
    }

    @Override
    public Tag get(int index) {
        return list.get(index);
    }

    @Override
    public Tag remove(int index) {
        return list.remove(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    public CompoundTag m_128728_(int index) {
        return index >= 0 && index < list.size() && list.get(index) instanceof CompoundTag c ? c : new CompoundTag();
    }
}
