/*
 * Every broadcast, whatever its intent, calls loadConfig on the target.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.cache.ConfigCache;

/** Broadcast receivers of the app's own actions; kind 6 reloads the catalogue config. */
public final class ActionReceiver extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public ActionReceiver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 6:
            // default shares this branch, so any kind is treated as 6, and the target must be a
            // ConfigCache or the cast fails.
            default:
                ((ConfigCache) target).loadConfig();
        }
    }
}
