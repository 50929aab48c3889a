/*
 * Answers SharedPreferences requests made through ContentResolver.call. The method name picks a
 * typed get, put or contains operation, and the extras Bundle carries the file name, key, value
 * and default. The row-based provider operations are stubs that return null or zero, so call is
 * the only working entry point. Each call opens the named preference file again, keeps no state
 * between calls, and returns its result in a new Bundle under EXTRA_VALUE.
 */
package com.oh.ad.core.common.preference;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/**
 * Exposes SharedPreferences reads and writes through {@link #call(String, String, Bundle)}.
 */
public final class PreferenceProvider extends ContentProvider {
    /**
     * Returns true without any setup because each request gets its context and preference file
     * inside call.
     */
    @Override
    public final boolean onCreate() { return true; }
    @Override
    public final Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
        return null;
    }
    @Override
    public final String getType(final Uri uri) {
        return null;
    }
    @Override
    public final Uri insert(final Uri uri, final ContentValues values) {
        return null;
    }
    @Override
    public final int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
        return 0;
    }
    @Override
    public final int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        return 0;
    }
    @Override
    public final Bundle call(final String method, final String arg, final Bundle extras) {
        final Bundle result = new Bundle();
        final Context context;
        // Without a context the preference file cannot be opened, so the caller gets an empty
        // Bundle and nothing is written.
        if ((context = getContext()) == null)
            return result;
        // The file name comes from EXTRA_FILE_NAME, and the file is opened in private mode, so it
        // is shared only within this app's own processes.
        final SharedPreferences sp = context.getSharedPreferences(extras != null ? extras.getString("EXTRA_FILE_NAME") : null, Context.MODE_PRIVATE);
        switch (method) {
            // Bundle.getInt yields 0 for a missing EXTRA_DEFAULT_VALUE. A caller that leaves out
            // the default therefore gets 0 when the key is absent; for example, an unset key
            // "count" returns 0.
            case "METHOD_GET_INT" -> result.putInt("EXTRA_VALUE", sp.getInt(extras != null ? extras.getString("EXTRA_KEY") : null, extras != null ? extras.getInt("EXTRA_DEFAULT_VALUE") : ZERO));
            case "METHOD_PUT_INT" -> {
                final String key = extras != null ? extras.getString("EXTRA_KEY") : null;
                final int value = extras != null ? extras.getInt("EXTRA_VALUE") : ZERO;
                // apply() updates the in-memory map at once and writes to disk in the background.
                // A later get through this provider sees the new value even before the disk write
                // finishes.
                sp.edit().putInt(key, value).apply();
            }
            case "METHOD_PUT_LONG" -> {
                final String key = extras != null ? extras.getString("EXTRA_KEY") : null;
                final long value = extras != null ? extras.getLong("EXTRA_VALUE") : ZERO;
                sp.edit().putLong(key, value).apply();
            }
            case "METHOD_PUT_STRING" -> {
                final String key = extras != null ? extras.getString("EXTRA_KEY") : null;
                final String value = extras != null ? extras.getString("EXTRA_VALUE") : null;
                sp.edit().putString(key, value).apply();
            }
            case "METHOD_PUT_FLOAT" -> {
                final String key = extras != null ? extras.getString("EXTRA_KEY") : null;
                final float value = extras != null ? extras.getFloat("EXTRA_VALUE") : ZERO;
                sp.edit().putFloat(key, value).apply();
            }
            case "METHOD_PUT_BOOLEAN" -> {
                final String key = extras != null ? extras.getString("EXTRA_KEY") : null;
                // A null extras Bundle or a missing EXTRA_VALUE stores false.
                final boolean value = extras != null && extras.getBoolean("EXTRA_VALUE");
                sp.edit().putBoolean(key, value).apply();
            }
            case "METHOD_GET_LONG" -> result.putLong("EXTRA_VALUE", sp.getLong(extras != null ? extras.getString("EXTRA_KEY") : null, extras != null ? extras.getLong("EXTRA_DEFAULT_VALUE") : ZERO));
            case "METHOD_GET_STRING" -> result.putString("EXTRA_VALUE", sp.getString(extras != null ? extras.getString("EXTRA_KEY") : null, extras != null ? extras.getString("EXTRA_DEFAULT_VALUE") : null));
            case "METHOD_GET_FLOAT" -> result.putFloat("EXTRA_VALUE", sp.getFloat(extras != null ? extras.getString("EXTRA_KEY") : null, extras != null ? extras.getFloat("EXTRA_DEFAULT_VALUE") : ZERO));
            case "METHOD_GET_BOOLEAN" -> result.putBoolean("EXTRA_VALUE", sp.getBoolean(extras != null ? extras.getString("EXTRA_KEY") : null, (extras != null) && extras.getBoolean("EXTRA_DEFAULT_VALUE")));
            // Reports only whether the key exists, whatever its type; the stored value is not
            // returned.
            case "METHOD_IS_CONTAIN" -> result.putBoolean("EXTRA_VALUE", sp.contains(extras != null ? extras.getString("EXTRA_KEY") : null));
        }
        return result;
    }
    /**
     * Default used for numeric reads and writes when extras is null; it widens to long or float
     * where needed.
     */
    public static final int ZERO = 0;
}
