package app.ads2;

import app.util.MainThreadRunner;

import app.ads.AdConfig2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.log.AppLogger;

import app.check.Intrinsics;

import app.strings.ResourceStrings;

public final class InterstitialAdListener implements MaxAdListener {
    public final AppLovinInterstitialAd owner;
    public final AdConfig2 callback;

    public InterstitialAdListener(AppLovinInterstitialAd ad, AdConfig2 config) {
        owner = ad;
        callback = config;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, ResourceStrings.resolve("", ""));

        ResourceStrings.get("", "");
        ResourceStrings.get("", "");
        MainThreadRunner.runOnMainThread(new AdStateTask(owner, 0));
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Intrinsics.checkNotNullParameter(ad, ResourceStrings.resolve("", ""));
        Intrinsics.checkNotNullParameter(error, ResourceStrings.resolve("", ""));
        ResourceStrings.get("", "");
        ResourceStrings.get("", "");
        AppLogger logger = AppLogger.instance;
        String message = error.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, ResourceStrings.get("", ""));
        logger.getClass();
        AppLogger.logRecord(callback, message);
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, ResourceStrings.resolve("", ""));
        ResourceStrings.get("", "");
        ResourceStrings.get("", "");
        MainThreadRunner.runOnMainThread(new AdStateTask(owner, 1));
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, ResourceStrings.resolve("", ""));
        ResourceStrings.get("", "");
        ResourceStrings.resolve("", "");
        MainThreadRunner.runOnMainThread(new AdStateTask(owner, 2));
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        Intrinsics.checkNotNullParameter(adUnitId, ResourceStrings.resolve("", ""));
        Intrinsics.checkNotNullParameter(error, ResourceStrings.resolve("", ""));
        ResourceStrings.get("", "");
        ResourceStrings.get("", "");
        AppLogger logger = AppLogger.instance;
        String message = error.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, ResourceStrings.get("", ""));
        logger.getClass();
        AppLogger.logRecord(callback, message);
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, ResourceStrings.resolve("", ""));
        ResourceStrings.get("", "");
        ad.getRevenue();
    }
}
