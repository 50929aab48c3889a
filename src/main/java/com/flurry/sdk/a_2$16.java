/*
 * Queued task that reports a captured Throwable through the g member of the n_2 singleton, adding
 * the breadcrumb map from x_2.a() and the throwable's class name, then calls be.a().
 */
package com.flurry.sdk;

import java.util.Map;

public final class a_2$16 extends ea_2 {
    final a_2 val$f;
    final String val$a;
    final long val$b;
    final String val$c;
    final Throwable val$d;
    final Map val$e;

    @Override
    public final void a() {
        Map<String, String> breadcrumbs = x_2.a();
        // val$d must not be null, since its class name is read here; val$e must not be null for
        // the isEmpty check below.
        n_2.a().g.a(val$a, val$b, val$c, val$d.getClass().getName(), val$d, breadcrumbs, val$e);
        if (val$e.isEmpty()) {
            be.a_2 reportKind = be.a_2.a;
            be.a();
        } else {
            be.a_2 reportKind = be.a_2.a;
            be.a();
        }
    }

    public a_2$16(a_2 outer, String errorId, long now, String message, Throwable throwable, Map parameters) {
        super();
        this.val$f = outer;
        this.val$a = errorId;
        this.val$b = now;
        this.val$c = message;
        this.val$d = throwable;
        this.val$e = parameters;
    }
}
