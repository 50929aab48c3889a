// Stand-in for the Bigo Ads SDK 4.x (not served here): a loaded interstitial; show() reports impression and opened.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final String slotId;
    private volatile AdInteractionListener listener;
    private volatile boolean destroyed;
    private volatile boolean expired;

    /** Built by {@link InterstitialAdLoader} from a request; public so a test can build one too. */
    public InterstitialAd(String slotId) {
        this.slotId = slotId;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** Calls onAdImpression then onAdOpened on the main looper (nothing once destroyed). */
    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdInteractionListener l = listener;
            if (destroyed || l == null) {
                return;
            }
            l.onAdImpression();
            l.onAdOpened();
        });
    }

    public boolean isExpired() {
        return expired;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    // ---- stand-in only: test hooks and read-back ----

    /** The slot id of the request this ad was loaded for. */
    public String getSlotId() {
        return slotId;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** Test hook: what isExpired() answers from now on. */
    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    /** Test hook: the user closes the ad; calls onAdClosed on the main looper. */
    public void dismiss() {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdInteractionListener l = listener;
            if (!destroyed && l != null) {
                l.onAdClosed();
            }
        });
    }
}
