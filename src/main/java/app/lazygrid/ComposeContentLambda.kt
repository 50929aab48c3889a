/*
 * Implements one four-argument function whose work is picked by kind: 0 composes a lazy grid item
 * inside PinnableItem, 1 composes a SelectionHandle, 2 resolves a font to a Typeface, and any
 * other value composes a full-size pager page. The single captured content is cast to a different
 * type in each branch (ItemProvider, SelectionState, FontFamilyState, PagerState), so pairing a
 * kind with the wrong content throws ClassCastException. The composable branches share one
 * pattern: fold the composer's change checks into the incoming flags, skip to the group end when
 * nothing relevant changed and the composer is skipping, and otherwise emit their content.
 */
package app.lazygrid

import android.graphics.Typeface
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import app.animation.ItemWrapper
import app.common.Alignment
import app.common.ComposableLambda
import app.font.FontFamily
import app.font.FontResolver
import app.font.FontStyle
import app.font.FontSynthesis
import app.font.FontWeight
import app.font.LoadedFont
import app.foundation.SelectionHandle
import app.foundation.background
import app.graphics.Color
import app.helpers.ComposeHelpers
import app.layout.Arrangement
import app.layout.columnMeasurePolicy
import app.layout.fillMaxSize
import app.lazylayout.IntervalItem
import app.node.UiNodeDefaults
import app.pager.PagerScope
import app.paragraph.FontFamilyState
import app.runtime.Applier
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.runtime.SkippableUpdater
import app.selection.SelectionState
import app.state.PagerState
import app.strings.StringCodec
import app.ui.Modifier
import app.unit.Density
import app.unit.LayoutDirection
import app.util.FontCache
import app.util.PinnableItem
import app.wallpaper.ui.FifthPage
import app.wallpaper.ui.FirstPage
import app.wallpaper.ui.FourthPage
import app.wallpaper.ui.SecondPage
import app.wallpaper.ui.SixthPage
import app.wallpaper.ui.ThirdPage
import kotlin.jvm.internal.Lambda

class ComposeContentLambda(
    val content: Any?,
    val kind: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val interval = p1 as IntervalItem
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                // When the bits under 0xe in flags are zero, the composer is asked whether
                // interval changed: 4 is added if it did, 2 if not; otherwise the caller's flags
                // are kept.
                var dirty = if ((flags and 0xe) == 0) {
                    (if (!(composer as ComposerImpl).changed(interval)) 2 else 4) or flags
                } else {
                    flags
                }
                // The same is done for index under 0x70, adding 32 for a change and 16 for none.
                if ((flags and 0x70) == 0) {
                    dirty = dirty or (if (!(composer as ComposerImpl).changed(index)) 16 else 32)
                }
                // Only an exact match can skip: flags 128 with both values unchanged gives dirty
                // 146, and 146 and 0x2db is 146; with flags 0 dirty has no 128 bit, so the body
                // runs.
                if ((dirty and 0x2db) == 146) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // Index is made relative to the interval: index 12 in an interval starting at 10
                // gives 2, which feeds both the key function and ItemWrapper.
                val relativeIndex = index - interval.startIndex
                val key = (interval.value as GridIntervalContent).key
                // A null key function yields a null key; of dirty, only the index bits under 0x70
                // are passed on, combined with 0xe08.
                PinnableItem(
                    key?.invoke(relativeIndex),
                    index,
                    (content as ItemProvider).itemState,
                    ComposableLambda(
                        composer,
                        -269692885,
                        ItemWrapper(relativeIndex, 2, interval),
                    ),
                    composer,
                    dirty and 0x70 or 0xe08,
                )
                return unit
            }
            // The two float arguments are only cast, so a non-number still throws, and they are
            // not otherwise used.
            1 -> {
                (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val composer = p3 as Composer
                // Skips when the flags under 0xb equal exactly 2 and the composer is skipping.
                if (((p4 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                SelectionHandle((content as SelectionState).handle, null, composer, 0, 2)
                return unit
            }
            2 -> {
                val fontFamily = p1 as FontFamily?
                val fontWeight = p2 as FontWeight
                val fontStyle = (p3 as FontStyle).value
                val fontSynthesis = (p4 as FontSynthesis).value
                val state = content as FontFamilyState
                val result = (state.resolver as FontResolver).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                // A LoadedFont supplies its Typeface directly; any other result is wrapped in a
                // FontCache built from the result and the previous state.cache2, which replaces
                // state.cache2 before its value is returned.
                if (result !is LoadedFont) {
                    val prevTypeface = state.cache2
                    val typeface = FontCache(result, prevTypeface)
                    state.cache2 = typeface
                    return typeface.value as Typeface
                }
                return result.value as Typeface
            }
            else -> {
                // Reached for every kind other than 0, 1 and 2; the PagerScope argument is only
                // type-checked.
                p1 as PagerScope
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                // Only page is checked: 16 is added if unchanged and 32 if changed, when the 0x70
                // bits of flags are zero.
                val dirty = if ((flags and 0x70) == 0) {
                    flags or (if (!(composer as ComposerImpl).changed(page)) 16 else 32)
                } else {
                    flags
                }
                // Skipping needs dirty and 0x2d1 to equal 144, e.g. flags 128 with the page
                // unchanged gives 128 or 16 = 144.
                if ((dirty and 0x2d1) == 144) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val modifier = Modifier.fillMaxSize().background(Color.Background)
                val pagerState = content as PagerState
                val composerImpl = composer as ComposerImpl
                // Full-size column holding the content of the current page
                composerImpl.startReplaceableGroup(-483455358)
                StringCodec.decode("", "")
                // Children are stacked from the top and aligned to the start edge.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                StringCodec.decode("", "")
                val densityLocal = LocalDensity
                StringCodec.decode("", "")
                // Density, layout direction and view configuration are read from the composition
                // locals for the node set up below.
                val density = composerImpl.consume(densityLocal) as Density
                val layoutDirectionLocal = LocalLayoutDirection
                StringCodec.decode("", "")
                val layoutDirection = composerImpl.consume(layoutDirectionLocal) as LayoutDirection
                val viewConfigurationLocal = LocalViewConfiguration
                StringCodec.decode("", "")
                val viewConfiguration = composerImpl.consume(viewConfigurationLocal) as ViewConfiguration
                val factory = UiNodeDefaults.Constructor
                val materializer = materializerOf(modifier)
                if (composerImpl.applier !is Applier<*>) {
                    com.bumptech.glide.f_2.j0()
                }
                // A node is created from UiNodeDefaults.Constructor while inserting; otherwise the
                // node already at this position is used.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                composerImpl.reusing = false
                // The measure policy and the three consumed values are each passed with their
                // matching UiNodeDefaults setter, with reusing turned off before these calls and
                // back on afterwards.
                com.bumptech.glide.f_2.D0(composerImpl, measurePolicy, UiNodeDefaults.SetMeasurePolicy)
                com.bumptech.glide.f_2.D0(composerImpl, density, UiNodeDefaults.SetDensity)
                com.bumptech.glide.f_2.D0(composerImpl, layoutDirection, UiNodeDefaults.SetLayoutDirection)
                com.bumptech.glide.f_2.D0(composerImpl, viewConfiguration, UiNodeDefaults.SetViewConfiguration)
                composerImpl.enableReusing()
                ComposeHelpers.applyMaterializer(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                StringCodec.decode("", "")
                // Pages 0 to 5 each compose their page inside a replaceable group with its own
                // key, passing pagerState; any other page opens and closes an empty group, leaving
                // the column empty.
                when (page) {
                    0 -> {
                        composerImpl.startReplaceableGroup(-717387179)
                        FirstPage(pagerState, composerImpl, 8)
                        composerImpl.end(false)
                    }
                    1 -> {
                        composerImpl.startReplaceableGroup(-717387125)
                        SecondPage(pagerState, composerImpl, 8)
                        composerImpl.end(false)
                    }
                    2 -> {
                        composerImpl.startReplaceableGroup(-717387072)
                        ThirdPage(pagerState, composerImpl, 8)
                        composerImpl.end(false)
                    }
                    3 -> {
                        composerImpl.startReplaceableGroup(-717387021)
                        FourthPage(pagerState, composerImpl, 8)
                        composerImpl.end(false)
                    }
                    4 -> {
                        composerImpl.startReplaceableGroup(-717386964)
                        FifthPage(pagerState, composerImpl, 8)
                        composerImpl.end(false)
                    }
                    5 -> {
                        composerImpl.startReplaceableGroup(-717386909)
                        SixthPage(pagerState, composerImpl, 8)
                        composerImpl.end(false)
                    }
                    else -> {
                        composerImpl.startReplaceableGroup(-717386859)
                        composerImpl.end(false)
                    }
                }
                // Closes what was opened for the column and its node, so it has to follow the page
                // switch.
                ComposeHelpers.endGroups(composerImpl, false, true, false, false)
                return unit
            }
        }
    }
}
