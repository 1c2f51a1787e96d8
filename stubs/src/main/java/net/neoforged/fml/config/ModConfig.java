// Stand-in for NeoForge's ModConfig: a registered spec and its TOML file, which the host loads and reloads.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class ModConfig {
    private final Type type;
    private final ModConfigSpec spec;
    private final Path file;

    public ModConfig(Type type, ModConfigSpec spec, Path file) {
        this.type = type;
        this.spec = spec;
        this.file = file;
    }

    public Type getType() {
        return type;
    }

    public Path getFullPath() {
        return file;
    }

    /**
     * Reads the file (an empty one when it is missing), corrects it against the spec, writes it
     * back when anything was corrected, and hands the values to the spec.
     */
    public void load() {
        try {
            Files.createDirectories(file.toAbsolutePath().getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().sync().build()) {
            config.load();
            if (spec.correct(config)) {
                config.save();
            }
            spec.acceptConfig(config);
        }
    }

    public enum Type {
        COMMON, CLIENT, SERVER;

        public String extension() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
