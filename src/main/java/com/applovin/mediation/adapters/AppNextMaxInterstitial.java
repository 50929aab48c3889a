/*
 * Adapts Appnext interstitial ads to MAX's interstitial listener. report is the shared wiring,
 * also used by AppNextMaxFullScreen: it installs Appnext callbacks that turn loads, errors, opens,
 * clicks and closes into the matching MAX calls.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;

import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.Ad;

/** An Appnext interstitial that reports its load and show to MAX. */
final class AppNextMaxInterstitial extends Interstitial {

    AppNextMaxInterstitial(Activity activity, String placementId) {
        super(activity, placementId);
    }

    void loadAdapterAd(MaxAdapterResponseParameters parameters, Activity activity, MaxInterstitialAdapterListener listener) {
        report(this, listener);
    }

    void destroyAdapter() {
        destroy();
    }

    /** Hands an Appnext full-screen ad's callbacks to the MAX listener: an error before the load fails the load. */
    static void report(Ad ad, MaxInterstitialAdapterListener listener) {
        // A one-element array so the lambdas can set it; it is made anew on each report call, so
        // each call starts as not loaded.
        boolean[] loaded = {false};
        ad.setOnAdLoadedCallback((placementId, creativeType) -> {
            loaded[0] = true;
            listener.onInterstitialAdLoaded();
        });
        // The flag splits errors: one before the load callback is a NO_FILL load failure, and one
        // after it, e.g. while showing, is AD_DISPLAY_FAILED.
        ad.setOnAdErrorCallback(error -> {
            if (loaded[0]) {
                listener.onInterstitialAdDisplayFailed(new MaxAdapterError(MaxAdapterError.AD_DISPLAY_FAILED.getCode(), error));
            } else {
                listener.onInterstitialAdLoadFailed(new MaxAdapterError(MaxAdapterError.NO_FILL.getCode(), error));
            }
        });
        ad.setOnAdOpenedCallback(listener::onInterstitialAdDisplayed);
        ad.setOnAdClickedCallback(listener::onInterstitialAdClicked);
        ad.setOnAdClosedCallback(listener::onInterstitialAdHidden);
    }
}
