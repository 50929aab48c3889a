/*
 * Returns a page entry's offset minus the captured index, e.g. 5 and 2 give 3.
 */
package app.lazygrid

import kotlin.jvm.internal.Lambda

class IndexOffsetLambda(val index: Int) : Lambda<Int>(1), Function1<PageEntry, Int> {
    override fun invoke(p1: PageEntry): Int {
        return p1.offset - index
    }
}
