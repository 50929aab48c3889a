// Stand-in for the AppLovin MAX SDK (not served here): only the members this app calls.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinTestHooks;

/**
 * loadAd(view) loads at once into the given view: onNativeAdLoaded, then the revenue listener, posted to the main
 * looper. {@link AppLovinTestHooks#nextLoadError} makes a load fail.
 */
public class MaxNativeAdLoader {

    private final String adUnitId;
    private volatile MaxNativeAdListener listener;
    private volatile MaxAdRevenueListener revenueListener;
    private volatile boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd(final MaxNativeAdView nativeAdView) {
        final MaxError error = AppLovinTestHooks.takeNextLoadError();
        final MaxAd loaded = error != null ? null
                : new MaxAd(adUnitId, MaxAdFormat.NATIVE, AppLovinTestHooks.networkName, AppLovinTestHooks.revenue);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            MaxNativeAdListener l = listener;
            if (error != null) {
                if (l != null) l.onNativeAdLoadFailed(adUnitId, error);
                return;
            }
            // The view is passed back as given, with nothing rendered into it, unlike the SDK,
            // which fills in the title, icon and media.
            if (l != null) l.onNativeAdLoaded(nativeAdView, loaded);
            MaxAdRevenueListener r = revenueListener;
            if (r != null) r.onAdRevenuePaid(loaded);
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
