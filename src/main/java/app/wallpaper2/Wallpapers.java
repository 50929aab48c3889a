/*
 * Builds lists of WallpaperAsset entries and wraps a few WallpaperManager calls. When the class
 * loads, it parses a bundled raw resource into configMap. Both loaders later index configMap by
 * group or category, then subtype, then 1-based position, to find each asset's id. Each loader
 * takes a base path and per-group counts from a map read through ConfigReader. It then emits one
 * asset per position, with a path built from the base, the group, the subtype, the index and an
 * extension.
 */
package app.wallpaper2;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.app.wall.center.live.LivePaperService;
import com.app.wall.center.live.WallpaperAsset;
import json.JsonLookup;
import com.wallpaper.hd4k.center.live.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import app.AppContext;
import app.cache.ConfigReader;
import kotlin.jvm.internal.Intrinsics;
import json.JsonParser;
import jsonconfig.JsonOptions;
import strings.Strings;
import storage.ObjectStoreCompanion;
import storage.ObjectStore;

public final class Wallpapers {
    public static final String savedPathStore;
    public static final String savedPathKey;
    public static final String settingKey;
    public static final Wallpapers INSTANCE;
    public static final LinkedHashMap configMap;

    static {
        Strings.decode("", "");
        settingKey = Strings.text("", "");
        savedPathStore = Strings.decode("", "");
        savedPathKey = Strings.decode("", "");
        Strings.decode("", "");
        INSTANCE = new Wallpapers();
        // Reads the bundled raw table used to look up asset ids.
        InputStream resource = AppContext.context.getResources().openRawResource(R.raw.mner);
        try {
            // Scanner returns the text up to the first match of the delimiter. The parse must give
            // a non-null LinkedHashMap, or the checks here throw.
            Object parse = JsonParser.parse(new Scanner(resource).useDelimiter(Strings.text("", "")).next(), LinkedHashMap.class, JsonOptions.DEFAULT_OPTIONS);
            Intrinsics.checkNotNull(parse, Strings.decode("", ""));
            configMap = (LinkedHashMap) parse;
        } catch (Throwable error) {
            try {
                // On any failure, the stream is closed with the error handed to closeFinally and
                // the error is rethrown. Class initialization then fails, and Wallpapers stays
                // unusable for the rest of the process.
                throw error;
            } catch (Throwable thrown) {
                kotlin.io.CloseableKt.closeFinally(resource, error);
                throw thrown;
            }
        }
        // This close runs only on success; the failure path has already closed the stream.
        kotlin.io.CloseableKt.closeFinally(resource, null);
    }

    /**
     * Returns the assets of one subtype across every group in the config. An empty list means the
     * base path is missing, the groups are missing, or no group has a positive count.
     */
    public static ArrayList<WallpaperAsset> loadAssets(String type) {
        ArrayList<WallpaperAsset> assets = new ArrayList<>();
        Map config = ConfigReader.getMap(Strings.text("", ""), Strings.text("", ""), Strings.text("", ""));
        String basePath = JsonLookup.getString("", config, new String[]{Strings.text("", "")});
        // Without a base path no asset path can be built, so the method returns an empty list
        // early.
        if (basePath.length() == 0) {
            return assets;
        }
        Map groups = JsonLookup.getMap(config, Strings.text("", ""));
        if (groups == null) {
            return assets;
        }
        Iterator it = groups.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            try {
                Object key = entry.getKey();
                // Entries whose key is not a String are skipped without notice.
                if (key instanceof String) {
                    // This is the group's count for the subtype, with 0 as the fallback. If the
                    // group value is not a Map, the cast throws and the catch below skips only
                    // this group.
                    int i = JsonLookup.getInt((Map) entry.getValue(), 0, type);
                    String encodedExtension;
                    String extensionKey;
                    if (Intrinsics.areEqual(type, Strings.text("", ""))) {
                        encodedExtension = "";
                        extensionKey = "";
                    } else {
                        encodedExtension = "";
                        extensionKey = "";
                    }
                    // The extension is placed after the dot that follows the index in each asset
                    // path.
                    String text = Strings.text(encodedExtension, extensionKey);
                    boolean valid = true;
                    if (((CharSequence) key).length() > 0) {
                        if (type.length() <= 0) {
                            valid = false;
                        }
                        // Positions run from 1 to i inclusive. For example, i = 3 gives indexes 1,
                        // 2 and 3, while a count of 0 or less gives none. An empty key or an empty
                        // type also gives none.
                        if (valid && i >= 1) {
                            int i2 = 1;
                            while (true) {
                                // The id is read from configMap under group, subtype and position,
                                // with 0 passed as the fallback.
                                int i3 = JsonLookup.getInt(configMap, 0, (String) key, type, String.valueOf(i2));
                                // For group g, type t and index 2, the path is the base, then a
                                // separator, then g/t/2 and the extension.
                                assets.add(new WallpaperAsset(i3, basePath + Strings.text("", "") + ((String) key) + "/" + type + "/" + i2 + "." + text, type, (String) key));
                                if (i2 == i) {
                                    break;
                                }
                                i2++;
                            }
                        }
                    }
                }
            } catch (Throwable ex) {
                // A failure stops only the current group. Assets it already added stay in the
                // list, and the loop moves on to the next group.
                Strings.decode("", "");
                ex.toString();
            }
        }
        return assets;
    }

    /**
     * Uses the same path and id scheme as loadAssets, but for one named category across two fixed
     * subtypes.
     */
    public static ArrayList<WallpaperAsset> loadAssetsByCategory(String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, Strings.text("", ""));
        ArrayList<WallpaperAsset> assets = new ArrayList<>();
        Map config = ConfigReader.getMap(Strings.text("", ""), Strings.text("", ""), Strings.text("", ""));
        String basePath = JsonLookup.getString("", config, new String[]{Strings.text("", "")});
        if (basePath.length() == 0) {
            return assets;
        }
        String sectionKey = Strings.text("", "");
        // The category is looked up under a fixed section key; a missing category returns an empty
        // list.
        Map category = JsonLookup.getMap(config, sectionKey, categoryName);
        if (category == null) {
            return assets;
        }
        String[] subTypes = {Strings.text("", ""), Strings.text("", "")};
        // All assets of the first subtype come before those of the second. A failure in one
        // subtype does not stop the other.
        for (int i = 0; i < 2; i++) {
            String subType = subTypes[i];
            try {
                int i2 = JsonLookup.getInt(category, 0, subType);
                String encodedExtension;
                String extensionKey;
                if (Intrinsics.areEqual(subType, Strings.text("", ""))) {
                    encodedExtension = "";
                    extensionKey = "";
                } else {
                    encodedExtension = "";
                    extensionKey = "";
                }
                String text = Strings.text(encodedExtension, extensionKey);
                boolean valid = true;
                if (categoryName.length() > 0) {
                    if (subType.length() <= 0) {
                        valid = false;
                    }
                    if (valid) {
                        int i3 = 1;
                        // This guard keeps a count of zero or less from entering the loop.
                        if (1 <= i2) {
                            while (true) {
                                assets.add(new WallpaperAsset(JsonLookup.getInt(configMap, 0, categoryName, subType, String.valueOf(i3)), basePath + Strings.text("", "") + categoryName + "/" + subType + "/" + i3 + "." + text, subType, categoryName));
                                if (i3 == i2) {
                                    break;
                                }
                                i3++;
                            }
                        }
                    }
                }
            } catch (Throwable ex) {
                Strings.decode("", "");
                ex.toString();
            }
        }
        return assets;
    }

    /**
     * Opens the named store on every call. A null result becomes the empty string, so callers
     * never get null.
     */
    public static String getSavedPath() {
        String saved = ObjectStoreCompanion.storeFor(ObjectStore.Companion, savedPathStore).getString(savedPathKey, "");
        return saved == null ? "" : saved;
    }

    public static boolean isLiveWallpaperActive(Context context) {
        Intrinsics.checkNotNullParameter(context, Strings.text("", ""));
        try {
            WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo();
            if (wallpaperInfo != null) {
                // A null WallpaperInfo means no live wallpaper is set. Both the package and the
                // service class must match, so a live wallpaper from another app gives false.
                return Intrinsics.areEqual(context.getPackageName(), wallpaperInfo.getPackageName()) && Intrinsics.areEqual(wallpaperInfo.getServiceName(), LivePaperService.class.getName());
            }
            return false;
        } catch (Throwable ex) {
            Strings.decode("", "");
            ex.toString();
            // Any error from the wallpaper service is reported as not active.
            return false;
        }
    }

    public static void clearWallpaper(Context context) {
        Intrinsics.checkNotNullParameter(context, Strings.text("", ""));
        try {
            // From API level P (28) clearWallpaper is used; earlier levels call clear.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WallpaperManager.getInstance(context).clearWallpaper();
            } else {
                WallpaperManager.getInstance(context).clear();
            }
            // The toast appears only when clearing did not throw. Failures are swallowed without
            // any message to the user.
            Toast.makeText(context, R.string.kyhffpu, Toast.LENGTH_SHORT).show();
        } catch (Throwable ex) {
            Strings.decode("", "");
            ex.toString();
        }
    }
}
