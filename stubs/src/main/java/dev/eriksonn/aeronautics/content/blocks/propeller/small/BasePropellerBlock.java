// Stand-in for the aeronautics add-on's BasePropellerBlock: a propeller block, which may be reversed.
package dev.eriksonn.aeronautics.content.blocks.propeller.small;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public abstract class BasePropellerBlock extends Block {
    public static final BooleanProperty REVERSED = BooleanProperty.create("reversed");

    protected BasePropellerBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(REVERSED, false));
    }

    /** The type of the block entity that a placed propeller gets. */
    public abstract BlockEntityType<? extends BasePropellerBlockEntity> getBlockEntityType();
}
