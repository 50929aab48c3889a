package app.ads2;

import app.ads.AdBase;
import app.ads.AdConfig2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.wallpaper.hd4k.center.live.R;

import app.check.Intrinsics;

import app.ads4.AdPlacementActivity;

import app.strings.ResourceStrings;

public final class AppLovinInterstitialAd extends AdBase {
    public static final int TYPE_INTERSTITIAL = 0;
    public final MaxAd maxAd;
    public final MaxInterstitialAd interstitialAd;

    static {
        ResourceStrings.get("", "");
    }

    public AppLovinInterstitialAd(AdConfig2 callback, MaxAd ad, MaxInterstitialAd interstitialAd) {
        super(callback);
        Intrinsics.checkNotNullParameter(callback, ResourceStrings.resolve("", ""));
        Intrinsics.checkNotNullParameter(ad, ResourceStrings.resolve("", ""));
        ResourceStrings.get("", "");
        maxAd = ad;
        this.interstitialAd = interstitialAd;
        interstitialAd.setListener(new InterstitialAdListener(this, callback));
        interstitialAd.setRevenueListener(new AdRevenueListener(TYPE_INTERSTITIAL));
    }

    @Override
    public final String getNetworkName() {
        String networkName = maxAd.getNetworkName();
        Intrinsics.checkNotNullExpressionValue(networkName, ResourceStrings.get("", ""));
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
            activity.overridePendingTransition(R.anim.rkioqgg, R.anim.oygjrb);
        } catch (Throwable e) {
            e.toString();
        }

    }
}
