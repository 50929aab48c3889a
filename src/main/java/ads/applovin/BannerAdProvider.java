/*
 * Loads one banner through a MaxAdView once the MAX SDK reports it is initialized, and routes
 * every result through an AdViewListener on the banner branch (variant 0). Without initialization,
 * a debuggable build throws, while other builds report the failure through onLoadFailed and
 * return.
 */
package ads.applovin;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;

import java.util.ArrayList;

import ads.AdConfig2;
import ads.AdError2;
import ads.AdProvider;
import ads.maxsdk.MaxSdkState;
import app.util.DebuggableChecker;
import strings.Strings;

/**
 * 实现广告加载方法，处理广告事件回调
 */
public final class BannerAdProvider extends AdProvider {

    public static final int KIND = 0;

    public boolean loaded;

    static {
        Strings.decode("", "");
    }

    public BannerAdProvider(AdConfig2 config) {
        super(config);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, Strings.decodeName("", ""));
    }

    @Override
    public void prepare() {
        Strings.decodeName("", "");
    }

    /**
     * 加载 Banner 广告，SDK 未初始化时返回错误
     */
    @Override
    public void load(Context context, ViewGroup container) {
        Strings.decodeName("", "");
        // The guard reads MaxSdkState.initialized; outside a debuggable build a failed check calls
        // onLoadFailed with 7 and an AdError2 carrying 110001, and no view is created.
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

        final MaxAdView adView = new MaxAdView(config.adUnitId, MaxAdFormat.BANNER, context);
        adView.setExtraParameter(Strings.decode("", ""), Strings.decodeName("", ""));
        adView.setExtraParameter(Strings.decode("", ""), Strings.decodeName("", ""));

        // The listener is attached before loadAd so the load callbacks reach this provider.
        adView.setListener(new AdViewListener(this, context, adView, container, 0));

        // Auto-refresh is stopped before the first load, so the view makes only this one explicit
        // request.
        adView.stopAutoRefresh();
        adView.loadAd();

        Strings.decode("", "");
    }
}
