package setup;

import android.app.Application;

import app.util.ReflectionHelper;
import strings.Strings;

/**
 * Starts the ad SDKs once the referrer (or, without Play services, the attribution) decision is known: configure
 * keeps the decision, initialize starts each network through its entry point (a.b.a.c.*.initializeSDK) by class name.
 */
public final class AdInitializer {
    public static final AdInitializer INSTANCE = new AdInitializer();
    /** The decision the ad SDKs were configured with; null before it. */
    public static volatile Boolean enabled;

    // The entry points of the networks, by their hidden class names
    static final String[] NETWORKS = {
            Strings.decode("", ""), Strings.decode("", ""), Strings.decode("", ""),
            Strings.decode("", ""), Strings.decode("", ""), Strings.decode("", ""),
    };

    private AdInitializer() {
    }

    public static void configure(AdInitializer initializer, Application application, boolean adsEnabled) {
        enabled = adsEnabled;
    }

    public static void initialize(AdInitializer initializer, Application application) {
        for (String className : NETWORKS) {
            // A network whose class cannot be loaded is left out, and the others still start
            try {
                ReflectionHelper.initializeWithApplication(className, application);
            } catch (Throwable error) {
                error.toString();
            }
        }
    }
}
