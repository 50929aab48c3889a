/*
 * Queued task that passes a captured key and a single string value to je.b, then calls be.a().
 */
package com.flurry.sdk;

public final class a_2$27 extends ea_2 {
    final a_2 val$c;
    final String val$a;
    final String val$b;

    @Override
    public final void a() {
        je.b(val$a, val$b);
        be.a_2 reportKind = be.a_2.a;
        be.a();
    }

    public a_2$27(a_2 outer, String key, String value) {
        super();
        this.val$c = outer;
        this.val$a = key;
        this.val$b = value;
    }
}
