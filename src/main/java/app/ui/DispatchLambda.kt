/*
 * Runs one of many unrelated one-argument actions, chosen by kind, against the captured target,
 * which each branch casts to the type it needs. Kinds 8, 9, 21 and 27 go through
 * createEffectHandle and kinds 17 and 28 through onValueChanged; any kind without a branch falls
 * to the final else. Results differ by kind: Unit, a Boolean, an index, a converted value or the
 * scroll amount consumed.
 */
package app.ui

import android.content.res.Configuration
import androidx.compose.ui.platform.g1_2
import androidx.compose.ui.platform.h0_2
import androidx.compose.ui.platform.z1_2
import c1.d0_2
import d0.e0
import i0.c1_2
import i0.p0_2
import i0.q0_2
import i0.z_2
import i5.o0_2
import l1.l0_2
import p1.s_2
import q.q_2
import app.lazygrid.a1_2
import app.lazygrid.f0_2
import app.lazygrid.k0_2
import app.lazygrid.v0_2
import y0.r_2
import kotlin.jvm.internal.Lambda

class DispatchLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Only kinds 8, 9 and 21 have their own branch; kind 27 lands in else and needs target to be a
     * g1_2.
     */
    fun createEffectHandle(scope: q0_2): p0_2 {
        return when (kind) {
            8 -> c.b_2(target as x.f_2, 3)
            9 -> c.b_2(target as x.l_2, 4)
            21 -> c.b_2(target as z_2, 5)
            else -> c.b_2(target as g1_2, 7)
        }
    }

    /**
     * Kind 17 forwards value to observer.i only while observer.h is false, holding observer.f's
     * lock for the call; a null i throws at !!. Any other kind sends Unit to target's h and
     * ignores value.
     */
    fun onValueChanged(value: Any) {
        when (kind) {
            17 -> {
                val observer = target as r0.z_2
                if (!observer.h) {
                    synchronized(observer.f) {
                        observer.i!!.c(value)
                    }
                }
            }
            else -> (target as sb.g_2).h(Unit)
        }
    }

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val color = value as q_2
                // Cube the components, then map them through the conversion matrix
                val cubeB = Math.pow(color.b.toDouble(), 3.0).toFloat()
                val cubeC = Math.pow(color.c.toDouble(), 3.0).toFloat()
                val cubeD = Math.pow(color.d.toDouble(), 3.0).toFloat()
                val matrix = i5.l_2.e
                // The three calls differ only in their leading index 0, 1 or 2.
                val componentX = i5.l_2.a(0, cubeB, cubeC, cubeD, matrix)
                val componentY = i5.l_2.a(1, cubeB, cubeC, cubeD, matrix)
                val componentZ = i5.l_2.a(2, cubeB, cubeC, cubeD, matrix)
                // Alpha goes to L with bounds 0 and 1, while each matrix output below uses -2 and
                // 2.
                val alpha = kotlin.jvm.internal.j_2.L(color.a, 0.0f, 1.0f)
                val converted = r_2.a(
                    androidx.compose.ui.graphics.a_2.a(
                        kotlin.jvm.internal.j_2.L(componentX, -2.0f, 2.0f),
                        kotlin.jvm.internal.j_2.L(componentY, -2.0f, 2.0f),
                        kotlin.jvm.internal.j_2.L(componentZ, -2.0f, 2.0f),
                        alpha,
                        z0.f_2.q,
                    ),
                    target as z0.d_2,
                )
                r_2(converted)
            }
            1 -> {
                val properties = value as w0.g_2
                // The flag passed is true unless the nested a of target's current value equals 1.
                properties.a(((target as f1.c_2).a.value as f1.a_2).a != 1)
                Unit
            }
            2 -> {
                (target as s.e_2).y = value as l1.k_2
                Unit
            }
            3 -> {
                val coordinates = value as i1.q_2
                when (kind) {
                    3 -> {
                        // The position from K is boxed into x0.c_2 and passed with coordinates to
                        // the target function before coordinates.a() runs.
                        val position = g5.h_2.K(coordinates, false)
                        (target as Function2<Any?, Any?, Any?>).invoke(coordinates, x0.c_2(position))
                        coordinates.a()
                        Unit
                    }
                    else -> {
                        androidx.activity.f_2.A(target)
                        throw NullPointerException()
                    }
                }
            }
            7 -> {
                // distance is the negated delta, and the result is the consumed part negated back.
                // Example: with delta 2, pending goes from 0 to -2; if a() leaves -0.7 pending,
                // distance becomes -1.3 and 1.3 is returned.
                val delta = (value as Number).toFloat()
                val state = target as v0_2
                var distance = -delta
                var consumed = 0.0f
                // A negative distance needs state.e() and a positive one needs state.d(); if this
                // check fails, consumed stays zero.
                if ((!(distance < 0.0f) || state.e()) && (!(distance > 0.0f) || state.d())) {
                    check(Math.abs(state.d) <= 0.5f) { "entered drag with non-zero pending scroll: " + state.d }
                    // Small moves only accumulate: with delta 0.3 from zero, pending becomes -0.3,
                    // stays within 0.5, and all of 0.3 is returned.
                    state.d += distance
                    if (Math.abs(state.d) > 0.5f) {
                        val pending = state.d
                        (state.m.value as l0_2?)?.a()
                        if (state.i) {
                            // This is the change in pending across the a() call, and its sign sets
                            // the prefetch direction.
                            val prefetchDelta = pending - state.d
                            val layoutInfo = state.b.value as f0_2
                            if (!(layoutInfo.d() as Collection<*>).isEmpty()) {
                                val scrollingForward = prefetchDelta < 0.0f
                                val lineIndex: Int
                                val itemIndex: Int
                                if (scrollingForward) {
                                    val lastItem = xa.p_2.t0(layoutInfo.d()) as k0_2
                                    // Going forward, this targets one line and one item past the
                                    // last visible item, using d or e as state.h() decides; going
                                    // backward, one before the first.
                                    lineIndex = (if (state.h()) lastItem.d else lastItem.e) + 1
                                    itemIndex = (xa.p_2.t0(layoutInfo.d()) as k0_2).b + 1
                                } else {
                                    val firstItem = xa.p_2.o0(layoutInfo.d()) as k0_2
                                    lineIndex = -1 + (if (state.h()) firstItem.d else firstItem.e)
                                    itemIndex = (xa.p_2.o0(layoutInfo.d()) as k0_2).b - 1
                                }
                                // New requests are made only when the line differs from state.j
                                // and the item index is within 0 until layoutInfo.a(); e.g. at
                                // item 0 going backward the index is -1, so nothing is requested.
                                if (lineIndex != state.j && itemIndex >= 0 && itemIndex < layoutInfo.a()) {
                                    val wasForward = state.l
                                    val handles = state.k
                                    // Direction changed: drop the requests made for the other side
                                    if (wasForward != scrollingForward) {
                                        val size = handles.u
                                        // The size check keeps the do-while, whose body runs
                                        // before its test, from touching an empty list.
                                        if (size > 0) {
                                            val content = handles.n
                                            var index = 0
                                            do {
                                                (content[index] as x.o_2).cancel()
                                            } while (++index < size)
                                        }
                                    }
                                    state.l = scrollingForward
                                    state.j = lineIndex
                                    handles.f()
                                    // The function in state.p returns one entry per item to fetch,
                                    // with the item index in n and constraints in t.
                                    val requests = (state.p.value as Function1<Any?, Any?>)
                                        .invoke(a1_2(lineIndex)) as List<*>
                                    val count = requests.size
                                    for (position in 0 until count) {
                                        val request = requests[position] as wa.e_2
                                        val itemToPrefetch = (request.n as Number).toInt()
                                        val constraints = (request.t as d2.a_2).a
                                        val prefetcher = state.u_3.a.value as x.p_2?
                                        val handle: Any
                                        // With a prefetcher, the handle goes to its w, and the
                                        // scheduler posts itself through v only while z is false,
                                        // so later requests skip the post; without one, x.c_2.a is
                                        // stored.
                                        if (prefetcher != null) {
                                            val scheduler = prefetcher as x.r_2
                                            handle = x.q_2(itemToPrefetch, constraints)
                                            scheduler.w.b(handle)
                                            if (!scheduler.z) {
                                                scheduler.z = true
                                                scheduler.v.post(scheduler)
                                            }
                                        } else {
                                            handle = x.c_2.a
                                        }
                                        // Handles are kept so a later change of direction can
                                        // cancel them.
                                        handles.b(handle)
                                    }
                                }
                            }
                        }
                    }
                    // Any pending amount still above 0.5 after a() is removed from distance and
                    // cleared, so only what was absorbed counts as consumed.
                    if (!(Math.abs(state.d) <= 0.5f)) {
                        distance -= state.d
                        state.d = 0.0f
                    }
                    consumed = distance
                }
                -consumed
            }
            8, 9, 21, 27 -> createEffectHandle(value as q0_2)
            10 -> {
                // Linear search from 0 using ==; returns the first matching index or -1, e.g.
                // items [a, b, b] with value b give 1.
                val items = target as x.h_2
                var found = -1
                val count = items.e()
                for (index in 0 until count) {
                    if (items.f(index) == value) {
                        found = index
                        break
                    }
                }
                found
            }
            14 -> d2.g_2(o0_2.a(com.bumptech.glide.f_2.B0((target as e0).a.e()), 0))
            15 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            17, 28 -> {
                onValueChanged(value!!)
                Unit
            }
            18 -> {
                val destination = value as w0.p_2
                // A destination equal to target returns false at once; otherwise the result comes
                // from focus.a_2.y.
                if (destination == target as w0.p_2) {
                    false
                } else {
                    // If C0 returns anything but a w0.p_2, null included, this branch throws
                    // before reaching y.
                    val parent = kotlin.jvm.internal.j_2.C0(destination, 1024)
                    if (parent !is w0.p_2) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    androidx.compose.ui.focus.a_2.y(destination)
                }
            }
            20 -> {
                (target as d0_2).b.a(value as a1.f_2)
                Unit
            }
            22 -> {
                val cause = value as Throwable?
                val handler = target as i1.d0_2
                // The safe call skips a null u, and u is cleared afterward, so a repeat call does
                // nothing with the old value; cause may be null.
                handler.u?.f(cause)
                handler.u = null
                Unit
            }
            23 -> {
                val childOwner = value as n1.b_2
                // Nothing happens unless m() is true; when b().b holds, g() runs before the b().i
                // entries are read.
                if (childOwner.m()) {
                    if (childOwner.b().b) childOwner.g()
                    val lines = childOwner.b().i
                    val owner = target as n1.a_2
                    for (entry in lines.entries) {
                        n1.a_2.a(
                            owner,
                            entry.key as l1.a_2,
                            (entry.value as Number).toInt(),
                            childOwner.A(),
                        )
                    }
                    // Walk up the coordinator chain until the owner's own coordinator
                    var coordinator = childOwner.A().A!!
                    // Each step uses A!!, so the chain must reach owner.a.A() before A turns null,
                    // or a NullPointerException is thrown.
                    while (coordinator != owner.a.A()) {
                        for (line in owner.b(coordinator).keys) {
                            val alignmentLine = line as l1.a_2
                            n1.a_2.a(owner, alignmentLine, owner.c(coordinator, alignmentLine), coordinator)
                        }
                        coordinator = coordinator.A!!
                    }
                }
                Unit
            }
            24 -> {
                (target as j0.h_2).b(value as t0.j_2)
                true
            }
            25 -> {
                val layer = value as z1_2
                val view = target as h0_2
                // Layers whose o() is false are skipped; the rest go to the snapshot observer with
                // view.F and a new f0_2 built from the view and the layer.
                if (layer.o()) {
                    val snapshotObserver = view.d.snapshotObserver
                    snapshotObserver.a(layer, view.F, androidx.compose.ui.platform.f0_2(view, layer))
                }
                Unit
            }
            26 -> {
                (target as c1_2).value = value as Configuration
                Unit
            }
            else -> {
                // Kinds with no branch of their own, such as 4, 5 or 6, end here and need value to
                // be an s_2 and target a p1.e_2.
                p1.q_2.b(value as s_2, (target as p1.e_2).a)
                Unit
            }
        }
    }
}
