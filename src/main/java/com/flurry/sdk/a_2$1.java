/*
 * Queued task that, when run, calls setup routines on members of the eu_2 singleton, logs each
 * entry of the ey.b() directory, hands those entries to the jp cleaner and queues its follow-up
 * task, then runs the ei and da_2 steps with the captured context and module list, in that fixed
 * order.
 */
package com.flurry.sdk;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class a_2$1 extends ea_2 {
    final a_2 val$c;
    final Context val$a;
    final List val$b;

    @Override
    public final void a() throws Exception {
        eu_2 dispatcher = eu_2.a();
        dispatcher.d.a();
        dispatcher.b.a.a();
        jp cleaner = dispatcher.c;
        String cacheDir = ey.b();
        // listFiles returns null when the path is not a readable directory; the null checks below
        // turn that into no per-entry logging, a logged count of zero and an empty list for the
        // cleaner.
        File[] files = new File(cacheDir).listFiles();
        if (null != files) {
            for (int i = 0; i < files.length; ++i) {
                if (files[i].isFile()) {
                    cx.a(3, x9.a_2.a("", ""), new StringBuilder(x9.a_2.b("", "")).append(files[i].getName()).toString());
                } else if (files[i].isDirectory()) {
                    cx.a(3, x9.a_2.a("", ""), new StringBuilder(x9.a_2.b("", "")).append(files[i].getName()).toString());
                }
            }
        }

        System.out.println();
        cx.a(2, x9.a_2.a("", ""), new StringBuilder(x9.a_2.a("", "")).append(files != null ? files.length : 0).toString());
        cleaner.a(files != null ? Arrays.asList(files) : Collections.<File>emptyList());
        cleaner.runAsync(new jp$1(cleaner, cleaner));
        ei.a();
        da_2.a(val$a);
        ei.a(val$b);
        ei.a(val$a);
    }

    public a_2$1(a_2 outer, Context context, List modules) {
        super();
        this.val$c = outer;
        this.val$a = context;
        this.val$b = modules;
    }
}
