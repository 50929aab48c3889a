package setup;

import android.app.Application;

import a.b.a.c.BigoAdapter;
import a.b.a.c.MaxAdapter;
import a.b.a.c.MaxAppnextAdapter;
import a.b.a.c.MaxBigoAdapter;
import a.b.a.c.MaxOhadAdapter;
import a.b.a.c.MaxToponAdapter;
import app.util.ReflectionHelper;

/**
 * Starts the ad SDKs once the referrer (or, without Play services, the attribution) decision is known: configure
 * keeps the decision, initialize starts each network through its entry point (a.b.a.c.*.initializeSDK) by class name,
 * as the app loads them.
 */
public final class AdInitializer {
    public static final AdInitializer INSTANCE = new AdInitializer();
    /** The decision the ad SDKs were configured with; null before it. */
    public static volatile Boolean enabled;

    // The entry points of the networks, MAX first: the custom-network flags and Bigo come after its start
    static final String[] NETWORKS = {
            MaxAdapter.class.getName(), MaxAppnextAdapter.class.getName(), MaxBigoAdapter.class.getName(),
            MaxOhadAdapter.class.getName(), MaxToponAdapter.class.getName(), BigoAdapter.class.getName(),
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
