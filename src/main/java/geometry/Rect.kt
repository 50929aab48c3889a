/*
 * An immutable axis-aligned rectangle given by its four edges; every operation returns a new Rect
 * and leaves this one as it was.
 */
package geometry

import kotlin.jvm.internal.j_2
import kotlin.math.max
import kotlin.math.min

data class Rect(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
) {
    /**
     * Each axis uses its midpoint: left 10 and right 30 give x 20. The x and y values go to j_2.g,
     * and the Long it returns is the property's value.
     */
    val center: Long
        get() = j_2.g(
            (right - left) / 2f + left,
            (bottom - top) / 2f + top
        )

    /**
     * Rects that don't overlap give an inverted result: 0..10 and 20..30 give left 20 and right
     * 10.
     */
    fun intersect(other: Rect): Rect =
        Rect(
            left = max(left, other.left),
            top = max(top, other.top),
            right = min(right, other.right),
            bottom = min(bottom, other.bottom)
        )

    fun translate(dx: Float, dy: Float): Rect =
        Rect(
            left + dx,
            top + dy,
            right + dx,
            bottom + dy
        )

    fun translateByOffset(offset: Long): Rect =
        Rect(
            left = left + Offset.getX(offset),
            top = top + Offset.getY(offset),
            right = right + Offset.getX(offset),
            bottom = bottom + Offset.getY(offset)
        )

    override fun toString(): String {
        // These locals shadow the edge properties, so the template below prints the values e_2.Q
        // returns, not the raw floats.
        val left = com.bumptech.glide.e_2.Q(left)
        val top = com.bumptech.glide.e_2.Q(top)
        val right = com.bumptech.glide.e_2.Q(right)
        val bottom = com.bumptech.glide.e_2.Q(bottom)
        return "Rect.fromLTRB($left, $top, $right, $bottom)"
    }

    companion object {
        val Empty = Rect(0f, 0f, 0f, 0f)
    }
}
