/*
 * Wraps a loaded MAX banner and its view as a LoadedAd, reading network name and revenue from the
 * ad and tearing down the view on destroy.
 */
package ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;

import ads.AdConfig2;
import ads.core.LoadedAd;
import strings.Strings;

/**
 * 广告信息
 */
public final class BannerAdInstance extends LoadedAd {

    public final MaxAdView adView;
    public final MaxAd ad;

    static {
        Strings.decode("", "");
    }

    /**
     * A null adView or config makes checkNotNullParameter throw; ad is stored without a check, so
     * a null ad only fails later in the getters.
     */
    public BannerAdInstance(MaxAd ad, MaxAdView adView, AdConfig2 config) {
        super(config);
        Strings.decodeName("", "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adView, Strings.decodeName("", ""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, Strings.decodeName("", ""));
        this.ad = ad;
        this.adView = adView;
    }

    @Override
    public String getNetworkName() {
        String networkName = ad.getNetworkName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(networkName, Strings.decode("", ""));
        return networkName;
    }

    @Override
    public double getRevenue() {
        return ad.getRevenue();
    }

    /**
     * Auto-refresh is stopped first so the view starts no further loads before it is destroyed.
     */
    @Override
    public void destroy() {
        adView.stopAutoRefresh();
        adView.destroy();
    }
}
