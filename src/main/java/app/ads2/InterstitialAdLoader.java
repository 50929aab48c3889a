/*
 * Loads a MAX interstitial for the unit in config. load first checks that the MAX SDK has started
 * and that the context is an Activity. It then creates the MaxInterstitialAd, attaches an
 * InterstitialLoadListener and starts loading. Results arrive through that listener, failures
 * found before any request go to onLoadFailed, and destroy releases the ad.
 */
package app.ads2;

import ads.AdConfig2;
import ads.AdError2;
import ads.AdProvider;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxInterstitialAd;

import ads.maxsdk.MaxSdkState;

import app.util.DebuggableChecker;

import kotlin.jvm.internal.Intrinsics;

import strings.Strings;

public final class InterstitialAdLoader extends AdProvider {
    public static final int TYPE_INTERSTITIAL = 0;
    public MaxInterstitialAd interstitialAd;

    static {
        Strings.get("", "");
    }

    public InterstitialAdLoader(AdConfig2 config) {
        super(config);
        Intrinsics.checkNotNullParameter(config, Strings.resolve("", ""));
    }

    @Override
    public final void destroy() {
        MaxInterstitialAd ad = interstitialAd;
        if (ad != null) {
            ad.destroy();
        }

        // Clearing the field makes a second destroy do nothing.
        interstitialAd = null;
    }

    @Override
    public final void load(Context context, ViewGroup group) {
        Strings.resolve("", "");

        // MaxSdkState.initialized is set by AdSdkCallbacks once the SDK has started. Before that,
        // a debuggable build throws, while other builds report error 110001 and return.
        if (!MaxSdkState.initialized) {
            if (DebuggableChecker.isDebuggable()) {
                throw new RuntimeException(Strings.get("", ""));
            } else {
                String message = Strings.get("", "");
                Strings.resolve("", "");
                onLoadFailed(7, new AdError2(110001, message));
            }
        } else if (!(context instanceof Activity)) {
            String message = Strings.resolve("", "");
            Strings.resolve("", "");
            onLoadFailed(7, new AdError2(14002, message));
        } else {
            interstitialAd = new MaxInterstitialAd(config.adUnitId, (Activity) context);
            MaxInterstitialAd createdAd = interstitialAd;
            if (createdAd != null) {
                // The listener is attached before loadAd, so the load result reaches the owner.
                createdAd.setListener(new InterstitialLoadListener(this));
            }

            MaxInterstitialAd loadingAd = interstitialAd;
            if (loadingAd != null) {
                loadingAd.loadAd();
            }

            Strings.get("", "");
        }
    }
}
