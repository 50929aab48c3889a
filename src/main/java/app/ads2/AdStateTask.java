/*
 * Replays one ad event code into LoadedAd.report when invoked, so an SDK callback can be handed to
 * MainThreadRunner as a Function0.
 */
package app.ads2;

import ads.core.LoadedAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An event of a shown MAX full-screen ad (interstitial, rewarded), run on the main thread: tells the placement.
 * Kinds as LoadedAd's: 0 clicked, 1 displayed, 2 hidden, 3 display failed.
 */
public final class AdStateTask implements Function0<Unit> {
    public final LoadedAd ad;
    public final int kind;

    public AdStateTask(LoadedAd ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // report gets a null value, so only kind tells which event happened.
        ad.report(kind, null);
        return Unit.INSTANCE;
    }
}
