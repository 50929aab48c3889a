/*
 * Robolectric tests of the MaxAdapter and BigoAdapter entry points. setUp clears the shared SDK
 * state and the test hooks so that each test starts cold. idle drains the main looper, where the
 * adapters' start and load results arrive.
 */
package a.b.a.c

import android.app.Activity
import android.os.Looper
import ads.AdConfig2
import ads.AdError2
import ads.AdFormat
import ads.AdProvider
import ads.bigo.BigoInterstitialResult
import ads.click.ForegroundActivity
import ads.maxsdk.MaxSdkState
import app.config.ConfigLoader
import bigostate.BigoState
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinTestHooks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.SdkFlags
import sg.bigo.ads.BigoAdSdk
import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.InterstitialAdLoader

/** The ad SDKs' start through their adapters' entry points (from the app's start they find the shared flag set). */
@RunWith(RobolectricTestRunner::class)
class AdSdkStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        SdkFlags.set("", false)
        // Every piece of static state the adapters touch is reset here, since it would otherwise
        // carry over between tests in one JVM.
        MaxSdkState.started = false
        MaxSdkState.initialized = false
        ForegroundActivity.registered = false
        BigoState.initialized = false
        AppLovinTestHooks.reset()
        BigoAdSdk.reset()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun maxStartsOnceOnTheMainProcess() {
        MaxAdapter.initializeSDK(app)
        idle()
        assertTrue(MaxSdkState.initialized)
        assertEquals("", AppLovinSdk.getInstance(app).mediationProvider)
        // The MAX start's activity callbacks (kind 3) keep the activity in front for the placement.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(activity, ForegroundActivity.activity)

        // Only the hooks are reset, not MaxSdkState, so the second start finds MAX already started
        // and sets no provider.
        AppLovinTestHooks.reset()
        MaxAdapter.initializeSDK(app)
        assertNull(AppLovinSdk.getInstance(app).mediationProvider)
    }

    @Test
    fun bigoStartsOnceWithTheConfigsAppIdAndItsInterstitialLoadsOrFails() {
        // The Bigo app id sits four maps deep in ConfigLoader.config, where initializeSDK looks
        // for it.
        ConfigLoader.config = mapOf("" to mapOf("" to mapOf("" to mapOf("" to "bigo-app"))))
        BigoAdapter.initializeSDK(app)
        idle()
        assertEquals("bigo-app", BigoAdSdk.lastConfig().appId)
        // After the fake SDK is cleared, a second start creates no config, which shows the start
        // runs once while BigoState stays set.
        BigoAdSdk.reset()
        BigoAdapter.initializeSDK(app)
        assertNull(BigoAdSdk.lastConfig())
        assertTrue(BigoState.initialized)

        val results = ArrayList<Any?>()
        // One pass loads with no error and one with the fake error 1001, so results holds a loaded
        // ad and then an error.
        for (error in listOf(null, AdError(1001, "no fill"))) {
            InterstitialAdLoader.nextError = error
            val loader = BigoAdapter.createInstance(AdFormat.INTERSTITIAL, AdConfig2("p", "t", "v", "", "slot", true, 0)) as AdProvider
            loader.state = AdProvider.LOADING
            // Whichever arrives, the single ad or the error, is kept, so each load adds exactly
            // one entry.
            loader.listener = { _: Any?, ads: Any?, e: Any? -> results.add((ads as List<*>?)?.single() ?: e) }
            loader.load(app, null)
            idle()
        }
        assertEquals("slot", (results[0] as BigoInterstitialResult).ad.slotId)
        // Bigo's code 1001 reaches the listener as 12010, so the adapter reports its own code
        // instead of the SDK's.
        assertEquals(12010, (results[1] as AdError2).code)
    }
}
