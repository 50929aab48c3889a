/*
 * Offset wraps a packed Long whose companion functions read x from the upper 32 bits and y from
 * the lower 32 bits as float bit patterns, and build new packed values for arithmetic results.
 * Every accessor, and so every arithmetic helper, first rejects the Unspecified sentinel by
 * throwing IllegalStateException.
 */
package geometry

import kotlin.jvm.internal.j_2

@JvmInline
value class Offset(val packedValue: Long) {

    override fun toString(): String = format(packedValue)

    companion object {
        val Zero = j_2.g(0f, 0f)
        val Infinite = j_2.g(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        // Built from two NaN floats; getX and getY compare the whole packed value against this
        // sentinel, and format prints it by name instead.
        val Unspecified = j_2.g(Float.NaN, Float.NaN)

        // The upper 32 bits hold the x coordinate.
        fun getX(offset: Long): Float {
            if (offset == Unspecified) {
                throw IllegalStateException("Offset is unspecified".toString())
            }
            return java.lang.Float.intBitsToFloat((offset shr 32).toInt())
        }

        // The lower 32 bits hold the y coordinate.
        fun getY(offset: Long): Float {
            if (offset == Unspecified) {
                throw IllegalStateException("Offset is unspecified".toString())
            }
            return java.lang.Float.intBitsToFloat((offset and 0xFFFFFFFFL).toInt())
        }

        fun format(offset: Long): String =
            if (offset != Unspecified) {
                "Offset(${com.bumptech.glide.e_2.Q(getX(offset))}, ${com.bumptech.glide.e_2.Q(getY(offset))})"
            } else {
                "Offset.Unspecified"
            }

        // Compares packed bits, so two identical NaN patterns are equal while coordinates of 0f
        // and -0f differ.
        fun isSame(a: Long, b: Long): Boolean = a == b

        // Squares are summed in float before widening to double; for example (3, 4) gives 5.
        fun getDistance(offset: Long): Float {
            return Math.sqrt(
                (getX(offset) * getX(offset) + getY(offset) * getY(offset)).toDouble(),
            ).toFloat()
        }

        fun minus(a: Long, b: Long): Long =
            j_2.g(
                getX(a) - getX(b),
                getY(a) - getY(b),
            )

        fun plus(a: Long, b: Long): Long =
            j_2.g(
                getX(a) + getX(b),
                getY(a) + getY(b),
            )

        fun times(offset: Long, operand: Float): Long =
            j_2.g(
                getX(offset) * operand,
                getY(offset) * operand,
            )
    }
}
