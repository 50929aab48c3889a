/*
 * Builds modifiers and composable bodies from one captured params value, with kind choosing the
 * branch. invoke sends kinds 1, 2 and 4 to composeModifier, which reads the arguments as a
 * modifier and a composer; the other kinds read them as a composer and change flags, or as a
 * measure scope, measurable and constraints. Each branch casts params to its own type, so a params
 * value paired with the wrong kind fails with a ClassCastException on first call. In every
 * composer branch each d0 call is matched by an s(false) in nested order, and edits should keep
 * those pairs matched.
 */
package app.ui

import d0.b3_2
import d0.p2_2
import i0.b2_2
import i0.y_2
import i5.o0_2
import q.a0_2
import q.b0_2
import qb.v0_2
import app.layout.p0_2
import xa.s_2
import kotlin.jvm.internal.Lambda

class ComposedModifierFactory(
    @JvmField val params: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kinds 1 and 2 return a stored node and ignore modifier; any other kind, reached as 4 from
     * invoke, builds its result on modifier.
     */
    fun composeModifier(modifier: t0.l_2, composer: i0.j_2): t0.l_2 {
        // Sentinel compared by identity with what G returns, so a first call with nothing stored
        // also builds a node.
        val empty = a5.k_2.z
        return when (kind) {
            1 -> {
                val composerImpl = composer as y_2
                composerImpl.d0(-992853993)
                val parent = o0_2.u0(composerImpl)
                // Remembered node, recreated when the resolved parent changes
                composerImpl.d0(1157296644)
                val changed = composerImpl.e(parent)
                var remembered = composerImpl.G()
                if (changed || remembered === empty) {
                    // Example: the first call gets the sentinel from G and builds a node; a later
                    // call with the same parent skips this block and reuses the stored node.
                    remembered = y.h_2(parent)
                    composerImpl.q0(remembered)
                }
                composerImpl.s(false)
                val modifierNode = remembered as y.h_2
                val requester = params as y.e_2
                // Only a y.g_2 requester is passed to g5.h_2.b, together with an r.n_2 built from
                // it and the node; any other requester just gets the node back.
                if (requester is y.g_2) {
                    g5.h_2.b(requester, r.n_2(9, requester, modifierNode), composerImpl)
                }
                // This s(false) closes the outer d0; the inner pair encloses only the node lookup.
                composerImpl.s(false)
                modifierNode
            }
            2 -> {
                val composerImpl = composer as y_2
                composerImpl.d0(-852052847)
                val parent = o0_2.u0(composerImpl)
                composerImpl.d0(1157296644)
                val changed = composerImpl.e(parent)
                var remembered = composerImpl.G()
                if (changed || remembered === empty) {
                    remembered = y.n_2(parent)
                    composerImpl.q0(remembered)
                }
                composerImpl.s(false)
                val modifierNode = remembered as y.n_2
                // Assigned on every call, not only when the node is rebuilt, so a reused node
                // always carries the latest params.
                modifierNode.v = params as y.i_2
                composerImpl.s(false)
                modifierNode
            }
            else -> {
                val composerImpl = composer as y_2
                composerImpl.d0(-398757863)
                val indicator = params as p2_2
                val width = indicator.b
                val easing = a0_2.a
                // Width and offset each get their own spec built from the same arguments before
                // their values go through q.h_2.a.
                val widthState = q.h_2.a(width, b3.b_2.n0(250, easing, 2), composerImpl)
                val offsetSpec = b3.b_2.n0(250, easing, 2)
                val offsetState = q.h_2.a(indicator.a, offsetSpec, composerImpl)
                val filled = p0_2.c(modifier)
                val alignment = v0_2.z
                val aligned = filled.n(
                    if (alignment == v0_2.y) {
                        p0_2.c
                    } else if (alignment == v0_2.v) {
                        p0_2.d
                    } else {
                        p0_2.a(alignment, false)
                    },
                )
                val offset = (offsetState.value as d2.d_2).n
                // The animated offset is the first argument of u.a0_2, with 0 as the second, and
                // p0_2.f then takes the animated width.
                val result = p0_2.f(aligned.n(u.a0_2(offset, 0)), (widthState.value as d2.d_2).n)
                composerImpl.s(false)
                result
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val composerImpl = p2 as y_2
                composerImpl.d0(438406499)
                val spec = params as b0_2
                composerImpl.s(false)
                spec
            }
            1, 2, 4 -> composeModifier(p1 as t0.l_2, p2 as i0.j_2)
            3 -> {
                val composer = p2 as i0.j_2
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as y_2
                    if (composerImpl.D()) {
                        composerImpl.Y()
                        return Unit
                    }
                }
                // params must be a String here; every other positional argument is fixed.
                b3_2.b(
                    params as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )
                Unit
            }
            5 -> {
                val receiverComposer = (p1 as b2_2).a
                val composer = p2 as i0.j_2
                // Two composers are involved: z0 gets p2 with params, while d0, D0 and s(false)
                // all run on the composer taken from p1's a.
                val materialized = kotlin.jvm.internal.j_2.z0(composer, params as t0.l_2)
                val composerImpl = receiverComposer as y_2
                composerImpl.d0(509942095)
                com.bumptech.glide.f_2.D0(receiverComposer, materialized, n1.g_2.c)
                composerImpl.s(false)
                Unit
            }
            else -> {
                val scope = p1 as l1.y_2
                val measurable = p2 as l1.u_2
                val constraints = (p3 as d2.a_2).a
                val sizeResolver = params as c6.i_2
                // Each dimension falls back to Int.MIN_VALUE when its check on constraints fails;
                // for example, if d returns false, the first value is Int.MIN_VALUE instead of
                // h(constraints).
                val size = d6.i_2(
                    if (d2.a_2.d(constraints)) d2.a_2.h(constraints) else Int.MIN_VALUE,
                    if (d2.a_2.c(constraints)) d2.a_2.g(constraints) else Int.MIN_VALUE,
                )
                sizeResolver.a.P(size)
                val placeable = measurable.F(constraints)
                // The size has already gone to the resolver; the result is M's, given the
                // placeable's n and t and a lambda built from it.
                scope.M(placeable.n, placeable.t, s_2.n, u.i_2(9, placeable))
            }
        }
    }
}
