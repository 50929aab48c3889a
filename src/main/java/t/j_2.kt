package t

import i0.c1_2
import qb.v_2

// Collects the source's flow into a fresh list with collector kind 1.
class j_2(
    private val source: l_2,
    private val collector: c1_2<Boolean>
) : suspend (v_2) -> Unit {
    override suspend fun invoke(scope: v_2) {
        val result = ArrayList<Any>()
        val call = (source as m_2).a
        call.l(f_2(result, collector, 1))
    }
}
