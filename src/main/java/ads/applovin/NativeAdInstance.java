/*
 * Holds the loader, the loaded ad and its rendered view for one MAX native ad as a LoadedAd.
 * Network name and revenue are read from the ad, and destroy releases only the loader.
 */
package ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import ads.AdConfig2;
import ads.core.LoadedAd;
import strings.Strings;

/**
 * 广告信息
 */
public final class NativeAdInstance extends LoadedAd {

    public final MaxNativeAdLoader loader;
    public final MaxAd ad;
    public final MaxNativeAdView nativeAdView;

    /**
     * Each of the four arguments goes through checkNotNullParameter, so any null throws before a
     * field is set.
     */
    public NativeAdInstance(MaxNativeAdLoader loader, MaxAd ad, MaxNativeAdView nativeAdView, AdConfig2 config) {
        super(config);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loader, Strings.decodeName("", ""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, Strings.decodeName("", ""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeAdView, Strings.decodeName("", ""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, Strings.decodeName("", ""));

        this.loader = loader;
        this.ad = ad;
        this.nativeAdView = nativeAdView;
    }

    @Override
    public String getNetworkName() {
        // If the SDK returns a null network name, checkNotNullExpressionValue throws rather than
        // passing the null on.
        String networkName = ad.getNetworkName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(networkName, Strings.decode("", ""));
        return networkName;
    }

    @Override
    public double getRevenue() {
        return ad.getRevenue();
    }

    /**
     * Only the loader is destroyed; nativeAdView is left alone, so whoever placed it in a layout
     * must remove it.
     */
    @Override
    public void destroy() {
        loader.destroy();
    }

}
