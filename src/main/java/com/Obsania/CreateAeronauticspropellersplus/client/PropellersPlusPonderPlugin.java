package com.Obsania.CreateAeronauticspropellersplus.client;

import com.Obsania.CreateAeronauticspropellersplus.PropellersPlusMod;
import com.Obsania.CreateAeronauticspropellersplus.registration.ModBlocks;
import com.tterrag.registrate.util.entry.BlockEntry;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.registration.PonderTagRegistrationHelper;
import net.minecraft.resources.ResourceLocation;

/**
 * Plugin do Ponder — registra a tag no index do Ponder
 * e as cenas das nossas hélices.
 *
 * Implementa {@code getModId()}, {@code registerTags(...)} e {@code registerScenes(...)}.
 */
public class PropellersPlusPonderPlugin implements PonderPlugin {

    /** Tag principal do mod -- aparece no index do Ponder. */
    public static final ResourceLocation PROPELLERS_TAG =
            ResourceLocation.fromNamespaceAndPath(PropellersPlusMod.MODID, "propellers");

    @Override
    public String getModId() {
        // This returns the mod id, so Ponder namespaces this plugin's tags and scenes under this
        // mod.
        return PropellersPlusMod.MODID;
    }

    // ====================================================================
    // Tags — agrupa as cenas por categoria visual no index
    // ====================================================================

    @Override
    public void registerTags(PonderTagRegistrationHelper<ResourceLocation> helper) {
        // The tag uses the CUSTOM_PROPELLER item as its icon. addToIndex makes it appear in the
        // Ponder index, and register() must come last in the chain.
        helper.registerTag(PROPELLERS_TAG)
                .title("Propellers+")
                .description("Hélices cinéticas com empuxo real, integradas à física do Sable.")
                .item(ModBlocks.CUSTOM_PROPELLER.asItem())
                .addToIndex()
                .register();
    }

    // ====================================================================
    // Cenas — a signatura das cenas é
    //   void(SceneBuilder, SceneBuildingUtil)
    // ====================================================================

    @Override
    public void registerScenes(PonderSceneRegistrationHelper<ResourceLocation> helper) {
        // Scenes are keyed by each BlockEntry's registry id. Storyboard paths such as
        // "custom_propeller/thrust" are resolved as schematic files under this mod's ponder
        // assets.
        PonderSceneRegistrationHelper<BlockEntry<?>> blocks = helper.withKeyFunction(entry -> entry.getId());

        // Cena da hélice comum
        blocks.forComponents(ModBlocks.CUSTOM_PROPELLER)
                .addStoryBoard("custom_propeller/thrust", PropellersPlusPonderScenes::customPropellerThrust);

        // Cena da hélice grande
        blocks.forComponents(ModBlocks.BIG_PROPELLER)
                .addStoryBoard("big_propeller/thrust", PropellersPlusPonderScenes::bigPropellerThrust);

        // Cena da hélice múltipla
        blocks.forComponents(ModBlocks.MULTIPLE_PROPELLER)
                .addStoryBoard("multiple_propeller/thrust", PropellersPlusPonderScenes::multiplePropellerThrust);
    }
}
