/*
 * Turns the MAX callbacks of a shown rewarded ad into events on the owner. Click, display, hide
 * and display failure each post an AdStateTask with the matching LoadedAd code through
 * MainThreadRunner. The reward posts SwitchLambda kind 27 with the MaxReward. Both kinds of
 * failure are logged against the config. onAdLoaded and the video start and completion callbacks
 * do nothing.
 */
package app.ads3;

import ads.AdConfig2;
import ads.core.LoadedAd;

import app.ads2.AdStateTask;
import app.log.AppLogger;

import app.util.MainThreadRunner;

import app.wallpaper.SwitchLambda;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import strings.Strings;

public final class RewardedAdListener implements MaxRewardedAdListener {

    public final AppLovinRewardedAd owner;
    public final AdConfig2 config;

    public RewardedAdListener(AppLovinRewardedAd owner, AdConfig2 config) {
        this.owner = owner;
        this.config = config;
    }

    // ---------------------------------------------------------------------------------------------
    //  MaxAdListener
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onAdClicked(MaxAd ad) {
        Strings.resource("", "");
        Strings.resource("", "");
        MainThreadRunner.runOnMainThread(new AdStateTask(owner, LoadedAd.CLICKED));
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Strings.resource("", "");
        Strings.resource("", "");
        // A null error or message is logged as an empty string, so logRecord never gets null.
        String msg = error != null ? error.getMessage() : null;
        AppLogger.logRecord(config, msg != null ? msg : "");
        // AdPlacementActivity.onAdEvent closes the placement on this code and on HIDDEN.
        MainThreadRunner.runOnMainThread(new AdStateTask(owner, LoadedAd.DISPLAY_FAILED));
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Strings.resource("", "");
        Strings.resource("", "");
        MainThreadRunner.runOnMainThread(new AdStateTask(owner, LoadedAd.DISPLAYED));
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Strings.resource("", "");
        Strings.fallback("", "");
        // HIDDEN is the other code on which AdPlacementActivity closes.
        MainThreadRunner.runOnMainThread(new AdStateTask(owner, LoadedAd.HIDDEN));
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Strings.resource("", "");
        Strings.resource("", "");
        String msg = error != null ? error.getMessage() : null;
        // A load failure is only logged, and no event reaches the owner.
        AppLogger.logRecord(config, msg != null ? msg : "");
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
        // The reward is the only event not sent as an AdStateTask; kind 27 passes the MaxReward
        // along with the owner.
        MainThreadRunner.runOnMainThread(new SwitchLambda(27, owner, reward));
    }
}
