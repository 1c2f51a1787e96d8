/*
 * Flywheel instanced visual for the big propeller. The base visual does the instancing and
 * rotation; this subclass only picks the blade partial from the REVERSED flag, the same choice
 * BigPropellerRenderer makes.
 */
package com.Obsania.CreateAeronauticspropellersplus.client;

import com.Obsania.CreateAeronauticspropellersplus.block.BigPropellerBlockEntity;

import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlock;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.SimplePropellerVisual;

import net.minecraft.world.level.block.state.BlockState;

public class BigPropellerVisual
    extends SimplePropellerVisual<BigPropellerBlockEntity> {

    public BigPropellerVisual(
        VisualizationContext context,
        BigPropellerBlockEntity blockEntity,
        float partialTick
    ) {
        super(context, blockEntity, partialTick);
    }

    @Override
    public PartialModel getModel(BlockState state) {
        // Keep this in step with BigPropellerRenderer.getCurrentModel, or the two render paths
        // would draw different blades.
        return state.getValue(BasePropellerBlock.REVERSED)
            ? PropellersPlusPartials.BIG_PROPELLER_BLADES_REVERSED
            : PropellersPlusPartials.BIG_PROPELLER_BLADES;
    }
}
