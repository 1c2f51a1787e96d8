/*
 * Instanced Flywheel visual for the multiple propeller. The base SimplePropellerVisual does the
 * drawing and rotation, while this subclass returns the multiple-propeller blade partial, normal
 * or reversed per the REVERSED property, as MultiplePropellerRenderer does.
 */
package com.Obsania.CreateAeronauticspropellersplus.client;

import com.Obsania.CreateAeronauticspropellersplus.block.MultiplePropellerBlockEntity;

import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlock;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.SimplePropellerVisual;

import net.minecraft.world.level.block.state.BlockState;

public class MultiplePropellerVisual
    extends SimplePropellerVisual<MultiplePropellerBlockEntity> {

    public MultiplePropellerVisual(
        VisualizationContext context,
        MultiplePropellerBlockEntity blockEntity,
        float partialTick
    ) {
        super(context, blockEntity, partialTick);
    }

    @Override
    public PartialModel getModel(BlockState state) {
        // Must choose the same partial as MultiplePropellerRenderer.getCurrentModel so both render
        // paths show matching blades.
        return state.getValue(BasePropellerBlock.REVERSED)
            ? PropellersPlusPartials.MULTIPLE_PROPELLER_BLADES_REVERSED
            : PropellersPlusPartials.MULTIPLE_PROPELLER_BLADES;
    }
}
