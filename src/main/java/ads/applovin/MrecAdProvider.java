/*
 * Creates a MAX MREC view for the placement's ad unit with automatic refresh stopped, so it loads
 * once, and routes its callbacks through AdViewListener with 1 as the last argument. If the MAX
 * SDK has not initialized, a debuggable build throws, and any other build fails the load at step 7
 * with code 110001 without creating a view.
 */
package ads.applovin;

import strings.Strings;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;

import ads.AdConfig2;
import ads.AdError2;
import ads.AdProvider;
import ads.maxsdk.MaxSdkState;
import app.util.DebuggableChecker;

/** Loads a MAX medium rectangle (MREC) into the container, as BannerAdProvider does a banner. */
public final class MrecAdProvider extends AdProvider {

    public MrecAdProvider(AdConfig2 config) {
        super(config);
    }

    @Override
    public void load(Context context, ViewGroup container) {
        if (!MaxSdkState.initialized) {
            if (DebuggableChecker.isDebuggable()) {
                throw new RuntimeException(Strings.decode("", ""));
            }
            onLoadFailed(7, new AdError2(110001, Strings.decode("", "")));
            return;
        }
        MaxAdView adView = new MaxAdView(config.adUnitId, MaxAdFormat.MREC, context);
        adView.setListener(new AdViewListener(this, context, adView, container, 1));
        adView.stopAutoRefresh();
        adView.loadAd();
    }
}
