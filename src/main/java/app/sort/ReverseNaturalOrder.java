/*
 * Compares two Comparable values in descending natural order as a singleton, and reversed returns
 * the NaturalOrder singleton.
 */
package app.sort;

import b3.Intrinsics;

import java.util.Comparator;

public final class ReverseNaturalOrder implements Comparator {
    public static final ReverseNaturalOrder instance = new ReverseNaturalOrder();

    @Override
    public final int compare(Object a, Object b) {
        Comparable ca = (Comparable) a;
        Comparable cb = (Comparable) b;
        Intrinsics.checkNotNullParameter(ca, "a");
        Intrinsics.checkNotNullParameter(cb, "b");
        // Swapping the operands reverses the order: compare(1, 2) returns 2.compareTo(1), which is
        // positive.
        return cb.compareTo(ca);
    }

    @Override
    public final Comparator reversed() {
        return NaturalOrder.instance;
    }
}
