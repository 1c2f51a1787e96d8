// Stand-in for Create's BlockStressValues: the stress impact of each block on a kinetic network.
package com.simibubi.create.api.stress;

import java.util.HashMap;
import java.util.Map;
import java.util.function.DoubleSupplier;

import net.minecraft.world.level.block.Block;

public final class BlockStressValues {
    public static final SimpleRegistry<Block, DoubleSupplier> IMPACTS = new SimpleRegistry<>();

    private BlockStressValues() {
    }

    /** The impact that the host reads for a block; 0 for a block without one. */
    public static double getImpact(Block block) {
        DoubleSupplier impact = IMPACTS.get(block);
        return impact == null ? 0 : impact.getAsDouble();
    }

    public static class SimpleRegistry<K, V> {
        private final Map<K, V> values = new HashMap<>();

        public void register(K key, V value) {
            values.put(key, value);
        }

        public V get(K key) {
            return values.get(key);
        }
    }
}
