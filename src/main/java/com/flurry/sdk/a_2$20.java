/*
 * Queued task that stores the captured user id in n_2.a().i.b and then posts it, wrapped in hd and
 * hc_2, to the eu_2 singleton.
 */
package com.flurry.sdk;

public final class a_2$20 extends ea_2 {
    final a_2 val$b;
    final String val$a;

    @Override
    public final void a() {
        n_2.a().i.b = val$a;
        hd userId = new hd(val$a);
        hc_2 userIdEvent = new hc_2(userId);
        eu_2.a().a(userIdEvent);
    }

    public a_2$20(a_2 outer, String userId) {
        super();
        this.val$b = outer;
        this.val$a = userId;
    }
}
