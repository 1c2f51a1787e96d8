// Stand-in for the aeronautics add-on's BasePropellerBlockEntity: a placed propeller, its kinetic speed and the stats the add-on reads.
package dev.eriksonn.aeronautics.content.blocks.propeller.small;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BasePropellerBlockEntity extends BlockEntity {
    private float speed;

    protected BasePropellerBlockEntity(BlockEntityType<? extends BasePropellerBlockEntity> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /** The kinetic speed in rpm, which the host gives the block. */
    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public abstract double getConfigThrust();

    public abstract double getConfigAirflow();

    public abstract float getRadius();

    public abstract float getOffset();
}
