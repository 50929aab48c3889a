/*
 * Runs one event of a MAX view ad by passing (ad, kind) to every Function2 in the provider's
 * listeners, in list order. The list is copied first, so a listener that adds or removes listeners
 * during the call changes only later events, and iteration cannot trip over the change.
 */
package ads.applovin;

import com.applovin.mediation.MaxAd;

import java.util.ArrayList;

import ads.AdProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * An event of a MAX view ad (banner, MREC, native), run on the main thread: tells the provider's listeners.
 * Kinds: 0 clicked, 1 collapsed, 2 displayed, 3 expanded, 4 hidden, 5 display failed.
 */
public final class AdEvent implements Function0<Unit> {
    public final AdProvider provider;
    public final MaxAd ad;
    public final int kind;

    public AdEvent(AdProvider provider, MaxAd ad, int kind) {
        this.provider = provider;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        for (Object listener : new ArrayList<>(provider.listeners)) {
            ((Function2) listener).invoke(ad, kind);
        }
        return Unit.INSTANCE;
    }
}
