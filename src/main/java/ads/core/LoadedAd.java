package ads.core;

import ads.AdConfig2;
import app.ads4.AdPlacementActivity;

/** An ad that has loaded: its network and revenue, shown by the placement, destroyed after use. */
public abstract class LoadedAd {
    public final AdConfig2 config;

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
