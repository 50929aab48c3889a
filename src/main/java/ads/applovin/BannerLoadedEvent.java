/*
 * Finishes a MAX view-ad load: marks a banner provider as loaded, adds the ad view to the
 * container when one is given, and gives the provider a one-item list wrapping ad, view and
 * config. onLoaded delivers that list only while the provider is still LOADING, so a load that
 * already timed out still gets its view added but reports nothing to the listener.
 */
package ads.applovin;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;

import java.util.ArrayList;

import ads.AdProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A MAX banner (variant 0) or MREC (1) has loaded, on the main thread: into its container, and reported loaded. */
public final class BannerLoadedEvent implements Function0<Unit> {
    public final AdProvider provider;
    public final MaxAd ad;
    public final Context context;
    public final MaxAdView adView;
    public final ViewGroup container;
    public final int variant;

    public BannerLoadedEvent(AdProvider provider, MaxAd ad, Context context, MaxAdView adView, ViewGroup container, int variant) {
        this.provider = provider;
        this.ad = ad;
        this.context = context;
        this.adView = adView;
        this.container = container;
        this.variant = variant;
    }

    @Override
    public Unit invoke() {
        // Only variant 0 casts to BannerAdProvider; an MrecAdProvider is not one, so any other
        // variant must skip this cast.
        if (variant == 0) {
            ((BannerAdProvider) provider).loaded = true;
        }
        if (container != null) {
            container.addView(adView);
        }
        ArrayList<BannerAdInstance> results = new ArrayList<>();
        results.add(new BannerAdInstance(ad, adView, provider.config));
        provider.onLoaded(results);
        return Unit.INSTANCE;
    }
}
