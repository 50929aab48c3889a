/*
 * Checks, under Robolectric with no Play services, how the app reads the advertising ID, starts
 * attribution and passes its decision to the ad SDKs. Each test begins in forgetTheProcessState,
 * which resets Adjust and the process-wide flags in SdkState, ReferrerFlag, AdInitializer and
 * GaidProvider, since these otherwise carry over from one test of the sandbox to the next.
 * readGaid blocks on AdvertisingIdTask run on the IO dispatcher, and idle moves the main looper's
 * clock so delayed posts run. The launcher test must also reset the start-up gate before
 * StartupTask kind 0 can run its start work again.
 */
package app.analytics

import a.b.a.c.ArkAdapter
import adjust.GaidProvider
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import app.startup.StartupTask
import com.app.wall.center.ui.enter.FirstActivity
import attribution.SdkState
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.oaid.AdjustOaid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import modules.CoreModule
import modules.FeatureModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import setup.AdInitializer
import storage.ObjectStoreCompanion
import storage.ObjectStore
import java.time.Duration

/** Attribution as the app's start work (ArkAdapter, the engine adapter) starts it here, where Play services are absent. */
@RunWith(RobolectricTestRunner::class)
class AttributionTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper's clock by the given seconds and runs every message that falls due,
     * so delayed steps such as the 5 s attribution run without real waiting.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun readGaid() = runBlocking {
        // AdvertisingIdTask is used as a suspend block with a CoroutineScope receiver; withContext
        // runs it on the IO dispatcher and runBlocking holds the test until it returns the ID
        // string.
        withContext(Dispatchers.IO, AdvertisingIdTask(app, null) as suspend CoroutineScope.() -> String)
    }

    @Before
    fun forgetTheProcessState() {
        Adjust.reset()
        SdkState.initialized = false
        ReferrerFlag.handled = false
        AdInitializer.enabled = null
        // GaidProvider.advertisingId keeps the first answer of the process, so it must be null for
        // each test to read afresh.
        GaidProvider.advertisingId = null
    }

    @Test
    fun theAdvertisingIdComesFromTheCacheAndTheFirstAnswerIsKept() {
        val store = ObjectStoreCompanion.storeFor(ObjectStore.Companion, GaidProvider.storeName)
        store.putString(GaidProvider.advertisingIdKey, "cached-id")
        assertEquals("cached-id", readGaid())
        assertEquals("cached-id", ArkAdapter.getGaid())
        // Not cached: AdvertisingIdClient fails without Play services, and that "" stays the answer of the process
        GaidProvider.advertisingId = null
        store.preferences.edit().clear().commit()
        assertEquals("", readGaid())
        // The empty answer is already held, so the ID cached now is never read and the result
        // stays "".
        store.putString(GaidProvider.advertisingIdKey, "later-id")
        assertEquals("", readGaid())
    }

    @Test
    fun fromTheLauncherTheAttributionAfter5sIsStoredAndTheDecisionReachesTheAdSdks() {
        Adjust.setAttribution(AdjustAttribution().apply { network = "Network A"; trackerName = "Tracker A" })
        // The gate of a new process (this sandbox's first Application ran it): its start work starts ArkAdapter
        StartupTask.gate.observer = null
        CoreModule.once.done = false
        FeatureModule.once.done = false
        StartupTask(app, 0).invoke()
        ActivityScenario.launch(FirstActivity::class.java)
        // Four seconds in, the SDK is initialized but nothing is decided yet; the fifth second
        // delivers the attribution, which is stored and sets enabled to true.
        idle(4)
        assertTrue(SdkState.initialized)
        assertNull(AdInitializer.enabled)
        idle(1)
        // Only the tracker name and network carry values; every other field of the stored
        // attribution is blank.
        val stored = AttributionData("", "Tracker A", "Network A", "", "", "", "", "", "", "", "")
        assertEquals(stored.toString(), ArkAdapter.getAdjustAttribute())
        assertEquals(true, AdInitializer.enabled)
    }

    @Test
    fun withoutAnAdvertisingIdAdjustStartsWithTheOaid() = runBlocking {
        AdjustOaid.reset()
        ObjectStoreCompanion.storeFor(ObjectStore.Companion, GaidProvider.storeName).preferences.edit().clear().commit()
        // With the GAID store cleared, the initializer has no advertising ID and reads the OAID,
        // exactly once.
        AdjustInitializer(mapOf("" to true), app, AdjustConfig(app, "", AdjustConfig.ENVIRONMENT_PRODUCTION)).run()
        assertEquals(1, AdjustOaid.readOaidCount())
    }

    @Test
    fun anEventReachesAdjust() {
        ArkAdapter.trackEvent("event-token")
        // The token passes straight to Adjust: exactly one tracked event carries it.
        assertEquals(listOf("event-token"), Adjust.trackedEvents().map { it.eventToken })
    }
}
