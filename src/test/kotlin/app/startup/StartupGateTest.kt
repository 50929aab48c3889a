/*
 * Tests the start-up gate, StartupTask kind 0, and the start work it releases: Adjust's onCreate
 * with the config it builds, its first onResume a second later, and FeatureModule's once flag. The
 * gate reads a flag in ConfigGate's store; with the flag absent and FeatureCheck on, it registers
 * a StoreReceiver and falls back after 8 s, writing the flag false. forgetTheProcessState first
 * drains the work the Application already released, then clears the gate observer, once flags and
 * Adjust's counts; noSdkToWaitFor turns FeatureCheck off after each test.
 */
package app.startup

import android.os.Looper
import checks.FeatureCheck
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import modules.CoreModule
import modules.FeatureModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import playservices.PlayServicesInit
import receivers.StoreReceiver
import storage.ObjectStoreCompanion
import storage.ObjectStore
import java.time.Duration

/** The start-up gate (StartupTask kind 0, which WallpaperCenterApp.onCreate runs) and the start work it releases. */
@RunWith(RobolectricTestRunner::class)
class StartupGateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = ObjectStoreCompanion.storeFor(ObjectStore.Companion, ConfigGate.prefsName)

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Before
    fun forgetTheProcessState() {
        // WallpaperCenterApp.onCreate ran the gate: the flag was absent, and with no SDK to wait for it was released
        assertFalse(store.getBoolean(ConfigGate.flagKey, true))
        idle(1) // and the start work it released, up to Adjust's first resume
        // Earlier tests of this sandbox ran the gate in their own Application
        StartupTask.gate.observer = null
        CoreModule.once.done = false
        FeatureModule.once.done = false
        PlayServicesInit.adjustResumed = false
        Adjust.reset()
    }

    @After
    fun noSdkToWaitFor() {
        FeatureCheck.enabled = false
    }

    @Test
    fun withTheFlagAbsentTheFallbackReleasesTheStartWorkAfter8s() {
        // Clearing the store makes the flag absent again, and FeatureCheck on gives the gate an
        // SDK to wait for.
        store.preferences.edit().clear().commit()
        FeatureCheck.enabled = true
        StartupTask(app, 0).invoke()
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is StoreReceiver })
        // At 7 s Adjust has not started; the eighth second triggers the fallback, which writes the
        // flag false and starts Adjust.
        idle(7)
        assertEquals(0, Adjust.onCreateCount())
        idle(1)
        assertFalse(store.getBoolean(ConfigGate.flagKey, true))
        // The core start work is Adjust's start, with the config it builds
        assertEquals(1, Adjust.onCreateCount())
        val config = Adjust.lastConfig()!!
        assertEquals(AdjustConfig.ENVIRONMENT_PRODUCTION, config.environment)
        assertEquals(LogLevel.VERBOSE, config.logLevel)
        assertEquals(app.packageName, config.processName)
        // onResume follows onCreate one second later.
        assertEquals(0, Adjust.onResumeCount())
        idle(1)
        assertEquals(1, Adjust.onResumeCount())
        assertTrue(FeatureModule.once.done)
    }

    @Test
    fun withTheFlagFalseTheStartWorkRunsOnce() {
        // Two gate runs with the flag false still start Adjust once: the once flags keep the start
        // work from repeating.
        StartupTask(app, 0).invoke()
        StartupTask(app, 0).invoke()
        idle(10)
        assertEquals(1, Adjust.onCreateCount())
        assertEquals(1, Adjust.onResumeCount())
    }
}
