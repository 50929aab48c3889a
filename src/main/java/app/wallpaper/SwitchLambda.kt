/*
 * Zero-argument callback that runs one of several small actions picked by caseId, casting receiver
 * and argument to whatever that action needs. The actions cover navigation, a toast that also
 * clears a flag, and opening a preview activity. Others report ad load outcomes from Bigo and
 * AppLovin callbacks to their loaders, either as result lists or as AdError2 failures, or handle
 * attribution and reward reporting. invoke just runs perform and returns Unit. Any caseId without
 * its own branch falls to the last branch and casts receiver to RewardedAdLoader.
 */
package app.wallpaper

import ads.AdError2
import ads.AdProvider
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.ads2.AppLovinInterstitialAd
import app.ads2.InterstitialAdLoader
import app.ads3.AppLovinRewardedAd
import app.ads3.RewardedAdLoader
import app.wall.task.BigoAdLoader
import ads.applovin.MrecAdProvider
import ads.applovin.BannerAdProvider
import ads.applovin.NativeAdProvider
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
import strings.Strings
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
            // The route is a decoded prefix followed by the argument, so argument must be a
            // String.
            14 -> (receiver as NavController).navigate(Strings.decode("", "") + (argument as String))
            16 -> {
                // Here argument must be a Context, and receiver is the Boolean state that is
                // cleared right after the toast is shown.
                Toast.makeText(argument as Context, R.string.ddjx, Toast.LENGTH_SHORT).show()
                (receiver as MutableState<Boolean>).value = false
            }
            17 -> {
                val context = receiver as Context
                val asset = argument as WallpaperAsset
                // Assets whose type matches the decoded string open the live preview, and all
                // others open the image preview. Both pass the asset as an Intent extra under a
                // decoded key, so WallpaperAsset must be a type that putExtra accepts.
                if (asset.type == Strings.decode("", "")) {
                    val intent = Intent(context, GalleryLiveActivity::class.java)
                    intent.putExtra(Strings.decodeKey("", ""), asset)
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, GalleryImageActivity::class.java)
                    intent.putExtra(Strings.decodeKey("", ""), asset)
                    context.startActivity(intent)
                }
            }
            19 -> {
                // A successful Bigo load is reported as a one-element list that wraps the loader's
                // config and the loaded InterstitialAd.
                val list = ArrayList<Any?>()
                val loader: AdProvider = receiver as BigoAdLoader
                list.add(BigoInterstitialResult(loader.config, argument as InterstitialAd))
                loader.onLoaded(list)
            }
            20 -> {
                val loader: AdProvider = receiver as BigoAdLoader
                val message = "onAdFailed(), msg = " + (argument as AdError).message
                // Failures are wrapped in AdError2 with a code and the SDK message. This branch
                // uses 12010, while the AppLovin branches below use 12008, and every failure
                // branch passes 7 as the first argument to onLoadFailed.
                val error = AdError2(12010, message)
                loader.onLoadFailed(7, error)
            }
            21 -> {
                val attribution = receiver as AdjustAttribution
                // argument is cast without a check to a one-argument function and handed, together
                // with true, to Globals.handleAttribution.
                Globals.handleAttribution(attribution, true, argument as (Any?) -> Any?)
            }
            22 -> {
                val loader: AdProvider = receiver as BannerAdProvider
                // The MaxError object itself is concatenated, so the message uses its toString
                // rather than its message. Cases 23 and 24 do the same for the native and MREC
                // providers.
                val message = "onAdLoadedFail(), error = " + (argument as MaxError)
                val error = AdError2(12008, message)
                loader.onLoadFailed(7, error)
            }
            23 -> {
                val loader: AdProvider = receiver as NativeAdProvider
                val message = "onAdLoadedFail(), error = " + (argument as MaxError)
                val error = AdError2(12008, message)
                loader.onLoadFailed(7, error)
            }
            24 -> {
                val loader: AdProvider = receiver as MrecAdProvider
                val message = "onAdLoadedFail(), error = " + (argument as MaxError)
                val error = AdError2(12008, message)
                loader.onLoadFailed(7, error)
            }
            25 -> {
                val loader: AdProvider = receiver as InterstitialAdLoader
                val message = "onAdFailed(), msg = " + (argument as MaxError).message
                val error = AdError2(12008, message)
                loader.onLoadFailed(7, error)
            }
            26 -> {
                val list = ArrayList<Any?>()
                // The loader's stored interstitial is taken and cleared before reporting, so the
                // same MaxInterstitialAd is handed out at most once. If none was stored, onLoaded
                // still runs, with an empty list.
                val loader = receiver as InterstitialAdLoader
                val interstitial: MaxInterstitialAd? = loader.interstitialAd
                loader.interstitialAd = null
                if (interstitial != null) {
                    Strings.decodeKey("", "")
                    interstitial.isReady
                    list.add(AppLovinInterstitialAd(loader.config, argument as MaxAd, interstitial))
                }
                loader.onLoaded(list)
            }
            27 -> {
                val reward = argument as MaxReward?
                if (reward != null) {
                    reward.amount
                }
                (receiver as AppLovinRewardedAd).report(AppLovinRewardedAd.REWARDED, reward)
            }
            else -> {
                val loader: AdProvider = receiver as RewardedAdLoader
                val error = argument as MaxError?
                val message = "onAdFailed(), msg = " + error?.message
                val loadError = AdError2(12008, message)
                loader.onLoadFailed(7, loadError)
            }
        }
    }

    /**
     * The when has only an else branch, so every caseId goes through perform.
     */
    override fun invoke(): Any? {
        when (caseId) {
            else -> {
                perform()
                return Unit
            }
        }
    }
}
