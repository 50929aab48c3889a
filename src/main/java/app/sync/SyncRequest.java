package app.sync;

import android.accounts.Account;
import android.content.ContentResolver;
import android.os.Bundle;

import strings.Strings;

public final class SyncRequest {

    public final String authority;

    public final String provider;

    public final Account account;

    static {
        Strings.decodeString("");
    }

    public SyncRequest(String accountName, String accountType, String authority, String provider) {
        Strings.decodeString("");
        Strings.decodeString("");
        Strings.decodeString("");
        Strings.decodeString("");
        this.authority = authority;
        this.provider = provider;
        this.account = new Account(accountName, accountType);
    }

    public final void requestSync(boolean isManual) {
        Strings.decodeString("");
        try {
            Bundle extras = new Bundle();
            extras.putBoolean(Strings.decodeString(""), true);
            extras.putBoolean(Strings.decodeString(""), true);
            extras.putBoolean(Strings.decodeString(""), isManual);
            ContentResolver.requestSync(account, authority, extras);

        } catch (Throwable t) {
            Strings.decodeString("");
            t.toString();
        }
    }
}
