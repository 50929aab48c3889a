/*
 * Bridges an Appnext banner to MAX's ad-view listener. startMediation installs the load, error and
 * click callbacks before calling loadAd, so even an early result finds them set, and
 * destroyAdapter releases the banner.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.appnext.banners.BannerView;

/** An Appnext banner that loads for MAX and hands itself to it as the ad view. */
final class AppNextMaxBannerView extends BannerView {

    AppNextMaxBannerView(Context context) {
        super(context);
    }

    void startMediation(MaxAdapterResponseParameters parameters, MaxAdFormat adFormat, Activity activity,
                        MaxAdViewAdapterListener listener) {
        // A load is reported as loaded and at once as displayed, since this view itself goes to
        // MAX.
        setOnAdLoadedCallback((placementId, creativeType) -> {
            listener.onAdViewAdLoaded(this);
            listener.onAdViewAdDisplayed();
        });
        // Every error becomes NO_FILL's code with Appnext's message, whenever it comes.
        setOnAdErrorCallback(error -> listener.onAdViewAdLoadFailed(new MaxAdapterError(MaxAdapterError.NO_FILL.getCode(), error)));
        setOnAdClickedCallback(listener::onAdViewAdClicked);
        loadAd();
    }

    void destroyAdapter() {
        destroy();
    }
}
