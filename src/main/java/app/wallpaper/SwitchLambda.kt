package app.wallpaper

import ads.AdError2 as LoadError
import ads.AdProvider as AdLoader
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.ads2.AppLovinInterstitialAd as MaxInterstitialResult
import app.ads2.InterstitialAdHolder as MaxInterstitialLoader
import app.ads3.RewardedAdAdapter as RewardListener
import app.ads3.RewardedAdLoader as RewardedLoader
import app.wall.task.BigoAdLoader as BigoInterstitialLoader
import ads.applovin.AdViewProvider as MaxScreenAdLoader
import ads.applovin.BannerAdProvider as MaxAdLoader
import ads.applovin.NativeAdProvider as MaxViewAdLoader
import ads.bigo.BigoInterstitialResult
import com.adjust.sdk.AdjustAttribution
import com.app.wall.center.live.WallpaperAsset
import com.app.wall.center.ui.preview.GalleryImageActivity
import com.app.wall.center.ui.preview.GalleryLiveActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.ads.MaxInterstitialAd
import com.wallpaper.hd4k.center.live.R
import kotlin.jvm.internal.Lambda
import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.InterstitialAd
import shared.Globals
import strings.Strings as StringCodec

/**
 * Several small lambda bodies merged into one class; [caseId] selects the body.
 */
class SwitchLambda(
    @JvmField val caseId: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Lambda<Any?>(0), () -> Any? {

    fun perform() {
        when (caseId) {
            14 -> (receiver as NavController).navigate(StringCodec.decode("", "") + (argument as String))
            16 -> {
                Toast.makeText(argument as Context, R.string.ddjx, 0).show()
                (receiver as MutableState<Boolean>).value = false
            }
            17 -> {
                val context = receiver as Context
                val asset = argument as WallpaperAsset
                if (asset.type == StringCodec.decode("", "")) {
                    val intent = Intent(context, GalleryLiveActivity::class.java)
                    intent.putExtra(StringCodec.decodeKey("", ""), asset)
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, GalleryImageActivity::class.java)
                    intent.putExtra(StringCodec.decodeKey("", ""), asset)
                    context.startActivity(intent)
                }
            }
            19 -> {
                val list = ArrayList<Any?>()
                val loader: AdLoader = receiver as BigoInterstitialLoader
                list.add(BigoInterstitialResult(loader.config, argument as InterstitialAd))
                loader.onLoaded(list)
            }
            20 -> {
                val loader: AdLoader = receiver as BigoInterstitialLoader
                val message = "onAdFailed(), msg = " + (argument as AdError).message
                val error = LoadError(12010, message)
                loader.onLoadFailed(7, error)
            }
            21 -> {
                val attribution = receiver as AdjustAttribution
                Globals.handleAttribution(attribution, true, argument as (Any?) -> Any?)
            }
            22 -> {
                val loader: AdLoader = receiver as MaxAdLoader
                val message = "onAdLoadedFail(), error = " + (argument as MaxError)
                val error = LoadError(12008, message)
                loader.onLoadFailed(7, error)
            }
            23 -> {
                val loader: AdLoader = receiver as MaxViewAdLoader
                val message = "onAdLoadedFail(), error = " + (argument as MaxError)
                val error = LoadError(12008, message)
                loader.onLoadFailed(7, error)
            }
            24 -> {
                val loader: AdLoader = receiver as MaxScreenAdLoader
                val message = "onAdLoadedFail(), error = " + (argument as MaxError)
                val error = LoadError(12008, message)
                loader.onLoadFailed(7, error)
            }
            25 -> {
                val loader: AdLoader = receiver as MaxInterstitialLoader
                val message = "onAdFailed(), msg = " + (argument as MaxError).message
                val error = LoadError(12008, message)
                loader.onLoadFailed(7, error)
            }
            26 -> {
                val list = ArrayList<Any?>()
                val loader = receiver as MaxInterstitialLoader
                val interstitial: MaxInterstitialAd? = loader.interstitialAd
                loader.interstitialAd = null
                if (interstitial != null) {
                    StringCodec.decodeKey("", "")
                    interstitial.isReady
                    list.add(MaxInterstitialResult(loader.config, argument as MaxAd, interstitial))
                }
                loader.onLoaded(list)
            }
            27 -> {
                val reward = argument as MaxReward?
                if (reward != null) {
                    reward.amount
                }
                (receiver as RewardListener).report(RewardListener.REWARDED, reward)
            }
            else -> {
                val loader: AdLoader = receiver as RewardedLoader
                val error = argument as MaxError?
                val message = "onAdFailed(), msg = " + error?.message
                val loadError = LoadError(12008, message)
                loader.onLoadFailed(7, loadError)
            }
        }
    }

    override fun invoke(): Any? {
        when (caseId) {
            else -> {
                perform()
                return Unit
            }
        }
    }
}
