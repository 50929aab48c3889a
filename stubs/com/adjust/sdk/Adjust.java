// Stand-in for the Adjust SDK 4.x (not served here): only the members this app calls, plus read-back for tests.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Adjust {
    private static final Object LOCK = new Object();
    private static AdjustConfig lastConfig;
    private static int onCreateCount;
    private static int onResumeCount;
    private static int onPauseCount;
    private static final List<AdjustEvent> EVENTS = new ArrayList<>();
    private static final List<AdjustAdRevenue> AD_REVENUES = new ArrayList<>();
    private static AdjustAttribution attribution;

    private Adjust() {
    }

    /**
     * Only records the config and counts the call, whereas the Adjust SDK's onCreate starts its
     * tracking with that config.
     */
    public static void onCreate(AdjustConfig config) {
        synchronized (LOCK) {
            lastConfig = config;
            onCreateCount++;
        }
    }

    public static void onResume() {
        synchronized (LOCK) {
            onResumeCount++;
        }
    }

    public static void onPause() {
        synchronized (LOCK) {
            onPauseCount++;
        }
    }

    /** The attribution last given to {@link #setAttribution}; null until then. */
    public static AdjustAttribution getAttribution() {
        synchronized (LOCK) {
            return attribution;
        }
    }

    /**
     * Only keeps the event in a list, whereas the Adjust SDK sends it to its servers.
     */
    public static void trackEvent(AdjustEvent event) {
        synchronized (LOCK) {
            EVENTS.add(event);
        }
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        synchronized (LOCK) {
            AD_REVENUES.add(adRevenue);
        }
    }

    // ---- stand-in only: set by the app or a test, read back by tests ----

    public static void setAttribution(AdjustAttribution value) {
        synchronized (LOCK) {
            attribution = value;
        }
    }

    public static AdjustConfig lastConfig() {
        synchronized (LOCK) {
            return lastConfig;
        }
    }

    public static int onCreateCount() {
        synchronized (LOCK) {
            return onCreateCount;
        }
    }

    public static int onResumeCount() {
        synchronized (LOCK) {
            return onResumeCount;
        }
    }

    public static int onPauseCount() {
        synchronized (LOCK) {
            return onPauseCount;
        }
    }

    public static List<AdjustEvent> trackedEvents() {
        synchronized (LOCK) {
            return Collections.unmodifiableList(new ArrayList<>(EVENTS));
        }
    }

    public static List<AdjustAdRevenue> trackedAdRevenues() {
        synchronized (LOCK) {
            return Collections.unmodifiableList(new ArrayList<>(AD_REVENUES));
        }
    }

    /** Forgets everything recorded so far (config, counts, events, revenues, attribution). */
    public static void reset() {
        synchronized (LOCK) {
            lastConfig = null;
            onCreateCount = 0;
            onResumeCount = 0;
            onPauseCount = 0;
            EVENTS.clear();
            AD_REVENUES.clear();
            attribution = null;
        }
    }
}
