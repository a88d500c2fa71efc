// Minecraft stand-in: the six directions and their axes.
package net.minecraft.core;

import java.util.*;

import net.minecraft.world.entity.Entity;

public enum Direction {
    DOWN(0, -1, 0, Axis.Y), UP(0, 1, 0, Axis.Y), NORTH(0, 0, -1, Axis.Z), SOUTH(0, 0, 1, Axis.Z),
    WEST(-1, 0, 0, Axis.X), EAST(1, 0, 0, Axis.X);

    /** Horizontal directions by their 2D value, clockwise from south. */
    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};

    private final int x;
    private final int y;
    private final int z;
    private final Axis axis;

    Direction(int x, int y, int z, Axis axis) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.axis = axis;
    }

    public int m_122429_() {
        return x;
    }

    public int m_122430_() {
        return y;
    }

    public int m_122431_() {
        return z;
    }

    public Axis m_122434_() {
        return axis;
    }

    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }

    public int m_122416_() {
        return Arrays.asList(BY_2D).indexOf(this);
    }

    public static Direction m_122407_(int value) {
        return BY_2D[Math.floorMod(value, 4)];
    }

    /** The horizontal direction an entity turned by this yaw faces. */
    public static Direction m_122364_(double yRot) {
        return m_122407_((int) Math.floor(yRot / 90.0 + 0.5));
    }

    /** All six directions, the one the entity looks along most first. */
    public static Direction[] m_122382_(Entity entity) {
        double yaw = Math.toRadians(entity.m_146908_());
        double pitch = Math.toRadians(entity.m_146909_());
        double lx = -Math.sin(yaw) * Math.cos(pitch);
        double ly = -Math.sin(pitch);
        double lz = Math.cos(yaw) * Math.cos(pitch);
        Direction[] all = values();
        Arrays.sort(all, Comparator.comparingDouble(d -> -(d.x * lx + d.y * ly + d.z * lz)));
        return all;
    }

    public enum Axis {
        X, Y, Z;

        public boolean m_122479_() {
            return this != Y;
        }
    }
}
