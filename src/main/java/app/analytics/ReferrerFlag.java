/*
 * Reads the install referrer from the client's answer and stores its string. If nothing has
 * decided yet, it tells the callback whether the lowercased referrer contains a given key.
 */
package app.analytics;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.Locale;

import adjust.AdjustKeys;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import storage.ObjectStoreCompanion;
import storage.ObjectStore;
import strings.Strings;

/** Once-guard of the install-referrer decision: the first answer (the referrer or the timeout) wins. */
public final class ReferrerFlag {
    public static boolean handled;

    private ReferrerFlag() {
    }

    /** The client's answer: the referrer is kept (ArkAdapter reads it on later starts) and decides, if first. */
    public static void readReferrer(int responseCode, InstallReferrerClient client, Function1 callback)
            throws RemoteException {
        // A response other than OK leaves both the store and handled untouched, so the other path
        // can still decide.
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            return;
        }
        ReferrerDetails details = client.getInstallReferrer();
        ReferrerData referrer = new ReferrerData(details.getGooglePlayInstantParam(), details.getInstallReferrer(),
                details.getReferrerClickTimestampSeconds(), details.getInstallBeginTimestampSeconds());
        // The referrer is stored on every OK answer, even after handled is set.
        ObjectStoreCompanion.storeFor(ObjectStore.Companion, AdjustKeys.storeName)
                .putString(AdjustKeys.installReferrerKey, referrer.installReferrer);
        if (!handled) {
            handled = true;
            // Locale.ROOT keeps the lowercasing independent of the device's language. The contains
            // that follows is case-sensitive (ignoreCase false) on the already lowercased text.
            String lowerReferrer = referrer.installReferrer.toLowerCase(Locale.ROOT);
            callback.invoke(StringsKt.contains(lowerReferrer, Strings.decodeKey("", ""), false));
        }
    }
}
