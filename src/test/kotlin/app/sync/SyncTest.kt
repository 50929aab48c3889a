/*
 * Tests the sync account: at start, the account of SyncService.request is added, automatic sync is
 * on and one sync is requested. SyncAdapter.onPerformSync branches on the manual-sync extra: a
 * manual sync requests the next sync at once without that extra, while any other sync counts an IO
 * exception and requests a manual one 60 s later on the main looper. status reads Robolectric's
 * record of sync requests for the account and authority.
 */
package app.sync

import android.accounts.AccountManager
import android.content.SyncResult
import android.os.Bundle
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SyncTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The account and authority here are the ones every assertion checks.
     */
    private val request = SyncService.request(app)

    private fun status() = ShadowContentResolver.getStatus(request.account, request.authority)

    @Test
    fun theStartAddsTheAccountAndRequestsASync() {
        assertTrue(AccountManager.get(app).accounts.contains(request.account))
        assertEquals(1, status().syncRequests)
        assertTrue(android.content.ContentResolver.getSyncAutomatically(request.account, request.authority))
    }

    @Test
    fun aManualSyncRequestsTheNextOneAtOnce() {
        val extras = Bundle().apply { putBoolean(SyncAdapter.manualSyncExtra, true) }
        val result = SyncResult()
        SyncAdapter(app, request).onPerformSync(request.account, extras, request.authority, null, result)
        // The start's request plus this one make 2; the new request carries no manual flag, and
        // this run counts no IO error.
        assertEquals(2, status().syncRequests)
        assertFalse(status().syncExtras.getBoolean(SyncAdapter.manualSyncExtra))
        assertEquals(0L, result.stats.numIoExceptions)
    }

    @Test
    fun anOtherSyncFailsSoftAndAsksForAManualOneAMinuteLater() {
        val result = SyncResult()
        SyncAdapter(app, request).onPerformSync(request.account, Bundle(), request.authority, null, result)
        // A counted IO exception makes the sync framework treat the run as a soft error.
        assertEquals(1L, result.stats.numIoExceptions)
        // At 59 s only the start's request exists; the 60th second posts the manual request,
        // making 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertEquals(1, status().syncRequests)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2, status().syncRequests)
        assertTrue(status().syncExtras.getBoolean(SyncAdapter.manualSyncExtra))
    }
}
