/*
 * Returns the advertising id, preferring the volatile in-memory copy and falling back to the value
 * saved in its store, so callers get a string and never null.
 */
package adjust;

import storage.ObjectStoreCompanion;
import storage.ObjectStore;
import strings.Strings;

/** The Google advertising id: kept in memory once read (app.analytics.AdvertisingIdTask) and in its store. */
public final class GaidProvider {
    public static final GaidProvider instance = new GaidProvider();
    public static final String storeName = Strings.decode("", "");
    public static final String advertisingIdKey = Strings.decodeKey("", "");
    public static volatile String advertisingId;

    private GaidProvider() {
    }

    public static String getGaid() {
        String id = advertisingId;
        if (id == null) {
            // Read from the store on every call while the field is unset; the result is not
            // written back into the field.
            id = ObjectStoreCompanion.storeFor(ObjectStore.Companion, storeName).getString(advertisingIdKey, "");
        }
        // The store read can still yield null, so null turns into the empty string too, as it does
        // when no id was ever saved.
        return id != null ? id : "";
    }
}
