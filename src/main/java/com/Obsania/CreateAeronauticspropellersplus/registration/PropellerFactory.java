/*
 * Builds each propeller block through the mod's registrate as a stone-based, non-occluding block
 * with an item. It also records every entry so the block entity type can list them as valid
 * blocks. The two lists grow only through register and are read out only as copies.
 */
package com.Obsania.CreateAeronauticspropellersplus.registration;

import com.Obsania.CreateAeronauticspropellersplus.Config;
import com.Obsania.CreateAeronauticspropellersplus.PropellersPlusMod;
import com.Obsania.CreateAeronauticspropellersplus.block.GenericPropellerBlock;
import com.simibubi.create.api.stress.BlockStressValues;
import com.simibubi.create.foundation.data.SharedProperties;
import com.tterrag.registrate.util.entry.BlockEntry;

import java.util.ArrayList;
import java.util.List;

public final class PropellerFactory {
    private static final List<String> NAMES = new ArrayList<>();
    private static final List<BlockEntry<GenericPropellerBlock>> BLOCKS = new ArrayList<>();

    private PropellerFactory() {
    }

    /**
     * stressImpact is captured in a supplier that is registered with Create's stress impacts when
     * the block itself registers, not during this call.
     */
    public static BlockEntry<GenericPropellerBlock> register(String name, Config.PropellerStats stats, double stressImpact) {
        PropellerVariant variant = new PropellerVariant(name, stats);
        // The block factory lambda captures the variant, so each constructed block receives its
        // name and stats.
        BlockEntry<GenericPropellerBlock> entry = PropellersPlusMod.registrate()
                .block(name, properties -> new GenericPropellerBlock(properties, variant))
                .initialProperties(SharedProperties::stone)
                .properties(properties -> properties.noOcclusion())
                .onRegister(block -> BlockStressValues.IMPACTS.register(block, () -> stressImpact))
                .item()
                .build()
                .register();
        // Names and entries are appended together, so index i refers to the same propeller in both
        // lists. Duplicate names are not checked here.
        NAMES.add(name);
        BLOCKS.add(entry);
        return entry;
    }

    @SuppressWarnings("unchecked")
    public static BlockEntry<GenericPropellerBlock>[] blocks() {
        // Returns a new array of what has been registered so far; entries added later are not in
        // it.
        return (BlockEntry<GenericPropellerBlock>[]) BLOCKS.toArray(BlockEntry[]::new);
    }

    public static List<String> names() {
        // List.copyOf returns an unmodifiable snapshot, so callers cannot change NAMES.
        return List.copyOf(NAMES);
    }
}
