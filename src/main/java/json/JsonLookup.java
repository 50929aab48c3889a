/*
 * Every typed getter relies on get for the walk. Each one then checks the found value's type and
 * falls back to its default, or to null for getMap, instead of casting blindly.
 */
package json;

import java.util.Map;

/** Reads a value out of nested JSON maps along a path of keys; a missing or mistyped step gives the default. */
public final class JsonLookup {
    private JsonLookup() {
    }

    /**
     * An empty path returns the map itself. Stepping past a non-map value gives null, and so do a
     * missing key and a key that holds null.
     */
    public static Object get(Map map, String... path) {
        Object node = map;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map) node).get(key);
        }
        return node;
    }

    public static Map getMap(Map map, String... path) {
        Object value = get(map, path);
        return value instanceof Map ? (Map) value : null;
    }

    public static String getString(String defaultValue, Map map, String... path) {
        Object value = get(map, path);
        return value instanceof String ? (String) value : defaultValue;
    }

    public static int getInt(Map map, int defaultValue, String... path) {
        Object value = get(map, path);
        // Any Number is accepted and truncated, so 2.9 read as an int gives 2.
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public static float getFloat(Map map, float defaultValue, String... path) {
        Object value = get(map, path);
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }

    public static boolean readBoolean(Map map, boolean defaultValue, String... path) {
        Object value = get(map, path);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
