package androidx.activity

import android.view.View
import android.view.inputmethod.InputMethodManager

import com.app.wall.center.ui.enter.FirstActivity

import ads.AdError2
import ads.AdProvider
import kotlin.jvm.functions.Function1 as Callback
import app.ads4.AdPlacementActivity
import app.wallpaper.ui.RatingDialog
import app.analytics.ReferrerFlag
import sdk.SdkRegistry
import app.startup.ConfigGate as StartupWork
import app.wallpaper2.Wallpapers
import storage.ObjectStore
import strings.Strings
import app.sync.SyncAdapter
import app.wallpaper.media.LiveWallpaperEngine

class b_2(
    @JvmField val t: Any,
    @JvmField val n: Int
) : Runnable {

    override fun run() {
        when (n) {
            7 -> {
                // InputMethodManager.showSoftInput
                val view = t as View
                val imm = view.context.getSystemService("input_method") as InputMethodManager
                imm.showSoftInput(view, 0)
                return
            }
            10 -> {
                val syncAdapter = t as SyncAdapter
                val extra = SyncAdapter.manualSyncExtra
                syncAdapter.syncRequest.requestSync(true)
                return
            }
            11 -> {
                val store = t as ObjectStore
                val request = StartupWork.Companion
                if (!SdkRegistry.isInitialized()) {
                    store.putBoolean(StartupWork.flagKey, false)
                }
                return
            }
            12 -> {
                val engine = t as LiveWallpaperEngine
                val mode = LiveWallpaperEngine.MODE_DEFAULT
                val s = Wallpapers.getSavedPath()
                engine.path = s
                val surfaceHolder = engine.surfaceHolder
                engine.player.setPath(s, surfaceHolder)
                return
            }
            13 -> {
                val activity = t as FirstActivity
                val code = FirstActivity.requestCode
                activity.proceed(false)
                return
            }
            14 -> {
                val dialog = t as RatingDialog
                val rating = RatingDialog.defaultRating
                dialog.dismiss()
                return
            }
            23 -> {
                // report error 13002 if the provider is still in state 1
                val provider = t as AdProvider
                if (provider.state == 1) {
                    provider.cancel()
                    val s = Strings.decode("", "")
                    Strings.decode("", "")
                    provider.onLoadFailed(3, AdError2(13002, s))
                }
                return
            }
            24 -> {
                // invoke the callback only the first time
                val callback = t as Callback<Any?, Any?>
                if (!ReferrerFlag.handled) {
                    ReferrerFlag.handled = true
                    callback.invoke(false)
                }
                return
            }
            else -> {
                // kind 3 and any kind above 24
                val activity = t as AdPlacementActivity
                val running = AdPlacementActivity.running
                activity.finishSafely()
                return
            }
        }
    }
}
