/*
 * Queued task that stores a captured long in n_2.a().l.e and only then passes the listener to l.a,
 * so the value is already set when l.a runs.
 */
package com.flurry.sdk;

import com.flurry.android.FlurryAgentListener;

public final class a_2$12 extends ea_2 {
    final a_2 val$c;
    final long val$a;
    final FlurryAgentListener val$b;

    @Override
    public final void a() {
        n_2.a().l.e = val$a;
        n_2.a().l.a(val$b);
    }

    public a_2$12(a_2 outer, long timeout, FlurryAgentListener listener) {
        super();
        this.val$c = outer;
        this.val$a = timeout;
        this.val$b = listener;
    }
}
