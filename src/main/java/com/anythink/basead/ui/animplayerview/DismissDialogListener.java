/*
 * Dismisses the Dialog held as target when the view is clicked, whatever kind the listener was
 * built with.
 */
package com.anythink.basead.ui.animplayerview;

import android.app.Dialog;
import android.view.View;

/** Click listeners of the app's views; kind 1 closes a dialog. */
public final class DismissDialogListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DismissDialogListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every kind reaches the same branch, so a target that is not a Dialog fails with
        // ClassCastException on click.
        switch (kind) {
            case 1:
            default:
                ((Dialog) target).dismiss();
        }
    }
}
