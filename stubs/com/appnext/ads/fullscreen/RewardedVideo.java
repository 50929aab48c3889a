// Stand-in for the Appnext SDK (not served here): a rewarded video ad for one placement.
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.Ad;
import com.appnext.core.AppnextAdCreativeType;

public class RewardedVideo extends Ad {
    public RewardedVideo(Context context, String placementId) {
        super(context, placementId, AppnextAdCreativeType.VIDEO);
    }
}
