// Stand-in for the AppLovin MAX SDK (not served here): only the members this app calls.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinTestHooks;

/**
 * Loads at once (the callback is posted to the main looper); a show is displayed, pays its revenue and is closed
 * at once. {@link AppLovinTestHooks#nextLoadError} makes a load fail, {@link AppLovinTestHooks#nextLoadDelayMillis}
 * makes it slow.
 */
public class MaxInterstitialAd {

    private final String adUnitId;
    private volatile MaxAdListener listener;
    private volatile MaxAdRevenueListener revenueListener;
    private volatile MaxAd ad;
    private volatile boolean ready;
    private volatile boolean destroyed;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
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
                : new MaxAd(adUnitId, MaxAdFormat.INTERSTITIAL, AppLovinTestHooks.networkName, AppLovinTestHooks.revenue);
        final long delay = AppLovinTestHooks.nextLoadDelayMillis;
        AppLovinTestHooks.nextLoadDelayMillis = 0;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (destroyed) return;
            MaxAdListener l = listener;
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

    public void showAd() {
        if (!isReady()) {
            Log.w("MaxInterstitialAd", "showAd() before the ad is ready: " + adUnitId);
            return;
        }
        ready = false;
        final MaxAd shown = ad;
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAdListener l = listener;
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
