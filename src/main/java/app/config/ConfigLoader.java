/*
 * Loads an app-wide configuration map when the class initializes and keeps it current. The static
 * initializer sets up a private storage directory and its file paths, then calls loadConfig.
 * loadConfig reads the bundled encrypted asset and any downloaded file through openEncryptedZip
 * and ConfigParser, and applyConfig installs whichever map wins into the shared static config
 * field. startDownloadIfStale then starts a background download into a temporary path when the
 * saved timestamp is older than maxAgeHours. Finally the initializer registers a foreground
 * listener and a broadcast receiver, and ConfigRegistry reads the map kept here.
 */
package app.config;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;
import androidx.appcompat.widget.ConfigDownloadRunnable;
import app.lifecycle.tracker.ActivityTracker;
import app.startup.AppReceiver;
import app.util.DebuggableChecker;
import app.util.JsonMapParser;
import app.util.StringConstants;
import download.ConfigDownloader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import json.JsonLookup;
import codec.ConfigParser;
import storage.ObjectStoreCompanion;
import sdk.SdkFlags;
import storage.ObjectStore;
import strings.Strings;

public final class ConfigLoader {
    public static final String timestampStore;
    public static final String timestampKey;
    public static final String updateAction;
    public static final String pidExtra;
    public static final String assetName;
    public static final ConfigLoader instance = new ConfigLoader();
    /**
     * Set from the bundled map in loadConfig. While it is empty, startDownloadIfStale never
     * downloads.
     */
    public static String signature = "";
    /**
     * Minimum hours between downloads, read from the bundled map with 1.0 as the fallback; 1.0
     * works out to 3,600,000 ms in startDownloadIfStale.
     */
    public static float maxAgeHours = 1.0f;
    public static final String filePath;
    public static final String tempFilePath;
    /**
     * The currently applied map. It is null until loadConfig finds a usable map and is replaced
     * only through applyConfig.
     */
    public static Map config;
    /**
     * Once this is non-null, later calls to startDownloadIfStale return early, so no second
     * download starts while it stays set.
     */
    public static ConfigDownloader downloader;

    /**
     * Returns early when there is no signature, when a downloader already exists, or when the
     * saved timestamp is recent. Otherwise it builds a downloader that writes to tempFilePath and
     * starts it on a new thread. Example: with maxAgeHours 1.0 and a timestamp 30 minutes old,
     * 1,800,000 is less than 3,600,000, so nothing starts.
     */
    public static void startDownloadIfStale() {
        if (signature.length() == 0) {
            Strings.decode("", "");
            return;
        }
        if (downloader != null) {
            Strings.decode("", "");
            return;
        }
        long last = ObjectStoreCompanion.storeFor(ObjectStore.Companion, timestampStore).getLong(timestampKey);
        long now = System.currentTimeMillis();
        if (now - last < maxAgeHours * 60 * 60 * 1000) {
            Strings.decode("", "");
            return;
        }
        try {
            File file = new File(tempFilePath);
            ConfigDownloader newDownloader = new ConfigDownloader(file, signature);
            // Assigned before the thread starts, so any later call sees the field set and returns
            // early.
            downloader = newDownloader;
            FileHolder holder = new FileHolder(file);
            // compareAndSet lets only the first caller on this downloader instance start the
            // thread.
            if (newDownloader.started.compareAndSet(false, true)) {
                new Thread(new ConfigDownloadRunnable(17, newDownloader, holder)).start();
            }
        } catch (Throwable t) {
            // Failures are swallowed. If the failure comes after downloader was assigned, the
            // field stays set and later calls in this process return early.
            t.toString();
        }
    }

    static {
        Strings.decode("", "");
        timestampStore = Strings.decode("", "");
        timestampKey = Strings.decode("", "");
        updateAction = Strings.decode("", "");
        pidExtra = Strings.decode("", "");
        assetName = Strings.decodeAlternate("", "");
        Strings.decodeAlternate("", "");
        SdkFlags.INSTANCE.getClass();
        File dir = SdkFlags.getContext().getDir(Strings.decode("", ""), Context.MODE_PRIVATE);

        // Creates the directory when it is missing so that paths built under it can be used.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String path = new File(dir, Strings.decodeAlternate("", "")).getPath();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, Strings.decode("", ""));
        filePath = path;
        // Downloads are written to a sibling path with a _tmp suffix rather than directly to
        // filePath.
        tempFilePath = filePath.concat("_tmp");
        Strings.decode("", "");
        Strings.decode("", "");
        // Must run before startDownloadIfStale, because the signature and maxAgeHours that method
        // checks are set inside loadConfig.
        loadConfig();
        startDownloadIfStale();
        ActivityTracker.INSTANCE.getClass();
        Strings.decode("", "");
        ActivityTracker.listeners.add(new ForegroundConfigRefresher(0));
        SdkFlags.getContext().registerReceiver(new AppReceiver(2), new IntentFilter(Strings.decode("", "")));
    }

    /**
     * Wraps the stream in a decrypting CipherInputStream keyed by the UTF-8 bytes of a decoded
     * string, then opens a zip stream over it. Throws RuntimeException when there is no first
     * entry or when that entry is a directory. The caller must close the returned stream, which
     * also closes the streams beneath it.
     */
    public static ZipInputStream openEncryptedZip(InputStream inputStream) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        StringConstants.instance.getClass();
        String key = Strings.decode("", "");
        Strings.decodeAlternate("", "");
        Strings.decodeAlternate("", "");
        Cipher cipher = Cipher.getInstance(StringConstants.cipherTransformation);
        byte[] bytes = key.getBytes(kotlin.text.Charsets.UTF_8);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, Strings.decode("", ""));
        SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, StringConstants.keyAlgorithm);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        CipherInputStream cipherInputStream = new CipherInputStream(inputStream, cipher);
        Strings.decodeAlternate("", "");
        ZipInputStream zipInputStream = new ZipInputStream(cipherInputStream);

        // Moving to the first entry positions the stream at that entry's data, so ConfigParser
        // reads the file contents directly.
        ZipEntry zipEntry = zipInputStream.getNextEntry();
        if (zipEntry == null || zipEntry.isDirectory()) {
            String message = Strings.decodeAlternate("", "");
            throw new RuntimeException(message);
        }
        return zipInputStream;
    }

    /**
     * The check is on identity, not equals, so only the very same instance is skipped. With
     * broadcast true, it sends a package-limited intent carrying this process's pid and then
     * notifies every ConfigRegistry listener. With broadcast false, the map is installed without
     * notice.
     */
    public static void applyConfig(Map map, boolean broadcast) {
        if (config == map) {
            return;
        }
        config = map;
        if (broadcast) {
            Intent intent = new Intent(updateAction);
            intent.putExtra(pidExtra, Process.myPid());



            SdkFlags.INSTANCE.getClass();
            // Limits delivery to receivers inside this app's own package.
            intent.setPackage(SdkFlags.getContext().getPackageName());
            SdkFlags.getContext().sendBroadcast(intent);
            for (ConfigListener listener : ConfigRegistry.listeners) {
                listener.onConfigChanged();
            }
        }
    }

    /**
     * Uses the bundled asset as the baseline only while config is null, then tries the downloaded
     * file. The file map wins only if its struct code is 1 and its version is greater than the
     * baseline's. Example: baseline version 5 and file version 7 means the file map is applied
     * with a broadcast; a file version of 5 means the baseline is applied without one.
     */
    public static void loadConfig() {

        try {
            Strings.decodeAlternate("", "");
            System.currentTimeMillis();

            // When a config is already applied it becomes the baseline, and signature and
            // maxAgeHours keep their current values.
            Map map2 = config;
            if (map2 == null) {
                Strings.decode("", "");
                ZipInputStream zipStream = null;
                SdkFlags.INSTANCE.getClass();
                try (InputStream open = SdkFlags.getContext().getResources().getAssets().open(assetName)) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(open, Strings.decode("", ""));
                    ZipInputStream openEncryptedZip = openEncryptedZip(open);
                    zipStream = openEncryptedZip;
                    JsonMapParser.sentinel.getClass();
                    map2 = ConfigParser.parse(openEncryptedZip);
                } catch (Throwable t) {
                    t.toString();
                    // In debuggable builds a failure reading the asset propagates; otherwise the
                    // baseline becomes null.
                    if (DebuggableChecker.isDebuggable()) {
                        throw t;
                    }
                    map2 = null;
                }
                if (zipStream != null) {
                    try {
                        zipStream.close();
                    } catch (Throwable ignored) {
                    }
                }
                String loadedSignature = JsonLookup.getString("", map2, Strings.decodeAlternate("", ""), Strings.decodeAlternate("", ""));
                signature = loadedSignature != null ? loadedSignature : "";
                maxAgeHours = JsonLookup.getFloat(map2, 1.0f, Strings.decodeAlternate("", ""), Strings.decode("", ""));
            }
            String structKey = Strings.decodeAlternate("", "");

            // Both lookups fall back to -1. With a null baseline, any file with version 0 or
            // higher and struct code 1 wins.
            int structCode = JsonLookup.getInt(map2, -1, structKey, Strings.decodeAlternate("", ""));
            String versionKey = Strings.decodeAlternate("", "");
            int bundledVersion = JsonLookup.getInt(map2, -1, versionKey, Strings.decodeAlternate("", ""));
            if (DebuggableChecker.isDebuggable() && structCode != 1) {
                throw new RuntimeException("loadConfig(), StructCode error, structCode = " + structCode);
            }
            Strings.decode("", "");
            ZipInputStream zipStream = null;
            Map updatedMap = null;
            // A missing or unreadable file, such as before the first download, is swallowed and
            // leaves updatedMap null.
            try (FileInputStream fileInputStream = new FileInputStream(filePath)) {
                ZipInputStream openEncryptedZip = openEncryptedZip(fileInputStream);
                zipStream = openEncryptedZip;
                JsonMapParser.sentinel.getClass();
                updatedMap = ConfigParser.parse(openEncryptedZip);
            } catch (Throwable t) {
                t.toString();
            }

            if (zipStream != null) {
                try {
                    zipStream.close();
                } catch (Throwable ignored) {
                }
            }

            boolean isUpdated = false;

            if (updatedMap != null) {

                String updatedStructKey = Strings.decodeAlternate("", "");
                int updatedStructCode = JsonLookup.getInt(updatedMap, -1, updatedStructKey, Strings.decodeAlternate("", ""));
                String updatedVersionKey = Strings.decodeAlternate("", "");
                int updatedVersion = JsonLookup.getInt(updatedMap, -1, updatedVersionKey, Strings.decode("", ""));
                // Negative values in the file map only throw in debuggable builds; elsewhere they
                // simply fail the update test below.
                if (DebuggableChecker.isDebuggable() && (updatedStructCode < 0 || updatedVersion < 0)) {
                    throw new RuntimeException(Strings.decode("", ""));
                }

                if (updatedStructCode == 1 && updatedVersion > bundledVersion) {
                    isUpdated = true;
                }
            }
            if (isUpdated && updatedMap != null) {
                Strings.decode("", "");
                applyConfig(updatedMap, true);
            } else if (map2 != null) {
                Strings.decode("", "");
                applyConfig(map2, false);
            } else if (DebuggableChecker.isDebuggable()) {
                throw new RuntimeException(Strings.decode("", ""));
            }

            System.currentTimeMillis();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the unchecked type parameter lets a checked exception escape undeclared.
        // Because of erasure no cast happens at runtime, so the throw always fires and nothing is
        // ever returned.
        throw (T) thrown;
    }
}
