/*
 * Click listener that closes a progress dialog and then runs a no-argument callback, in that
 * order, so the callback runs with the dialog already dismissed.
 */
package app.preview.task;

import strings.Strings;

/** Dismisses the dialog, then runs the callback. */
public final class DialogConfirmListener implements android.view.View.OnClickListener {
    /**
     * Every value, including ones other than 0 and 1, takes the same check, dismiss and callback
     * path.
     */
    public final int kind;
    public final app.dialog.ProgressDialog dialog;
    public final kotlin.jvm.functions.Function0 callback;

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: {
                app.dialog.ProgressDialog dialog = this.dialog;
                kotlin.jvm.functions.Function0 callback = this.callback;
                
                // Both references are checked before anything runs, so a null dialog or callback
                // throws without dismissing or invoking anything.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, Strings.decodeName("", ""));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, Strings.decodeName("", ""));
                // The dismiss comes first, so if the callback throws, the dialog has still been
                // closed.
                dialog.dismiss();
                callback.invoke();
                return;
            }
            case 1: {
                app.dialog.ProgressDialog dialog = this.dialog;
                kotlin.jvm.functions.Function0 callback = this.callback;
                
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, Strings.decodeName("", ""));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, Strings.decodeName("", ""));
                dialog.dismiss();
                callback.invoke();
                return;
            }
            default: {
                app.dialog.ProgressDialog dialog = this.dialog;
                kotlin.jvm.functions.Function0 callback = this.callback;
                
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, Strings.decodeName("", ""));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, Strings.decodeName("", ""));
                dialog.dismiss();
                callback.invoke();
                return;
            }
        }
    }

    public DialogConfirmListener(app.dialog.ProgressDialog dialog, kotlin.jvm.functions.Function0 callback, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.callback = callback;
    
    }
}
