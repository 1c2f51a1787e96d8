// The host start, a short example of NeoForge's part: boots the mod as the loader would and prints what the game would see.
package host;

import com.Obsania.CreateAeronauticspropellersplus.PropellersPlusMod;
import com.Obsania.CreateAeronauticspropellersplus.PropellersPlusModClient;
import com.simibubi.create.api.stress.BlockStressValues;

import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.api.visualization.VisualizerRegistry;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlock;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.BasePropellerBlockEntity;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.SimplePropellerRenderer;
import dev.eriksonn.aeronautics.content.blocks.propeller.small.SimplePropellerVisual;

import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Usage: {@code [--server] [name,x,y,z,facing,rpm,reversed ...]}, e.g. {@code big_propeller,0,64,0,north,32,true}.
 * Each placement is placed as the game places a block and printed with its stats, and on the client
 * with its blade models and angle.
 */
public final class ExampleHost {
    /** Where the Ponder scenes play: the schematics are not shipped, so a 3x3x3 scene. */
    private static final BlockPos SCENE_SIZE = new BlockPos(3, 3, 3);
    private static ModContainer booted;

    private ExampleHost() {
    }

    /**
     * Boots the mod once per JVM, as its registers are static in the game too: constructs its
     * entrypoints, fires the registry events, fills the creative tabs, loads the COMMON config and,
     * on the client, runs client setup and fills the Ponder index. Later calls return the first boot.
     */
    public static synchronized ModContainer boot(Path configDir, boolean client) {
        if (booted != null) {
            return booted;
        }
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(PropellersPlusMod.MODID, configDir);
        new PropellersPlusMod(modBus, container);
        if (client) {
            new PropellersPlusModClient(container);
            IEventBus gameBus = BusBuilder.builder().build();
            // A subscriber on the game bus lands on a fresh bus that nothing here posts to,
            // whereas in NeoForge it joins NeoForge.EVENT_BUS, where game events reach it.
            EventBusSubscriber subscriber = PropellersPlusModClient.class.getAnnotation(EventBusSubscriber.class);
            (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(PropellersPlusModClient.class);
        }
        // Only these four registries get a RegisterEvent here, while NeoForge posts one for every
        // registry.
        modBus.post(new RegisterEvent(BuiltInRegistries.BLOCK));
        modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        modBus.post(new RegisterEvent(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        modBus.post(new RegisterEvent(BuiltInRegistries.CREATIVE_MODE_TAB));
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            modBus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id), BuiltInRegistries.CREATIVE_MODE_TAB.get(id)));
        }
        container.getConfigs().forEach(ModConfig::load);
        if (client) {
            // No FMLCommonSetupEvent is posted before client setup, unlike NeoForge's loader,
            // which runs common setup first.
            FMLClientSetupEvent setup = modBus.post(new FMLClientSetupEvent());
            setup.runQueuedWork();
            PonderIndex.reload();
        }
        booted = container;
        return container;
    }

    /** Places a registered propeller as the game does: its state, then its block entity, given the speed. */
    public static BasePropellerBlockEntity place(BasePropellerBlock block, BlockPos pos, float rpm, boolean reversed) {
        BasePropellerBlockEntity be = block.getBlockEntityType().create(pos, block.defaultBlockState().setValue(BasePropellerBlock.REVERSED, reversed));
        be.setSpeed(rpm);
        return be;
    }

    @SuppressWarnings("unchecked")
    public static SimplePropellerRenderer<BasePropellerBlockEntity> renderer(BlockEntityType<?> type) {
        return (SimplePropellerRenderer<BasePropellerBlockEntity>) BlockEntityRenderers.create(type, new BlockEntityRendererProvider.Context());
    }

    public static SimplePropellerVisual<?> visual(BasePropellerBlockEntity be) {
        return (SimplePropellerVisual<?>) VisualizerRegistry.createVisual(new VisualizationContext() { }, be, 0f);
    }

    /** Plays a scene's storyboard and returns what it recorded. */
    public static List<String> play(PonderSceneRegistrationHelper.Scene scene) {
        SceneBuilder builder = new SceneBuilder();
        scene.storyBoard().program(builder, new SceneBuildingUtil(SCENE_SIZE));
        return builder.getInstructions();
    }

    public static void main(String[] args) {
        boolean client = !List.of(args).contains("--server");
        ModContainer container = boot(Path.of("config"), client);
        for (ResourceLocation id : BuiltInRegistries.BLOCK.keySet()) {
            Block block = BuiltInRegistries.BLOCK.get(id);
            System.out.printf("block %s: item %s, stress impact %s, occludes %s%n", id, BuiltInRegistries.ITEM.getKey(block.asItem()),
                    BlockStressValues.getImpact(block), block.defaultBlockState().canOcclude());
        }
        for (ResourceLocation id : BuiltInRegistries.BLOCK_ENTITY_TYPE.keySet()) {
            System.out.println("block entity type " + id + " accepts "
                    + BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id).getValidBlocks().stream().map(BuiltInRegistries.BLOCK::getKey).sorted(Comparator.comparing(ResourceLocation::toString)).toList());
        }
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
            System.out.println("creative tab " + id + ": title " + tab.getDisplayName().key() + ", icon " + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem())
                    + ", items " + tab.getDisplayItems().stream().map(ItemStack::getItem).map(BuiltInRegistries.ITEM::getKey).toList());
        }
        container.getConfigs().forEach(config -> System.out.println("config " + config.getType() + " loaded from " + config.getFullPath()));
        SimplePropellerRenderer.renderTime = 20;
        for (String arg : args) {
            if (!arg.startsWith("--")) {
                placeAndPrint(arg.split(","), client);
            }
        }
        if (client) {
            PonderIndex.getTags().forEach(tag -> System.out.println("ponder tag " + tag.id() + ": \"" + tag.title() + "\", \"" + tag.description()
                    + "\", icon " + BuiltInRegistries.ITEM.getKey(tag.icon()) + ", in index " + tag.inIndex()));
            for (PonderSceneRegistrationHelper.Scene scene : PonderIndex.getScenes()) {
                System.out.println("ponder scene of " + scene.component() + ", schematic " + scene.schematic() + ":");
                play(scene).forEach(line -> System.out.println("  " + line));
            }
        }
    }

    private static void placeAndPrint(String[] placement, boolean client) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(PropellersPlusMod.MODID, placement[0]);
        if (!(BuiltInRegistries.BLOCK.get(id) instanceof BasePropellerBlock block)) {
            System.out.println("no propeller " + id + " is registered; skipped");
            return;
        }
        BlockPos pos = new BlockPos(Integer.parseInt(placement[1]), Integer.parseInt(placement[2]), Integer.parseInt(placement[3]));
        Direction facing = Direction.valueOf(placement[4].toUpperCase(Locale.ROOT));
        BasePropellerBlockEntity be = place(block, pos, Float.parseFloat(placement[5]), Boolean.parseBoolean(placement[6]));
        System.out.printf("%s at %s facing %s, %s rpm, reversed %s: thrust %s, airflow %s, radius %s, offset %s%n", id, pos, facing, be.getSpeed(),
                be.getBlockState().getValue(BasePropellerBlock.REVERSED), be.getConfigThrust(), be.getConfigAirflow(), be.getRadius(), be.getOffset());
        if (client) {
            SimplePropellerRenderer<BasePropellerBlockEntity> renderer = renderer(be.getType());
            System.out.printf("  renderer: model %s, angle %.4f rad; visual: model %s%n", renderer.getCurrentModel(be).modelLocation(),
                    renderer.getAngle(0f, facing, be), visual(be).model().modelLocation());
        }
    }
}
