package com.Obsania.CreateAeronauticspropellersplus;

import com.Obsania.CreateAeronauticspropellersplus.client.PropellerPartials;
import com.Obsania.CreateAeronauticspropellersplus.client.PropellersPlusPonderPlugin;
import com.Obsania.CreateAeronauticspropellersplus.registration.PropellerFactory;

import net.createmod.ponder.foundation.PonderIndex;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Loaded only on the physical client, so the Flywheel and Ponder classes used here are never
 * loaded on a dedicated server.
 */
@Mod(value = PropellersPlusMod.MODID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = PropellersPlusMod.MODID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class PropellersPlusModClient {
    public PropellersPlusModClient(ModContainer container) {
        // Nada a fazer aqui — o setup de cliente é feito pelo evento abaixo.
    }

    // --------------------------------------------------------------------
    // Setup de cliente — registra as partials das hélices e o plugin do Ponder.
    // --------------------------------------------------------------------

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Registra as partials das hélices — necessário pro Flywheel achar o modelo
        // do blade correto em runtime.
        PropellerFactory.names().forEach(PropellerPartials::register);

        // Ponder — registra o plugin de tags e cenas.
        PonderIndex.addPlugin(new PropellersPlusPonderPlugin());

        // enqueueWork runs the task on the main thread rather than on the parallel setup thread.
        // Here it only logs.
        event.enqueueWork(() -> {
            PropellersPlusMod.LOGGER.info("Configurações de cliente do Addon de Hélices inicializadas!");
        });
    }
}
