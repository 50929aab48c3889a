/*
 * Adds one grid item per entry in items to a LazyGridScope, each drawn by a WallpaperItemContent
 * wrapped in composableLambdaInstance with tracking on. Kind 0 uses the count-only overload, so
 * items get no content type. Every other kind passes count, a null key, a null span and a
 * LazyItemLambda that maps each index to a content type through a section-specific
 * ItemContentTypes value.
 */
package app.wallpaper.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.wallpaper.lambdas.ItemContentTypes

// Grid item sections; [kind] selects which section of [items] is emitted.
class WallpaperListContent(
    private val items: List<Any>,
    private val state: app.wallpaper.fetch.StateHolder,
    private val kind: Int,
) : (LazyGridScope) -> Unit {

    override fun invoke(p1: LazyGridScope) {
        when (kind) {
            0 -> {
                val size = items.size
                val content = composableLambdaInstance(-461925353, true, WallpaperItemContent(state, items))
                p1.items(count = size, itemContent = content)
            }
            // Positional arguments are count, key, span, content type and item content; the kind
            // numbers passed on differ from this kind, e.g. kind 1 passes 0 and 1.
            1 -> p1.items(
                items.size,
                null,
                null,
                LazyItemLambda(ItemContentTypes.FIRST_SECTION, items, 0),
                composableLambdaInstance(699646206, true, WallpaperItemContent(items, state, 1)),
            )
            // Same shape as kind 1; only the section mapping and the item content kind change.
            2 -> p1.items(
                items.size,
                null,
                null,
                LazyItemLambda(ItemContentTypes.SECOND_SECTION, items, 2),
                composableLambdaInstance(699646206, true, WallpaperItemContent(items, state, 3)),
            )
            3 -> p1.items(
                items.size,
                null,
                null,
                LazyItemLambda(ItemContentTypes.THIRD_SECTION, items, 3),
                composableLambdaInstance(699646206, true, WallpaperItemContent(items, state, 4)),
            )
            else -> p1.items(
                items.size,
                null,
                null,
                LazyItemLambda(ItemContentTypes.FOURTH_SECTION, items, 5),
                composableLambdaInstance(699646206, true, WallpaperItemContent(items, state, 6)),
            )
        }
    }
}
