/*
 * Finishes a MAX native ad load on the main thread. It adds the rendered view to the provider's
 * container if there is one, then reports a one-element list of NativeAdInstance to the provider.
 */
package app.events;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.ArrayList;

import ads.applovin.NativeAdInstance;
import ads.applovin.NativeAdProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A MAX native ad has loaded into its view, on the main thread (kind 3): into the container, and reported loaded. */
public final class NativeLoadedEvent implements Function0<Unit> {
    public final MaxNativeAdLoader loader;
    public final MaxAd ad;
    public final MaxNativeAdView nativeAdView;
    public final NativeAdProvider owner;
    public final int kind;

    public NativeLoadedEvent(MaxNativeAdLoader loader, MaxAd ad, MaxNativeAdView nativeAdView, NativeAdProvider owner, int kind) {
        this.loader = loader;
        this.ad = ad;
        this.nativeAdView = nativeAdView;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Without a container the view is not attached, but the ad is still reported as loaded.
        if (owner.container != null) {
            owner.container.addView(nativeAdView);
        }
        // onLoaded takes a list, and one load here always yields exactly one entry, built with the
        // provider's config.
        ArrayList<NativeAdInstance> results = new ArrayList<>();
        results.add(new NativeAdInstance(loader, ad, nativeAdView, owner.config));
        owner.onLoaded(results);
        return Unit.INSTANCE;
    }
}
