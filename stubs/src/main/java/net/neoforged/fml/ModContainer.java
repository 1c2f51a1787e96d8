// Stand-in for NeoForge's ModContainer: a loaded mod's id and the configs it registered.
package net.neoforged.fml;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final String modId;
    private final Path configDir;
    private final List<ModConfig> configs = new ArrayList<>();

    /** The host makes it with the game's config folder. */
    public ModContainer(String modId, Path configDir) {
        this.modId = modId;
        this.configDir = configDir;
    }

    /** Ties the spec to {@code <config folder>/<modid>-<type>.toml}. */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        configs.add(new ModConfig(type, spec, configDir.resolve(modId + "-" + type.extension() + ".toml")));
    }

    public List<ModConfig> getConfigs() {
        return configs;
    }
}
