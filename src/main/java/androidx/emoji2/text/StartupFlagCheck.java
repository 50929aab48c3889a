/*
 * Runnable posted when the start-up flag's store changes, and kind picks one of two checks. Both
 * read the flag under ConfigGate's flag key from an ObjectStore. Kind 2 opens the store by
 * ConfigGate's prefs name, while kind 3 is handed its store as target.
 */
package androidx.emoji2.text;

import android.database.ContentObserver;

import app.startup.ConfigGate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import storage.ObjectStoreCompanion;
import storage.ObjectStore;

/**
 * Re-reads the start-up flag once its store says it changed. Kind 2: a ConfigGate runs its action once the flag is
 * set. Kind 3: the flag's value, once there is one, goes to the listener.
 */
public final class StartupFlagCheck implements Runnable {
    public final Object target;
    public final Object callback;
    public final ContentObserver observer;
    public final int kind;

    public StartupFlagCheck(Object target, Object callback, ContentObserver observer, int kind) {
        this.target = target;
        this.callback = callback;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                ConfigGate gate = (ConfigGate) target;
                ObjectStore store = ObjectStoreCompanion.storeFor(ObjectStore.Companion, ConfigGate.Companion.getPrefsName());
                // The getReady check makes the action run at most once, even if several changes
                // are posted. The first run that sees the flag true sets ready, unregisters the
                // observer and clears the gate's reference before invoking the callback. A missing
                // flag reads as false and does nothing.
                if (!gate.getReady() && store.getBoolean(ConfigGate.Companion.getFlagKey(), false)) {
                    gate.setReady(true);
                    ObjectStoreCompanion.unregister(observer);
                    gate.setObserver(null);
                    ((Function0) callback).invoke();
                }
                return;
            }
            case 3:
            default: {
                ObjectStore store = (ObjectStore) target;
                String key = ConfigGate.Companion.getFlagKey();
                // contains is checked first, so an unset flag calls nothing, and the true default
                // of getBoolean never reaches the listener.
                if (store.getPreferences().contains(key)) {
                    ((Function1) callback).invoke(store.getBoolean(key, true));
                }
            }
        }
    }
}
