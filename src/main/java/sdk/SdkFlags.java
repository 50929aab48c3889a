/*
 * Holds the Application that is handed in from outside, plus a concurrent map of named flags.
 * getContext returns the last application set, or null before one is set, and the flags last only
 * as long as the process.
 */
package sdk;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import strings.Strings;

/** The application for the SDK code, and the named on/off flags that the SDK adapters set when they start. */
public final class SdkFlags {
    public static final SdkFlags INSTANCE = new SdkFlags();
    public static Application application;
    /**
     * A ConcurrentHashMap lets adapters set flags from any thread. It refuses null keys, so set
     * and isEnabled throw on a null name.
     */
    private static final ConcurrentHashMap<String, Boolean> flags = new ConcurrentHashMap<>();

    /**
     * The ad networks of the waterfall (loader.SequentialLoader), by their hidden names: a placement's vendor names
     * its network and format, the network's adapter class (loaded by name) makes its providers (createInstance).
     */
    public static final String PRIMARY_ADAPTER = Strings.decode("", "");
    public static final String SECONDARY_ADAPTER = Strings.decode("", "");
    public static final String TERTIARY_ADAPTER = Strings.decode("", "");
    public static final String PRIMARY_BANNER = Strings.decode("", "");
    public static final String PRIMARY_NATIVE = Strings.decode("", "");
    public static final String PRIMARY_INTERSTITIAL = Strings.decode("", "");
    public static final String PRIMARY_SPLASH = Strings.decode("", "");
    public static final String PRIMARY_REWARDED = Strings.decode("", "");
    public static final String SECONDARY_BANNER = Strings.decode("", "");
    public static final String SECONDARY_NATIVE = Strings.decode("", "");
    public static final String SECONDARY_INTERSTITIAL = Strings.decode("", "");
    public static final String SECONDARY_SPLASH = Strings.decode("", "");
    public static final String SECONDARY_REWARDED = Strings.decode("", "");
    public static final String TERTIARY_REWARDED = Strings.decode("", "");

    private SdkFlags() {
    }

    public static Context getContext() {
        return application;
    }

    public static boolean isEnabled(String key) {
        // A name that was never set, or was set to false, reads as false.
        return Boolean.TRUE.equals(flags.get(key));
    }

    public static void set(String key, boolean enabled) {
        flags.put(key, enabled);
    }

    /** The flags as the ad log shows them. */
    public static String summary() {
        // ConcurrentHashMap's own text, for example {name=true}; entries come in the map's order,
        // not in the order they were set.
        return flags.toString();
    }
}
