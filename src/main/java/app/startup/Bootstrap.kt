/*
 * Refreshes ConfigLoader before ConfigCache; each decides for itself whether its data is stale.
 */
package app.startup

import app.cache.ConfigCache
import app.config.ConfigLoader

/** What AppReceiver kind 0 (the receiver's no-argument form) runs: both remote configs are fetched again when stale. */
object Bootstrap {
    fun refresh() {
        ConfigLoader.startDownloadIfStale()
        ConfigCache.getInstance().refreshIfStale()
    }
}
