package androidx.appcompat.widget;

import android.view.View;

/** The rating dialog's view binding (R.layout.wjtor): the root and the views the dialog uses. */
public final class w_2 {
    /** The root ConstraintLayout. */
    public final View a;
    /** The card. */
    public final View b;
    /** The close icon. */
    public final View c;
    /** The row of stars. */
    public final View d;
    /** The thanks text, shown below five stars. */
    public final View e;
    /** The title. */
    public final View f;

    public w_2(View root, View card, View close, View stars, View thanks, View title) {
        this.a = root;
        this.b = card;
        this.c = close;
        this.d = stars;
        this.e = thanks;
        this.f = title;
    }
}
