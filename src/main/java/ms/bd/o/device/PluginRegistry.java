/*
 * Keeps a static table that maps int ids to plugins and routes calls to them. register adds a
 * plugin under an id that must not already be taken. dispatch looks the plugin up and calls its
 * dispatch, which by default forwards to invoke. The call overloads pass their arguments straight
 * to Decoder.decode, filling in 0, 0L and null for any argument left out.
 */
package ms.bd.o.device;

import android.util.SparseArray;

import text.Strings;

public final class PluginRegistry {

    /**
     * Static and never cleared, so a registration lasts for the life of the process.
     */
    private static final SparseArray<Plugin> plugins = new SparseArray<>();

    public static Object call(int type, int arg0, long arg1, String key, Object value) {
        return Decoder.decode(type, arg0, arg1, key, value);
    }

    public static void register(int type, Plugin plugin) {
        SparseArray<Plugin> map = plugins;
        Plugin existing = map.get(type);
        // A duplicate id is rejected, not replaced, and the message is formatted with the existing
        // plugin's toString.
        if (existing != null) {
            throw new RuntimeException(String.format(
                    (String) Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{}),
                    existing.toString()));
        }
        map.put(type, plugin);
    }

    public static Object call(int type) {
        return Decoder.decode(type, 0, 0L, null, null);
    }

    public static Object call(int type, long arg1) {
        return Decoder.decode(type, 0, arg1, null, null);
    }

    public static Object call(int type, String arg2) {
        return Decoder.decode(type, 0, 0L, arg2, null);
    }

    public static Object dispatch(int type, int arg0, long arg1, String key, Object value) {
        Plugin plugin = plugins.get(type);
        if (plugin == null) {
            // An unregistered id throws instead of returning null, with the id formatted into the
            // message.
            throw new RuntimeException(String.format(
                    (String) Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{}),
                    Integer.valueOf(type)));
        }
        try {
            // Any Throwable from the plugin is wrapped in a RuntimeException, so callers only ever
            // see unchecked exceptions.
            return plugin.dispatch(type, arg0, arg1, key, value);
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    public static abstract class Plugin {

        /**
         * The id is dropped at this point, and invoke receives arg0 as its first argument even
         * though subclasses name that parameter type.
         */
        public Object dispatch(int type, int arg0, long arg1, String key, Object value) throws Throwable {
            return invoke(arg0, arg1, key, value);
        }

        /**
         * The default returns null for plugins that do not override invoke.
         */
        public Object invoke(int arg0, long arg1, String key, Object value) throws Throwable {
            return null;
        }
    }
}
