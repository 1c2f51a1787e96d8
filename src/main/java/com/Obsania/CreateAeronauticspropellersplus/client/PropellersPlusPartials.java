/*
 * Holds the six blade partial models, a normal and a reversed one for each of the custom, big and
 * multiple propellers, which the renderers and visuals look up. Each is built by PartialModel.of
 * during class initialization from a path under the mod's namespace. The empty init method lets a
 * caller force that initialization at a chosen time.
 */
package com.Obsania.CreateAeronauticspropellersplus.client;

import com.Obsania.CreateAeronauticspropellersplus.PropellersPlusMod;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.resources.ResourceLocation;

public final class PropellersPlusPartials {

    public static final PartialModel 
    CUSTOM_PROPELLER_BLADES = PartialModel.of(
        ResourceLocation.fromNamespaceAndPath(PropellersPlusMod.MODID, "block/custom_propeller_blades")
    ),

    CUSTOM_PROPELLER_BLADES_REVERSED = PartialModel.of(
        ResourceLocation.fromNamespaceAndPath(PropellersPlusMod.MODID, "block/custom_propeller_blades_reversed")
    );

    public static final PartialModel 
    BIG_PROPELLER_BLADES = PartialModel.of(
        ResourceLocation.fromNamespaceAndPath(PropellersPlusMod.MODID, "block/big_propeller_blades")
    ),

    BIG_PROPELLER_BLADES_REVERSED = PartialModel.of(
        ResourceLocation.fromNamespaceAndPath(PropellersPlusMod.MODID, "block/big_propeller_blades_reversed")
    );

    public static final PartialModel 
    MULTIPLE_PROPELLER_BLADES = PartialModel.of(
        ResourceLocation.fromNamespaceAndPath(PropellersPlusMod.MODID, "block/multiple_propeller_blades")
    ),

    MULTIPLE_PROPELLER_BLADES_REVERSED = PartialModel.of(
        ResourceLocation.fromNamespaceAndPath(PropellersPlusMod.MODID, "block/multiple_propeller_blades_reversed")
    );
    /**
     * Private, so this holder class is never instantiated.
     */
    private PropellersPlusPartials() {}
    /**
     * Calling this static method triggers class initialization, which runs every PartialModel.of
     * above.
     */
    public static void init() {}
}
