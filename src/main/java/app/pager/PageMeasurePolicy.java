/*
 * Measures every child of a pager with one set of derived constraints. It then sizes the layout to
 * the largest child extents, never below the sizes taken from the incoming constraints. Finally it
 * hands the measured children, together with the state, spacing, alignment, arrangement and
 * direction flags, to g_2.
 */
package app.pager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import l1.j0_2;
import l1.u_2;
import l1.v_2;
import l1.w_2;
import l1.y_2;

public final class PageMeasurePolicy implements v_2 {
    public final PagerState state;
    public final float spacing;
    public final t0.a_2 alignment;
    public final t0.b_2 arrangement;
    public final boolean reverseLayout;
    public final boolean verticalLayout;

    public PageMeasurePolicy(PagerState state, float spacing, t0.a_2 alignment, t0.b_2 arrangement, boolean reverse, boolean vertical) {
        this.state = state;
        this.spacing = spacing;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.reverseLayout = reverse;
        this.verticalLayout = vertical;
    }

    @Override
    public final w_2 a(y_2 $this$Layout, List measurables, long constraints) {
        b3.b_2.y($this$Layout, "$this$Layout");
        // With no children it returns at once with a size taken directly from the constraints and
        // measures nothing.
        if (measurables.isEmpty()) {
            return $this$Layout.M(d2.a_2.j(constraints), d2.a_2.i(constraints), xa.s_2.n, f_2.n);
        }
        // Every child is measured with the same derived constraints, and the results stay in
        // measurable order. g_2 receives both lists, so their indexes line up.
        long childConstraints = d2.a_2.a(constraints, 0, 0, 0, 0, 10);
        Iterable $this$map$iv = (Iterable) measurables;
        ArrayList destination$iv$iv = new ArrayList(xa.m_2.h0($this$map$iv));
        Iterator it = $this$map$iv.iterator();
        while (it.hasNext()) {
            Object item$iv$iv = it.next();
            u_2 it2 = (u_2) item$iv$iv;
            destination$iv$iv.add(it2.F(childConstraints));
        }
        Iterable $this$maxOf$iv = (Iterable) destination$iv$iv;
        Iterator iterator = $this$maxOf$iv.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        // Takes the largest n across the measured children. The width ends up as the larger of
        // this and the constraint-derived value; for example, n values 100, 240 and 180 against
        // 200 give 240.
        Object maxElem = iterator.next();
        int maxValue = ((j0_2) maxElem).n;
        while (iterator.hasNext()) {
            Object e = iterator.next();
            int v1 = ((j0_2) e).n;
            if (maxValue < v1) {
                maxValue = v1;
            }
        }
        int width = d2.a_2.j(constraints);
        if (maxValue >= width) {
            width = maxValue;
        }

        $this$maxOf$iv = (Iterable) destination$iv$iv;
        Iterator iterator1 = $this$maxOf$iv.iterator();
        if (!iterator1.hasNext()) {
            throw new NoSuchElementException();
        }
        Object maxElem2 = iterator1.next();
        // Same rule using t for height. For example, t values 50 and 90 against 120 keep 120.
        int maxValue2 = ((j0_2) maxElem2).t;
        while (iterator1.hasNext()) {
            Object e2 = iterator1.next();
            int v1 = ((j0_2) e2).t;
            if (maxValue2 < v1) {
                maxValue2 = v1;
            }
        }
        int height = d2.a_2.i(constraints);
        if (maxValue2 >= height) {
            height = maxValue2;
        }

        return $this$Layout.M(width, height, xa.s_2.n, new g_2(this.state, $this$Layout, this.spacing, destination$iv$iv, measurables, this.alignment, width, this.arrangement, height, this.reverseLayout, this.verticalLayout));
    }
}
