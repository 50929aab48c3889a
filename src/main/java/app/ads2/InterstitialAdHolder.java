package app.ads2;

import app.ads.AdConfig2;
import app.ads.AdError2;
import app.ads.AdProvider;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxInterstitialAd;

import app.sdk.MaxSdkState;

import app.util.DebuggableChecker;

import app.check.Intrinsics;

import app.strings.ResourceStrings;

public final class InterstitialAdHolder extends AdProvider {
    public static final int TYPE_INTERSTITIAL = 0;
    public MaxInterstitialAd interstitialAd;

    static {
        ResourceStrings.get("", "");
    }

    public InterstitialAdHolder(AdConfig2 callback) {
        super(callback);
        Intrinsics.checkNotNullParameter(callback, ResourceStrings.resolve("", ""));
    }

    @Override
    public final void destroy() {
        MaxInterstitialAd ad = interstitialAd;
        if (ad != null) {
            ad.destroy();
        }

        interstitialAd = null;
    }

    @Override
    public final void load(Context context, ViewGroup group) {
        ResourceStrings.resolve("", "");

        if (!MaxSdkState.initialized) {
            if (DebuggableChecker.isDebuggable()) {
                throw new RuntimeException(ResourceStrings.get("", ""));
            } else {
                String message = ResourceStrings.get("", "");
                ResourceStrings.resolve("", "");
                postEvent(7, new AdError2(110001, message));
            }
        } else if (!(context instanceof Activity)) {
            String message = ResourceStrings.resolve("", "");
            ResourceStrings.resolve("", "");
            postEvent(7, new AdError2(14002, message));
        } else {
            interstitialAd = new MaxInterstitialAd(config.adUnitId, (Activity) context);
            MaxInterstitialAd createdAd = interstitialAd;
            if (createdAd != null) {
                createdAd.setListener(new AdLoadListener(this));
            }

            MaxInterstitialAd loadingAd = interstitialAd;
            if (loadingAd != null) {
                loadingAd.loadAd();
            }

            ResourceStrings.get("", "");
        }
    }
}
