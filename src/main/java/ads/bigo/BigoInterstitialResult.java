/*
 * Wraps a loaded Bigo interstitial and registers itself in the constructor as the ad's interaction
 * listener. That turns the SDK's error, impression, click and close callbacks into LoadedAd events
 * for the placement that shows it. Revenue and the win and loss notices all go through the ad's
 * bid; without a bid, revenue is 0 and the notices do nothing.
 */
package ads.bigo;

import strings.Strings;

import ads.AdConfig2;
import ads.core.LoadedAd;
import app.ads4.AdPlacementActivity;
import sg.bigo.ads.api.AdBid;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.InterstitialAd;

/** A loaded Bigo interstitial: its bid gives the price and takes the waterfall's win and loss notices. */
public final class BigoInterstitialResult extends LoadedAd implements AdInteractionListener {
    public final InterstitialAd ad;

    public BigoInterstitialResult(AdConfig2 config, InterstitialAd ad) {
        super(config);
        this.ad = ad;
        ad.setAdInteractionListener(this);
    }

    @Override
    public String getNetworkName() {
        return Strings.decode("", "");
    }

    /** The bid's price is per thousand impressions. */
    @Override
    public double getRevenue() {
        AdBid bid = ad.getBid();
        // Divided by 1000 to give one impression's share: a bid price of 2.5 becomes 0.0025.
        return bid != null ? bid.getPrice() / 1000 : 0;
    }

    @Override
    public void destroy() {
        ad.destroy();
    }

    @Override
    public void show(AdPlacementActivity activity) {
        // The placement argument is not used; the SDK shows the ad by itself.
        ad.show();
    }

    @Override
    public void sendWinNotice(double price, String vendor) {
        AdBid bid = ad.getBid();
        if (bid != null) {
            bid.notifyWin(price, vendor);
        }
    }

    @Override
    public void sendLossNotice(double price, String vendor) {
        AdBid bid = ad.getBid();
        if (bid != null) {
            // Always gives the lower-than-highest-price reason, whatever price or vendor won.
            bid.notifyLoss(price, vendor, AdBid.LOSS_REASON_LOWER_THAN_HIGHEST_PRICE);
        }
    }

    @Override
    public void onAdError(AdError error) {
        // The SDK's error object is dropped; the placement only hears that display failed.
        report(DISPLAY_FAILED, null);
    }

    @Override
    public void onAdImpression() {
        report(DISPLAYED, null);
    }

    @Override
    public void onAdClicked() {
        report(CLICKED, null);
    }

    @Override
    public void onAdOpened() {
        // the impression reports the display
    }

    @Override
    public void onAdClosed() {
        // Closing reports HIDDEN; opening reports nothing, so DISPLAYED comes only from the
        // impression.
        report(HIDDEN, null);
    }
}
