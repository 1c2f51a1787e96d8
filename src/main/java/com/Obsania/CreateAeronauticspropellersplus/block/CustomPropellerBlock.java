/*
 * Custom propeller block: it keeps every behaviour of the aeronautics base propeller block and
 * differs only in which registered block entity type it reports for its position.
 */
package com.Obsania.CreateAeronauticspropellersplus.block;

import com.Obsania.CreateAeronauticspropellersplus.registration.ModBlocks;

import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlock;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CustomPropellerBlock extends BasePropellerBlock {

    public CustomPropellerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntityType<? extends BasePropellerBlockEntity> getBlockEntityType() {
        // The big and multiple propeller blocks return this same registry entry.
        return ModBlocks.PROPELLER_BE.get();
    }
}
