/*
 * Orders objects by several keys: each selector maps an object to a Comparable, and the selectors
 * are tried in array order.
 */
package app.sort;

import hb.Callback;

import i5.WallpaperPreviewKt;

import b3.Intrinsics;

import java.util.Comparator;

public final class SelectorComparator implements Comparator {
    public final Callback[] selectors;

    @Override
    public final int compare(Object a, Object b) {
        Callback[] selectors = this.selectors;
        Intrinsics.checkNotNullParameter(selectors, "$selectors");
        int result = 0;
        // Each selector is applied to both objects in turn. With an empty array the loop never
        // runs, so every pair compares as equal.
        for (Callback sel : selectors) {
            result = WallpaperPreviewKt.compareValues(
                    (Comparable) sel.invoke(a),
                    (Comparable) sel.invoke(b));
            // The first selector that tells the objects apart decides the result; later selectors
            // are only tie-breakers.
            if (result != 0) break;
        }
        return result;
    }

    public SelectorComparator(Callback[] selectors) {
        this.selectors = selectors;
    }
}
