// Stand-in for Ponder's SceneBuilder: records a scene's instructions, one a line, in the order the storyboard gives them.
package net.createmod.ponder.api.scene;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.Vec3;

/**
 * Each call is only recorded as a line of text, and nothing plays; in Ponder these calls queue the
 * instructions that play the scene.
 */
public class SceneBuilder {
    private final List<String> instructions;

    public SceneBuilder() {
        this.instructions = new ArrayList<>();
    }

    /** Records into the same scene as that builder. */
    protected SceneBuilder(SceneBuilder scene) {
        this.instructions = scene.instructions;
    }

    public List<String> getInstructions() {
        return instructions;
    }

    protected void record(String instruction) {
        instructions.add(instruction);
    }

    public void title(String sceneId, String title) {
        record("title " + sceneId + " \"" + title + "\"");
    }

    public void configureBasePlate(int xOffset, int zOffset, int basePlateSize) {
        record("basePlate " + xOffset + "," + zOffset + " size " + basePlateSize);
    }

    public void scaleSceneView(float factor) {
        record("scale " + factor);
    }

    public void idle(int ticks) {
        record("idle " + ticks);
    }

    public void markAsFinished() {
        record("finished");
    }

    public WorldInstructions world() {
        return new WorldInstructions();
    }

    public OverlayInstructions overlay() {
        return new OverlayInstructions();
    }

    public class WorldInstructions {
        public void showSection(SceneBuildingUtil.Selection selection, Direction fadeInDirection) {
            record("showSection " + selection + " " + fadeInDirection);
        }
    }

    public class OverlayInstructions {
        public TextElementBuilder showText(int duration) {
            record("showText " + duration);
            return new TextElementBuilder(instructions.size() - 1);
        }
    }

    /** Adds each part of the text to the showText line that it belongs to. */
    public class TextElementBuilder {
        private final int line;

        private TextElementBuilder(int line) {
            this.line = line;
        }

        private TextElementBuilder add(String part) {
            instructions.set(line, instructions.get(line) + " " + part);
            return this;
        }

        public TextElementBuilder pointAt(Vec3 point) {
            return add("pointAt " + point.x() + "," + point.y() + "," + point.z());
        }

        public TextElementBuilder attachKeyFrame() {
            return add("keyFrame");
        }

        public TextElementBuilder placeNearTarget() {
            return add("nearTarget");
        }

        public TextElementBuilder text(String text) {
            return add("\"" + text + "\"");
        }
    }
}
