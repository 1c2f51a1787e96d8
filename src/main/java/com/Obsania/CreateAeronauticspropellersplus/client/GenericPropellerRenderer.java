package com.Obsania.CreateAeronauticspropellersplus.client;

import com.Obsania.CreateAeronauticspropellersplus.block.GenericPropellerBlock;
import com.Obsania.CreateAeronauticspropellersplus.block.GenericPropellerBlockEntity;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlock;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.SimplePropellerRenderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;

/**
 * Renderer genérico — UMA classe, N variantes.
 *
 * Herda de {@link SimplePropellerRenderer} e sobrescreve
 * {@link #getCurrentModel} para lookup dinâmico pela variant
 * e {@link #getAngle} para somar o offset de rotação da posição.
 */
public class GenericPropellerRenderer extends SimplePropellerRenderer<GenericPropellerBlockEntity> {

    public GenericPropellerRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Seleciona o PartialModel correto para esta variant.
     * Usa a variant do bloco atual em vez de um campo estático — assim,
     * as variantes compartilham o renderer, mas têm modelos diferentes.
     */
    @Override
    public PartialModel getCurrentModel(GenericPropellerBlockEntity be) {
        // Pega a variant do bloco da BE.
        String name = ((GenericPropellerBlock) be.getBlockState().getBlock()).getVariant().name();

        // REVERSED chooses the reversed blade partial. If the variant name was never registered in
        // PropellerPartials, the lookup returns null.
        boolean reversed = be.getBlockState().getValue(BasePropellerBlock.REVERSED);
        return reversed
                ? PropellerPartials.reversed(name)
                : PropellerPartials.normal(name);
    }

    /**
     * Soma ao ângulo padrão um offset de rotação dependente da posição do bloco.
     */
    @Override
    public float getAngle(float partialTicks, Direction dir, GenericPropellerBlockEntity be) {
        // The added term does not use partialTicks, so it shifts the blades' phase for this block
        // without changing their spin rate.
        return super.getAngle(partialTicks, dir, be) + getRotationOffsetForPosition(be, be.getBlockPos(), dir.getAxis());
    }
}
