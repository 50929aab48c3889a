// Stand-in for the AppLovin MAX SDK (not served here): only the members this app calls.
package com.applovin.mediation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Drives a custom network adapter the way the SDK does for a mediated network (not part of the real SDK's API):
 * {@link #create} makes the adapter from its class name with its (AppLovinSdk) constructor; initialize, load and
 * show hand it parameters built from what the caller gives; every call the adapter makes back is recorded in
 * {@link #events} (the listener method's name, with the error code for failures, e.g.
 * "onInterstitialAdDisplayFailed(8011)"), the last error in {@link #lastError}, a banner view in {@link #adView}
 * and a reward in {@link #reward}.
 */
public final class MaxMediatedNetwork {

    public final MaxAdapter adapter;
    public final List<String> events = new CopyOnWriteArrayList<>();
    public volatile MaxAdapter.InitializationStatus initializationStatus;
    public volatile MaxAdapterError lastError;
    public volatile View adView;
    public volatile MaxReward reward;

    private final Recorder recorder = new Recorder();
    private volatile Parameters lastResponse;

    private MaxMediatedNetwork(MaxAdapter adapter) {
        this.adapter = adapter;
    }

    /** Makes the adapter named (fully qualified class name) with its public (AppLovinSdk) constructor. */
    public static MaxMediatedNetwork create(String adapterClassName, AppLovinSdk sdk) throws ReflectiveOperationException {
        Class<? extends MaxAdapter> type = Class.forName(adapterClassName).asSubclass(MaxAdapter.class);
        return new MaxMediatedNetwork(type.getConstructor(AppLovinSdk.class).newInstance(sdk));
    }

    public void initialize(Activity activity, Bundle serverParameters) {
        adapter.initialize(new Parameters(null, null, serverParameters, null), activity, (status, message) -> {
            initializationStatus = status;
            events.add("onCompletion(" + status + ")");
        });
    }

    public void loadInterstitialAd(Activity activity, String adUnitId, String thirdPartyAdPlacementId,
                                   Bundle serverParameters, Bundle customParameters) {
        lastResponse = new Parameters(adUnitId, thirdPartyAdPlacementId, serverParameters, customParameters);
        ((MaxInterstitialAdapter) adapter).loadInterstitialAd(lastResponse, activity, recorder);
    }

    /** Shows the last loaded interstitial, with the parameters of its load. */
    public void showInterstitialAd(Activity activity) {
        ((MaxInterstitialAdapter) adapter).showInterstitialAd(lastResponse, activity, recorder);
    }

    public void loadRewardedAd(Activity activity, String adUnitId, String thirdPartyAdPlacementId,
                               Bundle serverParameters, Bundle customParameters) {
        lastResponse = new Parameters(adUnitId, thirdPartyAdPlacementId, serverParameters, customParameters);
        ((MaxRewardedAdapter) adapter).loadRewardedAd(lastResponse, activity, recorder);
    }

    /** Shows the last loaded rewarded ad, with the parameters of its load. */
    public void showRewardedAd(Activity activity) {
        ((MaxRewardedAdapter) adapter).showRewardedAd(lastResponse, activity, recorder);
    }

    public void loadAdViewAd(Activity activity, MaxAdFormat adFormat, String adUnitId, String thirdPartyAdPlacementId,
                             Bundle serverParameters, Bundle customParameters) {
        lastResponse = new Parameters(adUnitId, thirdPartyAdPlacementId, serverParameters, customParameters);
        ((MaxAdViewAdapter) adapter).loadAdViewAd(lastResponse, adFormat, activity, recorder);
    }

    public void destroy() {
        adapter.onDestroy();
    }

    private void failed(String name, MaxAdapterError error) {
        lastError = error;
        events.add(name + "(" + (error != null ? error.getCode() : "null") + ")");
    }

    private static final class Parameters implements MaxAdapterInitializationParameters, MaxAdapterResponseParameters {
        private final String adUnitId;
        private final String thirdPartyAdPlacementId;
        private final Bundle serverParameters;
        private final Bundle customParameters;

        Parameters(String adUnitId, String thirdPartyAdPlacementId, Bundle serverParameters, Bundle customParameters) {
            this.adUnitId = adUnitId;
            this.thirdPartyAdPlacementId = thirdPartyAdPlacementId;
            this.serverParameters = serverParameters != null ? serverParameters : new Bundle();
            this.customParameters = customParameters != null ? customParameters : new Bundle();
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public Bundle getServerParameters() {
            return serverParameters;
        }

        @Override
        public Bundle getCustomParameters() {
            return customParameters;
        }

        @Override
        public String getThirdPartyAdPlacementId() {
            return thirdPartyAdPlacementId;
        }
    }

    private final class Recorder implements MaxInterstitialAdapterListener, MaxRewardedAdapterListener, MaxAdViewAdapterListener {
        @Override public void onInterstitialAdLoaded() { events.add("onInterstitialAdLoaded"); }
        @Override public void onInterstitialAdLoadFailed(MaxAdapterError error) { failed("onInterstitialAdLoadFailed", error); }
        @Override public void onInterstitialAdDisplayed() { events.add("onInterstitialAdDisplayed"); }
        @Override public void onInterstitialAdDisplayFailed(MaxAdapterError error) { failed("onInterstitialAdDisplayFailed", error); }
        @Override public void onInterstitialAdClicked() { events.add("onInterstitialAdClicked"); }
        @Override public void onInterstitialAdHidden() { events.add("onInterstitialAdHidden"); }

        @Override public void onRewardedAdLoaded() { events.add("onRewardedAdLoaded"); }
        @Override public void onRewardedAdLoadFailed(MaxAdapterError error) { failed("onRewardedAdLoadFailed", error); }
        @Override public void onRewardedAdDisplayed() { events.add("onRewardedAdDisplayed"); }
        @Override public void onRewardedAdDisplayFailed(MaxAdapterError error) { failed("onRewardedAdDisplayFailed", error); }
        @Override public void onRewardedAdClicked() { events.add("onRewardedAdClicked"); }
        @Override public void onRewardedAdHidden() { events.add("onRewardedAdHidden"); }
        @Override public void onUserRewarded(MaxReward r) { reward = r; events.add("onUserRewarded"); }

        @Override public void onAdViewAdLoaded(View view) { adView = view; events.add("onAdViewAdLoaded"); }
        @Override public void onAdViewAdLoadFailed(MaxAdapterError error) { failed("onAdViewAdLoadFailed", error); }
        @Override public void onAdViewAdDisplayed() { events.add("onAdViewAdDisplayed"); }
        @Override public void onAdViewAdClicked() { events.add("onAdViewAdClicked"); }
    }
}
