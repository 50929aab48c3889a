package loader

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.FrameLayout
import ads.AdConfig2
import ads.AdError2
import ads.AdProvider
import ads.applovin.BannerAdInstance
import ads.applovin.BannerAdProvider
import ads.bigo.BigoInterstitialResult
import ads.core.LoadedAd
import ads.maxsdk.MaxSdkState
import app.ads2.AppLovinInterstitialAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinTestHooks
import model.ProviderGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.SdkFlags
import sg.bigo.ads.api.InterstitialAdLoader
import java.time.Duration

/** The ad waterfall from its entry point: tiers in order, parallel slots, best price, notices, timeout, errors. */
@RunWith(RobolectricTestRunner::class)
class SequentialLoaderTest {
    private lateinit var activity: Activity
    private val loaded = ArrayList<LoadedAd>()
    private var done: AdError2? = AdError2(0, "not done")

    @Before
    fun setUp() {
        AppLovinTestHooks.reset()
        AppLovinTestHooks.revenue = 0.002
        InterstitialAdLoader.bidPrice = 1.5
        MaxSdkState.initialized = true
        SdkFlags.set("", true)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun placement(vendor: String, network: String = "", timeout: Int = 0) =
        AdConfig2("p", "t", vendor, network, "unit-$vendor", true, timeout)

    private fun load(count: Int, vararg tiers: ProviderGroup): SequentialLoader {
        val loader = SequentialLoader("test")
        loader.context = activity
        loader.container = FrameLayout(activity)
        loader.callback = object : LoadCallback {
            override fun onLoaded(ads: List<LoadedAd>) { loaded.addAll(ads) }
            override fun onComplete(error: AdError2?) { done = error }
        }
        loader.loadFrom(0, count, tiers.toList())
        return loader
    }

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private val maxInterstitial get() = placement(SdkFlags.PRIMARY_INTERSTITIAL)
    private val bigoInterstitial get() = placement(SdkFlags.SECONDARY_INTERSTITIAL)

    @Test
    fun secondTierDeliversTheBestPricedAdAndSendsTheNotices() {
        AppLovinTestHooks.nextLoadError = MaxError(204, "no fill")
        var loader = load(1, ProviderGroup(1, listOf(maxInterstitial)), ProviderGroup(2, listOf(maxInterstitial, bigoInterstitial)))
        idle()
        assertEquals(null, done)
        assertTrue(loaded.single() is AppLovinInterstitialAd)
        // The Bigo ad (1.5 per thousand) lost to MAX's 2.0; it stays with the loader.
        assertEquals("2.0:primary_interstitial:101", (loader.queued.single() as BigoInterstitialResult).ad.notice())

        loaded.clear()
        InterstitialAdLoader.bidPrice = 3.0
        loader = load(1, ProviderGroup(2, listOf(maxInterstitial, bigoInterstitial)))
        idle()
        // Now the Bigo ad wins over MAX's 2.0 per thousand.
        assertEquals("2.0:primary_interstitial", (loaded.single() as BigoInterstitialResult).ad.notice())
        assertTrue(loader.queued.single() is AppLovinInterstitialAd)
    }

    @Test
    fun aTierThatTimesOutReports13002AndTheNextTierIsTried() {
        AppLovinTestHooks.nextLoadDelayMillis = 60_000
        val loader = load(1, ProviderGroup(1, listOf(placement(SdkFlags.PRIMARY_INTERSTITIAL, timeout = 1000))),
            ProviderGroup(1, listOf(bigoInterstitial)))
        var error: AdError2? = null
        val slow = loader.waiting.single()
        val next = slow.listener
        slow.listener = { p: Any?, r: Any?, e: Any? -> error = e as AdError2?; next.invoke(p, r, e) }
        idle(2)
        assertEquals(13002, error!!.code)
        assertEquals("Bigo", loaded.single().networkName)
        assertEquals(null, done)
    }

    @Test
    fun noFillReports13003() {
        AppLovinTestHooks.nextLoadError = MaxError(204, "no fill")
        load(1, ProviderGroup(1, listOf(maxInterstitial)))
        idle()
        assertEquals(13003, done!!.code)
        assertTrue(loaded.isEmpty())
    }

    @Test
    fun offlineReports18001() {
        AppLovinTestHooks.nextLoadError = MaxError(204, "no fill")
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        load(1, ProviderGroup(1, listOf(maxInterstitial)), ProviderGroup(1, listOf(bigoInterstitial)))
        idle()
        assertEquals(18001, done!!.code)
    }

    @Test
    fun viewAdsLoadIntoTheirContainer() {
        // With the config's blank keys a view placement of network "" is an MREC; any other network, a native ad.
        val loader = load(2, ProviderGroup(2, listOf(placement(SdkFlags.PRIMARY_NATIVE), placement(SdkFlags.PRIMARY_NATIVE, "native"))))
        idle()
        assertEquals(2, loaded.size)
        val views = (0 until loader.container!!.childCount).map { loader.container!!.getChildAt(it)::class.java }
        assertEquals(listOf(MaxAdView::class.java, MaxNativeAdView::class.java), views)

        // A banner placement is a BannerAdProvider (createInstance reaches it only with a non-blank network key).
        val banner = BannerAdProvider(placement(SdkFlags.PRIMARY_NATIVE))
        banner.state = AdProvider.LOADING
        banner.listener = { _: Any?, ads: Any?, _: Any? -> loaded.addAll(ads as List<LoadedAd>) }
        banner.load(activity, loader.container)
        idle()
        assertTrue(loaded.last() is BannerAdInstance)
        assertEquals(3, loader.container!!.childCount)
    }
}
