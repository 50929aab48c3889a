// The library kinds of app.wall.lambda.SwitchLambda (Compose text, navigation, pager, collections and coroutine
// internals), set aside out of the build: the app's kinds stay in SwitchLambda.kt.
package app.wall.lambda

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.navigation.NavBackStackEntryState
import com.app.wall.center.live.WallpaperAsset
import com.app.wall.center.ui.preview.GalleryImageActivity
import java.io.OutputStream
import kotlin.jvm.internal.Lambda
import kotlin.math.floor
import s.e1_2

/**
 * Several one-argument lambda bodies in one class; [kind] picks the body and
 * [captured] is the value it closes over.
 */
class SwitchLambdaLibrary(val captured: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(o1: Any?): Any? {
        val unit = Unit
        var i = 0
        return when (kind) {
            0 -> { val source = o1 as w1.p0_2
        val c = source.c
        val d = source.d
        val e = source.e
        val fontWeight = source.b
        val request = w1.p0_2(null, fontWeight, c, d, e)
                    (captured as w1.u_2).a(request).value }
            1 -> {
                androidx.activity.f_2.A(o1)
                b3.b_2.y(null, "setting")
                throw NullPointerException()
            }
            2 -> { val bundle = o1 as Bundle
        val context = captured as Context
        val o = n3.z_2(context)
        val e = o3.e_2()
        val j = o.v
        j.a(e)
        j.a(o3.h_2())
        bundle.setClassLoader(o.a.classLoader)
        o.d = bundle.getBundle("android-support-nav:controller:navigatorState")
        o.e = bundle.getParcelableArray("android-support-nav:controller:backStack")
        val map = o.m
        map.clear()
        val findBasisState = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
        val findPipelineState = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
        if (findBasisState != null && findPipelineState != null) {
            val arrayOfLong = findBasisState.size
            var i1 = 0
            while (i < arrayOfLong) {
                val destId = findBasisState[i]
                val localName = findPipelineState[i1]
                o.l.put(destId, localName)
                i++
                i1++
            }
        }
        val entries = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
        if (entries != null) {
            for (id in entries) {
                val findBasisStateFull = bundle.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                if (findBasisStateFull != null) {
                    val array = xa.k_2<NavBackStackEntryState>(findBasisStateFull.size)
                    for (parcelable in findBasisStateFull) {
                        val state = parcelable as NavBackStackEntryState
                        array.addLast(state)
                    }
                    map[id] = array
                }
            }
        }
        o.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
        o }
            3 -> { val o = captured as n3.z_2
        o.u = true
        o.r()
        c.b_2(o, 9) }
            4 -> { (captured as p4.h_2).C = true
        unit }
            7 -> { val receiver = o1 as p1.s_2
        val z = (captured as c6.g_2).z
        val g = c6.e_2.a[0]
        c6.e_2.b.a(receiver, g, z)
        unit }
            8 -> { onScrollDelta((o1 as Number).toFloat()) }
            9 -> { onScrollDelta((o1 as Number).toFloat()) }
            10 -> { val c = captured as xa.a_2<*>
        var obj: Any? = o1
        if (o1 === c) "(this Collection)" else obj.toString() }
            11 -> { val entry = o1 as Map.Entry<*, *>
        val map = captured as xa.e_2<*, *>
        val name: StringBuilder = StringBuilder()
        val key = entry.key
        var obj: String
        if (key === map) {
            obj = "(this Map)"
        } else {
            obj = key.toString()
        }
        val append: StringBuilder = name.append(obj).append('=')
        val value = entry.value
        if (value !== map) {
            obj = value.toString()
        } else {
            obj = "(this Map)"
        }
        append.append(obj).toString() }
            12 -> { val d = o1 as mb.d_2
        val text = captured as CharSequence
        pb.j_2.b1(text, d) }
            13 -> { when (kind) {
            13 -> { val cont = captured as qb.f_2<Unit>
        cont.resumeWith(Result.success(unit))
        unit }
            else -> { val cont = captured as xb.h_2
        cont.c()
        unit }
        } }
            else -> { when (kind) {
            13 -> { val cont = captured as qb.f_2<Unit>
        cont.resumeWith(Result.success(unit))
        unit }
            else -> { val cont = captured as xb.h_2
        cont.c()
        unit }
        } }
        }
    }

    fun onScrollDelta(delta: Float): Float {
        when (kind) {
            8 -> {
                val state = captured as e1_2
                return -state.a(-delta)
            }

            else -> {
                val s = captured as c7.s_2
                val pages = s.f
                val current = s.g
                val layoutSize = pages[current].a()
                require(layoutSize > 0) { "Layout size for current item is 0" }
                val size = layoutSize.toFloat()
                val page = s.f[current].b()!!.toFloat()
                val position = page + s.h()
                val target = position + (-delta / size)
                val minIterationsBeforeNear = if (s.b) Int.MIN_VALUE else 0
                val maxFieldValueBitwidth = if (s.b) Int.MAX_VALUE else maxOf(s.i() - 1, 0)
                val coerceIn = maxOf(
                    minIterationsBeforeNear.toFloat(), minOf(target, maxFieldValueBitwidth.toFloat())
                )
                val maxIndex = if (s.b) Int.MAX_VALUE else maxOf(s.i() - 1, 0)
                val index = minOf(maxOf(floor(coerceIn.toDouble()).toInt(), minIterationsBeforeNear), maxIndex)
                s.o(index)
                s.m((coerceIn - index).coerceIn(0f, 1f))
                return -(coerceIn - position) * size
            }
        }
    }
}
