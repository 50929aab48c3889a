package app.wallpaper2;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.app.wall.center.live.LivePaperService;
import com.app.wall.center.live.WallpaperAsset;
import com.bumptech.glide.d_2;
import com.wallpaper.hd4k.center.live.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import app.AppContext;
import app.cache.ConfigReader;
import checks.Checks;
import json.JsonParser;
import jsonconfig.JsonOptions;
import ResourceStrings.Strings;
import support.AlignmentCompanion;
import persistence.ObjectStore;

public final class Wallpapers {
    public static final String savedPathKey;
    public static final String rootKey;
    public static final String settingKey;
    public static final Wallpapers INSTANCE;
    public static final LinkedHashMap configMap;

    static {
        Strings.decode("", "");
        settingKey = Strings.text("", "");
        savedPathKey = Strings.decode("", "");
        rootKey = Strings.decode("", "");
        Strings.decode("", "");
        INSTANCE = new Wallpapers();
        // Reads the bundled raw table used to look up asset ids.
        InputStream resource = AppContext.context.getResources().openRawResource(R.raw.mner);
        try {
            Object parse = JsonParser.parse(new Scanner(resource).useDelimiter(Strings.text("", "")).next(), LinkedHashMap.class, JsonOptions.DEFAULT_OPTIONS);
            Checks.checkNotNull(parse, Strings.decode("", ""));
            configMap = (LinkedHashMap) parse;
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable thrown) {
                Checks.closeFinally(resource, error);
                throw thrown;
            }
        }
        Checks.closeFinally(resource, null);
    }

    public static ArrayList loadAssets(String str) {
        ArrayList assets = new ArrayList();
        Map config = ConfigReader.getMap(Strings.text("", ""), Strings.text("", ""), Strings.text("", ""));
        String basePath = d_2.E(config, new String[]{Strings.text("", "")});
        if (basePath.length() == 0) {
            return assets;
        }
        Map groups = d_2.D(config, Strings.text("", ""));
        if (groups == null) {
            return assets;
        }
        Iterator it = groups.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            try {
                Object key = entry.getKey();
                if (key instanceof String) {
                    int i = d_2.C(entry.getValue(), str);
                    String encodedExtension;
                    String extensionKey;
                    if (Checks.areEqual(str, Strings.text("", ""))) {
                        encodedExtension = "";
                        extensionKey = "";
                    } else {
                        encodedExtension = "";
                        extensionKey = "";
                    }
                    String text = Strings.text(encodedExtension, extensionKey);
                    boolean valid = true;
                    if (((CharSequence) key).length() > 0) {
                        if (str.length() <= 0) {
                            valid = false;
                        }
                        if (valid && i >= 1) {
                            int i2 = 1;
                            while (true) {
                                int i3 = d_2.C(configMap, (String) key, str, String.valueOf(i2));
                                assets.add(new WallpaperAsset(i3, basePath + Strings.text("", "") + ((String) key) + "/" + str + "/" + i2 + "." + text, str, (String) key));
                                if (i2 == i) {
                                    break;
                                }
                                i2++;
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

    public static ArrayList loadAssetsByCategory(String str) {
        Checks.checkNotNullParameter(str, Strings.text("", ""));
        ArrayList assets = new ArrayList();
        Map config = ConfigReader.getMap(Strings.text("", ""), Strings.text("", ""), Strings.text("", ""));
        String basePath = d_2.E(config, new String[]{Strings.text("", "")});
        if (basePath.length() == 0) {
            return assets;
        }
        String sectionKey = Strings.text("", "");
        Map category = d_2.D(config, sectionKey, str);
        if (category == null) {
            return assets;
        }
        String[] subTypes = {Strings.text("", ""), Strings.text("", "")};
        for (int i = 0; i < 2; i++) {
            String subType = subTypes[i];
            try {
                int i2 = d_2.C(category, subType);
                String encodedExtension;
                String extensionKey;
                if (Checks.areEqual(subType, Strings.text("", ""))) {
                    encodedExtension = "";
                    extensionKey = "";
                } else {
                    encodedExtension = "";
                    extensionKey = "";
                }
                String text = Strings.text(encodedExtension, extensionKey);
                boolean valid = true;
                if (str.length() > 0) {
                    if (subType.length() <= 0) {
                        valid = false;
                    }
                    if (valid) {
                        int i3 = 1;
                        if (1 <= i2) {
                            while (true) {
                                assets.add(new WallpaperAsset(d_2.C(configMap, str, subType, String.valueOf(i3)), basePath + Strings.text("", "") + str + "/" + subType + "/" + i3 + "." + text, subType, str));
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

    public static String getSavedPath() {
        String saved = AlignmentCompanion.storeFor(ObjectStore.instance, savedPathKey).getString(rootKey, "");
        return saved == null ? "" : saved;
    }

    public static boolean isLiveWallpaperActive(Context context) {
        Checks.checkNotNullParameter(context, Strings.text("", ""));
        try {
            WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo();
            if (wallpaperInfo != null) {
                return Checks.areEqual(context.getPackageName(), wallpaperInfo.getPackageName()) && Checks.areEqual(wallpaperInfo.getServiceName(), LivePaperService.class.getName());
            }
            return false;
        } catch (Throwable ex) {
            Strings.decode("", "");
            ex.toString();
            return false;
        }
    }

    public static void clearWallpaper2(Context context) {
        Checks.checkNotNullParameter(context, Strings.text("", ""));
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                WallpaperManager.getInstance(context).clearWallpaper();
            } else {
                WallpaperManager.getInstance(context).clear();
            }
            Toast.makeText(context, R.string.kyhffpu, 0).show();
        } catch (Throwable ex) {
            Strings.decode("", "");
            ex.toString();
        }
    }
}
