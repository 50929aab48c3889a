/*
 * Queued task that wraps the captured gender byte in gl, then in gk, and posts that event to the
 * eu_2 singleton.
 */
package com.flurry.sdk;

public final class a_2$19 extends ea_2 {
    final a_2 val$b;
    final byte val$a;

    @Override
    public final void a() {
        gl gender = new gl(val$a);
        gk genderEvent = new gk(gender);
        eu_2.a().a(genderEvent);
    }

    public a_2$19(a_2 outer, byte gender) {
        super();
        this.val$b = outer;
        this.val$a = gender;
    }
}
