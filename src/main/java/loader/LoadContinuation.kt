package loader

import ad.AdError
import ads.AdProvider
import ad.AdTiming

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
) : Lambda<Unit>(3), (AdProvider, List<AdTiming>?, AdError?) -> Unit {

    override fun invoke(provider: AdProvider, items: List<AdTiming>?, error: AdError?) {
        with(owner) {
            Strings.decrypt("", "")
            owner.waiting.remove(provider)
            if (items != null) {
                owner.queued.addAll(items)
            }
            loadAdapter(groups, groupIndex, itemIndex, childIndex + 1, requestId)
        }
    }
}
