/*
 * A run always ends in onComplete, and a null error there means onLoaded came first.
 */
package loader

import ads.AdError2
import ads.core.LoadedAd

/** Hears a waterfall's end: the best ads it loaded (then onComplete(null)), or why it loaded none. */
interface LoadCallback {
    fun onLoaded(ads: List<LoadedAd>)

    fun onComplete(error: AdError2?)
}
