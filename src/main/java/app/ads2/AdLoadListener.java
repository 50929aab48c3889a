package app.ads2;

import app.util.MainThreadRunner;

import ads.AdConfig2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.log.AppLogger;

import app.wallpaper.SwitchLambda;

import kotlin.jvm.internal.Intrinsics;

import strings.Strings;

public final class AdLoadListener implements MaxAdListener {
    public final InterstitialAdHolder owner;

    public AdLoadListener(InterstitialAdHolder adHolder) {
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
        MainThreadRunner.runOnMainThread(new SwitchLambda(25, owner, error));
        AppLogger logger = AppLogger.instance;
        AdConfig2 callback = owner.config;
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
        MainThreadRunner.runOnMainThread(new SwitchLambda(26, owner, ad));
    }
}
