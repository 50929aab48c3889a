/*
 * Holds two snapshot-observable states: a nullable page that starts as null and a layout size that
 * starts at 0. The getters read them through getValue, so reads made during composition are
 * observed. toString reports both.
 */
package app.pager;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class PageLayoutInfo {
    public final ParcelableSnapshotMutableState pageState;
    public final ParcelableSnapshotMutableState layoutSizeState;

    public PageLayoutInfo() {
        ParcelableSnapshotMutableState m = com.bumptech.glide.f_2.p0(null);

        this.pageState = m;
        this.layoutSizeState = com.bumptech.glide.f_2.p0(Integer.valueOf(0));
    }

    public final int getLayoutSize() {
        return ((Number) layoutSizeState.getValue()).intValue();
    }

    public final Integer getPage() {
        return (Integer) pageState.getValue();
    }

    @Override
    public final String toString() {
        return "PageLayoutInfo(page = " + getPage() + ", layoutSize=" + getLayoutSize() + ")";
    }
}
