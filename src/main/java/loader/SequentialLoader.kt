/*
 * Runs ad loads group by group over ordered provider groups. loadFrom opens a group and starts up
 * to its count of adapters through loadAdapter; each adapter's LoadContinuation then calls
 * loadAdapter to start the next child. The lists loaded, pending, waiting and queued are shared
 * state: they stop groups and children from starting twice and show when a group is used up. Once
 * nothing is waiting, loadFrom either delivers queued results or moves on, ending with an error
 * code when groups run out, the loader is paused or the network is down.
 */
package loader

import ads.AdError2
import ads.AdFormat
import ads.AdProvider
import ads.core.LoadedAd
import android.content.Context
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.ViewGroup

import fallback.FallbackAdProvider

import java.util.ArrayList

import app.log.AppLogger
import kotlin.math.max
import kotlin.math.min

import model.ProviderGroup

import sdk.SdkFlags

import sorting.SortComparator

import strings.Strings

import app.util.DebuggableChecker
import app.util.ReflectionHelper

class SequentialLoader(val name: String) {

    var context: Context? = null

    var container: ViewGroup? = null

    var callback: LoadCallback? = null

    /**
     * When set, the loader stops advancing: the next loadFrom that would open a group reports
     * error 13003 instead.
     */
    var paused = false

    // Group indexes that have already been started.
    val loaded = ArrayList<Int>()

    // Child indexes of the current group that have already been started.
    val pending = ArrayList<Int>()

    // Adapters whose load is still running.
    val waiting = ArrayList<AdProvider>()

    // Loaded results not yet handed to the callback.
    val queued = ArrayList<LoadedAd>()

    /**
     * Starts the adapter at childIndex, or recurses forward to the first child that can start, so
     * one call starts at most one adapter. itemIndex is the slot the chain began from and stays
     * the same through the recursion.
     */
    fun loadAdapter(
        groups: List<ProviderGroup>, groupIndex: Int, itemIndex: Int, childIndex: Int, requestId: Int
    ) {
        // While paused, an idle loader hands over to loadFrom, which delivers queued results or
        // reports the pause.
        if (paused && waiting.isEmpty()) {
            loadFrom(groupIndex + 1, requestId, groups)
            return
        }
        // A child already started by another chain is skipped, so parallel chains each move on to
        // a different child.
        if (pending.contains(childIndex)) {
            loadAdapter(groups, groupIndex, itemIndex, childIndex + 1, requestId)
            return
        }
        pending.add(childIndex)
        val group = groups[groupIndex]
        val config = group.items
        // Past the last child the group is done; only the chain whose adapter was the last one
        // waiting goes on to the next group, and the others just stop.
        if (childIndex >= config.size) {
            if (waiting.isEmpty()) {
                loadFrom(groupIndex + 1, requestId, groups)
            }
            return
        }
        // From the second child on, a connection is required; a missing ConnectivityManager or a
        // SecurityException counts as offline.
        if (childIndex >= 1) {
            val appContext = SdkFlags.getContext()
            Strings.decode("", "")
            val manager = try {
                appContext.getSystemService(Strings.decrypt("", "")) as? ConnectivityManager
            } catch (e: SecurityException) {
                null
            }
            val network = manager?.activeNetworkInfo
            if (network == null || !network.isConnected) {
                if (waiting.isEmpty()) {
                    loadFrom(groupIndex + 1, requestId, groups)
                }
                return
            }
        }
        val config_ = config[childIndex]
        Strings.decode("", "")
        val vendor = config_.vendor
        val adapterName = when (vendor) {
            SdkFlags.TERTIARY_REWARDED -> SdkFlags.TERTIARY_ADAPTER
            SdkFlags.SECONDARY_INTERSTITIAL -> SdkFlags.SECONDARY_ADAPTER
            SdkFlags.SECONDARY_BANNER -> SdkFlags.SECONDARY_ADAPTER
            SdkFlags.PRIMARY_REWARDED -> SdkFlags.PRIMARY_ADAPTER
            SdkFlags.SECONDARY_SPLASH -> SdkFlags.SECONDARY_ADAPTER
            SdkFlags.SECONDARY_NATIVE -> SdkFlags.SECONDARY_ADAPTER
            SdkFlags.PRIMARY_INTERSTITIAL -> SdkFlags.PRIMARY_ADAPTER
            SdkFlags.PRIMARY_BANNER -> SdkFlags.PRIMARY_ADAPTER
            SdkFlags.PRIMARY_SPLASH -> SdkFlags.PRIMARY_ADAPTER
            SdkFlags.PRIMARY_NATIVE -> SdkFlags.PRIMARY_ADAPTER
            SdkFlags.SECONDARY_REWARDED -> SdkFlags.SECONDARY_ADAPTER
            else -> null
        }
        Strings.decode("", "")
        val format: AdFormat? = when (vendor) {
            SdkFlags.TERTIARY_REWARDED -> AdFormat.REWARDED
            SdkFlags.SECONDARY_INTERSTITIAL -> AdFormat.INTERSTITIAL
            SdkFlags.SECONDARY_BANNER -> AdFormat.BANNER
            SdkFlags.PRIMARY_REWARDED -> AdFormat.REWARDED
            SdkFlags.SECONDARY_SPLASH -> AdFormat.SPLASH
            SdkFlags.SECONDARY_NATIVE -> AdFormat.NATIVE
            SdkFlags.PRIMARY_INTERSTITIAL -> AdFormat.INTERSTITIAL
            SdkFlags.PRIMARY_BANNER -> AdFormat.BANNER
            SdkFlags.PRIMARY_SPLASH -> AdFormat.SPLASH
            SdkFlags.PRIMARY_NATIVE -> AdFormat.NATIVE
            SdkFlags.SECONDARY_REWARDED -> AdFormat.REWARDED
            else -> null
        }
        val provider: AdProvider
        // The adapter is built by reflection only when the vendor maps to both an adapter class
        // and a format.
        if (adapterName != null && format != null) {
            // Adapter classes are looked up by name; fall back when missing or of the wrong type.
            val created = try {
                ReflectionHelper.invokeStatic(adapterName, format, config_)
            } catch (e: Throwable) {
                null
            }
            provider = created as? AdProvider ?: FallbackAdProvider(config_)
        } else {
            // An unknown vendor throws in debuggable builds and gets a FallbackAdProvider
            // otherwise.
            if (DebuggableChecker.isDebuggable()) {
                throw RuntimeException("not found adapter impl, vendor = $vendor")
            }
            provider = FallbackAdProvider(config_)
        }
        Strings.decode("", "")
        // A disabled config is logged as started and finished with result code 4 and zero
        // duration, then the next child is tried.
        if (!config_.enabled) {
            AppLogger.logLoadStart(provider, groupIndex, itemIndex)
            AppLogger.logLoadResult(provider, groupIndex, itemIndex, 4, 0L)
            loadAdapter(groups, groupIndex, itemIndex, childIndex + 1, requestId)
            return
        }
        val ctx = context
        if (ctx == null) {
            loadAdapter(groups, groupIndex, itemIndex, childIndex + 1, requestId)
            return
        }
        // The provider counts as waiting from here until its continuation removes it, and that
        // holds back loadFrom.
        waiting.add(provider)
        val continuation = LoadContinuation(
            groupIndex, childIndex, itemIndex, requestId, this, groups
        )
        Strings.decode("", "")
        provider.listener = continuation
        val parent = container
        Strings.decode("", "")
        Strings.decode("", "")
        // Only an idle provider is loaded; its start time, group and item slot are set before load
        // is called.
        if (provider.state == AdProvider.IDLE) {
            provider.state = AdProvider.LOADING
            provider.startTime = SystemClock.elapsedRealtime()
            provider.groupIndex = groupIndex
            provider.childIndex = itemIndex
            Strings.decrypt("", "")
            AppLogger.logLoadStart(provider, groupIndex, itemIndex)
            provider.load(ctx, parent)
            // Timeouts below 500 ms become 3000 ms: a config timeout of 200 gives 3000, while 800
            // stays 800.
            provider.handler.postDelayed({ provider.timeout() }, provider.config.timeout.let {
                if (it < 500) {
                    3000
                } else {
                    it
                }
            }.toLong())
        }
    }

    /**
     * Advances from groupIndex. It returns at once while any adapter is waiting, so only the last
     * chain to finish gets past this check.
     */
    fun loadFrom(
        groupIndex: Int,
        requestId: Int,
        groups: List<ProviderGroup>
    ) {
        if (waiting.isNotEmpty()) {
            return
        }
        if (queued.size > 1) {
            queued.sortWith(SortComparator(6))
        }
        if (queued.isNotEmpty()) {
            queued.joinToString(Strings.decode("", ""), transform = { "${it.getVendor()}:${it.getPrice()}" })
            // requestId works as a count: with 5 queued results and requestId 2, the first two
            // after sorting are delivered and three stay queued.
            val result = queued.take(requestId)
            if (result.isNotEmpty()) {
                queued.removeAll(result)
            }
            callback?.onLoaded(result)
            callback?.onComplete(null)
            // The best remaining result is reported to the delivered ones and the other way round.
            val trial = queued.firstOrNull()
            if (trial != null) {
                result.forEach {
                    // Prices are multiplied by 1000 in both notices.
                    it.sendWinNotice(trial.getPrice() * 1000, trial.getVendor())
                }
                val first = result.firstOrNull()
                if (first != null) {
                    trial.sendLossNotice(first.getPrice() * 1000, first.getVendor())
                }
            }
            return
        }
        // A group that was already opened is skipped, so each group opens at most once for this
        // loader.
        if (loaded.contains(groupIndex)) {
            loadFrom(groupIndex + 1, requestId, groups)
            return
        }
        loaded.add(groupIndex)
        if (paused) {
            val cb = callback
            if (cb != null) {
                val message = Strings.decode("", "")
                Strings.decode("", "")
                cb.onComplete(AdError2(13003, message))
            }
            return
        }
        // Running past the last group reports the same 13003 code as a pause.
        if (groupIndex >= groups.size) {
            val cb = callback
            if (cb != null) {
                val message = Strings.decode("", "")
                Strings.decode("", "")
                cb.onComplete(AdError2(13003, message))
            }
            return
        }
        // Groups after the first also need a connection; being offline ends the load with error
        // 18001.
        if (groupIndex >= 1) {
            val appContext = SdkFlags.getContext()
            Strings.decode("", "")
            val manager = try {
                appContext.getSystemService(Strings.decrypt("", "")) as? ConnectivityManager
            } catch (e: SecurityException) {
                null
            }
            val network = manager?.activeNetworkInfo
            if (network == null || !network.isConnected) {
                callback?.onComplete(AdError2(18001, Strings.decode("", "")))
                return
            }
        }
        val group = groups[groupIndex]
        // A count of 0 or less still runs one adapter, and the limit is capped by the number of
        // items: count 3 with 2 items starts 2.
        val concurrency = max(group.count, 1)
        val items = group.items
        val limit = min(concurrency, items.size)
        if (items.isEmpty()) {
            loadFrom(groupIndex + 1, requestId, groups)
            return
        }
        // pending tracks only the current group, so it is cleared before that group's first
        // adapters start.
        pending.clear()
        for (childIndex in 0 until limit) {
            loadAdapter(groups, groupIndex, childIndex, childIndex, requestId)
            // Once a second adapter has started, going offline stops further parallel starts;
            // adapters already running still finish and call back.
            if (childIndex >= 1) {
                val appContext = SdkFlags.getContext()
                Strings.decode("", "")
                val manager = try {
                    appContext.getSystemService(Strings.decrypt("", "")) as? ConnectivityManager
                } catch (e: SecurityException) {
                    null
                }
                val network = manager?.activeNetworkInfo
                if (network == null || !network.isConnected) {
                    return
                }
            }
        }
    }

    companion object {
        init {
            Strings.decrypt("", "")
        }
    }
}
