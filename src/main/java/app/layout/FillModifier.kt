/*
 * A Compose layout modifier that makes its child take a fraction of the incoming maximum size on
 * the filled axes and pins it there. measure builds one tight range per filled axis and passes the
 * other axis through unchanged. equals and hashCode use only direction and fraction, so two
 * instances with the same settings count as equal.
 */
package app.layout

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.layout.c0_2
import app.layout.i_2
import y2.y1_2
import kotlin.math.roundToInt

class FillModifier(
    val direction: Int,
    val fraction: Float,
    info: c0_2,
) : y1_2(info), LayoutModifier {
    // Direction 1 leaves the width as given, direction 2 the height.
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val minWidth: Int
        val width: Int
        if (constraints.hasBoundedWidth && direction != 1) {
            // Example: with maxWidth 400 and fraction 0.25 the step is 100; coerceIn keeps it
            // inside the incoming range, so with minWidth 150 the width becomes 150.
            val step = (constraints.maxWidth * fraction).roundToInt()
            minWidth = step.coerceIn(constraints.minWidth, constraints.maxWidth)
            width = minWidth
        } else {
            // An unbounded width, or the axis that is kept, passes the incoming range through
            // untouched.
            minWidth = constraints.minWidth
            width = constraints.maxWidth
        }

        val minHeight: Int
        val height: Int
        // Any direction other than 1 or 2 fills both axes.
        if (constraints.hasBoundedHeight && direction != 2) {
            val step = (constraints.maxHeight * fraction).roundToInt()
            minHeight = step.coerceIn(constraints.minHeight, constraints.maxHeight)
            height = minHeight
        } else {
            minHeight = constraints.minHeight
            height = constraints.maxHeight
        }

        val placeable = measurable.measure(Constraints(minWidth, width, minHeight, height))
        return layout(placeable.width, placeable.height, emptyMap(), i_2(1, placeable))
    }

    override fun equals(other: Any?): Boolean {
        if (other !is FillModifier) return false
        return direction == other.direction && fraction == other.fraction
    }

    override fun hashCode(): Int {
        var result = direction.hashCode()
        result = 31 * result + fraction.hashCode()
        return result
    }
}
