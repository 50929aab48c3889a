/*
 * Runs a download of the ads config in the background. The downloader writes into the temp file
 * held by the FileHolder. On success that file is renamed onto ConfigLoader.filePath, the time is
 * stored under ConfigLoader.timestampKey and the config is reloaded. ConfigLoader.downloader is
 * cleared in the finally block on every path.
 */
package androidx.appcompat.widget;

import java.io.File;
import java.io.IOException;

import app.config.ConfigLoader;
import app.config.FileHolder;
import download.ConfigDownloader;
import storage.ObjectStoreCompanion;
import storage.ObjectStore;

/** App runnables; kind 17 runs a download of the ads config (ConfigLoader.startDownloadIfStale). */
public final class ConfigDownloadRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ConfigDownloadRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
            default:
                ConfigDownloader downloader = (ConfigDownloader) first;
                File temp = ((FileHolder) second).file;
                try {
                    downloader.download();
                    // renameTo returns false rather than throwing, so the failure is turned into
                    // an IOException. The catch then deletes the temp file, and neither the
                    // timestamp nor the reload happens.
                    if (!temp.renameTo(new File(ConfigLoader.filePath))) {
                        throw new IOException(ConfigLoader.filePath);
                    }
                    // The timestamp is written only after the new file is in place, so a failed
                    // download leaves the previous time stored.
                    ObjectStoreCompanion.storeFor(ObjectStore.Companion, ConfigLoader.timestampStore)
                            .putLong(ConfigLoader.timestampKey, System.currentTimeMillis());
                    ConfigLoader.loadConfig();
                } catch (Throwable t) {
                    t.toString();
                    temp.delete();
                } finally {
                    ConfigLoader.downloader = null;
                }
        }
    }
}
