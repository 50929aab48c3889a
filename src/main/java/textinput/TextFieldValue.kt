/*
 * TextFieldValue stores text with a selection and an optional composition, both adjusted against
 * the text length at construction, and compares by all three.
 */
package textinput

import androidx.compose.ui.platform.g0_2
import kotlin.jvm.internal.j_2
import savers.SaveLambdas

class TextFieldValue(
    val text: r1.c_2,
    selection: Long,
    composition: r1.v_2?
) {
    // Selection and composition are clamped to the text length.
    val selection = j_2.W(text.n.length, selection)

    val composition = composition?.let { r1.v_2(j_2.W(text.n.length, it.a)) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldValue) return false
        return selection == other.selection && composition == other.composition && text == other.text
    }

    override fun hashCode(): Int {
        // Combines text and selection in the helper, then adds the composition hash, or 0 without
        // one, so equal values hash alike.
        val hash = com.applovin.exoplayer2.e.a0_2.a(selection, text.hashCode() * 31, 31)
        return hash + (composition?.a?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "TextFieldValue(text='$text', selection=${r1.v_2.d(selection)}, composition=$composition)"
    }

    companion object {
        /**
         * Runs once, when the companion is first initialized.
         */
        init {
            q0.p_2.a(SaveLambdas.TEXT_FIELD_VALUE, g0_2.W)
        }
    }
}
