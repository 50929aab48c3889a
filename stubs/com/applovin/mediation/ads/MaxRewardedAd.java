// Stand-in for the AppLovin MAX SDK (not served here): only the members this app calls.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinTestHooks;

/**
 * Loads at once (the callback is posted to the main looper); a show is displayed, pays its revenue, rewards the user
 * with {@link AppLovinTestHooks#rewardAmount} and is closed at once. {@link AppLovinTestHooks#nextLoadError} makes a
 * load fail. Each getInstance() call gives a new ad object.
 */
public class MaxRewardedAd {

    private final String adUnitId;
    private volatile MaxRewardedAdListener listener;
    private volatile MaxAdRevenueListener revenueListener;
    private volatile MaxAd ad;
    private volatile boolean ready;
    private volatile boolean destroyed;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void loadAd() {
        final MaxError error = AppLovinTestHooks.takeNextLoadError();
        final MaxAd loaded = error != null ? null
                : new MaxAd(adUnitId, MaxAdFormat.REWARDED, AppLovinTestHooks.networkName, AppLovinTestHooks.revenue);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            MaxRewardedAdListener l = listener;
            if (error != null) {
                ready = false;
                if (l != null) l.onAdLoadFailed(adUnitId, error);
                return;
            }
            ad = loaded;
            ready = true;
            if (l != null) l.onAdLoaded(loaded);
        });
    }

    /** Not called by the app itself; it is how a rewarded ad reaches onUserRewarded. */
    public void showAd() {
        if (!isReady()) {
            Log.w("MaxRewardedAd", "showAd() before the ad is ready: " + adUnitId);
            return;
        }
        ready = false;
        final MaxAd shown = ad;
        final MaxReward reward = new MaxReward(AppLovinTestHooks.rewardAmount);
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxRewardedAdListener l = listener;
            if (l != null) {
                l.onAdDisplayed(shown);
                l.onRewardedVideoStarted(shown);
            }
            MaxAdRevenueListener r = revenueListener;
            if (r != null) r.onAdRevenuePaid(shown);
            l = listener;
            if (l != null) {
                l.onRewardedVideoCompleted(shown);
                l.onUserRewarded(shown, reward);
                l.onAdHidden(shown);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        ready = false;
    }
}
