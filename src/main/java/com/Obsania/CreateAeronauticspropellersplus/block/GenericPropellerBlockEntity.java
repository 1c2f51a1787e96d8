package com.Obsania.CreateAeronauticspropellersplus.block;

import com.Obsania.CreateAeronauticspropellersplus.registration.PropellerVariant;

import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * BE genérica de hélice — UMA classe, usada por todas as variants.
 * Herda de {@link BasePropellerBlockEntity} do Create: Aeronautics.
 *
 * Cada instância lê o seu próprio bloco (via getBlockState())
 * pra descobrir a qual variant ela pertence, e tira os stats da config dela.
 */
public class GenericPropellerBlockEntity extends BasePropellerBlockEntity {

    public GenericPropellerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        // The cast only narrows the generic parameter and is unchecked. The type passed in must
        // actually create instances of this class.
        super((BlockEntityType<? extends BasePropellerBlockEntity>) type, pos, state);
    }

    // ====================================================================
    // Variant resolvida DINAMICAMENTE via BlockState
    // ====================================================================

    /**
     * Resolve a variant pela classe concreta do bloco atual.
     */
    private PropellerVariant variant() {
        // This assumes the block at this position is a GenericPropellerBlock. Any other block
        // makes the cast throw.
        return ((GenericPropellerBlock) getBlockState().getBlock()).getVariant();
    }

    // ====================================================================
    // Overrides dos métodos de config do Create: Aeronautics
    // ====================================================================

    @Override
    public double getConfigThrust() {
        // The value is read from the config on each call, so a changed value applies without
        // placing the block again.
        return variant().stats().thrust().get();
    }

    @Override
    public double getConfigAirflow() {
        // Like thrust, this is read from the config on every call.
        return variant().stats().airflow().get();
    }

    @Override
    public float getRadius() {
        // The config limits radius to 0.25 to 8.0, so this float stays in that range.
        return variant().stats().radius().get().floatValue();
    }

    @Override
    public float getOffset() {
        // This value is the same for every variant, unlike thrust, airflow and radius, which come
        // from config.
        return 0.1875f;
    }
}
