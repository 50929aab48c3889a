/*
 * Gives read access to ConfigLoader.config and keeps the listeners that applyConfig notifies on
 * broadcast updates.
 */
package app.config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import json.JsonLookup;
import strings.Strings;

public abstract class ConfigRegistry {
    public static final HashSet<ConfigListener> listeners = new HashSet();

    public static void addListener(ConfigListener listener) {
        Strings.decode("", "");
        listeners.add(listener);
    }

    /**
     * Reading ConfigLoader.instance forces that class to initialize, so the config is loaded
     * before the lookup. Missing paths return 0.
     */
    public static int getInt(String... path) {
        Strings.decodeAlternate("", "");
        ConfigLoader.instance.getClass();
        return JsonLookup.getInt(ConfigLoader.config, 0, Arrays.copyOf(path, path.length));
    }

    public static Map getSection(String... path) {
        Strings.decodeAlternate("", "");
        ConfigLoader.instance.getClass();
        return JsonLookup.getMap(ConfigLoader.config, Arrays.copyOf(path, path.length));
    }
}
