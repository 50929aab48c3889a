/*
 * Receives MAX rewarded-ad callbacks for one RewardedAdLoader. Only the two load results act on
 * anything. Success posts an AdCallbackAction carrying the loader and the ad to the main thread.
 * Failure posts a SwitchLambda carrying the loader and the error, then logs the error message
 * against the loader's config. The display, click, hide, video and reward callbacks make Strings
 * calls and nothing more.
 */
package app.ads3;

import app.log.AppLogger;

import app.util.MainThreadRunner;

import app.wall.ads.AdCallbackAction;

import app.wallpaper.SwitchLambda;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import strings.Strings;

public final class RewardedLoadListener implements MaxRewardedAdListener {

    /**
     * Every callback targets this loader, and its config is read when logging a failure.
     */
    public final RewardedAdLoader loader;

    public RewardedLoadListener(RewardedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Strings.resource("", "");
        Strings.resource("", "");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Strings.resource("", "");
        Strings.resource("", "");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Strings.resource("", "");
        Strings.resource("", "");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Strings.resource("", "");
        Strings.fallback("", "");
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Strings.resource("", "");
        Strings.fallback("", "");
        // The loaded ad is handed over inside a main-thread action rather than passed to the
        // loader directly.
        MainThreadRunner.runOnMainThread(new AdCallbackAction(1, loader, ad));
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Strings.resource("", "");
        if (error != null) {
            error.getMessage();
        }
        // The failure is posted before logging, so the log record is written on the calling thread
        // while the posted action runs later.
        MainThreadRunner.runOnMainThread(new SwitchLambda(28, loader, error));
        // A null error or a null message is logged as an empty string rather than skipped.
        String msg = error != null ? error.getMessage() : null;
        AppLogger.logRecord(loader.config, msg != null ? msg : "");
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
        Strings.resource("", "");
        Strings.resource("", "");
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        Strings.resource("", "");
        Strings.resource("", "");
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        Strings.resource("", "");
        Strings.resource("", "");
    }
}
