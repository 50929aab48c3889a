package app.ads2;

import app.util.MainThreadRunner;

import ads.AdConfig2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.log.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import strings.Strings;

public final class InterstitialAdListener implements MaxAdListener {
    public final AppLovinInterstitialAd owner;
    public final AdConfig2 callback;

    public InterstitialAdListener(AppLovinInterstitialAd ad, AdConfig2 config) {
        owner = ad;
        callback = config;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, Strings.resolve("", ""));

        Strings.get("", "");
        Strings.get("", "");
        MainThreadRunner.runOnMainThread(new AdStateTask(owner, 0));
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Intrinsics.checkNotNullParameter(ad, Strings.resolve("", ""));
        Intrinsics.checkNotNullParameter(error, Strings.resolve("", ""));
        Strings.get("", "");
        Strings.get("", "");
        AppLogger logger = AppLogger.instance;
        String message = error.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, Strings.get("", ""));
        logger.getClass();
        AppLogger.logRecord(callback, message);
        MainThreadRunner.runOnMainThread(new AdStateTask(owner, 3));
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, Strings.resolve("", ""));
        Strings.get("", "");
        Strings.get("", "");
        MainThreadRunner.runOnMainThread(new AdStateTask(owner, 1));
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, Strings.resolve("", ""));
        Strings.get("", "");
        Strings.resolve("", "");
        MainThreadRunner.runOnMainThread(new AdStateTask(owner, 2));
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        Intrinsics.checkNotNullParameter(adUnitId, Strings.resolve("", ""));
        Intrinsics.checkNotNullParameter(error, Strings.resolve("", ""));
        Strings.get("", "");
        Strings.get("", "");
        AppLogger logger = AppLogger.instance;
        String message = error.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, Strings.get("", ""));
        logger.getClass();
        AppLogger.logRecord(callback, message);
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, Strings.resolve("", ""));
        Strings.get("", "");
        ad.getRevenue();
    }
}
