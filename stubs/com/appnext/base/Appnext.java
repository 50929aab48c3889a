// Stand-in for the Appnext SDK (not served here): only the member this app calls, plus test hooks.
package com.appnext.base;

import android.content.Context;

public final class Appnext {
    /**
     * Test hook: when set, the next loadAd() of any Appnext ad (interstitial, full-screen, rewarded, banner)
     * reports this message through its OnAdError callback instead of loading (and clears it).
     */
    public static volatile String nextLoadError;

    private static int initCount;

    private Appnext() {
    }

    public static synchronized void init(Context context) {
        // Only counts the call. The context is ignored and no SDK setup takes place, unlike the
        // real init.
        initCount++;
    }

    // ---- stand-in only: read back by tests ----

    public static synchronized int initCount() {
        return initCount;
    }

    public static synchronized void reset() {
        initCount = 0;
        nextLoadError = null;
    }

    /** Returns the pending test error and clears it (used by the ad stand-ins). */
    public static String takeLoadError() {
        synchronized (Appnext.class) {
            String error = nextLoadError;
            nextLoadError = null;
            return error;
        }
    }
}
