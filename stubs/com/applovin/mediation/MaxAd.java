// Stand-in for the AppLovin MAX SDK (not served here): only the members this app calls.
package com.applovin.mediation;

/** A loaded ad, built by a load from its request. */
public class MaxAd {

    private final String adUnitId;
    private final MaxAdFormat format;
    private final String networkName;
    private final double revenue;

    public MaxAd(String adUnitId, MaxAdFormat format, String networkName, double revenue) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.networkName = networkName;
        this.revenue = revenue;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public double getRevenue() {
        return revenue;
    }

    /** The app shows its ads without a placement name. */
    public String getPlacement() {
        return null;
    }

    @Override
    public String toString() {
        return "MaxAd{adUnitId=" + adUnitId + ", format=" + format + ", network=" + networkName + ", revenue=" + revenue + "}";
    }
}
