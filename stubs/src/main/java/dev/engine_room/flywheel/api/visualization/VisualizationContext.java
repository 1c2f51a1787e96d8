// Stand-in for Flywheel's VisualizationContext: what the client hands to each visual it makes.
package dev.engine_room.flywheel.api.visualization;

public interface VisualizationContext {
}
