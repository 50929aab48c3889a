/*
 * Tests how ArkAdapter.initializeSDK decides from the install referrer whether the ad SDKs are
 * enabled, with PlayServicesPresent making Play services report success. A referrer already stored
 * under AdjustKeys decides at once; otherwise no answer comes and a 3 s timeout decides false,
 * only once. forgetTheProcessState clears SdkState, ReferrerFlag and AdInitializer, the
 * process-wide state that would carry one test's decision into the next.
 */
package app.startup

import a.b.a.c.ArkAdapter
import adjust.AdjustKeys
import android.content.Context
import android.os.Looper
import app.analytics.ReferrerFlag
import attribution.SdkState
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import setup.AdInitializer
import storage.ObjectStoreCompanion
import storage.ObjectStore
import java.time.Duration

/** The device has Play services (Robolectric has none); the Play Store's referrer service stays absent. */
@Implements(value = GoogleApiAvailabilityLight::class, isInAndroidSdk = false)
class PlayServicesPresent {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}

/** The install-referrer decision of ArkAdapter.initializeSDK, with Play services. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class])
class ReferrerDecisionTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Before
    fun forgetTheProcessState() {
        SdkState.initialized = false
        ReferrerFlag.handled = false
        AdInitializer.enabled = null
    }

    @Test
    fun aStoredReferrerDecidesWithoutTheClient() {
        ObjectStoreCompanion.storeFor(ObjectStore.Companion, AdjustKeys.storeName)
            .putString(AdjustKeys.installReferrerKey, "utm_source=Campaign")
        ArkAdapter.initializeSDK(app)
        assertEquals(true, AdInitializer.enabled)
    }

    @Test
    fun noReferrerWithin3sDecidesFalseOnce() {
        ArkAdapter.initializeSDK(app)
        // At 2 s nothing is decided; the third second reaches the timeout, which decides false.
        idle(2)
        assertNull(AdInitializer.enabled)
        idle(1)
        assertEquals(false, AdInitializer.enabled)
        // A later timeout (or answer) decides nothing more
        AdInitializer.enabled = null
        // Runs a start-up action by hand as a later arrival; since a decision was already made, it
        // leaves enabled null.
        androidx.activity.PostedAction(StartupAction(app, 1), 24).run()
        assertNull(AdInitializer.enabled)
    }
}
