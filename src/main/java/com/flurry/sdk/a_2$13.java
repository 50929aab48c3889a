/*
 * Queued task that forwards a captured int code, Intent, parameter map and two longs to gg.a in
 * that order, then calls be.a(); the constructor arguments map one-to-one onto the val$ fields.
 */
package com.flurry.sdk;

import android.content.Intent;

import java.util.Map;

public final class a_2$13 extends ea_2 {
    final a_2 val$f;
    final int val$a;
    final Intent val$b;
    final Map val$c;
    final long val$d;
    final long val$e;

    @Override
    public final void a() {
        gg.a(val$a, val$b, val$c, val$d, val$e);
        be.a_2 reportKind = be.a_2.a;
        be.a();
    }

    public a_2$13(a_2 outer, int code, Intent intent, Map parameters, long now, long nowAbsolutePlatform) {
        super();
        this.val$f = outer;
        this.val$a = code;
        this.val$b = intent;
        this.val$c = parameters;
        this.val$d = now;
        this.val$e = nowAbsolutePlatform;
    }
}
