/*
 * Loads a rewarded ad through AppLovin MAX as an AdProvider. load checks that the MAX SDK is
 * initialized and that the context is an Activity, and reports a failure through onLoadFailed when
 * either check fails. Otherwise it creates a MaxRewardedAd for the configured ad unit and attaches
 * a RewardedLoadListener that sends results back to this loader. It then starts the load, and
 * destroy releases the ad.
 */
package app.ads3;

import ads.AdConfig2;
import ads.AdError2;
import ads.AdProvider;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import app.util.DebuggableChecker;

import com.applovin.mediation.ads.MaxRewardedAd;

import ads.maxsdk.MaxSdkState;

import strings.Strings;

public final class RewardedAdLoader extends AdProvider {

    public static final int defaultType;

    public MaxRewardedAd rewardedAd;

    static {
        defaultType = 0;
        Strings.resource("", "");
    }

    public RewardedAdLoader(AdConfig2 config) {
        super(config);
    }

    @Override
    public void destroy() {
        MaxRewardedAd ad = rewardedAd;
        if (ad != null) {
            ad.destroy();
        }
        rewardedAd = null;
    }

    @Override
    public void load(Context context, ViewGroup container) {
        Strings.fallback("", "");
        // When the SDK is not initialized, debuggable builds throw an exception, while other
        // builds report a load failure and return without creating an ad.
        if (!MaxSdkState.initialized) {
            if (DebuggableChecker.isDebuggable()) {
                throw new RuntimeException(Strings.resource("", ""));
            }
            String msg = Strings.resource("", "");
            Strings.fallback("", "");
            onLoadFailed(7, new AdError2(110001, msg));
            return;
        }
        // MaxRewardedAd.getInstance needs an Activity, so any other Context is reported as a load
        // failure instead.
        if (!(context instanceof Activity)) {
            String msg = Strings.fallback("", "");
            Strings.fallback("", "");
            onLoadFailed(7, new AdError2(14002, msg));
            return;
        }
        MaxRewardedAd ad = MaxRewardedAd.getInstance(config.adUnitId, (Activity) context);
        rewardedAd = ad;
        if (ad != null) {
            // The listener is set before loadAd, so the load result reaches this loader.
            ad.setListener(new RewardedLoadListener(this));
        }
        MaxRewardedAd ad2 = rewardedAd;
        if (ad2 != null) {
            ad2.loadAd();
        }
        Strings.resource("", "");
    }
}
