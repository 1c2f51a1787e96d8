// Stand-in for Create's SharedProperties: blocks whose properties new blocks start from.
package com.simibubi.create.foundation.data;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class SharedProperties {
    private static final Block STONE = new Block(BlockBehaviour.Properties.of());

    private SharedProperties() {
    }

    public static Block stone() {
        return STONE;
    }
}
