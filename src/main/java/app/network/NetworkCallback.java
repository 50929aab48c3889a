/*
 * Relays ConnectivityManager network events to the d_2 stored in listener.b. Availability,
 * capability changes and link-property changes each send two values that com.ironsource.d.a_2
 * derives from the network and the saved context. onLost makes a no-argument call only when the
 * context-wide check returns "none", so a loss that leaves that result different reports nothing.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.ironsource.sdk.service.Connectivity.d_2;
import com.ironsource.sdk.service.Connectivity.e_2;

public final class NetworkCallback extends ConnectivityManager.NetworkCallback {
    public final e_2 listener;
    public final Context context;

    public NetworkCallback(e_2 listener, Context context) {
        super();
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void onAvailable(Network network) {
        String connectionType;
        // A null network is still reported here, using values derived from the context alone and
        // the network returned by a_2.b(context).
        if (network != null) {
            d_2 connectivity = listener.b;
            connectionType = com.ironsource.d.a_2.a(network, context);
            Context context = this.context;
            connectivity.a(connectionType, com.ironsource.d.a_2.a(context, network));
        } else {
            d_2 connectivity = listener.b;
            connectionType = com.ironsource.d.a_2.a(context);
            connectivity.a(connectionType, com.ironsource.d.a_2.a(context, com.ironsource.d.a_2.b(context)));
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        // Unlike onAvailable, a null network is ignored.
        if (network != null) {
            d_2 connectivity = listener.b;
            connectivity.a(
                    com.ironsource.d.a_2.a(network, context),
                    com.ironsource.d.a_2.a(context, network)
            );
        }
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties p) {
        if (network != null) {
            d_2 connectivity = listener.b;
            connectivity.a(
                    com.ironsource.d.a_2.a(network, context),
                    com.ironsource.d.a_2.a(context, network)
            );
        }
    }

    @Override
    public final void onLost(Network network) {
        // The lost network itself is not consulted; only the context-wide result decides.
        if (com.ironsource.d.a_2.a(context).equals("none")) {
            d_2 connectivity = listener.b;
            connectivity.a();
        }
    }
}
