// Stand-in for the Appnext SDK (not served here): a banner view; loads at once for its placement.
package com.appnext.banners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.appnext.base.Appnext;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;

public class BannerView extends FrameLayout {
    private volatile String placementId;
    private volatile OnAdLoaded onAdLoaded;
    private volatile OnAdClicked onAdClicked;
    private volatile OnAdError onAdError;
    private volatile boolean loaded;
    private volatile boolean destroyed;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
        onAdClicked = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onAdError = callback;
    }

    /** On the main looper: adLoaded(placement id, STATIC), or adError(Appnext.nextLoadError) if that is set. */
    public void loadAd() {
        // No network request is made and no creative is shown. The outcome comes only from the
        // test hook and is posted at once.
        String error = Appnext.takeLoadError();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            if (error != null) {
                loaded = false;
                OnAdError e = onAdError;
                if (e != null) e.adError(error);
                return;
            }
            loaded = true;
            OnAdLoaded l = onAdLoaded;
            if (l != null) l.adLoaded(placementId, AppnextAdCreativeType.STATIC);
        });
    }

    public boolean isAdLoaded() {
        return loaded && !destroyed;
    }

    /** A click on the loaded banner calls adClicked. */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        OnAdClicked c = onAdClicked;
        if (loaded && !destroyed && c != null) {
            c.adClicked();
            return true;
        }
        return handled;
    }

    /** Drops the callbacks; nothing is reported afterwards. */
    public void destroy() {
        destroyed = true;
        loaded = false;
        onAdLoaded = null;
        onAdClicked = null;
        onAdError = null;
    }
}
