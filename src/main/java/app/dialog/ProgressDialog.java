/*
 * Builds the dialog from R.layout.preview_dialog, and whether message is null picks its mode.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.wallpaper.hd4k.center.live.R;

import app.progress.ProgressViewHolder;

/**
 * The preview screens' dialog: a title over a message with OK and cancel, or, without a message, over a progress
 * bar and its "done/total" text with cancel only.
 */
public final class ProgressDialog extends Dialog {
    public final View confirmButton;
    public final View cancelButton;
    public final ProgressViewHolder progress;

    public ProgressDialog(Context context, String title, String message) {
        super(context);
        // requestWindowFeature must come before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.preview_dialog);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        TextView messageView = findViewById(R.id.dialog_message);
        messageView.setText(message);
        confirmButton = findViewById(R.id.dialog_confirm);
        cancelButton = findViewById(R.id.dialog_cancel);
        // The holder wraps the bar and its text so progress updates can reach both.
        progress = new ProgressViewHolder(findViewById(R.id.dialog_progress), findViewById(R.id.dialog_progress_text));
        // A non-null message shows the message and OK and hides the progress views, while null
        // does the reverse. Cancel is always shown.
        int asking = message != null ? View.VISIBLE : View.GONE;
        int waiting = message != null ? View.GONE : View.VISIBLE;
        messageView.setVisibility(asking);
        confirmButton.setVisibility(asking);
        progress.progressBar.setVisibility(waiting);
        progress.progressText.setVisibility(waiting);
    }
}
