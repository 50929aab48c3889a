package appopen;

import strings.Strings;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;

import java.util.ArrayList;

import ads.AdConfig2;
import ads.AdError2;
import ads.AdProvider;
import ads.core.LoadedAd;
import ads.maxsdk.MaxSdkState;
import app.ads2.AdRevenueListener;
import app.ads4.AdPlacementActivity;

/** Loads a MAX app-open ad (the splash format); the loaded ad shows in the placement. */
public final class AppOpenAdProvider extends AdProvider implements MaxAdListener {
    public MaxAppOpenAd appOpenAd;

    public AppOpenAdProvider(AdConfig2 config) {
        super(config);
    }

    @Override
    public void load(Context context, ViewGroup container) {
        if (!MaxSdkState.initialized) {
            onLoadFailed(7, new AdError2(110001, Strings.decode("", "")));
            return;
        }
        appOpenAd = new MaxAppOpenAd(config.adUnitId, context);
        appOpenAd.setListener(this);
        appOpenAd.loadAd();
    }

    @Override
    public void destroy() {
        if (appOpenAd != null) {
            appOpenAd.destroy();
            appOpenAd = null;
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        ArrayList<LoadedAd> results = new ArrayList<>();
        results.add(new Loaded(config, ad, appOpenAd));
        appOpenAd = null;
        onLoaded(results);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        onLoadFailed(7, new AdError2(12008, "onAdFailed(), msg = " + error.getMessage()));
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    /** A loaded app-open ad: shown by the placement, which hears its events. */
    static final class Loaded extends LoadedAd implements MaxAdListener {
        final MaxAd maxAd;
        final MaxAppOpenAd appOpenAd;

        Loaded(AdConfig2 config, MaxAd maxAd, MaxAppOpenAd appOpenAd) {
            super(config);
            this.maxAd = maxAd;
            this.appOpenAd = appOpenAd;
            appOpenAd.setListener(this);
            appOpenAd.setRevenueListener(new AdRevenueListener(0));
        }

        @Override
        public String getNetworkName() {
            return maxAd.getNetworkName();
        }

        @Override
        public double getRevenue() {
            return maxAd.getRevenue();
        }

        @Override
        public void destroy() {
            appOpenAd.destroy();
        }

        @Override
        public void show(AdPlacementActivity activity) {
            appOpenAd.showAd();
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            report(DISPLAYED, null);
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            report(DISPLAY_FAILED, null);
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            report(CLICKED, null);
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            report(HIDDEN, null);
        }
    }
}
