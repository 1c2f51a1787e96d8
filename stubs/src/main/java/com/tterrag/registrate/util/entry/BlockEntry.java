// Stand-in for Registrate's BlockEntry.
package com.tterrag.registrate.util.entry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Only asItem beyond the lookup here; Registrate's BlockEntry also offers getDefaultState and has.
 */
public class BlockEntry<T extends Block> extends RegistryEntry<Block, T> {
    public BlockEntry(ResourceLocation id) {
        super(BuiltInRegistries.BLOCK, id);
    }

    public Item asItem() {
        return get().asItem();
    }
}
