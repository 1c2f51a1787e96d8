package com.Obsania.CreateAeronauticspropellersplus.client;

import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/**
 * Cenas narrativas do Ponder por hélice.
 *
 * Cada método registra com o signature simplificado:
 *   public static void customPropellerThrust(SceneBuilder builder, SceneBuildingUtil util)
 *
 * O {@link SceneBuilder} oferece métodos fluentes curtos: {@code world()},
 * {@code overlay()}, {@code idle()}, etc.
 *
 * Padrão: setup -> rotação -> texto explicativo.
 * A chave usada em {@code addStoryBoard(key, scene)} separa cenas distintas no UI.
 */
public class PropellersPlusPonderScenes {

    // ====================================================================
    // Cenas de empuxo, uma por hélice
    // ====================================================================

    public static void customPropellerThrust(SceneBuilder builder, SceneBuildingUtil util) {
        // blockId only builds the scene id and title. The schematic comes from the storyboard path
        // set in the plugin.
        thrust(builder, util, "custom_propeller", "Hélice",
                "Gira proporcional ao RPM da rede cinética e empurra o ar na direção da face virada.");
    }

    public static void bigPropellerThrust(SceneBuilder builder, SceneBuildingUtil util) {
        thrust(builder, util, "big_propeller", "Hélice Grande",
                "Empuxo maior que a hélice comum, ao custo de mais estresse cinético.");
    }

    public static void multiplePropellerThrust(SceneBuilder builder, SceneBuildingUtil util) {
        thrust(builder, util, "multiple_propeller", "Hélice Múltipla",
                "A hélice com maior empuxo do addon — ideal para embarcações pesadas.");
    }

    /**
     * 1. Mostra a base plate e a hélice na posição central.
     * 2. Coloca a hélice girando.
     * 3. Mostra o texto explicativo apontando pra hélice.
     */
    private static void thrust(SceneBuilder builder, SceneBuildingUtil util, String blockId, String displayName, String description) {
        CreateSceneBuilder scene = new CreateSceneBuilder(builder);
        // (1, 1, 1) is the centre block just above the 3x3 base plate set up below.
        BlockPos propellerPos = new BlockPos(1, 1, 1);

        // The scene id is blockId plus "_thrust", e.g. "big_propeller_thrust", and it should be
        // unique per scene.
        scene.title(blockId + "_thrust", displayName + " — Empuxo");
        // Origin (0, 0) with size 3 gives a 3x3 plate on layer 0, matching the first showSection.
        scene.configureBasePlate(0, 0, 3);
        scene.scaleSceneView(0.9F);

        // --- Setup: posiciona a hélice ---
        scene.world().showSection(util.select().layer(0), Direction.UP);   // base plate
        scene.idle(10);
        scene.world().showSection(util.select().position(propellerPos), Direction.DOWN);
        scene.idle(10);

        // --- Define a velocidade cinética da hélice ---
        scene.world().setKineticSpeed(util.select().position(propellerPos), 64f);
        // Waits 10 ticks after the speed change, so the blades are visibly spinning before the
        // text appears.
        scene.idle(10);

        // --- Overlay explicativo apontando pra hélice ---
        scene.overlay().showText(80)
                .pointAt(util.vector().topOf(propellerPos))
                .attachKeyFrame()
                .placeNearTarget()
                .text(description);
        // Waits 90 ticks, 10 more than the 80-tick text, so the text is gone before the scene
        // ends.
        scene.idle(90);

        scene.markAsFinished();
    }
}
