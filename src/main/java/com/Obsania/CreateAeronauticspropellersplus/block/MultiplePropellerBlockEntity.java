/*
 * Multiple propeller block entity. Its thrust, airflow and radius are read from the
 * MULTIPLE_PROPELLER config group each time the base class asks, and its offset is fixed, matching
 * the other two propeller entities.
 */
package com.Obsania.CreateAeronauticspropellersplus.block;

import com.Obsania.CreateAeronauticspropellersplus.Config;

import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class MultiplePropellerBlockEntity extends BasePropellerBlockEntity {

    public MultiplePropellerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        // The cast is unchecked, so a type of the wrong entity class is not detected here.
        super((BlockEntityType<? extends BasePropellerBlockEntity>) type, pos, blockState);
    }

    @Override
    public double getConfigThrust() {
        return Config.MULTIPLE_PROPELLER.thrust().get();
    }

    @Override
    public double getConfigAirflow() {
        return Config.MULTIPLE_PROPELLER.airflow().get();
    }

    @Override
    public float getRadius() {
        // The config value is fetched again on every call and converted to float, which can lose
        // precision.
        return Config.MULTIPLE_PROPELLER.radius().get().floatValue();
    }

    @Override
    public float getOffset() {
        return 0.1875f; // 3/16 de bloco
    }
}
