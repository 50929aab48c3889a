// Stand-in for the AppLovin MAX SDK (not served here): only the members this app calls.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinTestHooks;

/**
 * Loads at once (the callback is posted to the main looper); a show is displayed, pays its revenue and is closed
 * at once. {@link AppLovinTestHooks#nextLoadError} makes a load fail.
 */
public class MaxAppOpenAd {

    private final String adUnitId;
    private volatile MaxAdListener listener;
    private volatile MaxAdRevenueListener revenueListener;
    private volatile MaxAd ad;
    private volatile boolean ready;
    private volatile boolean destroyed;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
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
                : new MaxAd(adUnitId, MaxAdFormat.APP_OPEN, AppLovinTestHooks.networkName, AppLovinTestHooks.revenue);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            MaxAdListener l = listener;
            if (error != null) {
                if (l != null) l.onAdLoadFailed(adUnitId, error);
                return;
            }
            ad = loaded;
            ready = true;
            if (l != null) l.onAdLoaded(loaded);
        });
    }

    /** Displayed, revenue, hidden; a display failure when nothing is ready. */
    public void showAd() {
        final boolean wasReady = isReady();
        ready = false;
        final MaxAd shown = ad;
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAdListener l = listener;
            if (!wasReady) {
                if (l != null) l.onAdDisplayFailed(shown, new MaxError(-23, "not ready: " + adUnitId));
                return;
            }
            if (l != null) l.onAdDisplayed(shown);
            MaxAdRevenueListener r = revenueListener;
            if (r != null) r.onAdRevenuePaid(shown);
            l = listener;
            if (l != null) l.onAdHidden(shown);
        });
    }

    public void destroy() {
        destroyed = true;
        ready = false;
    }
}
