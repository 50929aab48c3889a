/*
 * Compares two Comparable values in their natural order as a shared singleton; reversed hands back
 * the ReverseNaturalOrder singleton rather than wrapping this one.
 */
package app.sort;

import b3.Intrinsics;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder instance = new NaturalOrder();

    @Override
    public final int compare(Object a, Object b) {
        // A non-Comparable argument fails here with ClassCastException, before the null checks
        // run.
        Comparable ca = (Comparable) a;
        Comparable cb = (Comparable) b;
        Intrinsics.checkNotNullParameter(ca, "a");
        Intrinsics.checkNotNullParameter(cb, "b");
        return ca.compareTo(cb);
    }

    @Override
    public final Comparator reversed() {
        return ReverseNaturalOrder.instance;
    }
}
