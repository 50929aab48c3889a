// Stand-in for the Bigo Ads SDK 4.x (not served here): only the members this app calls, plus read-back for tests.
package sg.bigo.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import sg.bigo.ads.api.AdConfig;

public final class BigoAdSdk {
    private static volatile AdConfig lastConfig;
    private static volatile boolean initialized;

    private BigoAdSdk() {
    }

    public interface InitListener {
        void onInitialized();
    }

    /** Records the config, then marks the SDK initialized and calls the listener on the main looper. */
    public static void initialize(Context context, AdConfig config, InitListener listener) {
        // The config is only stored. Unlike the real initialize, nothing starts up and no server
        // is contacted before the listener runs.
        lastConfig = config;
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (listener != null) {
                listener.onInitialized();
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    // ---- stand-in only: read back by tests ----

    /** The config last given to {@link #initialize} (app id, debug flag); null before. */
    public static AdConfig lastConfig() {
        return lastConfig;
    }

    public static void reset() {
        lastConfig = null;
        initialized = false;
    }
}
