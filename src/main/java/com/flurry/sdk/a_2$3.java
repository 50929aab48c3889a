/*
 * Queued task that stores the captured boolean in n_2.a().i.e when run.
 */
package com.flurry.sdk;

public final class a_2$3 extends ea_2 {
    final a_2 val$b;
    final boolean val$a;

    @Override
    public final void a() throws Exception {
        n_2.a().i.e = val$a;
    }

    public a_2$3(a_2 outer, boolean flag) {
        super();
        this.val$b = outer;
        this.val$a = flag;
    }
}
