package app.sync;

import android.accounts.Account;
import android.content.ContentResolver;
import android.os.Bundle;

public final class SyncRequest {

    public final String authority;

    public final String provider;

    public final Account account;

    static {
        StringDecoder.decodeString("");
    }

    public SyncRequest(String accountName, String accountType, String authority, String provider) {
        StringDecoder.decodeString("");
        StringDecoder.decodeString("");
        StringDecoder.decodeString("");
        StringDecoder.decodeString("");
        this.authority = authority;
        this.provider = provider;
        this.account = new Account(accountName, accountType);
    }

    public final void requestSync(boolean isManual) {
        StringDecoder.decodeString("");
        try {
            Bundle extras = new Bundle();
            extras.putBoolean(StringDecoder.decodeString(""), true);
            extras.putBoolean(StringDecoder.decodeString(""), true);
            extras.putBoolean(StringDecoder.decodeString(""), isManual);
            ContentResolver.requestSync(account, authority, extras);

        } catch (Throwable t) {
            StringDecoder.decodeString("");
            t.toString();
        }
    }
}
