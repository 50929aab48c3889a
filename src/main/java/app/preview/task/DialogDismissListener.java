package app.preview.task;

import app.strings.ResourceStrings;

public final class DialogDismissListener implements android.view.View.OnClickListener {
    public final int kind;
    public final app.dialog.ProgressDialog dialog;

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: {
                app.dialog.ProgressDialog dialog = this.dialog;
                
                String TAG = com.app.wall.center.ui.preview.GalleryImageActivity.TAG;
                b3.b_2.y(dialog, ResourceStrings.decodeName("", ""));
                dialog.dismiss();
                return;
            }
            case 1: {
                app.dialog.ProgressDialog dialog = this.dialog;
                
                String TAG = com.app.wall.center.ui.preview.GalleryLiveActivity.TAG;
                b3.b_2.y(dialog, ResourceStrings.decodeName("", ""));
                dialog.dismiss();
                return;
            }
            case 2: {
                app.dialog.ProgressDialog dialog = this.dialog;
                
                String TAG = com.app.wall.center.ui.preview.GalleryLiveActivity.TAG;
                b3.b_2.y(dialog, ResourceStrings.decodeName("", ""));
                dialog.dismiss();
                return;
            }
            default: {
                app.dialog.ProgressDialog dialog = this.dialog;
                
                String TAG = com.app.wall.center.ui.preview.GalleryLiveActivity.TAG;
                b3.b_2.y(dialog, ResourceStrings.decodeName("", ""));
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
