// Stand-in for Create's CreateSceneBuilder: wraps a Ponder scene builder and adds Create's instructions.
package com.simibubi.create.foundation.ponder;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;

public class CreateSceneBuilder extends SceneBuilder {
    public CreateSceneBuilder(SceneBuilder baseSceneBuilder) {
        super(baseSceneBuilder);
    }

    @Override
    public WorldInstructions world() {
        return new WorldInstructions();
    }

    public class WorldInstructions extends SceneBuilder.WorldInstructions {
        /** Sets the speed of the kinetic blocks in the selection. */
        public void setKineticSpeed(SceneBuildingUtil.Selection selection, float speed) {
            record("setKineticSpeed " + selection + " " + speed);
        }
    }
}
