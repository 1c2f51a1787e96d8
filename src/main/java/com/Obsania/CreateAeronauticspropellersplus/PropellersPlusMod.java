package com.Obsania.CreateAeronauticspropellersplus;

import com.Obsania.CreateAeronauticspropellersplus.registration.ModBlocks;
import com.mojang.logging.LogUtils;
import com.simibubi.create.foundation.data.CreateRegistrate;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

/**
 * NeoForge creates this entrypoint on both sides and passes in the mod event bus and container.
 * The client-only entrypoint shares the same mod id.
 */
@Mod(PropellersPlusMod.MODID)
public class PropellersPlusMod {
    /**
     * This is the namespace for the creative tab key, the partial model paths, the Ponder tag and
     * the config. Changing it changes every resource location built from it.
     */
    public static final String MODID = "create_aeronautics_propellers_plus";
    public static final Logger LOGGER = LogUtils.getLogger();

    // ResourceKey pra aba criativa — usada pelo Registrate e pelo DeferredRegister.
    public static final ResourceKey<CreativeModeTab> MAIN_TAB_KEY =
            ResourceKey.create(Registries.CREATIVE_MODE_TAB,
                    ResourceLocation.fromNamespaceAndPath(MODID, "main"));

    /**
     * Registrate dos blocos/items no estilo do Create.
     * Instanciado estaticamente, com a aba principal como aba padrão.
     */
    private static final CreateRegistrate REGISTRATE = CreateRegistrate.create(MODID)
            .defaultCreativeTab(MAIN_TAB_KEY);

    /**
     * DeferredRegister separado SÓ pra Creative Tabs.
     */
    private static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    /** Aba principal do addon — DeferredHolder pra resolução tardia via registries. */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN_TAB =
            CREATIVE_MODE_TABS.register("main", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.create_aeronautics_propellers_plus"))
                    .icon(() -> new ItemStack(ModBlocks.CUSTOM_PROPELLER.get()))
                    .build());

    /**
     * Construtor do mod — chamado pelo NeoForge durante o bootstrap.
     * 1. REGISTRATE registra seus event listeners no bus do mod.
     * 2. Os blocos das hélices são registrados.
     * 3. CREATIVE_MODE_TABS é ligado ao bus.
     * 4. Config.SPEC é registrado como config COMMON.
     */
    public PropellersPlusMod(IEventBus modEventBus, ModContainer modContainer) {
        // Liga o event bus de eventos do mod ao Registrate.
        REGISTRATE.registerEventListeners(modEventBus);

        // Registra os blocos das hélices.
        ModBlocks.register();

        // Registra a aba criativa main (DeferredRegister).
        CREATIVE_MODE_TABS.register(modEventBus);

        // Registra a config COMMON.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        // The registers are only attached to the bus at this point. Their entries are filled when
        // the bus fires later, which is why the tab icon is a lazy supplier over
        // ModBlocks.CUSTOM_PROPELLER.
        LOGGER.info("Create: Aeronautics Propellers+ inicializado");
    }

    /** Acesso ao Registrate do mod. */
    public static CreateRegistrate registrate() {
        // This hands out the single static instance, so every entry registered through it gets the
        // main tab as its default tab.
        return REGISTRATE;
    }
}
