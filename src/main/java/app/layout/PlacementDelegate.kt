/*
 * Adapts a Compose Arrangement to a five-argument function type so it can be passed where a
 * placement callback is expected. The override takes the function type's parameter order and
 * forwards to the public invoke. That method casts target according to kind and calls arrange with
 * density as receiver, writing each child's offset into outPositions.
 */
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class PlacementDelegate(
    val kind: Int,
    val target: Any,
) : (Int, IntArray, LayoutDirection, Density, IntArray) -> Unit {
    // Kind 0 holds a vertical arrangement, any other kind a horizontal one.
    fun invoke(
        totalSize: Int,
        density: Density,
        layoutDirection: LayoutDirection,
        sizes: IntArray,
        outPositions: IntArray,
    ) {
        when (kind) {
            // When kind is 0, target must be an Arrangement.Vertical, or this cast throws
            // ClassCastException.
            0 -> with(target as Arrangement.Vertical) {
                density.arrange(
                    totalSize,
                    sizes,
                    outPositions,
                )
            }
            else -> with(target as Arrangement.Horizontal) {
                // The horizontal form also takes layoutDirection, which the arrangement uses to
                // order children for right-to-left layouts.
                density.arrange(
                    totalSize,
                    sizes,
                    layoutDirection,
                    outPositions,
                )
            }
        }
    }

    /**
     * This matches the function type's order (size, sizes, direction, density, out) and reorders
     * the arguments for the public invoke.
     */
    override fun invoke(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        density: Density,
        outPositions: IntArray,
    ) {
        invoke(totalSize, density, layoutDirection, sizes, outPositions)
    }
}
