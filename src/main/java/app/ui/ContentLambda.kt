/*
 * Stores every argument of a composable call so it can be replayed later with only a composer and
 * flags. invoke casts its two arguments and hands them to render, which passes the stored fields
 * to one of three functions chosen by kind.
 */
package app.ui

import n1.s_2
import q.b0_2
import kotlin.jvm.internal.Lambda

class ContentLambda(
    @JvmField val state: Any?,
    @JvmField val receiver: Any?,
    @JvmField val callback: Any?,
    @JvmField val content: Function<*>,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * changed always gets its lowest bit set before forwarding, e.g. 6 becomes 7 while 7 stays 7.
     * Kind 0 passes it directly, while the other kinds wrap it with f_2.I0. defaultFlags goes
     * through unchanged.
     */
    fun render(composer: i0.j_2, changedFlags: Int) {
        when (kind) {
            0 -> kotlin.jvm.internal.j_2.c(
                state,
                receiver as t0.l_2,
                callback as b0_2,
                content as Function3<*, *, *, *>,
                composer,
                changed or 1,
                defaultFlags,
            )
            1 -> i5.d_2.a(
                state as x.h_2,
                receiver as t0.l_2,
                callback as s_2,
                content as Function2<*, *, *>,
                composer,
                com.bumptech.glide.f_2.I0(changed or 1),
                defaultFlags,
            )
            else -> i5.p_2.a(
                state as androidx.compose.material3.a_2,
                receiver as androidx.compose.material3.g_2,
                callback as androidx.compose.material3.k_2,
                content as Function2<*, *, *>,
                composer,
                com.bumptech.glide.f_2.I0(changed or 1),
                defaultFlags,
            )
        }
    }

    /**
     * All three branches do the same cast and call, so behavior differs only inside render.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                render(p1 as i0.j_2, (p2 as Number).toInt())
                Unit
            }
            1 -> {
                render(p1 as i0.j_2, (p2 as Number).toInt())
                Unit
            }
            else -> {
                render(p1 as i0.j_2, (p2 as Number).toInt())
                Unit
            }
        }
    }
}
