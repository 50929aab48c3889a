/*
 * Base of every loaded ad: subclasses supply network name, revenue and destroy, and may override
 * show and the win and loss notices, which do nothing by default. Events flow one way: a subclass
 * calls report, which forwards to the placement field only when it is set. An event that arrives
 * before a placement is assigned, or after it is cleared, is dropped. getPrice returns getRevenue
 * unless overridden.
 */
package ads.core;

import ads.AdConfig2;
import app.ads4.AdPlacementActivity;

/** An ad that has loaded: its network and revenue, shown by the placement, destroyed after use. */
public abstract class LoadedAd {
    /** Events of a shown full-screen ad, as its placement hears them. */
    public static final int CLICKED = 0;
    public static final int DISPLAYED = 1;
    public static final int HIDDEN = 2;
    public static final int DISPLAY_FAILED = 3;
    public static final int REWARDED = 4;

    public final AdConfig2 config;
    /** The placement that shows this ad; it hears the ad's events. */
    public AdPlacementActivity placement;

    public LoadedAd(AdConfig2 config) {
        this.config = config;
    }

    public abstract String getNetworkName();

    /** The revenue of one impression, in dollars. */
    public abstract double getRevenue();

    public abstract void destroy();

    /** Shows a full-screen ad in its placement. */
    public void show(AdPlacementActivity activity) {
    }

    /** Tells the placement showing this ad of one of its events (on the main thread); value: the reward, if any. */
    public void report(int event, Object value) {
        // Read once into a local, so the null check and the call use the same placement even if
        // the field changes in between.
        AdPlacementActivity shownIn = placement;
        if (shownIn != null) {
            shownIn.onAdEvent(this, event, value);
        }
    }

    public String getVendor() {
        return config.vendor;
    }

    public double getPrice() {
        return getRevenue();
    }

    /** Tells the network that its ad won the waterfall against the given price (per thousand) of the vendor. */
    public void sendWinNotice(double price, String vendor) {
    }

    /** Tells the network that its ad lost the waterfall to the given price (per thousand) of the vendor. */
    public void sendLossNotice(double price, String vendor) {
    }
}
