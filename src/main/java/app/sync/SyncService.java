package app.sync;

import android.accounts.AccountManager;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.wallpaper.hd4k.center.live.R;

/**
 * The sync keep-alive: the app's account syncs its own authority with the SyncAdapter, whose syncs keep asking for
 * the next one. start() adds the account and asks for the first sync.
 */
public final class SyncService extends Service {
    private static final Object lock = new Object();
    private static SyncAdapter syncAdapter;

    public static SyncRequest request(Context context) {
        return new SyncRequest(context.getString(R.string.miq), context.getString(R.string.sync_account_type),
                context.getString(R.string.sync_authority), SyncProvider.class.getName());
    }

    public static void start(Context context) {
        SyncRequest request = request(context);
        AccountManager.get(context).addAccountExplicitly(request.account, null, null);
        ContentResolver.setIsSyncable(request.account, request.authority, 1);
        ContentResolver.setSyncAutomatically(request.account, request.authority, true);
        request.requestSync(false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (lock) {
            if (syncAdapter == null) {
                syncAdapter = new SyncAdapter(getApplicationContext(), request(this));
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return syncAdapter.getSyncAdapterBinder();
    }
}
