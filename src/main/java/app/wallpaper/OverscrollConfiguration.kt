/*
 * Holds a fixed glow color and all-zero draw padding for overscroll drawing, with value-based
 * equality, hashing and a readable string form. Both fields are set once in the constructor and
 * never change afterward.
 */
package app.wallpaper

import graphics.ColorValue
import outline.Outlined
import spacing.Insets

class OverscrollConfiguration {
    @JvmField
    val glowColor: Long

    @JvmField
    val drawPadding: Insets

    /**
     * Both fields take fixed values here; no constructor accepts other values.
     */
    constructor() {
        val color = androidx.compose.ui.graphics.a_2.c(4284900966L)
        val zero = 0f
        val paddingValues = Insets(zero, zero, zero, zero)
        this.glowColor = color
        this.drawPadding = paddingValues
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (OverscrollConfiguration::class.java != other?.javaClass) return false
        other as OverscrollConfiguration
        if (!ColorValue.equalsValue(glowColor, other.glowColor)) return false
        if (drawPadding != other.drawPadding) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is the Long hash of glowColor times 31, plus the padding's hash; the sum may
        // overflow and wrap, which is harmless for a hash.
        val result = java.lang.Long.hashCode(glowColor) * 31
        return drawPadding.hashCode() + result
    }

    override fun toString(): String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        // The separator passed here is the text that comes before the padding appended on the next
        // line.
        Outlined.appendColor(glowColor, builder, ", drawPadding=")
        return builder.append(drawPadding).append(')').toString()
    }
}
