// Stand-in for Ponder's SceneBuildingUtil: selections and points in a scene of a given size.
package net.createmod.ponder.api.scene;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class SceneBuildingUtil {
    private final BlockPos size;

    /** The host makes it with the size of the scene's schematic. */
    public SceneBuildingUtil(BlockPos size) {
        this.size = size;
    }

    public SelectionUtil select() {
        return new SelectionUtil();
    }

    public VectorUtil vector() {
        return new VectorUtil();
    }

    /** The blocks from one corner to the other, both included. */
    public record Selection(BlockPos from, BlockPos to) {
        @Override
        public String toString() {
            return "(" + from.x() + "," + from.y() + "," + from.z() + ")..(" + to.x() + "," + to.y() + "," + to.z() + ")";
        }
    }

    public class SelectionUtil {
        public Selection layer(int y) {
            return new Selection(new BlockPos(0, y, 0), new BlockPos(size.x() - 1, y, size.z() - 1));
        }

        public Selection position(BlockPos pos) {
            return new Selection(pos, pos);
        }
    }

    public static class VectorUtil {
        /** The middle of the block's top face. */
        public Vec3 topOf(BlockPos pos) {
            return new Vec3(pos.x() + 0.5, pos.y() + 1, pos.z() + 0.5);
        }
    }
}
