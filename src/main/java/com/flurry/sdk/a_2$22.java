/*
 * Queued task that wraps a captured key and value in gx, then in gw, and posts the result to the
 * eu_2 singleton when run.
 */
package com.flurry.sdk;

public final class a_2$22 extends ea_2 {
    final a_2 val$c;
    final String val$a;
    final String val$b;

    @Override
    public final void a() {
        gx pair = new gx(val$a, val$b);
        gw pairEvent = new gw(pair);
        eu_2.a().a(pairEvent);
    }

    public a_2$22(a_2 outer, String key, String value) {
        super();
        this.val$c = outer;
        this.val$a = key;
        this.val$b = value;
    }
}
