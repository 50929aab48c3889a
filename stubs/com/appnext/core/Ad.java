// Stand-in for the Appnext SDK (not served here): common base of the full-screen ads (load, show, callbacks).
package com.appnext.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.base.Appnext;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

public abstract class Ad {
    private final String placementId;
    private final AppnextAdCreativeType creativeType;
    private volatile OnAdLoaded onAdLoaded;
    private volatile OnAdOpened onAdOpened;
    private volatile OnAdClicked onAdClicked;
    private volatile OnAdClosed onAdClosed;
    private volatile OnAdError onAdError;
    private volatile boolean loaded;
    private volatile boolean destroyed;

    protected Ad(Context context, String placementId, AppnextAdCreativeType creativeType) {
        this.placementId = placementId;
        this.creativeType = creativeType;
    }

    public String getPlacementID() {
        return placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        onAdOpened = callback;
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
        onAdClicked = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        onAdClosed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onAdError = callback;
    }

    /** On the main looper: adLoaded(placement id, creative type), or adError(Appnext.nextLoadError) if that is set. */
    public void loadAd() {
        // No network request is made. The result depends only on the test hook and is posted at
        // once.
        String error = Appnext.takeLoadError();
        post(() -> {
            if (error != null) {
                loaded = false;
                OnAdError e = onAdError;
                if (e != null) e.adError(error);
                return;
            }
            loaded = true;
            OnAdLoaded l = onAdLoaded;
            if (l != null) l.adLoaded(placementId, creativeType);
        });
    }

    /** On the main looper: adOpened then onAdClosed; adError if nothing is loaded. The ad is used up. */
    public void showAd() {
        // Unlike the real full-screen ad, nothing is displayed. Opened and closed fire back to
        // back in one posted task, with no wait for the user between them.
        post(() -> {
            if (!loaded) {
                OnAdError e = onAdError;
                if (e != null) e.adError("Ad not loaded: " + placementId);
                return;
            }
            loaded = false;
            OnAdOpened o = onAdOpened;
            if (o != null) o.adOpened();
            OnAdClosed c = onAdClosed;
            if (c != null) c.onAdClosed();
        });
    }

    public boolean isAdLoaded() {
        return loaded && !destroyed;
    }

    /** Drops the callbacks; nothing is reported afterwards. */
    public void destroy() {
        destroyed = true;
        loaded = false;
        onAdLoaded = null;
        onAdOpened = null;
        onAdClicked = null;
        onAdClosed = null;
        onAdError = null;
    }

    // ---- stand-in only: test hook ----

    /** Test hook: the user taps the ad; calls adClicked on the main looper. */
    public void click() {
        post(() -> {
            OnAdClicked c = onAdClicked;
            if (c != null) c.adClicked();
        });
    }

    private void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) action.run();
        });
    }
}
