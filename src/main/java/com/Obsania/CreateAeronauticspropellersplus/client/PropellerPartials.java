package com.Obsania.CreateAeronauticspropellersplus.client;

import com.Obsania.CreateAeronauticspropellersplus.PropellersPlusMod;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * Registro central das partials de cada hélice genérica.
 *
 * Os nomes batem com os arquivos em
 * assets/create_aeronautics_propellers_plus/models/block/*:
 * - {nome}_blades.json
 * - {nome}_blades_reversed.json
 */
public final class PropellerPartials {

    // ====================================================================
    // Armazenamento
    // ====================================================================

    // Mapas populados uma vez em clientSetup. Leitura no renderer.
    private static final Map<String, PartialModel> NORMAL = new HashMap<>();
    /**
     * These are not synchronized. Every register call must finish before rendering starts reading,
     * and unregistered names come back as null.
     */
    private static final Map<String, PartialModel> REVERSED = new HashMap<>();

    private PropellerPartials(){}

    // ====================================================================
    // Registro (chamado via PropellersPlusModClient.java)
    // ====================================================================

    /**
     * Registra as duas partials (rotação normal e reversa) de uma variant.
     *
     * @param name nome curto da variant, usado no caminho do modelo.
     */
    public static void register(String name) {
        // The path is block/{name}_blades, so "big_propeller" maps to block/big_propeller_blades.
        // Registering a name again replaces its map entry.
        NORMAL.put(name, PartialModel.of(
                ResourceLocation.fromNamespaceAndPath(PropellersPlusMod.MODID, "block/" + name + "_blades")));
        // Same name with a _blades_reversed suffix. Both maps receive the same key, so normal and
        // reversed are always registered together.
        REVERSED.put(name, PartialModel.of(
                ResourceLocation.fromNamespaceAndPath(PropellersPlusMod.MODID, "block/" + name + "_blades_reversed")));
    }

    // ====================================================================
    // Acesso (usado pelo Renderer)
    // ====================================================================

    /** Partial dos blades na rotação normal ({@code reversed=false}). */
    public static PartialModel normal(String name) {return NORMAL.get(name);}

    /** Partial dos blades na rotação reversa ({@code reversed=true}). */
    public static PartialModel reversed(String name) {return REVERSED.get(name);}
}
