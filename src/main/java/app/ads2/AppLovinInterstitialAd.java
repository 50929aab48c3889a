/*
 * Adapts a loaded AppLovin MAX interstitial to the LoadedAd base type. The MaxAd supplies the
 * network name and revenue, while the MaxInterstitialAd is the object that is shown and destroyed.
 * The constructor attaches two listeners to the interstitial before show can be called: an
 * InterstitialAdListener, which reports ad state back to this object, and a revenue listener of
 * type TYPE_INTERSTITIAL.
 */
package app.ads2;

import ads.core.LoadedAd;
import ads.AdConfig2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.wallpaper.hd4k.center.live.R;

import kotlin.jvm.internal.Intrinsics;

import app.ads4.AdPlacementActivity;

import strings.Strings;

public final class AppLovinInterstitialAd extends LoadedAd {
    public static final int TYPE_INTERSTITIAL = 0;
    public final MaxAd maxAd;
    public final MaxInterstitialAd interstitialAd;

    static {
        Strings.get("", "");
    }

    public AppLovinInterstitialAd(AdConfig2 config, MaxAd ad, MaxInterstitialAd interstitialAd) {
        super(config);
        Intrinsics.checkNotNullParameter(config, Strings.resolve("", ""));
        Intrinsics.checkNotNullParameter(ad, Strings.resolve("", ""));
        Strings.get("", "");
        maxAd = ad;
        this.interstitialAd = interstitialAd;
        interstitialAd.setListener(new InterstitialAdListener(this, config));
        interstitialAd.setRevenueListener(new AdRevenueListener(TYPE_INTERSTITIAL));
    }

    @Override
    public final String getNetworkName() {
        String networkName = maxAd.getNetworkName();
        Intrinsics.checkNotNullExpressionValue(networkName, Strings.get("", ""));
        return networkName;
    }

    @Override
    public final double getRevenue() {
        return maxAd.getRevenue();
    }

    @Override
    public final void destroy() {
        interstitialAd.destroy();
    }

    @Override
    public final void show(AdPlacementActivity activity) {
        interstitialAd.showAd();

        try {
            // Replaces the activity's transition with two app animation resources; any Throwable
            // is caught and discarded, so show still returns normally after showAd.
            activity.overridePendingTransition(R.anim.rkioqgg, R.anim.oygjrb);
        } catch (Throwable e) {
            e.toString();
        }

    }
}
