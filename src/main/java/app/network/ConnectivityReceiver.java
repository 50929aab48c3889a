/*
 * Forwards each broadcast to the d_2 held in listener.a and ignores the Intent. A string derived
 * from the context by com.ironsource.d.a_2.a decides the call: a no-argument call when it equals
 * "none", otherwise a call carrying that string.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.sdk.service.Connectivity.d_2;

import org.json.JSONObject;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final com.ironsource.sdk.service.Connectivity.a_2 listener;

    public ConnectivityReceiver(com.ironsource.sdk.service.Connectivity.a_2 listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String connectionType = com.ironsource.d.a_2.a(context);
        if (connectionType.equals("none")) {
            listener.a.a();
        } else {
            d_2 connectivity = listener.a;
            JSONObject info = new JSONObject();
            connectivity.a(connectionType);
        }
    }
}
