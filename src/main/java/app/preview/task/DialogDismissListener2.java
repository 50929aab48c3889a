package app.preview.task;

import android.animation.Animator;

import b3.b_2;
import callback.Action;
import com.app.wall.center.ui.preview.GalleryLiveActivity;
import i7.h_2;
import ResourceStrings.Strings;

public final class DialogDismissListener2 implements Animator.AnimatorListener {
    public final h_2 dialog;
    public final GalleryLiveActivity activity;
    public final Action onDismiss;

    public DialogDismissListener2(h_2 dialog, GalleryLiveActivity galleryLiveActivity, WallpaperPreviews action) {
        this.dialog = dialog;
        this.activity = galleryLiveActivity;
        this.onDismiss = action;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        b_2.y(animator, Strings.decrypt("", ""));
        h_2 dialog = this.dialog;
        if (dialog.isShowing()) {
            GalleryLiveActivity galleryLiveActivity = this.activity;
            galleryLiveActivity.downloaded = true;
            dialog.dismiss();
            this.onDismiss.invoke();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        b_2.y(animator, Strings.decrypt("", ""));
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        b_2.y(animator, Strings.decrypt("", ""));
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        b_2.y(animator, Strings.decrypt("", ""));
    }
}
