/*
 * On any broadcast it sets SdkRegistry's flag and writes false under the gate's flag key; the
 * intent's content is never read.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.startup.ConfigGate;
import sdk.SdkRegistry;
import storage.ObjectStore;

/**
 * Kind 4, registered by the start-up gate: the store's broadcast says that the SDK the gate waits for has started.
 * It is marked so (the gate's 8 s fallback then leaves the flag alone) and the start work is released.
 */
public final class StoreReceiver extends BroadcastReceiver {
    public final ObjectStore store;
    public final int kind;

    public StoreReceiver(ObjectStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 4:
            // default shares case 4's branch, so every kind acts as 4.
            default:
                SdkRegistry.initialized = true;
                // The write goes through the store, which notifies that key's observers, so
                // anything watching the key hears of it at once.
                store.putBoolean(ConfigGate.Companion.getFlagKey(), false);
        }
    }
}
