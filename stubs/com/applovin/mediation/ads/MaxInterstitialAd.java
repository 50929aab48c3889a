// Stand-in for the AppLovin MAX SDK (not served here): only the members this app calls.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

/** A MAX interstitial (see FullscreenAd); a show before the ad is ready is only logged. */
public class MaxInterstitialAd extends FullscreenAd<MaxAdListener> {

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, MaxAdFormat.INTERSTITIAL);
    }

    public void showAd() {
        if (!isReady()) {
            Log.w("MaxInterstitialAd", "showAd() before the ad is ready: " + adUnitId);
            return;
        }
        show((l, shown) -> displayPayAndHide(shown));
    }
}
