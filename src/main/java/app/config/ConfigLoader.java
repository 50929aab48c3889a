package app.config;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;
import androidx.appcompat.widget.j_2;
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
import qb.v0_2;
import sdk.SdkFlags;
import store.ObjectStore;
import strings.ResourceStrings;

public final class ConfigLoader {
    public static final String timestampStore;
    public static final String timestampKey;
    public static final String updateAction;
    public static final String pidExtra;
    public static final String assetName;
    public static final ConfigLoader instance = new ConfigLoader();
    public static String signature = "";
    public static float maxAgeHours = 1.0f;
    public static final String filePath;
    public static final String tempFilePath;
    public static Map config;
    public static ConfigDownloader downloader;

    public static void startDownloadIfStale() {
        if (signature.length() == 0) {
            ResourceStrings.decode("", "");
            return;
        }
        if (downloader != null) {
            ResourceStrings.decode("", "");
            return;
        }
        long last = v0_2.D(ObjectStore.DEFAULT, timestampStore).b(timestampKey);
        long now = System.currentTimeMillis();
        if (((float) (now - last)) < maxAgeHours * 60 * 60 * 1000) {
            ResourceStrings.decode("", "");
            return;
        }
        try {
            File file = new File(tempFilePath);
            ConfigDownloader downloader2 = new ConfigDownloader(file, signature);
            downloader = downloader2;
            FileHolder holder = new FileHolder(file);
            if (downloader2.started.compareAndSet(false, true)) {
                new Thread(new j_2(17, downloader2, holder)).start();
            }
        } catch (Throwable t) {
            t.toString();
        }
    }

    static {
        ResourceStrings.decode("", "");
        timestampStore = ResourceStrings.decode("", "");
        timestampKey = ResourceStrings.decode("", "");
        updateAction = ResourceStrings.decode("", "");
        pidExtra = ResourceStrings.decode("", "");
        assetName = ResourceStrings.decodeAlternate("", "");
        ResourceStrings.decodeAlternate("", "");
        SdkFlags.INSTANCE.getClass();
        File dir = SdkFlags.getContext().getDir(ResourceStrings.decode("", ""), Context.MODE_PRIVATE);

        if (!dir.exists()) {
            dir.mkdirs();
        }
        String path = new File(dir, ResourceStrings.decodeAlternate("", "")).getPath();
        b3.b_2.x(path, ResourceStrings.decode("", ""));
        filePath = path;
        tempFilePath = filePath.concat("_tmp");
        ResourceStrings.decode("", "");
        ResourceStrings.decode("", "");
        loadConfig2();
        startDownloadIfStale();
        ActivityTracker.INSTANCE.getClass();
        ResourceStrings.decode("", "");
        ActivityTracker.listeners.add(new IntValue(0));
        SdkFlags.getContext().registerReceiver(new AppReceiver(2), new IntentFilter(ResourceStrings.decode("", "")));
    }

    public static ZipInputStream openEncryptedZip(InputStream inputStream) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        StringConstants.instance.getClass();
        String str = ResourceStrings.decode("", "");
        ResourceStrings.decodeAlternate("", "");
        ResourceStrings.decodeAlternate("", "");
        Cipher instance = Cipher.getInstance(StringConstants.firstConstant);
        byte[] bytes = str.getBytes(pb.a_2.a);
        b3.b_2.x(bytes, ResourceStrings.decode("", ""));
        SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, StringConstants.secondConstant);
        instance.init(2, secretKeySpec);
        CipherInputStream cipherInputStream = new CipherInputStream(inputStream, instance);
        ResourceStrings.decodeAlternate("", "");
        ZipInputStream zipInputStream = new ZipInputStream(cipherInputStream);

        ZipEntry zipEntry = zipInputStream.getNextEntry();
        if (zipEntry == null || zipEntry.isDirectory()) {
            String message = ResourceStrings.decodeAlternate("", "");
            throw new RuntimeException(message);
        }
        return zipInputStream;
    }

    public static void applyConfig(Map map, boolean broadcast) {
        if (config == map) {
            return;
        }
        config = map;
        if (broadcast) {
            Intent intent = new Intent(updateAction);
            intent.putExtra(pidExtra, Process.myPid());



            SdkFlags.INSTANCE.getClass();
            intent.setPackage(SdkFlags.getContext().getPackageName());
            SdkFlags.getContext().sendBroadcast(intent);
            for (ConfigListener listener : ConfigRegistry.listeners) {
                listener.onConfigChanged();
            }
        }
    }

    public static void loadConfig2() {

        try {
            ResourceStrings.decodeAlternate("", "");
            System.currentTimeMillis();

            Map map2 = config;
            if (map2 == null) {
                ResourceStrings.decode("", "");
                ZipInputStream zipStream = null;
                try {
                    SdkFlags.INSTANCE.getClass();
                    InputStream open = SdkFlags.getContext().getResources().getAssets().open(assetName);
                    b3.b_2.x(open, ResourceStrings.decode("", ""));
                    ZipInputStream openEncryptedZip = openEncryptedZip(open);
                    zipStream = openEncryptedZip;
                    JsonMapParser.sentinel.getClass();
                    map2 = v0_2.H(openEncryptedZip);
                } catch (Throwable t) {
                    t.toString();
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
                String loadedSignature = JsonLookup.getString("", map2, ResourceStrings.decodeAlternate("", ""), ResourceStrings.decodeAlternate("", ""));
                signature = loadedSignature != null ? loadedSignature : "";
                maxAgeHours = JsonLookup.getFloat(map2, 1.0f, ResourceStrings.decodeAlternate("", ""), ResourceStrings.decode("", ""));
            }
            String structKey = ResourceStrings.decodeAlternate("", "");

            int structCode = JsonLookup.getInt(map2, -1, structKey, ResourceStrings.decodeAlternate("", ""));
            String versionKey = ResourceStrings.decodeAlternate("", "");
            int bundledVersion = JsonLookup.getInt(map2, -1, versionKey, ResourceStrings.decodeAlternate("", ""));
            if (DebuggableChecker.isDebuggable() && structCode != 1) {
                throw new RuntimeException(f2.a_2.d("loadConfig(), StructCode error, structCode = ", structCode));
            }
            ResourceStrings.decode("", "");
            ZipInputStream zipStream = null;
            Map updatedMap = null;
            try {
                FileInputStream fileInputStream = new FileInputStream(filePath);
                ZipInputStream openEncryptedZip = openEncryptedZip(fileInputStream);
                zipStream = openEncryptedZip;
                JsonMapParser.sentinel.getClass();
                updatedMap = v0_2.H(openEncryptedZip);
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

                String updatedStructKey = ResourceStrings.decodeAlternate("", "");
                int updatedStructCode = JsonLookup.getInt(updatedMap, -1, updatedStructKey, ResourceStrings.decodeAlternate("", ""));
                String updatedVersionKey = ResourceStrings.decodeAlternate("", "");
                int updatedVersion = JsonLookup.getInt(updatedMap, -1, updatedVersionKey, ResourceStrings.decode("", ""));
                if (DebuggableChecker.isDebuggable() && (updatedStructCode < 0 || updatedVersion < 0)) {
                    throw new RuntimeException(ResourceStrings.decode("", ""));
                }

                if (updatedStructCode == 1 && updatedVersion > bundledVersion) {
                    isUpdated = true;
                }
            }
            if (isUpdated && updatedMap != null) {
                ResourceStrings.decode("", "");
                applyConfig(updatedMap, true);
            } else if (map2 != null) {
                ResourceStrings.decode("", "");
                applyConfig(map2, false);
            } else if (DebuggableChecker.isDebuggable()) {
                throw new RuntimeException(ResourceStrings.decode("", ""));
            }

            System.currentTimeMillis();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
