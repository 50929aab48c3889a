/*
 * Resumes the sequential loader when one adapter load ends: the adapter leaves the waiting list,
 * any returned results join the queue, and the next child of the same group is requested.
 */
package loader

import ads.AdError2
import ads.AdProvider
import ads.core.LoadedAd
import kotlin.jvm.internal.Lambda

import model.ProviderGroup

import strings.Strings

class LoadContinuation(
    val groupIndex: Int,
    val childIndex: Int,
    val itemIndex: Int,
    val requestId: Int,
    val owner: SequentialLoader,
    val groups: List<ProviderGroup>
) : Lambda<Unit>(3), (AdProvider, List<LoadedAd>?, AdError2?) -> Unit {

    override fun invoke(provider: AdProvider, items: List<LoadedAd>?, error: AdError2?) {
        with(owner) {
            Strings.decrypt("", "")
            owner.waiting.remove(provider)
            if (items != null) {
                owner.queued.addAll(items)
            }
            // Each finished adapter starts at most one further child, which keeps the group's
            // number of parallel loads steady.
            loadAdapter(groups, groupIndex, itemIndex, childIndex + 1, requestId)
        }
    }
}
