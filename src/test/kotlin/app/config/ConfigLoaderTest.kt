/*
 * Tests ConfigLoader, which applies a config map to ConfigRegistry and notifies its listeners, and
 * its stale-check download. Applying with true stores each section for lookup and calls every
 * listener once; the test then removes its listener and restores the previous config with false in
 * finally. The download test sets the URL in signature: a timestamp of now starts nothing, while
 * one two hours old starts a downloader that fetches that URL and clears itself.
 */
package app.config

import java.net.InetAddress
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.ObjectStoreCompanion
import storage.ObjectStore

@RunWith(RobolectricTestRunner::class)
class ConfigLoaderTest {
    @Test
    fun appliedConfigReachesRegistryAndListeners() {
        var changes = 0
        val listener = ConfigListener { changes++ }
        ConfigRegistry.addListener(listener)
        val before = ConfigLoader.config
        try {
            val section = mapOf("unit" to 7)
            // One applied map gives exactly one listener call, counted in changes.
            ConfigLoader.applyConfig(mapOf("ads" to section), true)
            assertEquals(section, ConfigRegistry.getSection("ads"))
            assertEquals(7, ConfigRegistry.getInt("ads", "unit"))
            assertEquals(1, changes)
        } finally {
            ConfigRegistry.listeners.remove(listener)
            ConfigLoader.applyConfig(before, false)
        }
    }

    @Test
    fun downloadsWhenOlderThanMaxAgeAndThenAllowsTheNext() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("archive"))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // Loads the bundled config before signature is set, so the first load cannot replace the
        // test's URL.
        ConfigRegistry.getSection()
        val times = ObjectStoreCompanion.storeFor(ObjectStore.Companion, ConfigLoader.timestampStore)
        try {
            // The config's signature names the archive; the bundled one (unreadable here) names none.
            ConfigLoader.signature = server.url("/ads").toString()
            // A timestamp of now is fresh: no downloader and no request.
            times.putLong(ConfigLoader.timestampKey, System.currentTimeMillis())
            ConfigLoader.startDownloadIfStale()
            assertNull(ConfigLoader.downloader)
            assertEquals(0, server.requestCount)

            // Two hours old is past the maximum age, so a downloader starts and fetches the
            // signature's URL.
            times.putLong(ConfigLoader.timestampKey, System.currentTimeMillis() - 2 * 3600_000L)
            ConfigLoader.startDownloadIfStale()
            val deadline = System.currentTimeMillis() + 10_000
            // Waits at most 10 s, polling every 20 ms, for the downloader to clear itself; null
            // afterwards also leaves room for the next download.
            while (ConfigLoader.downloader != null && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertNull(ConfigLoader.downloader)
            assertEquals("/ads", server.takeRequest().path)
        } finally {
            // The blank store and key are shared with other parts of the app: leave nothing behind.
            times.preferences.edit().remove(ConfigLoader.timestampKey).commit()
            ConfigLoader.signature = ""
            server.shutdown()
        }
    }
}
