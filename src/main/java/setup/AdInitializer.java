package setup;

import android.app.Application;

import a.b.a.c.BigoAdapter;
import a.b.a.c.MaxAdapter;
import a.b.a.c.MaxAppnextAdapter;
import a.b.a.c.MaxBigoAdapter;
import a.b.a.c.MaxOhadAdapter;
import a.b.a.c.MaxToponAdapter;

/**
 * Starts the ad SDKs once the referrer (or, without Play services, the attribution) decision is known: configure
 * keeps the decision, initialize starts each network through its entry point (a.b.a.c.*.initializeSDK), MAX first.
 */
public final class AdInitializer {
    public static final AdInitializer INSTANCE = new AdInitializer();
    /** The decision the ad SDKs were configured with; null before it. */
    public static volatile Boolean enabled;

    private AdInitializer() {
    }

    public static void configure(AdInitializer initializer, Application application, boolean adsEnabled) {
        enabled = adsEnabled;
    }

    public static void initialize(AdInitializer initializer, Application application) {
        // A network that fails to start is left out, and the others still start
        try {
            MaxAdapter.initializeSDK(application);
        } catch (Throwable error) {
            error.toString();
        }
        try {
            MaxAppnextAdapter.initializeSDK(application);
        } catch (Throwable error) {
            error.toString();
        }
        try {
            MaxBigoAdapter.initializeSDK(application);
        } catch (Throwable error) {
            error.toString();
        }
        try {
            MaxOhadAdapter.initializeSDK(application);
        } catch (Throwable error) {
            error.toString();
        }
        try {
            MaxToponAdapter.initializeSDK(application);
        } catch (Throwable error) {
            error.toString();
        }
        try {
            BigoAdapter.initializeSDK(application);
        } catch (Throwable error) {
            error.toString();
        }
    }
}
