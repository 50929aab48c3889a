/*
 * Queued task that wraps a captured key and value in gv, then in gu, and posts the result to the
 * eu_2 singleton when run.
 */
package com.flurry.sdk;

public final class a_2$21 extends ea_2 {
    final a_2 val$c;
    final String val$a;
    final String val$b;

    @Override
    public final void a() {
        gv property = new gv(val$a, val$b);
        gu propertyEvent = new gu(property);
        eu_2.a().a(propertyEvent);
    }

    public a_2$21(a_2 outer, String key, String value) {
        super();
        this.val$c = outer;
        this.val$a = key;
        this.val$b = value;
    }
}
