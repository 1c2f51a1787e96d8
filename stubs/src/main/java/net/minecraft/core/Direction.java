// Stand-in for Minecraft's Direction: the six faces of a block and their axes.
package net.minecraft.core;

public enum Direction {
    DOWN(Axis.Y), UP(Axis.Y), NORTH(Axis.Z), SOUTH(Axis.Z), WEST(Axis.X), EAST(Axis.X);

    private final Axis axis;

    Direction(Axis axis) {
        this.axis = axis;
    }

    public Axis getAxis() {
        return axis;
    }

    public enum Axis {
        X, Y, Z;

        /** The one of the three values that lies on this axis. */
        public int choose(int x, int y, int z) {
            return this == X ? x : this == Y ? y : z;
        }
    }
}
