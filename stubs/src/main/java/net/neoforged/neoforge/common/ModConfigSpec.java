// Stand-in for NeoForge's ModConfigSpec: the keys of a config with their comments, ranges and defaults.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public final class ModConfigSpec {
    private final List<DoubleValue> values;

    private ModConfigSpec(List<DoubleValue> values) {
        this.values = values;
    }

    /**
     * Brings the config in line with the spec: a missing key or a value of the wrong kind gets the
     * default, a value out of range the nearest end of the range, and every key its comment.
     * Returns whether anything changed.
     */
    public boolean correct(CommentedConfig config) {
        boolean changed = false;
        for (DoubleValue value : values) {
            Object raw = config.get(value.key);
            double corrected = raw instanceof Number number
                    ? Math.max(value.min, Math.min(value.max, number.doubleValue()))
                    : value.defaultValue;
            if (!Double.valueOf(corrected).equals(raw)) {
                config.set(value.key, corrected);
                changed = true;
            }
            String comment = " " + value.comment + "\n Range: " + value.min + " ~ " + value.max;
            if (!comment.equals(config.getComment(value.key))) {
                config.setComment(value.key, comment);
                changed = true;
            }
        }
        return changed;
    }

    /** Takes the values of a corrected config. */
    public void acceptConfig(CommentedConfig config) {
        for (DoubleValue value : values) {
            value.value = config.get(value.key);
        }
    }

    public static class Builder {
        private final List<DoubleValue> values = new ArrayList<>();
        private String comment = "";

        /** The comment of the next key defined. */
        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            DoubleValue value = new DoubleValue(path, comment, defaultValue, min, max);
            values.add(value);
            comment = "";
            return value;
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(List.copyOf(values));
        }
    }

    public static final class DoubleValue implements Supplier<Double> {
        private final String key;
        private final String comment;
        private final double defaultValue;
        private final double min;
        private final double max;
        private Double value;

        private DoubleValue(String key, String comment, double defaultValue, double min, double max) {
            this.key = key;
            this.comment = comment;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
        }

        /** The value that the host loaded, or the default before that. */
        @Override
        public Double get() {
            return value != null ? value : defaultValue;
        }
    }
}
