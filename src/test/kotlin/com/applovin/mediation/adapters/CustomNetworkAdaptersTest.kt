/*
 * Robolectric tests that build the app's MAX custom network adapters by class name through
 * MaxMediatedNetwork, and run initialize, load and show for an interstitial. Each test compares
 * the ordered list of callback events the network recorded. setUp clears Appnext's counters and
 * error so that each test starts fresh. idle() drains the main looper after each call, so anything
 * posted there has run before the events are read.
 */
package com.applovin.mediation.adapters

import android.app.Activity
import android.os.Looper
import com.applovin.mediation.MaxMediatedNetwork
import com.applovin.sdk.AppLovinSdk
import com.appnext.base.Appnext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The MAX SDK (stand-in) makes the app's custom network adapters by name and drives an interstitial through each. */
@RunWith(RobolectricTestRunner::class)
class CustomNetworkAdaptersTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        Appnext.reset()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * The name is prefixed with this package, so network("OhMediationAdapter") creates
     * com.applovin.mediation.adapters.OhMediationAdapter.
     */
    private fun network(name: String) =
        MaxMediatedNetwork.create("com.applovin.mediation.adapters.$name", AppLovinSdk.getInstance(RuntimeEnvironment.getApplication()))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Calls initialize, load and show in that order, idling after load and after show, and returns
     * every recorded event in order.
     */
    private fun interstitial(network: MaxMediatedNetwork): List<String> {
        network.initialize(activity, null)
        network.loadInterstitialAd(activity, "unit", "placement", null, null)
        idle()
        network.showInterstitialAd(activity)
        idle()
        return network.events
    }

    @Test
    fun appnextInterstitialLoadsAndShows() {
        assertEquals(
            listOf("onCompletion(INITIALIZING)", "onCompletion(INITIALIZED_SUCCESS)", "onInterstitialAdLoaded",
                "onInterstitialAdDisplayed", "onInterstitialAdHidden"),
            interstitial(network("AppNextMediationAdapter")))
        // One initialize call led to exactly one Appnext init.
        assertEquals(1, Appnext.initCount())
    }

    @Test
    fun appnextLoadErrorFailsTheLoad() {
        val network = network("AppNextMediationAdapter")
        // Set before the load so that the next Appnext load fails. Initialize is never called
        // here, so the load failure is the only event.
        Appnext.nextLoadError = "no ads"
        network.loadInterstitialAd(activity, "unit", "placement", null, null)
        idle()
        assertEquals(listOf("onInterstitialAdLoadFailed(204)"), network.events)
    }

    @Test
    fun ohInterstitialLoadsAndShows() {
        assertEquals(
            listOf("onCompletion(INITIALIZED_SUCCESS)", "onInterstitialAdLoaded", "onInterstitialAdDisplayed",
                "onInterstitialAdHidden"),
            interstitial(network("OhMediationAdapter")))
    }

    @Test
    fun ohAdWithoutAPlacementFailsToLoadAndNoneLoadedFailsToDisplay() {
        val network = network("OhMediationAdapter")
        // A show with nothing loaded comes first, then a load with a null placement. Each fails
        // with its own code, and the events keep that order.
        network.showInterstitialAd(activity)
        idle()
        network.loadInterstitialAd(activity, "unit", null, null, null)
        idle()
        assertEquals(listOf("onInterstitialAdDisplayFailed(-4205)", "onInterstitialAdLoadFailed(204)"), network.events)
    }

    @Test
    fun destroyedOhAdFailsToDisplayWith8011() {
        val network = network("OhMediationAdapter")
        network.loadInterstitialAd(activity, "unit", "placement", null, null)
        idle()
        // Destroying after a successful load makes the later show fail instead of displaying.
        network.destroy()
        network.showInterstitialAd(activity)
        idle()
        assertEquals(listOf("onInterstitialAdLoaded", "onInterstitialAdDisplayFailed(8011)"), network.events)
    }
}
