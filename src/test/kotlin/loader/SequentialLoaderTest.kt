/*
 * Robolectric tests of SequentialLoader and the ad providers it drives. Each test builds a loader
 * whose callback collects delivered ads into delivered and stores the final error in done. setUp
 * clears the AppLovin test hooks and the Bigo bid price, marks the MAX SDK initialized and sets an
 * SDK flag, so every test starts from the same state. Tests either call loadFrom on tiers of
 * ProviderGroups, or drive one provider's state, listener, load and timeout by hand.
 */
package loader

import a.b.a.c.MaxAdapter
import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import ads.AdConfig2
import ads.AdError2
import ads.AdFormat
import ads.AdProvider
import ads.applovin.BannerAdInstance
import ads.applovin.BannerAdProvider
import ads.bigo.BigoInterstitialResult
import ads.core.LoadedAd
import ads.maxsdk.MaxSdkState
import app.ads2.AppLovinInterstitialAd
import app.ads2.InterstitialAdLoader
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinTestHooks
import model.ProviderGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.SdkFlags
import sg.bigo.ads.api.InterstitialAd

/**
 * The ad waterfall from its entry point. Its adapters are loaded by hidden (blank) names, so here every placement
 * falls back and the waterfall ends in no fill, or offline past the first tier (the connectivity service's name is
 * blank too); its delivery of what has loaded, the timeout and the view providers are driven directly.
 */
@RunWith(RobolectricTestRunner::class)
class SequentialLoaderTest {
    private lateinit var activity: Activity
    private val delivered = ArrayList<LoadedAd>()
    /**
     * Starts non-null so that assertEquals(null, done) proves onComplete ran with null rather than
     * never running.
     */
    private var done: AdError2? = AdError2(0, "not done")

    @Before
    fun setUp() {
        AppLovinTestHooks.reset()
        sg.bigo.ads.api.InterstitialAdLoader.bidPrice = null
        MaxSdkState.initialized = true
        SdkFlags.set("", true)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Only network and timeout vary; every other field is the same for each placement.
     */
    private fun placement(network: String = "", timeout: Int = 0) = AdConfig2("p", "t", "", network, "unit", true, timeout)

    /**
     * A new loader per call, with context, container and callback all set before any load.
     */
    private fun loader() = SequentialLoader("test").apply {
        context = activity
        container = FrameLayout(activity)
        callback = object : LoadCallback {
            override fun onLoaded(ads: List<LoadedAd>) { delivered.addAll(ads) }
            override fun onComplete(error: AdError2?) { done = error }
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun placementsWithoutAnAdapterEndInNoFill() {
        // Both placements in the single group fail, so the load ends with 13003 and nothing is
        // delivered.
        loader().loadFrom(0, 1, listOf(ProviderGroup(2, listOf(placement(), placement()))))
        idle()
        assertEquals(13003, done!!.code)
        assertTrue(delivered.isEmpty())
    }

    @Test
    fun aSecondTierReportsOffline() {
        // Two one-placement tiers. Going on to the second tier ends with 18001 instead of the
        // single tier's 13003.
        loader().loadFrom(0, 1, listOf(ProviderGroup(1, listOf(placement())), ProviderGroup(1, listOf(placement()))))
        idle()
        assertEquals(18001, done!!.code)
    }

    @Test
    fun theBestPricedLoadedAdIsDeliveredAndTheOthersGetTheNotices() {
        // A MAX revenue of 0.002 per impression is 2.0 per thousand, the figure set against Bigo's
        // 1.5.
        val max = AppLovinInterstitialAd(placement(), MaxAd("unit", MaxAdFormat.INTERSTITIAL, "", 0.002),
            MaxInterstitialAd("unit", activity))
        // Bigo's bid of 1.5 per thousand, set before the Bigo ad below is built.
        sg.bigo.ads.api.InterstitialAdLoader.bidPrice = 1.5
        val bigo = BigoInterstitialResult(placement(), InterstitialAd("slot"))
        val loader = loader()
        // Queued with the cheaper ad first, so delivering max shows that ranking goes by price and
        // not by queue position.
        loader.queued.addAll(listOf(bigo, max))
        // With no groups, loadFrom only delivers from the queue. The best ad goes out with no
        // idle, and onComplete gets null.
        loader.loadFrom(0, 1, emptyList())
        assertEquals(listOf<LoadedAd>(max), delivered)
        assertEquals(null, done)
        // The Bigo ad (1.5 per thousand) lost to MAX's 2.0 and stays with the loader.
        assertEquals("2.0::101", bigo.ad.notice())
        assertSame(bigo, loader.queued.single())
    }

    @Test
    fun aLoadStillRunningAtItsTimeoutFailsWith13002() {
        // Delays MAX loads by 60 s, so the load is still running when timeout() is called right
        // after.
        AppLovinTestHooks.nextLoadDelayMillis = 60_000
        val provider = InterstitialAdLoader(placement(timeout = 1000))
        var error: AdError2? = null
        provider.state = AdProvider.LOADING
        // The listener's third argument carries the error, and the cast fails the test if anything
        // else arrives.
        provider.listener = { _: Any?, _: Any?, e: Any? -> error = e as AdError2? }
        provider.load(activity, null)
        // The timeout both reports 13002 and moves the provider to DONE.
        provider.timeout()
        assertEquals(13002, error!!.code)
        assertEquals(AdProvider.DONE, provider.state)
    }

    @Test
    fun viewAdsLoadIntoTheirContainer() {
        val container = FrameLayout(activity)
        // With the config's blank keys a view placement of network "" is an MREC; any other network, a native ad.
        for (network in listOf("", "native")) {
            val provider = MaxAdapter.createInstance(AdFormat.NATIVE, placement(network)) as AdProvider
            provider.state = AdProvider.LOADING
            // Each provider hands its loaded ads to the listener as a List<LoadedAd>.
            provider.listener = { _: Any?, ads: Any?, _: Any? -> delivered.addAll(ads as List<LoadedAd>) }
            provider.load(activity, container)
        }
        // A banner placement is a BannerAdProvider (createInstance reaches it only with a non-blank network key).
        val banner = BannerAdProvider(placement())
        banner.state = AdProvider.LOADING
        banner.listener = { _: Any?, ads: Any?, _: Any? -> delivered.addAll(ads as List<LoadedAd>) }
        banner.load(activity, container)
        // One idle lets all three loads finish, each delivering one ad.
        idle()
        assertEquals(3, delivered.size)
        assertTrue(delivered.last() is BannerAdInstance)
        // The child classes follow the load calls: MREC, native, then banner. Each view was added
        // to the shared container in call order.
        val views = (0 until container.childCount).map { container.getChildAt(it)::class.java }
        assertEquals(listOf(MaxAdView::class.java, MaxNativeAdView::class.java, MaxAdView::class.java), views)
    }
}
