/*
 * Keeps one process-wide configuration map built from an encrypted asset, with overrides from
 * either a previously downloaded encrypted zip archive or, failing that, an archive asset named
 * inside the configuration. getInstance creates the single instance lazily. Its constructor loads
 * the map, starts a background download when the cached archive is missing or older than the
 * refresh window, and registers a broadcast receiver. ConfigReader reads the map through
 * getInstance and configMap. The download writes to cachePath and reports to the completion
 * callback set in refreshIfStale.
 */
package app.cache;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import app.AppContext;

import app.wallpaper.media.DownloadCallback;

import codec.CipherStreams;
import codec.ConfigParser;

import com.app.wall.center.WallpaperCenterApp;
import com.bumptech.glide.ConfigDownloadCompletion;
import json.JsonLookup;

import storage.ObjectStoreCompanion;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import paths.PathInfo;

import receivers.ActionReceiver;

import storage.ObjectStore;

import tasks.FileDownload;

import strings.Strings;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.CipherInputStream;

public final class ConfigCache {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile ConfigCache instance;
    public static final String ASSET_KEY;
    public static final String ARCHIVE_KEY;
    public static final String PREFS_NAME;
    public static final String KEY_LAST_DOWNLOAD;

    public final String assetPath;
    public final String cachePath;
    /**
     * Assigned only after loadConfig has finished merging all layers into a fresh map, so the
     * partly built map is never stored here.
     */
    public LinkedHashMap configMap;
    /**
     * Non-null once a download has been started; refreshIfStale returns early while it is set, so
     * it never starts a second one.
     */
    public FileDownload downloadTask;

    static {
        Strings.decode("", "");
        ASSET_KEY = Strings.decode("", "");
        ARCHIVE_KEY = Strings.decode("", "");
        Strings.decodeRaw("", "");
        PREFS_NAME = Strings.decode("", "");
        KEY_LAST_DOWNLOAD = Strings.decode("", "");
    }

    /**
     * Order matters: cachePath must be set before loadConfig reads the cached archive, and
     * configMap must be loaded before refreshIfStale looks up the download URL in it.
     */
    public ConfigCache(String assetPath) {
        Strings.decode("", "");
        Strings.decode("", "");
        this.assetPath = assetPath;
        // The archive file lives in an app-private directory, named from a prefix,
        // PathInfo.fileTag and a suffix.
        File dir = AppContext.context.getDir(Strings.decodeRaw("", ""), Context.MODE_PRIVATE);
        String prefix = Strings.decodeRaw("", "");
        PathInfo.load();
        String path = new File(dir, prefix + PathInfo.fileTag + Strings.decodeRaw("", "")).getPath();
        this.cachePath = path;
        loadConfig();
        refreshIfStale();
        AppContext.context.registerReceiver(new ActionReceiver(this, 6), new IntentFilter(Strings.decode("", "")));
    }

    /**
     * The outer check keeps the common path free of locking; the inner check stops two threads
     * that both saw null from each constructing a cache and registering a receiver.
     */
    public static ConfigCache getInstance() {
        if (instance == null) {
            synchronized (ConfigCache.class) {
                if (instance == null) {
                    ((WallpaperCenterApp) AppContext.application).getClass();
                    instance = new ConfigCache(Strings.decode("", ""));
                }
            }
        }
        return instance;
    }

    /**
     * Builds the map in layers. The decrypted asset is the base. If the downloaded archive parses
     * to a non-empty map, its keys overwrite the base; otherwise the archive asset named in the
     * base supplies the overrides. A failure in any layer is caught and drops only that layer, and
     * a failed base starts from an empty map.
     */
    public final void loadConfig() {
        String archiveKey = ARCHIVE_KEY;
        Strings.decodeRaw("", "");
        System.currentTimeMillis();
        LinkedHashMap linkedHashMap;
        // Encrypted configuration bundled in the assets.
        Strings.decode("", "");
        try (InputStream stream = AppContext.context.getResources().getAssets().open(assetPath)) {
            ConfigParser parser = ConfigParser.INSTANCE;
            CipherStreams cipherStreams = CipherStreams.INSTANCE;
            String assetKey = ASSET_KEY;
            cipherStreams.getClass();
            CipherInputStream decrypted = CipherStreams.decrypt(assetKey, stream);
            parser.getClass();
            linkedHashMap = ConfigParser.parse(decrypted);
        } catch (Throwable th) {
            linkedHashMap = new LinkedHashMap<>();
            Strings.decode("", "");
            th.toString();
        }
        Strings.decode("", "");
        LinkedHashMap fallbackMap = null;
        Map downloadedMap;
        // Previously downloaded archive: an encrypted zip whose first entry holds the configuration.
        try {
            File file = new File(cachePath);
            if (file.exists()) {
                CipherStreams cipherStreams = CipherStreams.INSTANCE;
                try (FileInputStream stream = new FileInputStream(file)) {
                    cipherStreams.getClass();
                    CipherInputStream decrypted = CipherStreams.decrypt(archiveKey, stream);
                    Strings.decodeRaw("", "");
                    ZipInputStream zipStream = new ZipInputStream(decrypted);
                    ZipEntry nextEntry = zipStream.getNextEntry();
                    // Only the first zip entry is read; if it is missing or a directory, null is
                    // passed to the parser instead of the zip stream.
                    ZipInputStream entryStream = nextEntry == null || nextEntry.isDirectory() ? null : zipStream;
                    ConfigParser.INSTANCE.getClass();
                    downloadedMap = ConfigParser.parse(entryStream);
                    // An empty download counts as absent, so the asset fallback below is used
                    // instead.
                    if (downloadedMap.isEmpty()) {
                        downloadedMap = null;
                    }
                }
            } else {
                downloadedMap = null;
            }
        } catch (Throwable th) {
            Strings.decode("", "");
            th.toString();
            downloadedMap = null;
        }
        Strings.decode("", "");
        if (downloadedMap != null) {
            // putAll merges only the top level: with base {a:{x:1,y:2}} and download {a:{x:3}},
            // the result has a = {x:3}, and y is lost.
            linkedHashMap.putAll(downloadedMap);
        } else {
            // No usable download: fall back to the archive asset named in the configuration.
            Strings.decode("", "");
            Object archiveName = JsonLookup.get(linkedHashMap, Strings.decodeRaw("", ""),
                    Strings.decodeRaw("", ""),
                    Strings.decode("", ""));
            // A missing, non-string or empty name skips the fallback and leaves the asset
            // configuration as it is.
            if (archiveName instanceof String) {
                String assetName = (String) archiveName;
                if (!TextUtils.isEmpty(assetName)) {
                    try (InputStream stream = AppContext.context.getResources().getAssets().open(assetName)) {
                        ConfigParser parser = ConfigParser.INSTANCE;
                        CipherStreams.INSTANCE.getClass();
                        CipherInputStream decrypted = CipherStreams.decrypt(archiveKey, stream);
                        Strings.decodeRaw("", "");
                        ZipInputStream zipStream = new ZipInputStream(decrypted);
                        ZipEntry nextEntry = zipStream.getNextEntry();
                        ZipInputStream entryStream = nextEntry == null || nextEntry.isDirectory() ? null : zipStream;
                        parser.getClass();
                        fallbackMap = ConfigParser.parse(entryStream);
                    } catch (Throwable th) {
                        Strings.decode("", "");
                        th.toString();
                    }
                }
            }
            if (fallbackMap != null) {
                linkedHashMap.putAll(fallbackMap);
            }
        }
        this.configMap = linkedHashMap;
        Strings.decode("", "");
        System.currentTimeMillis();
        Strings.decodeRaw("", "");
    }

    /**
     * Returns without downloading when a task already exists, when the archive exists and its
     * recorded download is under 7200000 ms old, or when the configuration holds no string URL.
     * With a download recorded at 10:00, a call at 11:59 returns, and one at exactly 12:00
     * proceeds, because the difference is no longer less than the limit. If the file is missing,
     * the timestamp is ignored.
     */
    public final void refreshIfStale() {
        String path = this.cachePath;
        Strings.decode("", "");
        if (this.downloadTask != null) {
            Strings.decode("", "");
            return;
        }
        if (new File(path).exists()) {
            ObjectStore.Companion.getClass();
            long lastDownload = ObjectStoreCompanion.storeFor(ObjectStore.Companion, PREFS_NAME).getLong(KEY_LAST_DOWNLOAD);
            // Skip the download while the cached archive is less than two hours old.
            if (System.currentTimeMillis() - lastDownload < 7200000L) {
                Strings.decode("", "");
                return;
            }
        }
        Object url = JsonLookup.get(this.configMap, Strings.decodeRaw("", ""),
                Strings.decodeRaw("", ""), Strings.decode("", ""));
        if (!(url instanceof String)) {
            return;
        }
        String downloadUrl = (String) url;
        Strings.decode("", "");
        FileDownload task = new FileDownload(downloadUrl, path);
        // Stored before the request is enqueued, so a later call sees the task while the request
        // is still in flight.
        this.downloadTask = task;
        // Attached before the request starts, so it is already in place when the task completes,
        // including on the failure path below.
        task.callback = new ConfigDownloadCompletion(this, 24);
        if (task.started.compareAndSet(false, true)) {
            try {
                Request.Builder builder = new Request.Builder();
                builder.url(task.url);
                Request request = builder.build();
                new OkHttpClient().newCall(request).enqueue(new DownloadCallback(task, 1));
            } catch (Exception e) {
                e.printStackTrace();
                task.complete(e);
            }
        }
    }
}
