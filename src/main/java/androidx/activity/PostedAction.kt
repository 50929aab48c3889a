/*
 * Runnable that carries a target object and a kind number; run switches on the kind, casts the
 * target to the type that kind needs and does one action with it. A target of the wrong type
 * throws ClassCastException. Every kind without its own branch falls through to finishing an
 * AdPlacementActivity. It can be posted to a handler or run directly, as AdProvider.timeout does.
 */
package androidx.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.app.wall.center.ui.enter.FirstActivity

import ads.AdError2
import ads.AdProvider
import kotlin.jvm.functions.Function1
import app.ads4.AdPlacementActivity
import app.wallpaper.ui.RatingDialog
import app.analytics.ReferrerFlag
import sdk.SdkRegistry
import app.startup.ConfigGate
import app.wallpaper2.Wallpapers
import storage.ObjectStore
import strings.Strings
import app.sync.SyncAdapter
import app.wallpaper.media.LiveWallpaperEngine

class PostedAction(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            7 -> {
                // InputMethodManager.showSoftInput
                val view = target as View
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, 0)
                return
            }
            10 -> {
                val syncAdapter = target as SyncAdapter
                syncAdapter.syncRequest.requestSync(true)
                return
            }
            11 -> {
                val store = target as ObjectStore
                // The flag is reset to false only while the SDK registry is not initialized; once
                // it is, the stored value is left alone.
                if (!SdkRegistry.isInitialized()) {
                    store.putBoolean(ConfigGate.flagKey, false)
                }
                return
            }
            12 -> {
                val engine = target as LiveWallpaperEngine
                val s = Wallpapers.getSavedPath()
                // The engine keeps the saved path before the player is given it together with the
                // engine's current surface holder.
                engine.path = s
                val surfaceHolder = engine.surfaceHolder
                engine.player.setPath(s, surfaceHolder)
                return
            }
            13 -> {
                val activity = target as FirstActivity
                activity.proceed(false)
                return
            }
            14 -> {
                val dialog = target as RatingDialog
                dialog.dismiss()
                return
            }
            23 -> {
                // report error 13002 if the provider is still loading
                val provider = target as AdProvider
                // A provider whose load already finished is in DONE, so a late timeout does
                // nothing. cancel runs first, and onLoadFailed reports only if state is still
                // LOADING afterwards, so destroy must not change state.
                if (provider.state == AdProvider.LOADING) {
                    provider.cancel()
                    val s = Strings.decode("", "")
                    Strings.decode("", "")
                    provider.onLoadFailed(3, AdError2(13002, s))
                }
                return
            }
            24 -> {
                // invoke the callback only the first time
                val callback = target as Function1<Any?, Any?>
                // The callback gets false, and only when no earlier run has marked the flag
                // handled.
                if (!ReferrerFlag.handled) {
                    ReferrerFlag.handled = true
                    callback.invoke(false)
                }
                return
            }
            else -> {
                // kind 3 and any kind above 24
                val activity = target as AdPlacementActivity
                // Reached by every kind not matched above, so a new kind needs its own branch, or
                // else its target must be an AdPlacementActivity.
                activity.finishSafely()
                return
            }
        }
    }
}
