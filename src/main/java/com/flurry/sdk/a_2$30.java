/*
 * Queued task that passes a captured key and a list of values to the list overload of je.c, then
 * calls be.a().
 */
package com.flurry.sdk;

import java.util.List;

public final class a_2$30 extends ea_2 {
    final a_2 val$c;
    final String val$a;
    final List val$b;

    @Override
    public final void a() {
        je.c(val$a, val$b);
        be.a_2 reportKind = be.a_2.a;
        be.a();
    }

    public a_2$30(a_2 outer, String key, List values) {
        super();
        this.val$c = outer;
        this.val$a = key;
        this.val$b = values;
    }
}
