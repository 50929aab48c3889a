/*
 * The authenticator is created once in onCreate, which the system calls before onBind, so every
 * bind gets the same binder.
 */
package app.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Binds the sync account's authenticator for the system. */
public final class AuthenticatorService extends Service {
    private StubAccountAuthenticator authenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new StubAccountAuthenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }
}
