/*
 * Serves as a zero-argument callback whose kind picks one of two bodies, and invoke runs it and
 * returns Unit. Kind 0 tells an interstitial adapter listener that its ad was hidden, unless the
 * owning OhAd is destroyed. Any other kind passes the rewarded ad held by a RewardedAdLoader back
 * to that loader.
 */
package app.wall.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener
import com.applovin.mediation.ads.MaxRewardedAd
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import app.ads3.AppLovinRewardedAd
import app.ads3.RewardedAdLoader
import ohad.OhAd

class AdCallbackAction(val kind: Int, val owner: Any?, val arg: Any?) :
    Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val unit = Unit
        return when (kind) {
            0 -> {
                run(); unit }
            else -> {
                run(); unit }
        }
    }

    fun run() {
        when (kind) {
            0 -> {
                // For kind 0, owner must be an OhAd and arg a listener or null; a destroyed owner
                // gets no callback.
                if (!(owner as OhAd).destroyed) {
                    val listener = arg as MaxInterstitialAdapterListener?
                    if (listener != null) {
                        listener.onInterstitialAdHidden()
                    }
                }
            }

            else -> {
                val results = ArrayList<AppLovinRewardedAd>()
                val holder = owner as RewardedAdLoader
                val rewardedAd: MaxRewardedAd? = holder.rewardedAd
                // The field is cleared before reporting, so each held ad is reported at most once;
                // when it was already null, onLoaded still runs with an empty list.
                holder.rewardedAd = null
                if (rewardedAd != null) {
                    val ad = arg as MaxAd?
                    if (ad != null) {
                        strings.Strings.a("", "")
                        rewardedAd.isReady
                        results.add(AppLovinRewardedAd(holder.config, ad, rewardedAd))
                    }
                }
                holder.onLoaded(results)
            }
        }
    }
}
