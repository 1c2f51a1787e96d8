// Stand-in for Create's Registrate: builds blocks, their items and block entity types, created when the host fires its registry events.
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.util.entry.BlockEntityEntry;
import com.tterrag.registrate.util.entry.BlockEntry;

import dev.engine_room.flywheel.api.visualization.VisualizerRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class CreateRegistrate {
    private final String modid;
    private final List<Consumer<RegisterEvent>> registrations = new ArrayList<>();
    private final List<Consumer<BuildCreativeModeTabContentsEvent>> tabContents = new ArrayList<>();
    private final List<Runnable> clientSetup = new ArrayList<>();
    private ResourceKey<CreativeModeTab> defaultTab;

    protected CreateRegistrate(String modid) {
        this.modid = modid;
    }

    public static CreateRegistrate create(String modid) {
        return new CreateRegistrate(modid);
    }

    /** Every item registered from now on goes into this tab. */
    public CreateRegistrate defaultCreativeTab(ResourceKey<CreativeModeTab> tab) {
        this.defaultTab = tab;
        return this;
    }

    public CreateRegistrate registerEventListeners(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> registrations.forEach(registration -> registration.accept(event)));
        bus.addListener(BuildCreativeModeTabContentsEvent.class, event -> tabContents.forEach(content -> content.accept(event)));
        bus.addListener(FMLClientSetupEvent.class, event -> clientSetup.forEach(Runnable::run));
        return this;
    }

    public <T extends Block> BlockBuilder<T> block(String name, Function<BlockBehaviour.Properties, T> factory) {
        return new BlockBuilder<>(id(name), factory);
    }

    public <T extends BlockEntity> BlockEntityBuilder<T> blockEntity(String name, BlockEntityType.BlockEntitySupplier<T> factory) {
        return new BlockEntityBuilder<>(id(name), factory);
    }

    private ResourceLocation id(String name) {
        return ResourceLocation.fromNamespaceAndPath(modid, name);
    }

    public class BlockBuilder<T extends Block> {
        private final ResourceLocation id;
        private final Function<BlockBehaviour.Properties, T> factory;
        private Supplier<BlockBehaviour.Properties> initialProperties = BlockBehaviour.Properties::of;
        private UnaryOperator<BlockBehaviour.Properties> properties = UnaryOperator.identity();
        private Consumer<? super T> onRegister = block -> { };
        private boolean hasItem;

        private BlockBuilder(ResourceLocation id, Function<BlockBehaviour.Properties, T> factory) {
            this.id = id;
            this.factory = factory;
        }

        /** Starts from a copy of that block's properties. */
        public BlockBuilder<T> initialProperties(Supplier<? extends Block> block) {
            initialProperties = () -> BlockBehaviour.Properties.ofFullCopy(block.get());
            return this;
        }

        public BlockBuilder<T> properties(UnaryOperator<BlockBehaviour.Properties> change) {
            UnaryOperator<BlockBehaviour.Properties> before = properties;
            properties = props -> change.apply(before.apply(props));
            return this;
        }

        /** Runs once the block exists. */
        public BlockBuilder<T> onRegister(Consumer<? super T> callback) {
            // A second call replaces the earlier callback in this stub, while Registrate keeps
            // every callback added through onRegister.
            onRegister = callback;
            return this;
        }

        public ItemBuilder item() {
            return new ItemBuilder();
        }

        public BlockEntry<T> register() {
            registrations.add(event -> event.register(Registries.BLOCK, id, () -> {
                T block = factory.apply(properties.apply(initialProperties.get()));
                onRegister.accept(block);
                return block;
            }));
            BlockEntry<T> entry = new BlockEntry<>(id);
            if (hasItem) {
                registrations.add(event -> event.register(Registries.ITEM, id, () -> {
                    // This stub registers a plain Item and links it to the block through
                    // Item.BY_BLOCK by hand, whereas Registrate's default block item is a
                    // BlockItem.
                    Item item = new Item();
                    Item.BY_BLOCK.put(entry.get(), item);
                    return item;
                }));
                ResourceKey<CreativeModeTab> tab = defaultTab;
                tabContents.add(event -> {
                    if (event.getTabKey().equals(tab)) {
                        event.accept(entry.asItem());
                    }
                });
            }
            return entry;
        }

        /** The block's item. */
        public class ItemBuilder {
            public BlockBuilder<T> build() {
                hasItem = true;
                return BlockBuilder.this;
            }
        }
    }

    public class BlockEntityBuilder<T extends BlockEntity> {
        private final ResourceLocation id;
        private final BlockEntityType.BlockEntitySupplier<T> factory;
        private final List<Supplier<? extends Block>> validBlocks = new ArrayList<>();
        private Supplier<BlockEntityRendererProvider<? super T>> renderer;
        private Supplier<VisualizerRegistry.Factory<? super T>> visual;

        private BlockEntityBuilder(ResourceLocation id, BlockEntityType.BlockEntitySupplier<T> factory) {
            this.id = id;
            this.factory = factory;
        }

        /** The blocks that the type accepts; the list is copied now. */
        @SafeVarargs
        public final BlockEntityBuilder<T> validBlocks(Supplier<? extends Block>... blocks) {
            validBlocks.addAll(List.of(blocks));
            return this;
        }

        /** The client's renderer; the outer supplier is only called on the client. */
        public BlockEntityBuilder<T> renderer(Supplier<BlockEntityRendererProvider<? super T>> renderer) {
            this.renderer = renderer;
            return this;
        }

        /** The client's Flywheel visual; the outer supplier is only called on the client. */
        public BlockEntityBuilder<T> visual(Supplier<VisualizerRegistry.Factory<? super T>> visual, boolean renderNormally) {
            // renderNormally is ignored in this stub; in Create it decides whether the block
            // entity renderer still draws alongside the Flywheel visual.
            this.visual = visual;
            return this;
        }

        public BlockEntityEntry<T> register() {
            List<Supplier<? extends Block>> blocks = List.copyOf(validBlocks);
            registrations.add(event -> event.register(Registries.BLOCK_ENTITY_TYPE, id,
                    () -> new BlockEntityType<>(factory, blocks.stream().map(Supplier::get).collect(Collectors.toSet()))));
            BlockEntityEntry<T> entry = new BlockEntityEntry<>(id);
            Supplier<BlockEntityRendererProvider<? super T>> renderer = this.renderer;
            Supplier<VisualizerRegistry.Factory<? super T>> visual = this.visual;
            clientSetup.add(() -> {
                if (renderer != null) {
                    BlockEntityRenderers.register(entry.get(), renderer.get());
                }
                if (visual != null) {
                    VisualizerRegistry.setVisualizer(entry.get(), visual.get());
                }
            });
            return entry;
        }
    }
}
