// Stand-in for Ponder's PonderIndex: the plugins, and the tags and scenes they registered when the host last filled it.
package net.createmod.ponder.foundation;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.registration.PonderTagRegistrationHelper;

public final class PonderIndex {
    private static final List<PonderPlugin> PLUGINS = new ArrayList<>();
    private static final List<PonderTagRegistrationHelper.Tag> TAGS = new ArrayList<>();
    private static final List<PonderSceneRegistrationHelper.Scene> SCENES = new ArrayList<>();

    private PonderIndex() {
    }

    public static void addPlugin(PonderPlugin plugin) {
        PLUGINS.add(plugin);
    }

    /** The host's call: fills the index anew from every plugin. */
    public static void reload() {
        TAGS.clear();
        SCENES.clear();
        for (PonderPlugin plugin : PLUGINS) {
            plugin.registerTags(new PonderTagRegistrationHelper<>(TAGS));
            plugin.registerScenes(new PonderSceneRegistrationHelper<>(plugin.getModId(), Function.identity(), SCENES));
        }
    }

    public static List<PonderTagRegistrationHelper.Tag> getTags() {
        return TAGS;
    }

    public static List<PonderSceneRegistrationHelper.Scene> getScenes() {
        return SCENES;
    }
}
