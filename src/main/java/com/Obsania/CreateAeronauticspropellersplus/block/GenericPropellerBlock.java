package com.Obsania.CreateAeronauticspropellersplus.block;

import com.Obsania.CreateAeronauticspropellersplus.registration.ModBlocks;
import com.Obsania.CreateAeronauticspropellersplus.registration.PropellerVariant;

import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlock;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Bloco de hélice genérico — UMA classe, N registros (uma por
 * {@link PropellerVariant}). Cada instância sabe qual variant representa,
 * mas TODAS as variants compartilham:
 *   - a mesma BlockEntityType (ModBlocks.PROPELLER_BE).
 *   - a mesma BE class {@link GenericPropellerBlockEntity}.
 * Assim, a BE descobre a variant pelo próprio bloco.
 */
public class GenericPropellerBlock extends BasePropellerBlock {

    /**
     * This is fixed per registered block instance. The block entity, renderer and visual all read
     * stats and model names from it, so each registered block stands for exactly one variant.
     */
    private final PropellerVariant variant;

    public GenericPropellerBlock(BlockBehaviour.Properties properties, PropellerVariant variant) {
        super(properties);
        this.variant = variant;
    }

    /** Variant associada a esta instância — usada pelo renderer e pela BE. */
    public PropellerVariant getVariant() {
        return variant;
    }

    /**
     * Todas as hélices compartilham a MESMA BlockEntityType.
     */
    @Override
    public BlockEntityType<? extends BasePropellerBlockEntity> getBlockEntityType() {
        // Every variant returns this same type, so the type has to accept all variant blocks.
        // Variants are told apart only through getVariant().
        return ModBlocks.PROPELLER_BE.get();
    }
}
