package ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import ads.core.AdConfig2;
import ads.core.LoadedAd;
import ResourceStrings.Strings;

/**
 * 广告信息
 */
public final class NativeAdInstance extends LoadedAd {

    public final MaxNativeAdLoader loader;
    public final MaxAd ad;

    public NativeAdInstance(MaxNativeAdLoader loader, MaxAd ad, MaxNativeAdView nativeAdView, AdConfig2 config) {
        super(config);
        b3.b_2.y(loader, Strings.decodeName("", ""));
        b3.b_2.y(ad, Strings.decodeName("", ""));
        b3.b_2.y(nativeAdView, Strings.decodeName("", ""));
        b3.b_2.y(config, Strings.decodeName("", ""));

        this.loader = loader;
        this.ad = ad;
    }

    @Override
    public String getNetworkName() {
        String networkName = ad.getNetworkName();
        b3.b_2.x(networkName, Strings.decode("", ""));
        return networkName;
    }

    @Override
    public double getRevenue() {
        return ad.getRevenue();
    }

    @Override
    public void destroy() {
        loader.destroy();
    }

}
