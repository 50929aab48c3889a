/*
 * Turns MAX interstitial callbacks for one AppLovinInterstitialAd into state changes. A click, a
 * display, a display failure and a hide each post an AdStateTask through MainThreadRunner, holding
 * the owner and a LoadedAd constant, so the owner's state is updated on the main thread. Both
 * failure callbacks first log the error message against config with AppLogger. Load success and
 * load failure post nothing.
 */
package app.ads2;

import app.util.MainThreadRunner;

import ads.AdConfig2;
import ads.core.LoadedAd;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.log.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import strings.Strings;

public final class InterstitialAdListener implements MaxAdListener {
    public final AppLovinInterstitialAd owner;
    /**
     * Used only as the context for AppLogger records.
     */
    public final AdConfig2 config;

    public InterstitialAdListener(AppLovinInterstitialAd ad, AdConfig2 config) {
        owner = ad;
        this.config = config;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        // checkNotNullParameter throws if MAX passes a null ad, so no task is posted in that case.
        Intrinsics.checkNotNullParameter(ad, Strings.resolve("", ""));

        Strings.get("", "");
        Strings.get("", "");
        MainThreadRunner.runOnMainThread(new AdStateTask(owner, LoadedAd.CLICKED));
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Intrinsics.checkNotNullParameter(ad, Strings.resolve("", ""));
        Intrinsics.checkNotNullParameter(error, Strings.resolve("", ""));
        Strings.get("", "");
        Strings.get("", "");
        String message = error.getMessage();
        // A null message from MaxError throws here, before anything is logged or the
        // display-failed state is posted.
        Intrinsics.checkNotNullExpressionValue(message, Strings.get("", ""));
        AppLogger.logRecord(config, message);
        MainThreadRunner.runOnMainThread(new AdStateTask(owner, LoadedAd.DISPLAY_FAILED));
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, Strings.resolve("", ""));
        Strings.get("", "");
        Strings.get("", "");
        MainThreadRunner.runOnMainThread(new AdStateTask(owner, LoadedAd.DISPLAYED));
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, Strings.resolve("", ""));
        Strings.get("", "");
        Strings.resolve("", "");
        MainThreadRunner.runOnMainThread(new AdStateTask(owner, LoadedAd.HIDDEN));
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        // Load failures are logged only; no AdStateTask is posted to the owner.
        Intrinsics.checkNotNullParameter(adUnitId, Strings.resolve("", ""));
        Intrinsics.checkNotNullParameter(error, Strings.resolve("", ""));
        Strings.get("", "");
        Strings.get("", "");
        String message = error.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, Strings.get("", ""));
        AppLogger.logRecord(config, message);
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, Strings.resolve("", ""));
        Strings.get("", "");
        ad.getRevenue();
    }
}
