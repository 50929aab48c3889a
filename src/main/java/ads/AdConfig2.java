/*
 * Immutable description of one placement, built with all seven values at once and only read
 * afterwards, e.g. MrecAdProvider loads its adUnitId and LoadedAd.getVendor returns its vendor.
 */
package ads;

/** One ad placement of the ads config: which network (vendor) loads which ad unit, with its load timeout. */
public class AdConfig2 {
    /** The placement's name, as the logs show it. */
    public final String name;
    /** The ad format's key. */
    public final String type;
    /** The ad network that serves the placement (picks the adapter). */
    public final String vendor;
    /** The network inside a mediation (for a view ad: banner, MREC or native). */
    public final String network;
    /**
     * The network's ad unit identifier, handed to the network's SDK when loading, as
     * MrecAdProvider passes it to MaxAdView.
     */
    public final String adUnitId;
    public final boolean enabled;
    /** Milliseconds a load may take before the waterfall moves on. */
    public final int timeout;

    public AdConfig2(String name, String type, String vendor, String network, String adUnitId, boolean enabled, int timeout) {
        this.name = name;
        this.type = type;
        this.vendor = vendor;
        this.network = network;
        this.adUnitId = adUnitId;
        this.enabled = enabled;
        this.timeout = timeout;
    }
}
