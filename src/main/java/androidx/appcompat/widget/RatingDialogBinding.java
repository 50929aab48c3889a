/*
 * Holds the rating dialog's views as final fields, so the dialog code reaches each one without a
 * lookup. The constructor only stores what it is given, in that order, with no lookup and no null
 * check, so the caller must pass views already found in the inflated layout.
 */
package androidx.appcompat.widget;

import android.view.View;

/** The rating dialog's view binding (R.layout.wjtor): the root and the views the dialog uses. */
public final class RatingDialogBinding {
    /** The root ConstraintLayout. */
    public final View root;
    /** The card. */
    public final View card;
    /** The close icon. */
    public final View closeButton;
    /** The row of stars. */
    public final View stars;
    /** The thanks text, shown below five stars. */
    public final View thanksText;
    /** The title. */
    public final View title;

    public RatingDialogBinding(View root, View card, View closeButton, View stars, View thanksText, View title) {
        this.root = root;
        this.card = card;
        this.closeButton = closeButton;
        this.stars = stars;
        this.thanksText = thanksText;
        this.title = title;
    }
}
