/*
 * Implements a two-argument function chosen by kind: 0 computes the cumulative column edges of a
 * three-column grid, 1 composes a row of tabs from tabIcons, and any other value turns a pager
 * drag into an onScroll call and records the velocity. first, second and third hold captured
 * values that are cast differently in each branch.
 */
package app.lazygrid

import app.common.ComposableLambda
import app.common.CoroutineScope
import app.layout.ArrangementDefaults
import app.layout.PaddingValues
import app.material.Tab
import app.pager.PageLayoutInfo
import app.preview.PreviewTabLambda
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.unit.Constraints
import app.unit.Density
import app.unit.LayoutDirection
import app.wallpaper.ui.LaunchActionLambda
import app.wallpaper.ui.tabIcons
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class LazyGridSpanLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val density = p1 as Density
                val constraints = p2 as Constraints
                // An unbounded width cannot be split into columns, so it is rejected.
                if (constraints.maxWidth == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.".toString())
                }
                val insets = first as PaddingValues
                // Padding is resolved as left-to-right whatever the real layout direction.
                val start = insets.calculateLeftPadding(LayoutDirection.Ltr)
                val totalHorizontal = start + insets.calculateRightPadding(LayoutDirection.Ltr)
                val horizontal = density.roundToPx(totalHorizontal)
                val availableWidth = constraints.maxWidth - horizontal
                // The GridCells value is only type-checked; the column count is fixed at 3.
                second as GridCells
                val spacing = density.roundToPx((third as ArrangementDefaults).spacing())
                val columns = 3
                val totalSpacing = spacing * (columns - 1)
                val contentWidth = availableWidth - totalSpacing
                val baseWidth = contentWidth / columns
                // Leftover pixels go one each to the first columns: content width 301 gives base
                // 100 and remainder 1, so widths 101, 100, 100.
                val extraWidth = contentWidth % columns
                val list = ArrayList<Int>(columns)
                for (i in 0..columns - 1) {
                    val extra = if (i < extraWidth) 1 else 0
                    list.add(extra + baseWidth)
                }
                // Turn the cell widths into running totals
                val result = ArrayList(list)
                // Widths 101, 100, 100 become 101, 201, 301; spacing is not added into these
                // totals.
                var idx = 1
                val len = result.size
                while (idx < len) {
                    result[idx] = result[idx - 1] + result[idx]
                    idx += 1
                }
                return result
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val selectedIndex = first as Ref.IntRef
                val scope = second as CoroutineScope
                val layout = third as PageLayoutInfo
                // One Tab per icon, selected when its index equals selectedIndex.element;
                // LaunchActionLambda receives the ref, the index, scope and layout.
                tabIcons.forEachIndexed { index, previewImage ->
                    val selected = selectedIndex.element == index
                    Tab(
                        selected,
                        LaunchActionLambda(selectedIndex, index, scope, layout),
                        null,
                        false,
                        null,
                        0L,
                        0L,
                        ComposableLambda(composer, 965525668, PreviewTabLambda(selected, previewImage)),
                        composer,
                        12582912,
                        124,
                    )
                }
                return unit
            }
            else -> {
                val offset = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                @Suppress("UNCHECKED_CAST")
                val onScroll = first as (Float) -> Any?
                val layout = second as PageLayoutInfo
                val pages = layout.pages
                val current = layout.currentIndex
                val size = pages[current].size()!!.toFloat()
                // Subtracts one page extent, (spacing plus current page size) times its scale:
                // offset 500, spacing 16, size 300, scale 1 gives 184; a null size() throws, and
                // the velocity is then written to the FloatRef in third rather than returned.
                onScroll.invoke(offset - (layout.spacing() + size) * layout.pages[current].scale())
                (third as Ref.FloatRef).element = velocity
                return unit
            }
        }
    }
}
