/*
 * Queued task that forwards nine captured values (four strings, an int, a double, a parameter map
 * and two longs) to gg.a, then calls be.a().
 */
package com.flurry.sdk;

import java.util.Map;

public final class a_2$14 extends ea_2 {
    final a_2 val$j;
    final String val$a;
    final String val$b;
    final int val$c;
    final double val$d;
    final String val$e;
    final String val$f;
    final Map val$g;
    final long val$h;
    final long val$i;

    @Override
    public final void a() {
        gg.a(val$a, val$b, val$c, val$d, val$e, val$f, val$g, val$h, val$i);
        be.a_2 reportKind = be.a_2.a;
        be.a();
    }

    /**
     * Arguments are stored in order as val$a through val$i, and gg.a receives them in that same
     * order, so reordering either list changes what gg.a sees.
     */
    public a_2$14(a_2 outer, String firstText, String secondText, int number, double value, String thirdText,
                  String fourthText, Map parameters, long now, long nowAbsolutePlatform) {
        super();
        this.val$j = outer;
        this.val$a = firstText;
        this.val$b = secondText;
        this.val$c = number;
        this.val$d = value;
        this.val$e = thirdText;
        this.val$f = fourthText;
        this.val$g = parameters;
        this.val$h = now;
        this.val$i = nowAbsolutePlatform;
    }
}
