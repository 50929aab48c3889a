/*
 * Finishes a ConfigCache download. On success it stores the current time under KEY_LAST_DOWNLOAD
 * in the ConfigCache prefs and calls loadConfig; in every case it then clears the cache's
 * downloadTask.
 */
package com.bumptech.glide;

import app.cache.ConfigCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import storage.ObjectStoreCompanion;
import storage.ObjectStore;

/** Completion callbacks; kind 24 ends a catalogue-config download of ConfigCache. */
public final class ConfigDownloadCompletion implements Function1<Throwable, Unit> {
    public final Object target;
    public final int kind;

    public ConfigDownloadCompletion(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable failure) {
        switch (kind) {
            case 24:
            // Any kind reaches this branch, so target must be a ConfigCache.
            default:
                ConfigCache cache = (ConfigCache) target;
                if (failure == null) {
                    ObjectStoreCompanion.storeFor(ObjectStore.Companion, ConfigCache.PREFS_NAME)
                            .putLong(ConfigCache.KEY_LAST_DOWNLOAD, System.currentTimeMillis());
                    cache.loadConfig();
                }
                cache.downloadTask = null;
                return Unit.INSTANCE;
        }
    }
}
