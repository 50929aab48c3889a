package app.cache;

import com.bumptech.glide.f_2;

import text.Strings;

import java.util.Map;

public abstract class ConfigReader {
    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
        Strings.decode("", "");
    }

    public static int getInt(int defaultValue, String... keys) {
        Object obj = f_2.i0(ConfigCache.getInstance().configMap, keys);
        if (obj instanceof Number) {
            return ((Number) obj).intValue();
        }
        return defaultValue;
    }

    public static Map getMap(String... keys) {
        Object obj = f_2.i0(ConfigCache.getInstance().configMap, keys);
        if (obj instanceof Map) {
            return (Map) obj;
        }
        return null;
    }
}
