/*
 * Kind 0 stores alpha's value, as a Float, into the receiver's u and returns Unit; other kinds
 * return c.b_2(alpha, 6).
 */
package app.ui

import i0.r2_2
import y0.c0_2
import kotlin.jvm.internal.Lambda

class AlphaLambda(
    @JvmField val alpha: r2_2,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            (receiver as c0_2).u = (alpha.value as Number).toFloat()
            Unit
        }
        else -> c.b_2(
            alpha,
            6,
        )
    }
}
