package sdk;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

/** The application for the SDK code, and the named on/off flags that the SDK adapters set when they start. */
public final class SdkFlags {
    public static final SdkFlags INSTANCE = new SdkFlags();
    public static Application application;
    private static final ConcurrentHashMap<String, Boolean> flags = new ConcurrentHashMap<>();

    /**
     * The ad networks of the waterfall (loader.SequentialLoader): a placement's vendor names its network and format,
     * the network's adapter class makes its providers (createInstance). The third network's adapter is not part of
     * this app: its placements load through the fallback, which fails at once.
     */
    public static final String PRIMARY_ADAPTER = "a.b.a.c.MaxAdapter";
    public static final String SECONDARY_ADAPTER = "a.b.a.c.BigoAdapter";
    public static final String TERTIARY_ADAPTER = "";
    public static final String PRIMARY_BANNER = "primary_banner";
    public static final String PRIMARY_NATIVE = "primary_native";
    public static final String PRIMARY_INTERSTITIAL = "primary_interstitial";
    public static final String PRIMARY_SPLASH = "primary_splash";
    public static final String PRIMARY_REWARDED = "primary_rewarded";
    public static final String SECONDARY_BANNER = "secondary_banner";
    public static final String SECONDARY_NATIVE = "secondary_native";
    public static final String SECONDARY_INTERSTITIAL = "secondary_interstitial";
    public static final String SECONDARY_SPLASH = "secondary_splash";
    public static final String SECONDARY_REWARDED = "secondary_rewarded";
    public static final String TERTIARY_REWARDED = "tertiary_rewarded";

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

    /** The flags as the ad log shows them. */
    public static String summary() {
        return flags.toString();
    }
}
