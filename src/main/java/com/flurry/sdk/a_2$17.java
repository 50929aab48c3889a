/*
 * Queued task that wraps the captured text and the current time in a v_2 entry and hands it to the
 * handler of the g reporter.
 */
package com.flurry.sdk;

public final class a_2$17 extends ea_2 {
    final a_2 val$b;
    final String val$a;

    @Override
    public final void a() {
        ab_2 reporter = n_2.a().g;
        v_2 entry = new v_2(val$a, System.currentTimeMillis());
        w_2 handler = reporter.a;
        // With no handler the entry is dropped, but be.a() still runs.
        if (handler != null) {
            handler.a(entry);
        }
        be.a_2 reportKind = be.a_2.a;
        be.a();
    }

    public a_2$17(a_2 outer, String text) {
        super();
        this.val$b = outer;
        this.val$a = text;
    }
}
