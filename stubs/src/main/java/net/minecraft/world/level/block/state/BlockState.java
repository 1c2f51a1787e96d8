// Stand-in for Minecraft's BlockState: a block with the values of its state properties.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public final class BlockState {
    private final Block block;
    private final Map<BooleanProperty, Boolean> values;

    public BlockState(Block block, Map<BooleanProperty, Boolean> values) {
        this.block = block;
        this.values = Map.copyOf(values);
    }

    public Block getBlock() {
        return block;
    }

    public boolean getValue(BooleanProperty property) {
        Boolean value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property.name() + " as it does not exist in " + block);
        }
        return value;
    }

    /**
     * A new object on each call, and any property is accepted; Minecraft reuses shared states and
     * rejects properties the block doesn't define.
     */
    public BlockState setValue(BooleanProperty property, boolean value) {
        Map<BooleanProperty, Boolean> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public boolean canOcclude() {
        return block.properties.canOcclude();
    }
}
