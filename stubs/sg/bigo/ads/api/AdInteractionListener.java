// Stand-in for the Bigo Ads SDK 4.x (not served here): the show-phase callbacks of an ad.
package sg.bigo.ads.api;

public interface AdInteractionListener {
    void onAdError(AdError error);

    void onAdImpression();

    void onAdClicked();

    void onAdOpened();

    void onAdClosed();
}
