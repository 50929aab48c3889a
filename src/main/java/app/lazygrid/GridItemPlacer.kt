/*
 * Keeps the per-child entries of grid lines in step with measured items and starts their move
 * animations. createLine builds a new LazyGridLine with one entry per child; updateLine reconciles
 * an existing line with a newly measured item by trimming or appending entries, refreshing sizes
 * and, where a target moved and a spec exists, launching AnimateItemCoroutine in scope. The
 * placer's isVertical picks the main-axis coordinate, while each item's own isVertical picks which
 * child dimension becomes the entry size.
 */
package app.lazygrid

import app.common.CoroutineScope
import app.unit.IntOffset
import java.util.NoSuchElementException

class GridItemPlacer(
    val scope: CoroutineScope,
    val isVertical: Boolean
) {
    var generation: Int = 0
    val keyToItem = LinkedHashMap<Any, LazyGridLine>()
    var keyIndexMap: Map<Any, Int> = emptyMap()
    val placedKeys = LinkedHashSet<Any>()
    val measuredItems = ArrayList<LazyGridMeasuredItem>()
    val pendingItems = ArrayList<LazyGridMeasuredItem>()
    val spanItems = ArrayList<LazyGridMeasuredItem>()
    val lineItems = ArrayList<LazyGridMeasuredItem>()

    fun createLine(item: LazyGridMeasuredItem, mainAxisOffset: Int): LazyGridLine {
        val itemIsVertical = item.isVertical
        val size = item.size
        val crossAxisSize = if (itemIsVertical) size.width else size.height
        val offset = item.offset
        val crossAxisOffset = if (itemIsVertical) offset.x else offset.y
        val line = LazyGridLine(crossAxisSize, crossAxisOffset)
        // The main-axis coordinate is replaced by the given offset
        val targetOffset = if (isVertical) IntOffset(offset.x, mainAxisOffset) else IntOffset(mainAxisOffset, offset.y)
        val children = item.children
        for (i in 0 until children.size) {
            val items = line.items
            val child = children[i]
            val childSize = if (itemIsVertical) child.height else child.width
            // Each entry starts at the same targetOffset.
            items.add(LazyGridItemEntry(childSize, targetOffset))
        }
        return line
    }

    fun updateLine(item: LazyGridMeasuredItem, line: LazyGridLine) {
        val items = line.items
        val children = item.children
        while (items.size > children.size) {
            if (items.isEmpty()) {
                throw NoSuchElementException("List is empty.")
            }
            items.removeAt(items.lastIndex)
        }

        val itemIsVertical = item.isVertical
        val offset = item.offset
        while (items.size < children.size) {
            val lineOffset = line.offset
            // New entries store the item offset relative to the line: an item at (40, 100) on a
            // line at (0, 100) gives (40, 0).
            val newEntryOffset = IntOffset(offset.x - lineOffset.x, offset.y - lineOffset.y)
            val child = children[items.size]
            items.add(LazyGridItemEntry(if (itemIsVertical) child.height else child.width, newEntryOffset))
        }

        val totalSize = items.size
        for (i in 0 until totalSize) {
            val entry = items[i]
            val position = entry.position
            val lineOffset = line.offset
            val targetLinePosition = IntOffset(position.x + lineOffset.x, lineOffset.y + position.y)
            val child = children[i]
            entry.size = if (itemIsVertical) child.height else child.width
            val animationSpec = item.animation(i)
            // Absolute position is the stored relative position plus the line offset; when it
            // differs from the item offset the entry moves, and only a non-null spec for child i
            // marks it animating and starts the coroutine, otherwise it jumps.
            if (targetLinePosition != offset) {
                val currentLineOffset = line.offset
                entry.position = IntOffset(offset.x - currentLineOffset.x, offset.y - currentLineOffset.y)
                if (animationSpec != null) {
                    entry.animating.setValue(true)
                    kotlin.jvm.internal.j_2.u0(scope, null, 0, AnimateItemCoroutine(entry, animationSpec), 3)
                }
            }
        }
    }

    /**
     * Returns y for a vertical placer and x otherwise.
     */
    fun mainAxisOffset(offset: IntOffset): Int = if (isVertical) offset.y else offset.x

}
