// Stand-in for Ponder's PonderSceneRegistrationHelper: keeps each scene under its component's key, with its schematic and storyboard.
package net.createmod.ponder.api.registration;

import java.util.List;
import java.util.function.Function;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.resources.ResourceLocation;

public class PonderSceneRegistrationHelper<T> {
    private final String namespace;
    private final Function<T, ResourceLocation> keyGen;
    private final List<Scene> scenes;

    public PonderSceneRegistrationHelper(String namespace, Function<T, ResourceLocation> keyGen, List<Scene> scenes) {
        this.namespace = namespace;
        this.keyGen = keyGen;
        this.scenes = scenes;
    }

    public <S> PonderSceneRegistrationHelper<S> withKeyFunction(Function<S, T> keyGen) {
        return new PonderSceneRegistrationHelper<>(namespace, keyGen.andThen(this.keyGen), scenes);
    }

    @SafeVarargs
    public final MultiSceneBuilder forComponents(T... components) {
        return new MultiSceneBuilder(List.of(components));
    }

    @FunctionalInterface
    public interface PonderStoryBoard {
        void program(SceneBuilder scene, SceneBuildingUtil util);
    }

    public record Scene(ResourceLocation component, ResourceLocation schematic, PonderStoryBoard storyBoard) {
    }

    public class MultiSceneBuilder {
        private final List<T> components;

        private MultiSceneBuilder(List<T> components) {
            this.components = components;
        }

        /** One scene for each component; the schematic is {@code <namespace>:<schematicPath>}. */
        public MultiSceneBuilder addStoryBoard(String schematicPath, PonderStoryBoard storyBoard) {
            // The schematic is only named, never loaded; Ponder reads it from the mod's ponder
            // assets when the scene is built.
            ResourceLocation schematic = ResourceLocation.fromNamespaceAndPath(namespace, schematicPath);
            components.forEach(component -> scenes.add(new Scene(keyGen.apply(component), schematic, storyBoard)));
            return this;
        }
    }
}
