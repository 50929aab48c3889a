/*
 * Bridges MAX mediation calls to Appnext ad objects. `initialize` starts the Appnext SDK with the
 * activity. Each load method builds a fresh wrapper and stores it in a field, and the show methods
 * call `showAd` on whatever wrapper the latest load stored, so a load must come before the show
 * for the same format. The interstitial path chooses between two wrapper kinds by a "type" custom
 * parameter. `onDestroy` releases every wrapper that has been created.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;

import com.applovin.mediation.MaxAdFormat;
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
import com.appnext.base.Appnext;

import java.util.Objects;

public final class AppNextMediationAdapter
        extends MediationAdapterBase
        implements
        MaxAdViewAdapter,
        MaxInterstitialAdapter,
        MaxRewardedAdapter {

    /**
     * Each field holds the wrapper from the latest load of its format, stays null until that first
     * load, and is overwritten, not released, by a later load.
     */
    private AppNextMaxBannerView bannerView;
    private AppNextMaxRewarded rewardedVideo;
    private AppNextMaxInterstitial interstitial;
    private AppNextMaxFullScreen fullScreenVideo;

    public AppNextMediationAdapter(AppLovinSdk sdk) {
        super(sdk);
    }

    @Override
    public void initialize(MaxAdapterInitializationParameters maxAdapterInitializationParameters, Activity activity, OnCompletionListener onCompletionListener) {
        // The listener hears INITIALIZING before `Appnext.init` and INITIALIZED_SUCCESS after it,
        // and both calls are skipped when the listener is null; no failure status is ever
        // reported.
        if (onCompletionListener != null)
            onCompletionListener.onCompletion(MaxAdapter.InitializationStatus.INITIALIZING, "AppNextInitSTart");
        Appnext.init(activity);
        if (onCompletionListener != null)
            onCompletionListener.onCompletion(MaxAdapter.InitializationStatus.INITIALIZED_SUCCESS, "AppNextInitDone");
    }

    @Override
    public String getAdapterVersion() {
        // Adapter and SDK versions return the same fixed string.
        return "2.7.0.473";
    }

    @Override
    public String getSdkVersion() {
        return "2.7.0.473";
    }

    @Override
    public void loadAdViewAd(MaxAdapterResponseParameters parameters, MaxAdFormat adFormat, Activity activity, MaxAdViewAdapterListener maxAdViewAdapterListener) {
        // A null activity or null parameters end the call without any listener callback, so the
        // caller receives neither a load nor a failure event.
        if (activity == null || parameters == null) return;
        // The banner view is built with the application context, while the activity itself is
        // passed on to `startMediation`.
        Context context = activity.getApplicationContext();
        bannerView = new AppNextMaxBannerView(context);
        bannerView.setPlacementId(parameters.getThirdPartyAdPlacementId());
        bannerView.startMediation(parameters, adFormat, activity, maxAdViewAdapterListener);
    }

    @Override
    public void loadInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity, MaxInterstitialAdapterListener maxInterstitialAdapterListener) {
        // The type starts as "interstitial" and is replaced by the bundle's "type" value only when
        // that key exists; for example, no custom parameters gives "interstitial", and type
        // "full_screen" selects the full-screen video wrapper.
        Object adType = "interstitial";
        if (parameters != null) {
            BaseBundle customParameters = parameters.getCustomParameters();
            if (customParameters != null) {
                adType = customParameters.get("type");
                if (adType == null) {
                    adType = "interstitial";
                }
            }
        }
        if (activity == null || parameters == null) return;
        // A null or empty placement id reports NO_FILL instead of building a wrapper, which also
        // guarantees the `requireNonNull` checks below cannot throw.
        if (parameters.getThirdPartyAdPlacementId() == null || (!(parameters.getThirdPartyAdPlacementId().length() > 0))) {
            maxInterstitialAdapterListener.onInterstitialAdLoadFailed(MaxAdapterError.NO_FILL);
            return;
        }
        if (adType.equals("interstitial")) {
            String thirdPartyAdPlacementId = parameters.getThirdPartyAdPlacementId();
            Objects.requireNonNull(thirdPartyAdPlacementId);
            interstitial = new AppNextMaxInterstitial(activity, thirdPartyAdPlacementId);
            // The wrapper receives the parameters and listener through `loadAdapterAd`, and the
            // request is started by the separate `loadAd` call that follows.
            interstitial.loadAdapterAd(parameters, activity, maxInterstitialAdapterListener);
            interstitial.loadAd();
            return;
        }
        if (adType.equals("full_screen")) {
            String thirdPartyAdPlacementId = parameters.getThirdPartyAdPlacementId();
            Objects.requireNonNull(thirdPartyAdPlacementId);
            fullScreenVideo = new AppNextMaxFullScreen(activity, thirdPartyAdPlacementId);
            fullScreenVideo.loadAdapterAd(parameters, activity, maxInterstitialAdapterListener);
            fullScreenVideo.loadAd();
            return;
        }
        // Any other type value ends in NO_FILL; `equals` is case-sensitive, and a non-String
        // bundle value never matches either literal.
        maxInterstitialAdapterListener.onInterstitialAdLoadFailed(MaxAdapterError.NO_FILL);
    }

    @Override
    public void loadRewardedAd(MaxAdapterResponseParameters parameters, Activity activity, MaxRewardedAdapterListener maxRewardedAdapterListener) {
        // Null activity or parameters return silently, and a null placement id throws
        // NullPointerException from `requireNonNull` rather than reporting NO_FILL.
        if (activity == null || parameters == null) return;
        String thirdPartyAdPlacementId = parameters.getThirdPartyAdPlacementId();
        Objects.requireNonNull(thirdPartyAdPlacementId);
        rewardedVideo = new AppNextMaxRewarded(activity, thirdPartyAdPlacementId);
        rewardedVideo.loadAdapterAd(parameters, activity, maxRewardedAdapterListener);
    }

    @Override
    public void onDestroy() {
        // Each wrapper is released only if its format was loaded, and the fields keep their
        // references afterwards.
        if (fullScreenVideo != null) {
            fullScreenVideo.destroyAdapter();
        }
        if (interstitial != null) {
            interstitial.destroyAdapter();
        }
        if (rewardedVideo != null) {
            rewardedVideo.destroyAdapter();
        }
        if (bannerView != null) {
            bannerView.destroyAdapter();
        }
    }

    @Override
    public void showInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity, MaxInterstitialAdapterListener maxInterstitialAdapterListener) {
        Object adType;
        if (activity == null || parameters == null) return;
        // Show returns silently, with no display-failure callback, on a null activity, null
        // parameters, or a null or empty placement id.
        if (parameters.getThirdPartyAdPlacementId() == null || parameters.getThirdPartyAdPlacementId().length() <= 0) return;
        BaseBundle customParameters = parameters.getCustomParameters();
        // The type is resolved the same way as in `loadInterstitialAd`, so the show reaches the
        // wrapper built by the matching load only when it receives the same custom parameters.
        if (customParameters == null || (adType = customParameters.get("type")) == null) {
            adType = "interstitial";
        }
        if (adType.equals("interstitial")) {
            interstitial.showAd();
        } else if (adType.equals("full_screen")) {
            // A type other than the two known values shows nothing and calls no listener method.
            fullScreenVideo.showAd();
        }
    }

    @Override
    public void showRewardedAd(MaxAdapterResponseParameters parameters, Activity activity, MaxRewardedAdapterListener maxRewardedAdapterListener) {
        // The parameters, activity and listener are ignored; the wrapper stored by the latest
        // `loadRewardedAd` is shown.
        rewardedVideo.showAd();
    }
}
