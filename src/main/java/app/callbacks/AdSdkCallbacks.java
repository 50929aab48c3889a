/*
 * One class implements three SDK listener interfaces, and kind selects its use. Only the revenue
 * path reads kind.
 */
package app.callbacks;

import strings.Strings;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import ads.maxsdk.MaxSdkState;
import app.ads2.AdRevenueListener;
import app.log.AppLogger;
import sg.bigo.ads.BigoAdSdk;

/**
 * The ad SDKs' callbacks, one kind per use: 27 Bigo's start, 28 the AppLovin MAX SDK's start (the MAX providers
 * load from then on), 29 a MAX native ad's revenue (to Adjust, as the other formats').
 */
public final class AdSdkCallbacks implements BigoAdSdk.InitListener, AppLovinSdk.SdkInitializationListener, MaxAdRevenueListener {
    public final int kind;

    public AdSdkCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitialized() {
        AppLogger.log(AppLogger.recordTag, Strings.decode("", ""), Strings.decode("", ""));
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // Setting this flag is what lets InterstitialAdLoader.load go ahead instead of failing
        // with 110001.
        MaxSdkState.initialized = true;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // A new AdRevenueListener is made for each event with this kind, so kind decides how the
        // revenue is reported.
        new AdRevenueListener(kind).onAdRevenuePaid(ad);
    }
}
