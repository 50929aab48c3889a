/*
 * Robolectric tests that load a MAX ad through MaxAdapter's provider, show it with
 * AdPlacementActivity.show, and check the sequence of events, the revenue Adjust tracked and that
 * the placement finishes. The AppLovin hooks set the revenue and the reward, and idle runs the
 * queued main-thread work.
 */
package app.ads4

import a.b.a.c.MaxAdapter
import android.app.Activity
import android.os.Looper
import ads.AdConfig2
import ads.AdFormat
import ads.AdProvider
import ads.core.LoadedAd
import ads.maxsdk.MaxSdkState
import com.adjust.sdk.Adjust
import com.applovin.mediation.MaxReward
import com.applovin.sdk.AppLovinTestHooks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.SdkFlags

/** Full-screen MAX ads from MaxAdapter.createInstance, shown in the placement, with their events and revenue. */
@RunWith(RobolectricTestRunner::class)
class AdPlacementActivityTest {
    private val events = ArrayList<Pair<Int, Any?>>()

    @Before
    fun setUp() {
        AppLovinTestHooks.reset()
        AppLovinTestHooks.revenue = 0.004
        AppLovinTestHooks.rewardAmount = 5
        Adjust.reset()
        // MaxSdkState is marked initialized, so load goes ahead without a real SDK start.
        MaxSdkState.initialized = true
        SdkFlags.set("", true)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun load(format: AdFormat): LoadedAd {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val provider = MaxAdapter.createInstance(format, AdConfig2("p", "t", "v", "", "unit", true, 0)) as AdProvider
        var ad: LoadedAd? = null
        provider.state = AdProvider.LOADING
        // The listener keeps the single loaded ad; the ad!! below fails the test if none came.
        provider.listener = { _: Any?, ads: Any?, _: Any? -> ad = (ads as List<*>).single() as LoadedAd }
        provider.load(activity, null)
        idle()
        return ad!!
    }

    private fun show(ad: LoadedAd): AdPlacementActivity {
        AdPlacementActivity.show(ad, { event: Any?, value: Any? -> events.add(event as Int to value) })
        // show only starts an activity. The test takes that intent and builds the placement from
        // it, since Robolectric doesn't launch it on its own.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val placement = Robolectric.buildActivity(AdPlacementActivity::class.java, intent).setup().get()
        idle()
        return placement
    }

    @Test
    fun interstitialShowsAndReportsDisplayedHiddenAndRevenue() {
        val ad = load(AdFormat.INTERSTITIAL)
        val placement = show(ad)
        // A shown and dismissed interstitial reports exactly these two events, in this order.
        assertEquals(listOf(LoadedAd.DISPLAYED, LoadedAd.HIDDEN), events.map { it.first })
        // 0.004 is the revenue the hooks set in setUp, tracked once under the ad's unit id.
        assertEquals(0.004, Adjust.trackedAdRevenues().single().revenue, 0.0)
        assertEquals("unit", Adjust.trackedAdRevenues().single().adRevenueUnit)
        assertTrue(placement.isFinishing)
        // Shown once more, it is no longer ready: the display fails and the placement closes
        events.clear()
        val again = show(ad)
        assertEquals(listOf(LoadedAd.DISPLAY_FAILED), events.map { it.first })
        assertTrue(again.isFinishing)
    }

    @Test
    fun rewardedShowsAndGivesTheReward() {
        val placement = show(load(AdFormat.REWARDED))
        assertEquals(listOf(LoadedAd.DISPLAYED, LoadedAd.REWARDED, LoadedAd.HIDDEN), events.map { it.first })
        // The reward amount of 5 set in setUp arrives as the value of the REWARDED event.
        assertEquals(5, (events[1].second as MaxReward).amount)
        assertEquals(0.004, Adjust.trackedAdRevenues().single().revenue, 0.0)
        assertTrue(placement.isFinishing)
    }
}
