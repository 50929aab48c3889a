// Stand-in for the Bigo Ads SDK 4.x (not served here): loads at once an interstitial built from the request.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

public class InterstitialAdLoader {
    /** Test hook: when set, the next loadAd() reports this error instead of an ad (and clears it). */
    public static volatile AdError nextError;
    /** Test hook: the bid price (eCPM, dollars) of the ads that loads build; null: they carry no bid. */
    public static volatile Double bidPrice;

    private final AdLoadListener<InterstitialAd> listener;

    private InterstitialAdLoader(AdLoadListener<InterstitialAd> listener) {
        this.listener = listener;
    }

    /** Calls the load listener on the main looper: onAdLoaded(ad for the request's slot), or onError(nextError). */
    public void loadAd(InterstitialAdRequest request) {
        // No network request is made. The result depends only on the test hooks and is posted at
        // once.
        AdError error = nextError;
        nextError = null;
        InterstitialAd ad = error == null ? new InterstitialAd(request.getSlotId()) : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onError(error);
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }

    public static class Builder {
        private AdLoadListener<InterstitialAd> listener;

        public Builder withAdLoadListener(AdLoadListener<InterstitialAd> listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialAdLoader build() {
            return new InterstitialAdLoader(listener);
        }
    }
}
