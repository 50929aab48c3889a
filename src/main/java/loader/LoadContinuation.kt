package loader

import ads.AdError2 as AdError
import ads.AdProvider
import ads.core.LoadedAd as AdTiming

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
