/*
 * Keeps one persisted list of wallpaper assets in an ObjectStore under listKey and lets callers
 * add, test and remove entries. Each call reads the stored list, or starts an empty one when
 * nothing is stored yet. The add and remove calls change that list, write the whole list back, and
 * then broadcast changeAction through the app context. Listeners can then reload the list.
 */
package app.wallpaper2;

import android.content.Intent;

import com.app.wall.center.live.WallpaperAsset;
import com.app.wall.center.live.WallpaperAssetList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;

import app.wall.lambda.SwitchLambda;
import app.AppContext;
import kotlin.jvm.internal.Intrinsics;
import strings.Strings;
import storage.ObjectStoreCompanion;
import storage.ObjectStore;

public final class AssetStore {
    public static final AssetStore INSTANCE;
    public static final String listKey;
    public static final String changeAction;
    public static final ObjectStore storage;

    static {
        Strings.decode("", "");
        listKey = Strings.decode("", "");
        changeAction = Strings.decode("", "");
        INSTANCE = new AssetStore();
        // The store handle is opened once when the class loads, and every method reads and writes
        // through this same instance.
        storage = ObjectStoreCompanion.storeFor(ObjectStore.Companion, Strings.decode("", ""));
    }

    public static void add(WallpaperAsset wallpaperAsset) {
        Strings.text("", "");
        ObjectStore objectStore = storage;
        String key = listKey;
        // get returns null before anything has been saved. The cast assumes the key only ever
        // holds a WallpaperAssetList.
        WallpaperAssetList wallpaperAssetList = (WallpaperAssetList) objectStore.get(key);
        if (wallpaperAssetList == null) {
            wallpaperAssetList = new WallpaperAssetList(null);
        }
        // Nothing checks for duplicates, so adding an asset that is already present appends a
        // second entry.
        wallpaperAssetList.items.add(wallpaperAsset);
        // The whole list is written back so the change persists. The broadcast goes out only after
        // this put.
        objectStore.put(key, wallpaperAssetList);
        AppContext.context.sendBroadcast(new Intent(changeAction));
    }

    // Matches stored assets by id, as remove does.
    public static boolean contains(WallpaperAsset wallpaperAsset) {
        Strings.text("", "");
        // A missing list is treated as empty, so contains returns false until something has been
        // added.
        WallpaperAssetList items = (WallpaperAssetList) storage.get(listKey);
        if (items == null) {
            items = new WallpaperAssetList(null);
        }
        ArrayList itemsList = items.items;
        if ((itemsList instanceof Collection) && itemsList.isEmpty()) {
            return false;
        }
        Iterator iterator = itemsList.iterator();
        while (iterator.hasNext()) {
            // Only the id field is compared; the path, type and category of the entries play no
            // part.
            if (((WallpaperAsset) iterator.next()).id == wallpaperAsset.id) {
                return true;
            }
        }
        return false;
    }

    public static void remove(WallpaperAsset wallpaperAsset) {
        Strings.text("", "");
        ObjectStore objectStore = storage;
        String key = listKey;
        WallpaperAssetList wallpaperAssetList = (WallpaperAssetList) objectStore.get(key);
        if (wallpaperAssetList == null) {
            wallpaperAssetList = new WallpaperAssetList(null);
        }
        ArrayList itemsList = wallpaperAssetList.items;
        // removeIf drops every stored entry that the wrapped SwitchLambda accepts, so one call can
        // remove several entries.
        Predicate removePredicate = new FunctionPredicate(new SwitchLambda(wallpaperAsset, 6));
        itemsList.removeIf(removePredicate);
        // The list is written back and the broadcast is sent even when no entry was removed.
        objectStore.put(key, wallpaperAssetList);
        AppContext.context.sendBroadcast(new Intent(changeAction));
    }
}
