/*
 * Queued task that passes the captured listener to the b method of the l member of the n_2
 * singleton when the task runs.
 */
package com.flurry.sdk;

import com.flurry.android.FlurryAgentListener;

public final class a_2$2 extends ea_2 {
    final a_2 val$b;
    final FlurryAgentListener val$a;

    @Override
    public final void a() throws Exception {
        n_2.a().l.b(val$a);
    }

    public a_2$2(a_2 outer, FlurryAgentListener listener) {
        super();
        this.val$b = outer;
        this.val$a = listener;
    }
}
