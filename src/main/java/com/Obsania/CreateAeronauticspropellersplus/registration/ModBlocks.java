/*
 * Declares the mod's four propeller blocks through PropellerFactory, plus one block entity type
 * that all of them share, with a visual and a renderer attached. All the work happens in static
 * initializers, which run in field declaration order when the class is first loaded. The number
 * after each config entry is the block's stress impact.
 */
package com.Obsania.CreateAeronauticspropellersplus.registration;

import com.Obsania.CreateAeronauticspropellersplus.Config;
import com.Obsania.CreateAeronauticspropellersplus.PropellersPlusMod;
import com.Obsania.CreateAeronauticspropellersplus.block.GenericPropellerBlock;
import com.Obsania.CreateAeronauticspropellersplus.block.GenericPropellerBlockEntity;
import com.Obsania.CreateAeronauticspropellersplus.client.GenericPropellerRenderer;
import com.Obsania.CreateAeronauticspropellersplus.client.GenericPropellerVisual;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.BlockEntityEntry;
import com.tterrag.registrate.util.entry.BlockEntry;

public class ModBlocks {
    private static final CreateRegistrate REGISTRATE = PropellersPlusMod.registrate();

    /**
     * The stress impact here is 4.0, half the big propeller's 8.0. It is handed to the factory,
     * which registers it with Create's stress table.
     */
    public static final BlockEntry<GenericPropellerBlock> CUSTOM_PROPELLER =
            PropellerFactory.register("custom_propeller", Config.CUSTOM_PROPELLER, 4.0);

    public static final BlockEntry<GenericPropellerBlock> BIG_PROPELLER =
            PropellerFactory.register("big_propeller", Config.BIG_PROPELLER, 8.0);

    public static final BlockEntry<GenericPropellerBlock> MULTIPLE_PROPELLER =
            PropellerFactory.register("multiple_propeller", Config.MULTIPLE_PROPELLER, 10.0);

    public static final BlockEntry<GenericPropellerBlock> DIAMOND_PROPELLER =
            PropellerFactory.register("diamond_propeller", Config.DIAMOND_PROPELLER, 3.0);

    /**
     * This must stay below every propeller field. blocks() copies the factory's list at this
     * moment, so a propeller declared after this field would not be a valid block for the entity
     * type.
     */
    public static final BlockEntityEntry<GenericPropellerBlockEntity> PROPELLER_BE =
            REGISTRATE.blockEntity("propeller", GenericPropellerBlockEntity::new)
                    .visual(() -> GenericPropellerVisual::new, false)
                    .validBlocks(PropellerFactory.blocks())
                    .renderer(() -> GenericPropellerRenderer::new)
                    .register();

    /**
     * This method has no body; calling it loads the class, which runs the static initializers
     * above and so registers every entry.
     */
    public static void register() {
        // Static registration initializer.
    }
}
