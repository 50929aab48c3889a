package app.wall.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener
import com.applovin.mediation.ads.MaxRewardedAd
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import app.ads3.c_2
import app.ads3.e_2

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
                if (!(owner as w9.b_2).a) {
                    val listener = arg as MaxInterstitialAdapterListener?
                    if (listener != null) {
                        listener.onInterstitialAdHidden()
                    }
                }
            }

            else -> {
                val results = ArrayList<c_2>()
                val holder = owner as e_2
                val rewardedAd: MaxRewardedAd? = holder.i
                holder.i = null
                if (rewardedAd != null) {
                    val ad = arg as MaxAd?
                    if (ad != null) {
                        x9.a_2.a("", "")
                        rewardedAd.isReady
                        results.add(c_2(holder.a, ad, rewardedAd))
                    }
                }
                holder.d(results)
            }
        }
    }
}
