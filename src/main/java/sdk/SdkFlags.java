package sdk;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

/** The application for the SDK code, and the named on/off flags that the SDK adapters set when they start. */
public final class SdkFlags {
    public static final SdkFlags INSTANCE = new SdkFlags();
    public static Application application;
    private static final ConcurrentHashMap<String, Boolean> flags = new ConcurrentHashMap<>();

    private SdkFlags() {
    }

    public static Context getContext() {
        return application;
    }

    public static boolean isEnabled(String key) {
        return Boolean.TRUE.equals(flags.get(key));
    }

    public static void set(String key, boolean enabled) {
        flags.put(key, enabled);
    }
}
