/*
 * Swapping a and b reverses the natural order, so prices 1.0 and 3.0 sort as 3.0 then 1.0.
 */
package sorting

import ads.core.LoadedAd

/** Kind 6: the waterfall's loaded ads, the best price first. */
class SortComparator(val kind: Int) : Comparator<LoadedAd> {
    override fun compare(a: LoadedAd, b: LoadedAd): Int = b.getPrice().compareTo(a.getPrice())
}
