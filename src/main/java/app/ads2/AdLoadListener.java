package app.ads2;

import app.util.MainThreadRunner;

import app.ads.AdConfig2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.log.AppLogger;

import app.wallpaper.SwitchLambda;

import app.check.Intrinsics;

import app.strings.ResourceStrings;

public final class AdLoadListener implements MaxAdListener {
    public final InterstitialAdHolder owner;

    public AdLoadListener(InterstitialAdHolder adHolder) {
        owner = adHolder;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        ResourceStrings.get("", "");
        ResourceStrings.resolve("", "");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        ResourceStrings.get("", "");
        ResourceStrings.get("", "");
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        ResourceStrings.get("", "");
        ResourceStrings.get("", "");
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        ResourceStrings.get("", "");
        ResourceStrings.resolve("", "");
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        Intrinsics.checkNotNullParameter(adUnitId, ResourceStrings.resolve("", ""));
        Intrinsics.checkNotNullParameter(error, ResourceStrings.resolve("", ""));
        ResourceStrings.get("", "");
        error.getMessage();
        MainThreadRunner.runOnMainThread(new SwitchLambda(25, owner, error));
        AppLogger logger = AppLogger.instance;
        AdConfig2 callback = owner.config;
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
        MainThreadRunner.runOnMainThread(new SwitchLambda(26, owner, ad));
    }
}
