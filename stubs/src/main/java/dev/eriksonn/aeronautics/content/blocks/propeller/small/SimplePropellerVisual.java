// Stand-in for the aeronautics add-on's SimplePropellerVisual: the Flywheel visual of a propeller's blades.
package dev.eriksonn.aeronautics.content.blocks.propeller.small;

import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.world.level.block.state.BlockState;

public abstract class SimplePropellerVisual<T extends BasePropellerBlockEntity> {
    private final PartialModel model;

    protected SimplePropellerVisual(VisualizationContext context, T blockEntity, float partialTick) {
        this.model = getModel(blockEntity.getBlockState());
    }

    public abstract PartialModel getModel(BlockState state);

    /** The blade model that this visual draws. */
    public PartialModel model() {
        return model;
    }
}
