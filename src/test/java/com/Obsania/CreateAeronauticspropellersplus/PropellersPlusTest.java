/*
 * Boots the mod once through ExampleHost as a client and checks what the game would get from it:
 * registered blocks, items, stress impacts, the block entity type and creative tab, config values,
 * blade models and phase, Ponder tags and scenes, and packaged resources. Every test shares the
 * one ModConfig from boot, and openFile reads its file while edit writes values and then reloads
 * the config. For that reason, a test that depends on config values runs edit before it reads
 * them, and the stats test deletes the file first so that edits from other tests don't leak in.
 * place builds block entities from the registered blocks at a fixed 32 rpm, and the render tests
 * compare those blocks' renderer and Flywheel visual.
 */
package com.Obsania.CreateAeronauticspropellersplus;

import static org.junit.jupiter.api.Assertions.*;

import com.Obsania.CreateAeronauticspropellersplus.block.GenericPropellerBlock;
import com.Obsania.CreateAeronauticspropellersplus.block.GenericPropellerBlockEntity;
import com.Obsania.CreateAeronauticspropellersplus.client.PropellerPartials;
import com.Obsania.CreateAeronauticspropellersplus.registration.ModBlocks;
import com.Obsania.CreateAeronauticspropellersplus.registration.PropellerFactory;
import com.Obsania.CreateAeronauticspropellersplus.registration.PropellerVariant;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.simibubi.create.api.stress.BlockStressValues;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlockEntity;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.SimplePropellerRenderer;

import host.ExampleHost;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper.Scene;
import net.createmod.ponder.api.registration.PonderTagRegistrationHelper.Tag;
import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.fml.config.ModConfig;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PropellersPlusTest {
    /**
     * The first config that boot returns; openFile finds its file through getFullPath and edit
     * reloads it, so all tests share this instance and one file on disk.
     */
    private static ModConfig config;

    @BeforeAll
    static void boot() {
        // boot runs once per JVM and hands later callers the first container, so this first call's
        // configDir and client flag hold; client is true because the renderer, visual and Ponder
        // tests need client setup to have run.
        config = ExampleHost.boot(Path.of("target", "test-config"), true).getConfigs().get(0);
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(PropellersPlusMod.MODID, path);
    }

    private static BasePropellerBlockEntity place(String name, BlockPos pos, boolean reversed) {
        // Looks the block up by id and casts it, so a name registered as another kind of block
        // fails with ClassCastException; every placement spins at 32 rpm, so two placements differ
        // only in position and reversal.
        return ExampleHost.place((GenericPropellerBlock) BuiltInRegistries.BLOCK.get(id(name)), pos, 32, reversed);
    }

    @Test
    void bootRegistersFourPropellersWithItemsImpactsBlockEntityAndTab() {
        // Expected stress impact per registered name; its four keys also serve as the exact set
        // that the tab check below compares against.
        Map<String, Double> impacts = Map.of("custom_propeller", 4.0, "big_propeller", 8.0, "multiple_propeller", 10.0, "diamond_propeller", 3.0);
        BlockEntityType<?> type = ModBlocks.PROPELLER_BE.get();
        impacts.forEach((name, impact) -> {
            Block block = BuiltInRegistries.BLOCK.get(id(name));
            assertNotNull(block, name);
            assertEquals(id(name), BuiltInRegistries.ITEM.getKey(block.asItem()));
            assertEquals(impact, BlockStressValues.getImpact(block));
            // Propellers must not occlude, so faces of neighbouring blocks behind the blades are
            // still drawn.
            assertFalse(block.defaultBlockState().canOcclude());
            // All four blocks share the one PROPELLER_BE type, which must accept each block's
            // default state and build a GenericPropellerBlockEntity for it.
            assertTrue(type.isValid(block.defaultBlockState()));
            assertInstanceOf(GenericPropellerBlockEntity.class, type.create(new BlockPos(0, 0, 0), block.defaultBlockState()));
        });
        CreativeModeTab tab = PropellersPlusMod.MAIN_TAB.get();
        assertEquals(ModBlocks.CUSTOM_PROPELLER.asItem(), tab.getIconItem().getItem());
        // Set equality, so the tab must hold exactly these four items: a missing item or an extra
        // one both fail.
        assertEquals(impacts.keySet().stream().map(name -> id(name)).collect(Collectors.toSet()),
                tab.getDisplayItems().stream().map(ItemStack::getItem).map(BuiltInRegistries.ITEM::getKey).collect(Collectors.toSet()));
    }

    private static CommentedFileConfig openFile() {
        // sync makes save write the file before it returns, and preserveInsertionOrder keeps
        // entries in their loaded order, so rewriting the file does not reorder it.
        CommentedFileConfig file = CommentedFileConfig.builder(config.getFullPath()).preserveInsertionOrder().sync().build();
        file.load();
        return file;
    }

    private static void edit(Map<String, Object> values) {
        // The file is saved and closed before config.load runs, so the reload sees the written
        // values; without that reload the mod would keep reading the old ones.
        try (CommentedFileConfig file = openFile()) {
            values.forEach(file::set);
            file.save();
        }
        config.load();
    }

    @Test
    void placedPropellerReadsItsStatsFromTheConfigOnEveryCall() throws IOException {
        // Deleting the file first keeps this test independent of values that other tests wrote,
        // such as the big propeller radius set to 20; the first expected list holds the defaults
        // that the reload must produce.
        Files.deleteIfExists(config.getFullPath());
        config.load();
        BasePropellerBlockEntity big = place("big_propeller", new BlockPos(0, 64, 0), false);
        assertEquals(List.of(2.5, 0.15, 3.0, 0.1875), List.of(big.getConfigThrust(), big.getConfigAirflow(), (double) big.getRadius(), (double) big.getOffset()));
        edit(Map.of("bigPropellerThrust", 5.0, "bigPropellerAirflow", 0.5, "bigPropellerRadius", 4.0));
        // The same block entity reports the edited values without being placed again, so it must
        // read the config on each call rather than keep what it saw at placement; offset is not
        // edited and not checked again.
        assertEquals(List.of(5.0, 0.5, 4.0), List.of(big.getConfigThrust(), big.getConfigAirflow(), (double) big.getRadius()));
    }

    @Test
    void radiusOutOfRangeIsBroughtToTheTopOfItsRange() {
        // 20 lies above the radius range, so the reload must bring it down to 8.0, both in the
        // Config value and in the file it writes back.
        edit(Map.of("bigPropellerRadius", 20.0));
        assertEquals(8.0, Config.BIG_PROPELLER.radius().get());
        try (CommentedFileConfig file = openFile()) {
            assertEquals(8.0, (Double) file.get("bigPropellerRadius"));
        }
    }

    @Test
    void rendererAndVisualDrawTheVariantsBladesWithAPhaseByPosition() {
        SimplePropellerRenderer<BasePropellerBlockEntity> renderer = ExampleHost.renderer(ModBlocks.PROPELLER_BE.get());
        // Reversal picks the blade model: multiple_propeller placed reversed must use its
        // _reversed blades, and custom_propeller placed normally the plain ones, in both the
        // renderer and the visual.
        BasePropellerBlockEntity multiple = place("multiple_propeller", new BlockPos(0, 0, 0), true);
        BasePropellerBlockEntity custom = place("custom_propeller", new BlockPos(1, 0, 0), false);
        assertEquals(id("block/multiple_propeller_blades_reversed"), renderer.getCurrentModel(multiple).modelLocation());
        assertEquals(id("block/multiple_propeller_blades_reversed"), ExampleHost.visual(multiple).model().modelLocation());
        assertEquals(id("block/custom_propeller_blades"), renderer.getCurrentModel(custom).modelLocation());
        assertEquals(id("block/custom_propeller_blades"), ExampleHost.visual(custom).model().modelLocation());

        BasePropellerBlockEntity neighbour = place("custom_propeller", new BlockPos(2, 0, 0), false);
        // At (1,0,0) and (2,0,0) around the Y axis, SimplePropellerRenderer's rule sums x and z to
        // 1 and 2, giving pi/8 and 0, so the two neighbours must differ.
        float offset = renderer.getRotationOffsetForPosition(custom, custom.getBlockPos(), Direction.Axis.Y)
                - renderer.getRotationOffsetForPosition(neighbour, neighbour.getBlockPos(), Direction.Axis.Y);
        assertNotEquals(0f, offset);
        // Both spin at 32 rpm with the same render time and partial tick, so the spin part of
        // getAngle cancels and the remaining difference must equal the position phase, to within
        // 1e-6.
        assertEquals(offset, renderer.getAngle(0.5f, Direction.UP, custom) - renderer.getAngle(0.5f, Direction.UP, neighbour), 1e-6);
    }

    @Test
    void variantThatPartialsNeverRegisteredHasNoBladeModel() {
        // This variant is built outside registration, so its name never reached PropellerPartials;
        // the renderer must then answer null rather than throw.
        GenericPropellerBlock unknown = new GenericPropellerBlock(BlockBehaviour.Properties.of(), new PropellerVariant("unknown_propeller", Config.CUSTOM_PROPELLER));
        BasePropellerBlockEntity be = ModBlocks.PROPELLER_BE.get().create(new BlockPos(0, 0, 0), unknown.defaultBlockState());
        assertNull(ExampleHost.renderer(ModBlocks.PROPELLER_BE.get()).getCurrentModel(be));
    }

    @Test
    void ponderIndexHoldsTheTagAndPlaysEachThrustScene() {
        Tag tag = PonderIndex.getTags().stream().filter(t -> t.id().equals(id("propellers"))).findFirst().orElseThrow();
        assertTrue(tag.inIndex());
        assertEquals(ModBlocks.CUSTOM_PROPELLER.asItem(), tag.icon());
        // toMap throws on two scenes for the same component, and the expected map leaves out
        // diamond_propeller, so exactly three propellers each get one thrust scene.
        Map<ResourceLocation, ResourceLocation> schematics = PonderIndex.getScenes().stream().collect(Collectors.toMap(Scene::component, Scene::schematic));
        assertEquals(Map.of(id("custom_propeller"), id("custom_propeller/thrust"), id("big_propeller"), id("big_propeller/thrust"),
                id("multiple_propeller"), id("multiple_propeller/thrust")), schematics);

        Scene big = PonderIndex.getScenes().stream().filter(s -> s.component().equals(id("big_propeller"))).findFirst().orElseThrow();
        // play runs the storyboard in a 3x3x3 scene and returns the recorded instructions, first
        // the title and last the finished marker.
        List<String> played = ExampleHost.play(big);
        assertTrue(played.get(0).startsWith("title big_propeller_thrust "), played.get(0));
        // The block at the scene's centre, (1,1,1), must be given kinetic speed 64.
        assertTrue(played.contains("setKineticSpeed (1,1,1)..(1,1,1) 64.0"), played.toString());
        assertTrue(played.stream().anyMatch(line -> line.startsWith("showText 80 pointAt 1.5,2.0,1.5 ")), played.toString());
        assertEquals("finished", played.get(played.size() - 1));
    }

    private static InputStream resource(String path) {
        // ClassLoader.getResourceAsStream gives null for a missing path, which the assertNotNull
        // checks below turn into failures.
        return PropellersPlusTest.class.getClassLoader().getResourceAsStream(path);
    }

    @Test
    void everyRegisteredPropellerHasItsModelsStatesAndNames() throws IOException {
        assertNotNull(resource("META-INF/neoforge.mods.toml"));
        String assets = "assets/" + PropellersPlusMod.MODID + "/";
        String lang = new String(resource(assets + "lang/en_us.json").readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(lang.contains("\"itemGroup." + PropellersPlusMod.MODID + "\""));
        // names() must list the same four propellers that boot registers.
        assertEquals(4, PropellerFactory.names().size());
        for (String name : PropellerFactory.names()) {
            for (String path : List.of("blockstates/", "models/block/", "models/item/")) {
                assertNotNull(resource(assets + path + name + ".json"), path + name);
            }
            // Each blade partial maps to models/ plus its path plus .json, so
            // block/custom_propeller_blades needs
            // assets/MODID/models/block/custom_propeller_blades.json, for both the normal and
            // reversed forms.
            for (PartialModel blades : List.of(PropellerPartials.normal(name), PropellerPartials.reversed(name))) {
                assertNotNull(resource(assets + "models/" + blades.modelLocation().path() + ".json"), blades.toString());
            }
            assertTrue(lang.contains("\"block." + PropellersPlusMod.MODID + "." + name + "\""), name);
        }
        // One texture file, shared by the propellers, must be present.
        assertNotNull(resource(assets + "textures/block/propeller.png"));
    }
}
