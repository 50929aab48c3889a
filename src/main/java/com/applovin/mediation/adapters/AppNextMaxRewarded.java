/*
 * Loads an Appnext rewarded video for MAX: all callbacks are set first, then loadAd runs. Errors
 * are split by the loaded flag as in AppNextMaxInterstitial.report: before the load they are a
 * NO_FILL load failure, after it a display failure.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.appnext.ads.fullscreen.RewardedVideo;

/**
 * An Appnext rewarded video that loads for MAX and reports to it; once the video closes the user gets MAX's default
 * reward (the ad unit's own reward is set in MAX).
 */
final class AppNextMaxRewarded extends RewardedVideo {

    AppNextMaxRewarded(Activity activity, String placementId) {
        super(activity, placementId);
    }

    void loadAdapterAd(MaxAdapterResponseParameters parameters, Activity activity, MaxRewardedAdapterListener listener) {
        // Made anew for each load call and captured by the lambdas, so one load's state does not
        // carry into the next.
        boolean[] loaded = {false};
        setOnAdLoadedCallback((placementId, creativeType) -> {
            loaded[0] = true;
            listener.onRewardedAdLoaded();
        });
        setOnAdErrorCallback(error -> {
            if (loaded[0]) {
                listener.onRewardedAdDisplayFailed(new MaxAdapterError(MaxAdapterError.AD_DISPLAY_FAILED.getCode(), error));
            } else {
                listener.onRewardedAdLoadFailed(new MaxAdapterError(MaxAdapterError.NO_FILL.getCode(), error));
            }
        });
        setOnAdOpenedCallback(listener::onRewardedAdDisplayed);
        setOnAdClickedCallback(listener::onRewardedAdClicked);
        // Each close passes new MaxReward(0) to onUserRewarded first and only then reports
        // onRewardedAdHidden.
        setOnAdClosedCallback(() -> {
            listener.onUserRewarded(new MaxReward(0));
            listener.onRewardedAdHidden();
        });
        loadAd();
    }

    void destroyAdapter() {
        destroy();
    }
}
