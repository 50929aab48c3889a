/*
 * Receives the MAX callbacks of the interstitial created by InterstitialAdLoader. Only load
 * results are acted on. Each is handed to the main thread as a SwitchLambda carrying the owner and
 * either the error or the ad, and a load failure is also logged against the owner's config. The
 * click, display and hide callbacks do nothing with their arguments.
 */
package app.ads2;

import app.util.MainThreadRunner;


import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.log.AppLogger;

import app.wallpaper.SwitchLambda;

import kotlin.jvm.internal.Intrinsics;

import strings.Strings;

public final class InterstitialLoadListener implements MaxAdListener {
    public final InterstitialAdLoader owner;

    public InterstitialLoadListener(InterstitialAdLoader adHolder) {
        owner = adHolder;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        Strings.get("", "");
        Strings.resolve("", "");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Strings.get("", "");
        Strings.get("", "");
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        Strings.get("", "");
        Strings.get("", "");
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        Strings.get("", "");
        Strings.resolve("", "");
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        Intrinsics.checkNotNullParameter(adUnitId, Strings.resolve("", ""));
        Intrinsics.checkNotNullParameter(error, Strings.resolve("", ""));
        Strings.get("", "");
        error.getMessage();
        // The failure is posted to the main thread as SwitchLambda kind 25. The message is then
        // logged here without waiting for that posted work.
        MainThreadRunner.runOnMainThread(new SwitchLambda(25, owner, error));
        String message = error.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, Strings.get("", ""));
        AppLogger.logRecord(owner.config, message);
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, Strings.resolve("", ""));
        Strings.get("", "");
        ad.getRevenue();
        // Kind 26 carries the loaded MaxAd to the owner on the main thread.
        MainThreadRunner.runOnMainThread(new SwitchLambda(26, owner, ad));
    }
}
