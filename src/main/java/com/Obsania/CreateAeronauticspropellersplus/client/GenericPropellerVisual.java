package com.Obsania.CreateAeronauticspropellersplus.client;

import com.Obsania.CreateAeronauticspropellersplus.block.GenericPropellerBlock;
import com.Obsania.CreateAeronauticspropellersplus.block.GenericPropellerBlockEntity;

import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlock;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.SimplePropellerVisual;

import net.minecraft.world.level.block.state.BlockState;

/**
 * Visual genérico — UMA classe, N variantes.
 *
 * Herda de {@link SimplePropellerVisual} e só sobrescreve {@code getModel(BlockState)}
 * pra retornar a partial certa da variant do bloco atual.
 */
public class GenericPropellerVisual extends SimplePropellerVisual<GenericPropellerBlockEntity> {

    public GenericPropellerVisual(VisualizationContext context, GenericPropellerBlockEntity blockEntity, float partialTick) {
        super(context, blockEntity, partialTick);
    }

    /**
     * Recebe o BlockState atual pra escolher a partial certa (normal ou reversa)
     * da variant do bloco.
     */
    public PartialModel getModel(BlockState state) {
        // This must pick the same partial as GenericPropellerRenderer.getCurrentModel, so both
        // rendering paths show the same blades. The cast fails for any block that is not a
        // GenericPropellerBlock.
        String name = ((GenericPropellerBlock) state.getBlock()).getVariant().name();
        // REVERSED is read from the state passed in, so the model follows whichever state the
        // caller supplies.
        boolean reversed = state.getValue(BasePropellerBlock.REVERSED);
        return reversed
                ? PropellerPartials.reversed(name)
                : PropellerPartials.normal(name);
    }
}
