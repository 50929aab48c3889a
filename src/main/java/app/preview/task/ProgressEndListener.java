/*
 * Closes the progress dialog once its progress animation ends, then marks the activity as
 * downloaded and runs the follow-up action. Only the end event does anything; the other three
 * callbacks only check their argument.
 */
package app.preview.task;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import com.app.wall.center.ui.preview.GalleryLiveActivity;
import app.dialog.ProgressDialog;
import strings.Strings;

public final class ProgressEndListener implements Animator.AnimatorListener {
    public final ProgressDialog dialog;
    public final GalleryLiveActivity activity;
    public final Function0 action;

    public ProgressEndListener(ProgressDialog dialog, GalleryLiveActivity galleryLiveActivity, Function0 action) {
        this.dialog = dialog;
        this.activity = galleryLiveActivity;
        this.action = action;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, Strings.decrypt("", ""));
        ProgressDialog dialog = this.dialog;
        // Skipped when the dialog was already dismissed, and because dismiss makes isShowing
        // false, a second end event cannot run the action twice.
        if (dialog.isShowing()) {
            GalleryLiveActivity galleryLiveActivity = this.activity;
            // Set before dismissing and running the action, so both already see the activity as
            // downloaded.
            galleryLiveActivity.downloaded = true;
            dialog.dismiss();
            this.action.invoke();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, Strings.decrypt("", ""));
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, Strings.decrypt("", ""));
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, Strings.decrypt("", ""));
    }
}
