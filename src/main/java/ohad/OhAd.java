/*
 * A plain mutable holder with no logic of its own; its callers set and read destroyed and
 * placementId, which start as false and null.
 */
package ohad;

/**
 * The Oh network's interstitial, as OhMediationAdapter loads and shows it (app.lazygrid.LambdaTask kinds 11 and 12,
 * closed by AdCallbackAction kind 0): once MAX has destroyed it, it is neither shown nor closed.
 */
public final class OhAd {
    public boolean destroyed;
    /** The placement of its last load (the request's third-party placement id); none before a load. */
    public String placementId;
}
