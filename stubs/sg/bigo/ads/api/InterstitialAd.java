// Stand-in for the Bigo Ads SDK 4.x (not served here): a loaded interstitial; show() reports impression and opened.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final String slotId;
    private volatile AdInteractionListener listener;
    private volatile boolean destroyed;
    private volatile boolean expired;
    private final Bid bid;

    /** Built by {@link InterstitialAdLoader} from a request; public so a test can build one too. */
    public InterstitialAd(String slotId) {
        this.slotId = slotId;
        Double price = InterstitialAdLoader.bidPrice;
        bid = price != null ? new Bid(price) : null;
    }

    /** The ad's bid, or null when the load carried none (see {@link InterstitialAdLoader#bidPrice}). */
    public AdBid getBid() {
        return bid;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** Calls onAdImpression then onAdOpened on the main looper (nothing once destroyed). */
    public void show() {
        // Unlike the real interstitial, nothing is displayed. Impression and opened are only
        // reported.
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
        // Unlike the real SDK, where a loaded ad goes stale, this never changes with time; only
        // setExpired changes it.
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

    /** The win notice's "secPrice:secBidder", or the loss notice's "firstPrice:firstBidder:reason"; null before. */
    public String notice() {
        return bid != null ? bid.notice : null;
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

    private static final class Bid implements AdBid {
        private final double price;
        volatile String notice;

        Bid(double price) {
            this.price = price;
        }

        @Override
        public double getPrice() {
            return price;
        }

        @Override
        public void notifyWin(Double secPrice, String secBidder) {
            // Only records the text that notice() returns; the real bid reports the auction result
            // to the SDK's server.
            notice = secPrice + ":" + secBidder;
        }

        @Override
        public void notifyLoss(Double firstPrice, String firstBidder, int lossReason) {
            notice = firstPrice + ":" + firstBidder + ":" + lossReason;
        }
    }
}
