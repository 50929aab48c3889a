// Stand-in for the AppLovin MAX SDK (not served here): only the members this app calls.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinTestHooks;

/**
 * A MAX rewarded ad (see FullscreenAd): a show also rewards the user with {@link AppLovinTestHooks#rewardAmount}.
 * Each getInstance() call gives a new ad object.
 */
public class MaxRewardedAd extends FullscreenAd<MaxRewardedAdListener> {

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId, MaxAdFormat.REWARDED);
    }

    /**
     * The SDK keeps one shared instance per ad unit id, so there a second call gets the first
     * call's listener and loaded ad.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    public void showAd() {
        final MaxReward reward = new MaxReward(AppLovinTestHooks.rewardAmount);
        show((l, shown) -> {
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
}
