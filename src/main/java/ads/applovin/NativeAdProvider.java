/*
 * Loads one MAX native ad into a view built from a fixed layout, behind the same SDK-initialized
 * guard as the banner provider. load wires a MaxNativeAdLoader to a NativeAdListener for results
 * and to AdSdkCallbacks for revenue. It then asks the loader to fill a freshly bound
 * MaxNativeAdView.
 */
package ads.applovin;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.wallpaper.hd4k.center.live.R;

import java.util.ArrayList;

import ads.AdConfig2;
import ads.AdError2;
import ads.AdProvider;
import ads.maxsdk.MaxSdkState;
import app.callbacks.AdSdkCallbacks;
import app.util.DebuggableChecker;
import strings.Strings;

/**
 * Applovin 实现
 */
public final class NativeAdProvider extends AdProvider {

    public static final int KIND = 0;
    /** Where the loaded native ad goes. */
    public ViewGroup container;

    static {
        Strings.decode("", "");
    }

    public NativeAdProvider(AdConfig2 config) {
        super(config);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, Strings.decodeName("", ""));
    }

    @Override
    public void prepare() {
        Strings.decodeName("", "");
    }

    /**
     * 加载原生广告，SDK 未初始化时返回错误
     */
    @Override
    public void load(Context context, ViewGroup container) {
        Strings.decodeName("", "");
        if (!MaxSdkState.initialized) {
            if (DebuggableChecker.isDebuggable()) {
                throw new RuntimeException(Strings.decode("", ""));
            } else {
                String errorMessage = Strings.decode("", "");
                Strings.decodeName("", "");
                onLoadFailed(7, new AdError2(110001, errorMessage));
                return;
            }
        }
        // The container is stored only after the guard passes, so a failed call keeps whatever
        // container an earlier call set.
        this.container = container;
        final MaxNativeAdLoader loader = new MaxNativeAdLoader(config.adUnitId, context);
        loader.setNativeAdListener(new NativeAdListener(loader, this));
        // Revenue events go to a separate AdSdkCallbacks object, not to this provider.
        loader.setRevenueListener(new AdSdkCallbacks(29));

        // The binder maps each view id in this layout to a native-ad slot (title, body,
        // advertiser, icon, media, options, call to action) so the SDK can fill it; each id must
        // exist in the layout.
        int layout = R.layout.lcm;
        MaxNativeAdView maxNativeAdView = new MaxNativeAdView(new MaxNativeAdViewBinder.Builder(layout)
                .setTitleTextViewId(R.id.tehnhgx)
                .setBodyTextViewId(R.id.kth)
                .setAdvertiserTextViewId(R.id.jz)
                .setIconImageViewId(R.id.ovinx)
                .setMediaContentViewGroupId(R.id.jwxrio)
                .setOptionsContentViewGroupId(R.id.uf)
                .setCallToActionButtonId(R.id.awwxrau)
                .build(), context);
        // The load is given this prepared view, and the listener later receives a view to place in
        // the container.
        loader.loadAd(maxNativeAdView);
        Strings.decode("", "");
    }
}
