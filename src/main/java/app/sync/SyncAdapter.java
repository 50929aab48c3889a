package app.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.content.SyncStats;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.PostedAction;

import strings.Strings;

public final class SyncAdapter
        extends AbstractThreadedSyncAdapter {

    public static final Handler mainHandler =
            new Handler(Looper.getMainLooper());

    public static final String manualSyncExtra;

    static {
        Strings.decodeString("");
        manualSyncExtra = Strings.decodeString("");
    }

    public final SyncRequest syncRequest;

    public SyncAdapter(Context ctx, SyncRequest syncRequest) {
        super(ctx, true);
        Strings.decodeString("");
        Strings.decodeString("");
        this.syncRequest = syncRequest;
    }

    @Override
    public final void onPerformSync(Account account, Bundle extras, String authority,
                                    ContentProviderClient provider, SyncResult syncResult) {
        Strings.decodeString("");
        try {
            SyncStats entryStats;
            boolean isManualSync = extras != null && extras.getBoolean(manualSyncExtra);

            if (isManualSync) {
                if (syncResult != null) {
                    entryStats = syncResult.stats;
                } else {
                    entryStats = null;
                }
                if (entryStats != null) {
                    entryStats.numIoExceptions = 0;
                }
                syncRequest.requestSync(false);
                return;
            }

            // Report a soft failure and retry after a minute.
            if (syncResult != null) {
                entryStats = syncResult.stats;
            } else {
                entryStats = null;
            }
            if (entryStats != null) {
                entryStats.numIoExceptions = 1;
            }

            mainHandler.removeCallbacksAndMessages(null);
            mainHandler.postDelayed(new PostedAction(this, 10), 60000L);

        } catch (Throwable t) {
            Strings.decodeString("");
            t.toString();
        }
    }
}
