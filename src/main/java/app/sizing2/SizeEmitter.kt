package app.sizing2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.navigation.NavBackStackEntry
import coil.size.Dimension
import coil.size.Size as CoilSize
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

/** Maps navigation entries, layout sizes or constraints before passing them to [downstream]. */
class SizeEmitter(val downstream: FlowCollector<Any>, val kind: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                val entries = value as List<NavBackStackEntry>
                // Keep only the entries whose destination belongs to the compose navigator
                val visible = entries.filter { it.destination.navigatorName == "composable" }
                downstream.emit(visible)
            }
            1 -> {
                val size = value as Size
                // Unspecified means the original size; sizes below half a pixel give nothing
                val min = if (size == Size.Unspecified) CoilSize.ORIGINAL else if (size.width >= 0.5f && size.height >= 0.5f) CoilSize(
                    if (size.width.isFinite()) Dimension.Pixels(size.width.roundToInt()) else Dimension.Undefined,
                    if (size.height.isFinite()) Dimension.Pixels(size.height.roundToInt()) else Dimension.Undefined,
                ) else null
                if (min != null) downstream.emit(min)
            }
            else -> {
                val constraint = value as Constraints
                // Zero-sized constraints give nothing; unbounded sides stay undefined
                val mapped = if (constraint.maxWidth == 0 || constraint.maxHeight == 0) null else CoilSize(if (constraint.hasBoundedWidth) Dimension.Pixels(constraint.maxWidth) else Dimension.Undefined, if (constraint.hasBoundedHeight) Dimension.Pixels(constraint.maxHeight) else Dimension.Undefined)
                if (mapped != null) downstream.emit(mapped)
            }
        }
    }
}
