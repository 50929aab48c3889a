/*
 * Kind 0 answers whether the given state differs from expected.c(); other kinds return
 * c.b_2(expected, 1).
 */
package app.ui

import q.n1_2
import kotlin.jvm.internal.Lambda

class ComparisonLambda(
    @JvmField val expected: n1_2,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> state != expected.c()
        else -> c.b_2(
            expected,
            1,
        )
    }
}
