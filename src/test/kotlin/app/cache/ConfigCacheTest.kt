/*
 * Tests ConfigCache, the singleton holding a parsed configMap and a cached archive at cachePath,
 * and ConfigReader, which answers lookups from that map. The first test drives refreshIfStale
 * against a local MockWebServer: a download time one hour old must fetch nothing, while one three
 * hours old must start a downloadTask that writes the body to cachePath, stamps KEY_LAST_DOWNLOAD,
 * replaces configMap and clears itself. Both tests save the singleton's map first and put it back
 * in finally, since the instance outlives each test.
 */
package app.cache

import java.io.File
import java.net.InetAddress
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.ObjectStoreCompanion
import storage.ObjectStore

@RunWith(RobolectricTestRunner::class)
class ConfigCacheTest {
    @Test
    fun staleCacheIsDownloadedStoredAndReloaded() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("archive"))
        // Port 0 lets the system pick a free port; server.url then yields the address written into
        // the config.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val cache = ConfigCache.getInstance()
        val loaded = cache.configMap
        val times = ObjectStoreCompanion.storeFor(ObjectStore.Companion, ConfigCache.PREFS_NAME)
        try {
            // The config names the archive's address (its keys are blank here).
            val given = linkedMapOf<Any, Any>("" to mapOf("" to mapOf("" to server.url("/catalogue").toString())))
            cache.configMap = given
            File(cache.cachePath).writeText("cached")
            // One hour old counts as fresh: no task starts and the server sees no request.
            times.putLong(ConfigCache.KEY_LAST_DOWNLOAD, System.currentTimeMillis() - 3600_000L)
            cache.refreshIfStale()
            assertNull(cache.downloadTask)
            assertEquals(0, server.requestCount)

            val start = System.currentTimeMillis()
            // Three hours old is stale, so refreshIfStale starts a background downloadTask.
            times.putLong(ConfigCache.KEY_LAST_DOWNLOAD, start - 3 * 3600_000L)
            cache.refreshIfStale()
            val deadline = start + 10_000
            // Polls every 20 ms for at most 10 s until the task clears itself, so a hung download
            // fails the assertions instead of blocking the run.
            while (cache.downloadTask != null && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertNull(cache.downloadTask)
            assertEquals("/catalogue", server.takeRequest().path)
            assertEquals("archive", File(cache.cachePath).readText())
            assertTrue(times.getLong(ConfigCache.KEY_LAST_DOWNLOAD) >= start)
            // After the download the map is loaded again from the new file, so configMap is a
            // different object from the one set.
            assertNotSame(given, cache.configMap)
        } finally {
            // The blank store and key are shared with other parts of the app: leave nothing behind.
            times.preferences.edit().remove(ConfigCache.KEY_LAST_DOWNLOAD).commit()
            File(cache.cachePath).delete()
            cache.configMap = loaded
            server.shutdown()
        }
    }

    @Test
    fun readerAnswersFromTheLoadedMap() {
        val cache = ConfigCache.getInstance()
        val loaded = cache.configMap
        try {
            cache.configMap = linkedMapOf<Any, Any>("banner" to mapOf("count" to 3))
            // getMap follows the key path; getInt takes its default first and gives 3 for the
            // present key but the default 5 for an absent one, and getMap on a path ending at a
            // number gives null.
            assertEquals(mapOf("count" to 3), ConfigReader.getMap("banner"))
            assertEquals(3, ConfigReader.getInt(0, "banner", "count"))
            assertEquals(5, ConfigReader.getInt(5, "banner", "none"))
            assertNull(ConfigReader.getMap("banner", "count"))
        } finally {
            cache.configMap = loaded
        }
    }
}
