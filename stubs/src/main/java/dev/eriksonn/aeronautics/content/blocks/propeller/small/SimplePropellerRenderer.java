// Stand-in for the aeronautics add-on's SimplePropellerRenderer: draws a propeller's blades, spun by its kinetic speed.
package dev.eriksonn.aeronautics.content.blocks.propeller.small;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public abstract class SimplePropellerRenderer<T extends BasePropellerBlockEntity> implements BlockEntityRenderer<T> {
    /** The render time in ticks, which the host advances. */
    public static float renderTime;

    protected SimplePropellerRenderer(BlockEntityRendererProvider.Context context) {
    }

    public abstract PartialModel getCurrentModel(T be);

    /** The spin angle in radians: at 1 rpm a block turns 360 degrees in 1200 ticks. */
    public float getAngle(float partialTicks, Direction direction, T be) {
        float degrees = (renderTime + partialTicks) * be.getSpeed() * 0.3f % 360f;
        return (float) Math.toRadians(degrees);
    }

    /** A phase offset in radians: 22.5 degrees where the coordinates off the axis add up to an odd number, so neighbours differ. */
    public float getRotationOffsetForPosition(T be, BlockPos pos, Direction.Axis axis) {
        int across = pos.x() + pos.y() + pos.z() - axis.choose(pos.x(), pos.y(), pos.z());
        return Math.floorMod(across, 2) == 0 ? 0f : (float) (Math.PI / 8);
    }
}
