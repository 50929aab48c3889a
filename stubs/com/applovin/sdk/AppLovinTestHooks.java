// Stand-in for the AppLovin MAX SDK (not served here): only the members this app calls.
package com.applovin.sdk;

import com.applovin.mediation.MaxError;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Test controls of this stand-in (not part of the real SDK).
 * Every ad built by a load carries {@link #networkName} and {@link #revenue}; a rewarded show pays {@link #rewardAmount}.
 * Set {@link #nextLoadError} to make the next load of any ad fail with it (it is used once).
 */
public final class AppLovinTestHooks {

    /** The next loadAd() of any MAX ad fails with this error (then it is cleared). */
    public static volatile MaxError nextLoadError;
    /** The next interstitial loadAd() answers only after this many milliseconds (then it is cleared). */
    public static volatile long nextLoadDelayMillis;
    /** Network name of the ads that loads build. */
    public static volatile String networkName = "";
    /** Revenue (USD) of the ads that loads build. */
    public static volatile double revenue = 0.0;
    /** Amount of the reward a shown rewarded ad pays. */
    public static volatile int rewardAmount = 0;
    /** How many times showMediationDebugger() was asked for. */
    public static final AtomicInteger mediationDebuggerRequests = new AtomicInteger();

    private AppLovinTestHooks() {
    }

    /** Used by the stand-in's loads: returns {@link #nextLoadError} and clears it. */
    public static synchronized MaxError takeNextLoadError() {
        MaxError error = nextLoadError;
        nextLoadError = null;
        return error;
    }

    /** Back to the defaults, with a fresh SDK instance (no settings, no mediation provider). */
    public static synchronized void reset() {
        nextLoadError = null;
        nextLoadDelayMillis = 0;
        networkName = "";
        revenue = 0.0;
        rewardAmount = 0;
        mediationDebuggerRequests.set(0);
        AppLovinSdk.instance = null;
    }
}
