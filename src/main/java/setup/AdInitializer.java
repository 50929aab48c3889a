/*
 * Keeps two steps apart: configure records the decision in a volatile field, and initialize starts
 * the listed networks in order. initialize never reads that field, so any gating on the decision
 * is left to its callers.
 */
package setup;

import android.app.Application;

import a.b.a.c.BigoAdapter;
import a.b.a.c.MaxAdapter;
import a.b.a.c.MaxAppnextAdapter;
import a.b.a.c.MaxBigoAdapter;
import a.b.a.c.MaxOhadAdapter;
import a.b.a.c.MaxToponAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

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

    /**
     * The initializer and application arguments are not used, and a later call overwrites the
     * earlier decision.
     */
    public static void configure(AdInitializer initializer, Application application, boolean adsEnabled) {
        enabled = adsEnabled;
    }

    public static void initialize(AdInitializer initializer, Application application) {
        // A network that fails to start is left out, and the others still start
        List<Consumer<Application>> networks = Arrays.asList(MaxAdapter::initializeSDK, MaxAppnextAdapter::initializeSDK,
                MaxBigoAdapter::initializeSDK, MaxOhadAdapter::initializeSDK, MaxToponAdapter::initializeSDK,
                BigoAdapter::initializeSDK);
        for (Consumer<Application> network : networks) {
            try {
                // Throwable, not just Exception, is caught, so even an Error from one network's
                // start doesn't end the loop.
                network.accept(application);
            } catch (Throwable error) {
                error.toString();
            }
        }
    }
}
