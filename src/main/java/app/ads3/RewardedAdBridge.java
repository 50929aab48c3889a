package app.ads3;

import ads.AdConfig2;

import app.ads2.AdStateTask;
import app.log.AppLogger;

import app.util.MainThreadRunner;

import app.wallpaper.SwitchLambda;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import strings.Strings;

public final class RewardedAdBridge implements MaxRewardedAdListener {

    public final RewardedAdAdapter adapter;
    public final AdConfig2 listener;

    public RewardedAdBridge(RewardedAdAdapter adapter, AdConfig2 listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    // ---------------------------------------------------------------------------------------------
    //  MaxAdListener
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onAdClicked(MaxAd ad) {
        Strings.resource("", "");
        Strings.resource("", "");
        MainThreadRunner.runOnMainThread(new AdStateTask(adapter, 0));
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Strings.resource("", "");
        Strings.resource("", "");
        String msg = error != null ? error.getMessage() : null;
        AppLogger.logRecord(listener, msg != null ? msg : "");
        MainThreadRunner.runOnMainThread(new AdStateTask(adapter, 3));
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Strings.resource("", "");
        Strings.resource("", "");
        MainThreadRunner.runOnMainThread(new AdStateTask(adapter, 1));
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Strings.resource("", "");
        Strings.fallback("", "");
        MainThreadRunner.runOnMainThread(new AdStateTask(adapter, 2));
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Strings.resource("", "");
        Strings.resource("", "");
        String msg = error != null ? error.getMessage() : null;
        AppLogger.logRecord(listener, msg != null ? msg : "");
    }

    // ---------------------------------------------------------------------------------------------
    //  MaxRewardedAdListener
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        MainThreadRunner.runOnMainThread(new SwitchLambda(27, adapter, reward));
    }
}
