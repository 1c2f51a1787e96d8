/*
 * Block entity renderer for the multiple propeller. The spin itself comes from
 * SimplePropellerRenderer. This subclass chooses between the normal and reversed
 * multiple-propeller blade partials using the REVERSED block state property and adds a
 * position-based offset to the rotation angle.
 */
package com.Obsania.CreateAeronauticspropellersplus.client;

import com.Obsania.CreateAeronauticspropellersplus.block.MultiplePropellerBlockEntity;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlock;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.SimplePropellerRenderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;

public class MultiplePropellerRenderer
    extends SimplePropellerRenderer<MultiplePropellerBlockEntity> {

    public MultiplePropellerRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public PartialModel getCurrentModel(final MultiplePropellerBlockEntity be) {
        return be
            .getBlockState()
            .getValue(BasePropellerBlock.REVERSED)
                ? PropellersPlusPartials.MULTIPLE_PROPELLER_BLADES_REVERSED
                : PropellersPlusPartials.MULTIPLE_PROPELLER_BLADES;
    }

    @Override
    public float getAngle(float partialTicks, Direction dir, MultiplePropellerBlockEntity be) {
        // The final angle is the base angle for this partial tick plus the offset for this block
        // position and axis; east and west facings, for example, both pass the X axis and so share
        // an offset.
        return (
            super.getAngle(partialTicks, dir, be) +
            getRotationOffsetForPosition(
                be,
                be.getBlockPos(),
                dir.getAxis()
            )
        );
    }
}
