/*
 * Reports each paid AppLovin MAX impression to Adjust. onAdRevenuePaid builds an AdjustAdRevenue
 * whose source and currency come from Strings, copies the ad's revenue, network name, ad unit id
 * and placement into it, and sends it with Adjust.trackAdRevenue.
 */
package app.ads2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import strings.Strings;

public final class AdRevenueListener implements MaxAdRevenueListener {
    /**
     * Chooses the switch branch below; type 0 and every other value build an identical Adjust
     * record.
     */
    public final int revenueType;

    public AdRevenueListener(int type) {
        revenueType = type;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        switch (revenueType) {
            case 0: {
                AdjustAdRevenue revenue = new AdjustAdRevenue(Strings.get("", ""));
                // setRevenue takes the amount and a currency code, and the amount is passed
                // through from MAX unchanged.
                revenue.setRevenue(ad.getRevenue(), Strings.resolve("", ""));
                revenue.setAdRevenueNetwork(ad.getNetworkName());
                revenue.setAdRevenueUnit(ad.getAdUnitId());
                revenue.setAdRevenuePlacement(ad.getPlacement());
                Adjust.trackAdRevenue(revenue);
                break;
            }
            default: {
                AdjustAdRevenue revenue = new AdjustAdRevenue(Strings.get("", ""));
                revenue.setRevenue(ad.getRevenue(), Strings.resolve("", ""));
                revenue.setAdRevenueNetwork(ad.getNetworkName());
                revenue.setAdRevenueUnit(ad.getAdUnitId());
                revenue.setAdRevenuePlacement(ad.getPlacement());
                Adjust.trackAdRevenue(revenue);
                break;
            }
        }
    }
}
