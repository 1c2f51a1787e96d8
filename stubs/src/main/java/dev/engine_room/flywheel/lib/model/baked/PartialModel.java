// Stand-in for Flywheel's PartialModel: a model that is loaded by its location and drawn apart from the block's own.
package dev.engine_room.flywheel.lib.model.baked;

import net.minecraft.resources.ResourceLocation;

public record PartialModel(ResourceLocation modelLocation) {
    public static PartialModel of(ResourceLocation modelLocation) {
        return new PartialModel(modelLocation);
    }
}
