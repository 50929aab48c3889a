/*
 * An ObjectStore is only a handle over a name: it keeps no values itself and opens its preferences
 * through AppContext on every call, so handles with the same name share their data. Writes use
 * apply, which saves to disk asynchronously, and then notify the key's URI.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import app.AppContext;

/**
 * A named key-value store of strings, booleans, longs and Parcelables, kept in the app's SharedPreferences (the
 * Parcelables, as Base64 text, in preferences of their own beside the store's). Every write notifies the store's
 * content URI for its key, so ContentObservers registered through {@link ObjectStoreCompanion#register} hear of the
 * change. As in a byte store, a key read as another type than it was written gives the default.
 */
public final class ObjectStore {
    public static final ObjectStoreCompanion Companion = new ObjectStoreCompanion();

    public final String name;

    ObjectStore(String name) {
        this.name = name;
    }

    /** The preferences that hold the store, those of the app's current context. */
    public SharedPreferences getPreferences() {
        // Looked up on each call, so the store uses whatever context AppContext holds at that
        // moment.
        return AppContext.context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The preferences that hold the store's Parcelables. */
    private SharedPreferences parcelables() {
        // Parcelables live in a separate preferences file named with this suffix, so they never
        // clash with a primitive stored under the same key.
        return AppContext.context.getSharedPreferences(name + ".parcelables", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        try {
            return getPreferences().getString(key, defaultValue);
        } catch (ClassCastException otherType) {
            return defaultValue;
        }
    }

    public void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
        changed(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            return getPreferences().getBoolean(key, defaultValue);
        } catch (ClassCastException otherType) {
            return defaultValue;
        }
    }

    public void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
        changed(key);
    }

    /**
     * There is no default argument: a missing or mistyped key gives 0.
     */
    public long getLong(String key) {
        try {
            return getPreferences().getLong(key, 0L);
        } catch (ClassCastException otherType) {
            return 0L;
        }
    }

    public void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
        changed(key);
    }

    /** The Parcelable stored under the key, or null. */
    public Parcelable get(String key) {
        String encoded = parcelables().getString(key, null);
        if (encoded == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(encoded, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the position at the end, so it has to be rewound before reading.
            parcel.setDataPosition(0);
            // The class loader used is that of this store's class. A Parcelable it can't load
            // makes this throw, and that case, like bad Base64, ends in null.
            return parcel.readParcelable(ObjectStore.class.getClassLoader());
        } catch (RuntimeException otherType) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public void put(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            // writeParcelable records the class name, so get can read the value back without
            // knowing its type.
            parcel.writeParcelable(value, 0);
            parcelables().edit().putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).apply();
            // This notifies the same URI as a primitive key of the same name, since the URI is
            // built only from the store name and key.
            changed(key);
        } finally {
            parcel.recycle();
        }
    }

    private void changed(String key) {
        AppContext.context.getContentResolver().notifyChange(ObjectStoreCompanion.uriOf(name, key), null);
    }
}
