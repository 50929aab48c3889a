// Stand-in for the Bigo Ads SDK 4.x (not served here): a loaded ad's bid (price in eCPM dollars) and its notices.
package sg.bigo.ads.api;

public interface AdBid {
    int LOSS_REASON_INTERNAL_ERROR = 1;
    int LOSS_REASON_TIMEOUT = 2;
    int LOSS_REASON_LOWER_THAN_FLOOR_PRICE = 100;
    int LOSS_REASON_LOWER_THAN_HIGHEST_PRICE = 101;

    double getPrice();

    void notifyWin(Double secPrice, String secBidder);

    void notifyLoss(Double firstPrice, String firstBidder, int lossReason);
}
