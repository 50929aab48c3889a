/*
 * Pairs the bar and the text that are updated together; both references are final and set only by
 * the constructor.
 */
package app.progress;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

/** The progress bar (0-100) of the progress dialog and its "done/total" text. */
public final class ProgressViewHolder {
    public final ProgressBar progressBar;
    public final AppCompatTextView progressText;

    public ProgressViewHolder(ProgressBar progressBar, AppCompatTextView progressText) {
        this.progressBar = progressBar;
        this.progressText = progressText;
    }
}
