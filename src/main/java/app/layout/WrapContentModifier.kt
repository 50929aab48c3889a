/*
 * A Compose layout modifier that lets its child measure at its own size on the axes it does not
 * keep, then clamps that size back into the incoming constraints to get the reported size. When
 * fill is set, the free axes get no upper limit. equals and hashCode compare direction, fill and
 * method; onMeasured and info are left out.
 */
package app.layout

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.wallpaper.w_2
import app.layout.t0_2
import y2.y1_2

class WrapContentModifier(
    val direction: Int,
    val fill: Boolean,
    val onMeasured: Function2<*, *, *>,
    val method: Any,
    info: w_2,
) : y1_2(info), LayoutModifier {

    override fun equals(other: Any?): Boolean {
        if (other !is WrapContentModifier) return false
        return direction == other.direction && fill == other.fill && method == other.method
    }

    override fun hashCode(): Int {
        var result = direction.hashCode()
        result = 31 * result + fill.hashCode()
        result = 31 * result + method.hashCode()
        return result
    }

    // Direction 1 keeps the incoming width bounds, direction 2 the incoming height bounds.
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // The minimum drops to 0 on a free axis, so the child may come out smaller than the
        // incoming minimum.
        val minWidth = if (direction == 1) constraints.minWidth else 0
        val minHeight = if (direction == 2) constraints.minHeight else 0
        val placeable = measurable.measure(
            Constraints(
                minWidth = minWidth,
                maxWidth = if (direction != 1 && fill) Int.MAX_VALUE else constraints.maxWidth,
                minHeight = minHeight,
                maxHeight = if (direction != 2 && fill) Int.MAX_VALUE else constraints.maxHeight,
            ),
        )
        // Example: with an incoming width of 100..300 on a free axis, a child measuring 40 gives
        // finalWidth 100; with fill set, a 500-wide child gives 300.
        val finalWidth = placeable.width.coerceIn(constraints.minWidth, constraints.maxWidth)
        val finalHeight = placeable.height.coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(
            finalWidth,
            finalHeight,
            emptyMap(),
            t0_2(this@WrapContentModifier, finalWidth, placeable, finalHeight, this),
        )
    }
}
