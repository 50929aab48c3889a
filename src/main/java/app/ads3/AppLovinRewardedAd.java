/*
 * Wraps a loaded MAX rewarded ad as a LoadedAd. The constructor attaches a RewardedAdListener,
 * which turns MAX events into LoadedAd events, and an AdRevenueListener of kind 1. The network and
 * revenue getters read from the MaxAd given at construction.
 */
package app.ads3;

import ads.core.LoadedAd;
import ads.AdConfig2;

import app.ads2.AdRevenueListener;
import app.ads4.AdPlacementActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxRewardedAd;

import strings.Strings;

public final class AppLovinRewardedAd extends LoadedAd {

    public static final int defaultType;

    public final MaxAd maxAd;
    public final MaxRewardedAd rewardedAd;

    static {
        defaultType = 0;
        Strings.resource("", "");
    }

    public AppLovinRewardedAd(AdConfig2 config, MaxAd maxAd, MaxRewardedAd rewardedAd) {
        super(config);
        Strings.resource("", "");
        this.maxAd = maxAd;
        this.rewardedAd = rewardedAd;
        // The listeners are attached at construction, so the events of any later showAd reach this
        // instance.
        rewardedAd.setListener(new RewardedAdListener(this, config));
        rewardedAd.setRevenueListener(new AdRevenueListener(1));
    }

    @Override
    public String getNetworkName() {
        String networkName = maxAd.getNetworkName();
        return networkName;
    }

    @Override
    public double getRevenue() {
        return maxAd.getRevenue();
    }

    @Override
    public void destroy() {
        rewardedAd.destroy();
    }

    @Override
    public void show(AdPlacementActivity activity) {
        // The activity is not used here: MAX shows the ad itself, and its events come back through
        // the listener set in the constructor.
        rewardedAd.showAd();
    }
}
