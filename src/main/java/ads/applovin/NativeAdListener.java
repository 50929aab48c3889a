/*
 * Forwards MAX native-ad loader callbacks to the main thread for one NativeAdProvider. A load that
 * brings a view becomes a NativeLoadedEvent. A failure becomes a SwitchLambda task plus a log
 * record against the provider's config. A click becomes an AdEvent with code 0.
 */
package ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.events.NativeLoadedEvent;
import app.log.AppLogger;
import app.util.MainThreadRunner;
import app.wallpaper.SwitchLambda;
import strings.Strings;

/**
 * 广告加载监听
 */
public final class NativeAdListener extends MaxNativeAdListener {

    public final NativeAdProvider owner;
    /**
     * The loader this listener was registered on, passed along with each loaded ad.
     */
    public final MaxNativeAdLoader loader;

    public NativeAdListener(MaxNativeAdLoader loader, NativeAdProvider adProvider) {
        super();
        this.loader = loader;
        this.owner = adProvider;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, Strings.decodeName("", ""));
        // When the SDK supplies no view the callback returns silently, posting neither a loaded
        // event nor a failure, so the provider hears nothing about this load.
        if (nativeAdView == null) {
            return;
        }
        MainThreadRunner.runOnMainThread(new NativeLoadedEvent(loader, ad, nativeAdView, owner, 3));
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // Both arguments must be non-null or checkNotNullParameter throws; the failure task is
        // queued for the main thread, while the log call runs at once on the callback's thread.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adUnitId, Strings.decodeName("", ""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, Strings.decodeName("", ""));
        Strings.decode("", "");
        error.toString();
        MainThreadRunner.runOnMainThread(new SwitchLambda(23, owner, error));
        AppLogger.logRecord(owner.config, String.valueOf(error));
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, Strings.decodeName("", ""));
        Strings.decode("", "");
        Strings.decode("", "");
        MainThreadRunner.runOnMainThread(new AdEvent(owner, ad, 0));
    }
}
