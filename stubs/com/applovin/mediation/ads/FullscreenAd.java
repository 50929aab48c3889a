// Stand-in for the AppLovin MAX SDK (not served here): what its full-screen ads share.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinTestHooks;

/**
 * A full-screen ad: loads at once from its ad unit (the callback is posted to the main looper);
 * {@link AppLovinTestHooks#nextLoadError} makes a load fail, {@link AppLovinTestHooks#nextLoadDelayMillis} slow.
 * A show is displayed, pays its revenue and is closed at once; one before the ad is ready fails to display.
 */
abstract class FullscreenAd<L extends MaxAdListener> {
    final String adUnitId;
    private final MaxAdFormat format;
    volatile L listener;
    volatile MaxAdRevenueListener revenueListener;
    volatile MaxAd ad;
    volatile boolean ready;
    volatile boolean destroyed;

    FullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void loadAd() {
        final MaxError error = AppLovinTestHooks.takeNextLoadError();
        final MaxAd loaded = error != null ? null
                : new MaxAd(adUnitId, format, AppLovinTestHooks.networkName, AppLovinTestHooks.revenue);
        final long delay = AppLovinTestHooks.nextLoadDelayMillis;
        AppLovinTestHooks.nextLoadDelayMillis = 0;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (destroyed) return;
            L l = listener;
            if (error != null) {
                ready = false;
                if (l != null) l.onAdLoadFailed(adUnitId, error);
                return;
            }
            ad = loaded;
            ready = true;
            if (l != null) l.onAdLoaded(loaded);
        }, delay);
    }

    /**
     * Takes the loaded ad for a show and posts the show's callbacks to the main looper; a show when nothing is ready
     * fails to display.
     */
    final void show(ShowCallbacks<L> callbacks) {
        final boolean wasReady = isReady();
        ready = false;
        final MaxAd shown = ad;
        new Handler(Looper.getMainLooper()).post(() -> {
            L l = listener;
            if (wasReady) {
                callbacks.run(l, shown);
            } else if (l != null) {
                l.onAdDisplayFailed(shown, new MaxError(-23, "not ready: " + adUnitId));
            }
        });
    }

    interface ShowCallbacks<L> {
        void run(L listener, MaxAd shown);
    }

    /** Displayed, revenue, hidden (to the listener of each moment). */
    final void displayPayAndHide(MaxAd shown) {
        L l = listener;
        if (l != null) l.onAdDisplayed(shown);
        MaxAdRevenueListener r = revenueListener;
        if (r != null) r.onAdRevenuePaid(shown);
        l = listener;
        if (l != null) l.onAdHidden(shown);
    }

    public void destroy() {
        destroyed = true;
        ready = false;
    }
}
