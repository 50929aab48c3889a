/*
 * Builds one content URI per store and key, with the package name plus .store as its authority and
 * the name and key as its path. Writes notify that URI, and register listens to it.
 */
package storage;

import android.database.ContentObserver;
import android.net.Uri;

import app.AppContext;

/** ObjectStore's companion: opens the named stores and registers observers of a key. */
public final class ObjectStoreCompanion {
    /**
     * Each call makes a new handle, and handles with one name share their data through the
     * preferences.
     */
    public static ObjectStore storeFor(ObjectStoreCompanion companion, String name) {
        return new ObjectStore(name);
    }

    /** Calls the observer's onChange whenever the key of the named store is written. */
    public static void register(String name, String key, ContentObserver observer) {
        // notifyForDescendants is false, so the observer hears only this exact key, not the
        // store's other keys.
        AppContext.context.getContentResolver().registerContentObserver(uriOf(name, key), false, observer);
    }

    public static void unregister(ContentObserver observer) {
        AppContext.context.getContentResolver().unregisterContentObserver(observer);
    }

    static Uri uriOf(String name, String key) {
        return new Uri.Builder().scheme("content").authority(AppContext.context.getPackageName() + ".store")
                .appendPath(name).appendPath(key).build();
    }
}
