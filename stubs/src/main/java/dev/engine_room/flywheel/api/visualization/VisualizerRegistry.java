// Stand-in for Flywheel's VisualizerRegistry: the client's visual factory of each block entity type.
package dev.engine_room.flywheel.api.visualization;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class VisualizerRegistry {
    private static final Map<BlockEntityType<?>, Factory<?>> VISUALIZERS = new HashMap<>();

    private VisualizerRegistry() {
    }

    public static <T extends BlockEntity> void setVisualizer(BlockEntityType<T> type, Factory<? super T> factory) {
        VISUALIZERS.put(type, factory);
    }

    /** The host's call: the visual of a block entity, or null where its type has no visualizer. */
    @SuppressWarnings("unchecked")
    public static <T extends BlockEntity> Object createVisual(VisualizationContext context, T blockEntity, float partialTick) {
        Factory<T> factory = (Factory<T>) VISUALIZERS.get(blockEntity.getType());
        return factory == null ? null : factory.create(context, blockEntity, partialTick);
    }

    @FunctionalInterface
    public interface Factory<T extends BlockEntity> {
        Object create(VisualizationContext context, T blockEntity, float partialTick);
    }
}
