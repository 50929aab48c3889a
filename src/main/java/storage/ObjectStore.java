package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import app.AppContext;

/**
 * A named key-value store of strings, booleans, longs and Parcelables, kept in the app's SharedPreferences.
 * Every write notifies the store's content URI for its key, so ContentObservers registered through
 * {@link AlignmentCompanion#register} hear of the change.
 */
public final class ObjectStore {
    public static final AlignmentCompanion Companion = new AlignmentCompanion();

    public final String name;
    public final SharedPreferences mmkv;

    ObjectStore(String name) {
        this.name = name;
        this.mmkv = AppContext.context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return mmkv.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        mmkv.edit().putString(key, value).apply();
        changed(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mmkv.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        mmkv.edit().putBoolean(key, value).apply();
        changed(key);
    }

    public long getLong(String key) {
        return mmkv.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        mmkv.edit().putLong(key, value).apply();
        changed(key);
    }

    /** The Parcelable stored under the key, or null. */
    public Parcelable get(String key) {
        String encoded = mmkv.getString(key, null);
        if (encoded == null) {
            return null;
        }
        byte[] bytes = Base64.decode(encoded, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return parcel.readParcelable(ObjectStore.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    public void put(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        } finally {
            parcel.recycle();
        }
    }

    private void changed(String key) {
        AppContext.context.getContentResolver().notifyChange(AlignmentCompanion.uriOf(name, key), null);
    }
}
