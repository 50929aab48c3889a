/*
 * Parent data that tags a pager child with its page index. The fold method b hands this object to
 * the supplied operation, and equality and hashing depend only on page.
 */
package app.pager;

import l1.f0_2;

public final class PageData implements f0_2 {
    public final int page;

    public PageData(int i) {
        this.page = i;
    }

    @Override
    public final Object b(Object acc, hb.e_2 operation) {
        return operation.invoke(acc, this);
    }

    @Override
    public final boolean a(hb.c_2 predicate) {
        return f0_2.super.a(predicate);
    }

    @Override
    public final Object d(d2.b_2 localDensity, Object parentData) {
        b3.b_2.y(localDensity, "<this>");
        return this;
    }

    @Override
    public final t0.l_2 n(t0.l_2 other) {
        b3.b_2.y(other, "other");
        return f0_2.m(this, other);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageData)) {
            return false;
        }
        return this.page == ((PageData) other).page;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.page);
    }

    @Override
    public final String toString() {
        return p.a_2.l(new StringBuilder("PageData(page="), this.page, ')');
    }
}
