// Stand-in for the TopOn (AnyThink) SDK native material (not served here): only the getters this app calls.
package com.anythink.nativead.api;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;
import java.util.Map;

public interface ATNativeMaterial {
    String getTitle();

    String getDescriptionText();

    String getIconImageUrl();

    String getMainImageUrl();

    int getMainImageWidth();

    int getMainImageHeight();

    int getVideoWidth();

    int getVideoHeight();

    double getVideoDuration();

    String getVideoUrl();

    double getAppPrice();

    int getAppCommentNum();

    String getCallToActionText();

    Double getStarRating();

    String getAdChoiceIconUrl();

    String getAdFrom();

    String getAdvertiserName();

    /** "1" for a video ad. */
    String getAdType();

    int getNativeType();

    int getNativeAdInteractionType();

    int getNativeExpressWidth();

    int getNativeExpressHeight();

    View getAdMediaView();

    View getAdIconView();

    Bitmap getAdLogo();

    List<String> getImageUrlList();

    Map<String, Object> getNetworkInfoMap();

    /** The SDK's app-info object; only printed by the app. */
    Object getAdAppInfo();

    /** The SDK's custom-video object; only printed by the app. */
    Object getNativeCustomVideo();
}
