/*
 * Click listener that only dismisses the progress dialog it was built with. No callback runs and
 * the clicked view is not used.
 */
package app.preview.task;

import strings.Strings;

public final class DialogDismissListener implements android.view.View.OnClickListener {
    /**
     * Every value, whether 0, 1, 2 or any other, leads to the same null check and dismiss.
     */
    public final int kind;
    public final app.dialog.ProgressDialog dialog;

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: {
                app.dialog.ProgressDialog dialog = this.dialog;
                
                // A null dialog throws here before dismiss is reached.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, Strings.decodeName("", ""));
                dialog.dismiss();
                return;
            }
            case 1: {
                app.dialog.ProgressDialog dialog = this.dialog;
                
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, Strings.decodeName("", ""));
                dialog.dismiss();
                return;
            }
            case 2: {
                app.dialog.ProgressDialog dialog = this.dialog;
                
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, Strings.decodeName("", ""));
                dialog.dismiss();
                return;
            }
            default: {
                app.dialog.ProgressDialog dialog = this.dialog;
                
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, Strings.decodeName("", ""));
                dialog.dismiss();
                return;
            }
        }
    }

    public DialogDismissListener(app.dialog.ProgressDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    
    }
}
