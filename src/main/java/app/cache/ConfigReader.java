/*
 * Static helpers that read typed values from the shared configuration by following a key path
 * through ConfigCache's map, returning the caller's default or null when the value is missing or
 * has another type.
 */
package app.cache;

import json.JsonLookup;

import strings.Strings;

import java.util.Map;

public abstract class ConfigReader {
    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
        Strings.decode("", "");
    }

    public static int getInt(int defaultValue, String... keys) {
        Object obj = JsonLookup.get(ConfigCache.getInstance().configMap, keys);
        // Any Number counts, truncated by intValue: 3.9 gives 3.
        if (obj instanceof Number) {
            return ((Number) obj).intValue();
        }
        return defaultValue;
    }

    public static Map getMap(String... keys) {
        Object obj = JsonLookup.get(ConfigCache.getInstance().configMap, keys);
        if (obj instanceof Map) {
            return (Map) obj;
        }
        return null;
    }
}
