/*
 * Logging helpers under the tag "CustomTopOn", gated by a static debug flag. `logTagged` has an
 * empty body, so `logMessage` writes nothing. `logDebug` and `logNativeMaterial` return at once
 * unless `debugEnabled` is true; when it is, they call lookups and getters whose results are
 * discarded.
 */
package com.applovin.mediation.topon;

import android.os.Looper;

import com.anythink.nativead.api.ATNativeMaterial;

import java.util.Objects;

public class LogUtil {

    public static final String TAG = "CustomTopOn";
    /**
     * Public mutable static flag, false by default, read by `logDebug` and `logNativeMaterial` on
     * every call.
     */
    public static boolean debugEnabled = false;

    public static void logMessage(final String logMessage) {
        logTagged(TAG, logMessage);
    }

    public static void logTagged(final String tag, final String message) {
    }

    public static void logDebug(final String message) {
        if (!debugEnabled) return;
        // Both looper lookups run only when debugging is on, and their results are dropped.
        Looper.getMainLooper();
        Looper.myLooper();
    }

    public static void logNativeMaterial(ATNativeMaterial nativeMaterial) {
        if (!debugEnabled) return;

        // `getAdType` is called on the material and compared without null checks, so a null
        // material or a null type throws NullPointerException when debugging is on.
        final String type = nativeMaterial.getAdType();
        if (type.equals("1")) { // video
            nativeMaterial.getVideoDuration();
        }
        nativeMaterial.getNativeType();
        nativeMaterial.getTitle();
        nativeMaterial.getDescriptionText();
        nativeMaterial.getNativeType();
        // `Objects.toString` yields "null" for a null argument, so absent views, lists or maps do
        // not throw here.
        Objects.toString(nativeMaterial.getAdMediaView());
        Objects.toString(nativeMaterial.getAdIconView());
        nativeMaterial.getIconImageUrl();
        nativeMaterial.getMainImageUrl();
        nativeMaterial.getMainImageWidth();
        nativeMaterial.getMainImageHeight();
        nativeMaterial.getVideoWidth();
        nativeMaterial.getVideoHeight();
        nativeMaterial.getAppPrice();
        nativeMaterial.getAppCommentNum();
        nativeMaterial.getCallToActionText();
        nativeMaterial.getStarRating();
        nativeMaterial.getVideoUrl();
        nativeMaterial.getAdChoiceIconUrl();
        nativeMaterial.getAdFrom();
        Objects.toString(nativeMaterial.getImageUrlList());
        Objects.toString(nativeMaterial.getNetworkInfoMap());
        Objects.toString(nativeMaterial.getAdAppInfo());
        nativeMaterial.getNativeAdInteractionType();
        // Video duration is read again here for every ad type, not only for type "1" as in the
        // branch above.
        nativeMaterial.getVideoDuration();
        nativeMaterial.getAdvertiserName();
        nativeMaterial.getNativeType();
        nativeMaterial.getAdType();
        Objects.toString(nativeMaterial.getNativeCustomVideo());
        Objects.toString(nativeMaterial.getAdLogo());
        nativeMaterial.getNativeExpressWidth();
        nativeMaterial.getNativeExpressHeight();
    }
}
