/*
 * Each instance is a deferred ad callback whose three Object slots mean different things per kind
 * and are cast only when used. Kinds 9 and 10 hold a provider and a MaxAd. Kind 11 holds the Oh
 * ad, the response parameters and the listener. Every other kind holds the Oh ad and the listener.
 * invoke does the step and always returns Unit.
 */
package app.lazygrid;

import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

import ads.AdProvider;
import ads.applovin.AdEvent;
import app.util.MainThreadRunner;
import app.wall.ads.AdCallbackAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ohad.OhAd;

/**
 * Ad steps run on the main thread, one kind per use: 9 a MAX banner, 10 a MAX MREC failed to display (its listeners
 * hear it); 11 the Oh ad loads its request's placement, 12 the loaded Oh ad shows (then closes: AdCallbackAction
 * kind 0).
 */
public final class LambdaTask implements Function0<Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public LambdaTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 9:
            case 10:
                // Kinds 9 and 10 run the same code: an AdEvent for the provider and the ad, with
                // code 5.
                new AdEvent((AdProvider) first, (MaxAd) second, 5).invoke();
                break;
            case 11: {
                // The ad loads for the placement that the request names, and fails without one
                OhAd ad = (OhAd) first;
                MaxInterstitialAdapterListener listener = (MaxInterstitialAdapterListener) third;
                // The placement is stored on the ad, not only checked, because the show branch
                // reads the same field; TextUtils.isEmpty treats null and "" alike.
                ad.placementId = ((MaxAdapterResponseParameters) second).getThirdPartyAdPlacementId();
                if (TextUtils.isEmpty(ad.placementId)) {
                    listener.onInterstitialAdLoadFailed(MaxAdapterError.NO_FILL);
                } else {
                    listener.onInterstitialAdLoaded();
                }
                break;
            }
            // Every kind other than 9, 10 and 11 lands here, not only 12.
            default: {
                OhAd ad = (OhAd) first;
                MaxInterstitialAdapterListener listener = (MaxInterstitialAdapterListener) second;
                // If no load step ever stored a placement, the listener hears AD_DISPLAY_FAILED
                // and gets no display callback.
                if (TextUtils.isEmpty(ad.placementId)) {
                    listener.onInterstitialAdDisplayFailed(MaxAdapterError.AD_DISPLAY_FAILED);
                    break;
                }
                listener.onInterstitialAdDisplayed();
                // The action is queued after the display callback, so the listener always hears
                // that the ad was displayed before any callback from this action.
                MainThreadRunner.runOnMainThread(new AdCallbackAction(0, ad, listener));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
