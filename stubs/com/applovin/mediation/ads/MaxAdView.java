// Stand-in for the AppLovin MAX SDK (not served here): only the members this app calls.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinTestHooks;

import java.util.HashMap;
import java.util.Map;

/**
 * A banner / MREC view. loadAd() loads at once (onAdLoaded is posted to the main looper); nothing is refreshed.
 * {@link AppLovinTestHooks#nextLoadError} makes a load fail.
 */
public class MaxAdView extends FrameLayout {

    private final String adUnitId;
    private final MaxAdFormat adFormat;
    private final Map<String, String> extraParameters = new HashMap<>();
    private volatile MaxAdViewAdListener listener;
    private volatile boolean autoRefresh = true;
    private volatile boolean destroyed;

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    /**
     * Only stored; no load reads them, unlike the SDK, which acts on keys such as adaptive_banner.
     */
    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void loadAd() {
        final MaxError error = AppLovinTestHooks.takeNextLoadError();
        final MaxAd loaded = error != null ? null
                : new MaxAd(adUnitId, adFormat, AppLovinTestHooks.networkName, AppLovinTestHooks.revenue);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            MaxAdViewAdListener l = listener;
            if (l == null) return;
            if (error != null) {
                l.onAdLoadFailed(adUnitId, error);
            } else {
                // No child view is added, so a loaded banner shows nothing, unlike the SDK's.
                l.onAdLoaded(loaded);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        autoRefresh = false;
        removeAllViews();
    }
}
