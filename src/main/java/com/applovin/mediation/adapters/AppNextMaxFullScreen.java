/*
 * An Appnext full-screen video offered to MAX as an interstitial; loadAdapterAd delegates to
 * AppNextMaxInterstitial.report, and destroyAdapter releases it.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;

import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.appnext.ads.fullscreen.FullScreenVideo;

/** An Appnext full-screen video, served as a MAX interstitial (custom parameter "type" = "full_screen"). */
final class AppNextMaxFullScreen extends FullScreenVideo {

    AppNextMaxFullScreen(Activity activity, String placementId) {
        super(activity, placementId);
    }

    void loadAdapterAd(MaxAdapterResponseParameters parameters, Activity activity, MaxInterstitialAdapterListener listener) {
        // report takes any Appnext Ad, so this video gets the same error split and event mapping
        // as the interstitial.
        AppNextMaxInterstitial.report(this, listener);
    }

    void destroyAdapter() {
        destroy();
    }
}
