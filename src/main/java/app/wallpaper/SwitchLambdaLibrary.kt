// The library kinds of app.wallpaper.SwitchLambda (Compose runtime, UI, foundation, material, navigation and
// Glide internals), set aside out of the build: the app's kinds stay in SwitchLambda.kt.
package app.wallpaper

import ads.bigo.BigoInterstitialLoader
import ads.bigo.BigoInterstitialResult
import ads.core.AdLoader
import ads.core.LoadError
import ads.interstitial.MaxInterstitialLoader
import ads.interstitial.MaxInterstitialResult
import ads.max.MaxAdLoader
import ads.max.MaxScreenAdLoader
import ads.max.MaxViewAdLoader
import ads.rewarded.RewardListener
import ads.rewarded.RewardedLoader
import android.content.Context
import android.content.Intent
import android.widget.Toast
import anim.AnimateJob
import collection.IdentitySet
import com.adjust.sdk.AdjustAttribution
import com.app.wall.center.live.WallpaperAsset
import com.app.wall.center.ui.preview.GalleryImageActivity
import com.app.wall.center.ui.preview.GalleryLiveActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.ads.MaxInterstitialAd
import com.wallpaper.hd4k.center.live.R
import common.Sentinel
import core.RectFactory
import core.TaskScope
import draw.CacheDrawModifier
import geometry.Offset
import geometry.Rect
import gesture.Modes
import graphics.Canvas
import kotlin.jvm.internal.Lambda
import layout.DrawParams
import layout.NodeCoordinator
import material.AnimatedState
import material.ClosePanelJob
import material.EntryFilter
import material.ListenerRegistry
import material.PanelState
import material.PanelValue
import measure.Progress
import navhost.ComposableNavigator
import navigation.BackStackEntry
import navigation.NavController
import navigation.Navigator
import node.Requester
import node.ValueNode
import outline.Outlined
import paging.ItemInfo
import paging.LazyHost
import relocation.ViewRequester
import runtime.Composition
import runtime.ControlledComposition
import runtime.MutableState
import runtime.ScopeImpl
import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.InterstitialAd
import shared.Globals
import snapshot.ObserverOwner
import target.ImageTarget
import text.StringCodec
import util.ListUtils

/**
 * The library bodies of the merged lambda class; [caseId] selects the body.
 */
class SwitchLambdaLibrary(
    @JvmField val caseId: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Lambda<Any?>(0), () -> Any? {

    constructor(argument: Any?, state: MutableState, caseId: Int) : this(caseId, state, argument)

    fun perform() {
        when (caseId) {
            6 -> {
                androidx.activity.f_2.A(receiver)
                val registry = argument as ListenerRegistry
                if (registry.key != null) {
                    val items = registry.items
                    androidx.activity.f_2.A(receiver)
                    ListUtils.update(items, EntryFilter(1))
                    val scope = registry.scope
                    if (scope != null) {
                        val scopeImpl = scope as ScopeImpl
                        val composition = scopeImpl.composition
                        if (composition != null) {
                            composition.invalidate(scopeImpl, null)
                        }
                    }
                }
            }
            7 -> {
                androidx.activity.f_2.A(argument)
                throw NullPointerException()
            }
            8 -> {
                val set = receiver as IdentitySet
                val composition = argument as ControlledComposition
                val size = set.size
                for (i in 0 until size) {
                    val value = set.get(i)
                    (composition as Composition).recordWrite(value)
                }
            }
            9 -> Sentinel.execute((receiver as ObserverOwner).observer, argument as () -> Any?)
            10 -> (receiver as kotlin.jvm.internal.u_2).n = (argument as ValueNode).currentValue()
            11 -> {
                val drawModifier = receiver as CacheDrawModifier
                val params = argument as DrawParams
                val cacheScope = drawModifier.cacheScope
                cacheScope.params = params
                drawModifier.onBuildDrawCache.invoke(cacheScope)
                throw IllegalStateException("DrawResult not defined, did you forget to call onDraw?")
            }
            12 -> (receiver as NodeCoordinator).drawContent(argument as Canvas)
            13 -> {
                val navigator: Navigator = receiver as ComposableNavigator
                val backStackEntry = argument as BackStackEntry
                navigator.state().pop(backStackEntry, false)
            }
            15 -> {
                val scope = receiver as TaskScope
                val state = argument as AnimatedState
                kotlin.jvm.internal.j_2.u0(scope, null, 0, AnimateJob(state, null), 3)
            }
            18 -> (receiver as com.bumptech.glide.p_2).i(argument as ImageTarget)
        }
    }

    override fun invoke(): Any? {
        when (caseId) {
            0, 1, 4 -> return evaluate()

            2 -> {
                val host = receiver as LazyHost
                val offset: Float
                val base: Float
                if (host.controller.isSettled()) {
                    offset = (argument as Progress).fraction()
                    base = 1.0f
                } else {
                    val controller = host.controller
                    base = ((controller.holder.itemState as MutableState).value as ItemInfo).value
                    offset = ((controller.holder.offsetState as MutableState).value as Number).toInt() / 100000.0f
                }
                return offset + base
            }
            3 -> {
                var bounds = receiver as Rect?
                if (bounds == null) {
                    val coordinates = (argument as ViewRequester).coordinates()
                    bounds = if (coordinates != null) {
                        val size = com.bumptech.glide.d_2.L(coordinates.size())
                        RectFactory.fromOffsetAndSize(Offset.ZERO, size)
                    } else {
                        null
                    }
                }
                return bounds
            }
            5 -> {
                return PanelState(receiver as PanelValue, argument as (Any?) -> Any?)
            }
            else -> {
                perform()
                return Unit
            }
        }
    }

    fun evaluate(): Boolean {
        when (caseId) {
            0 -> {
                return (receiver as MutableState).value as Boolean || (argument as () -> Any?).invoke() as Boolean
            }
            1 -> {
                (argument as Requester).request(Modes.DEFAULT)
                return StateAccess.readFlag(receiver as MutableState)
            }
            else -> {
                val panel = receiver as PanelState
                if (panel.swipeState.confirmChange.invoke(PanelValue.Closed) as Boolean) {
                    kotlin.jvm.internal.j_2.u0(argument as TaskScope, null, 0, ClosePanelJob(panel, null), 3)
                }
                return true
            }
        }
    }
}
