/*
 * Queued task that records one event through gg.a with kind gh.a_2.e, the captured parameter map,
 * both flags false and the two captured longs, then calls be.a().
 */
package com.flurry.sdk;

import com.flurry.android.FlurryEvent;

import java.util.Map;

public final class a_2$11 extends ea_2 {
    final a_2 val$e;
    final FlurryEvent val$a;
    final Map val$b;
    final long val$c;
    final long val$d;

    @Override
    public final void a() {
        gg.a(val$a.eventName, gh.a_2.e, val$b, false, false, val$c, val$d);
        // val$b must not be null, or isEmpty throws before be.a() runs.
        if (val$b.isEmpty()) {
            be.a_2 reportKind = be.a_2.a;
            be.a();
        } else {
            be.a_2 reportKind = be.a_2.a;
            be.a();
        }
    }

    public a_2$11(a_2 outer, FlurryEvent event, Map parameters, long now, long nowAbsolutePlatform) {
        super();
        this.val$e = outer;
        this.val$a = event;
        this.val$b = parameters;
        this.val$c = now;
        this.val$d = nowAbsolutePlatform;
    }
}
