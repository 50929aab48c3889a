/*
 * Drives a download-style progress display from an animator. The animated Float is treated as a
 * fraction of total and shown both as a percentage on the bar and as formatted "done/total" sizes.
 */
package app.preview.task;

import android.animation.ValueAnimator;
import android.text.format.Formatter;

import kotlin.jvm.internal.Intrinsics;
import app.progress.ProgressViewHolder;
import strings.Strings;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ProgressViewHolder holder;
    public final long total;

    public ProgressUpdateListener(ProgressViewHolder progressViewHolder, long totalSize) {
        this.holder = progressViewHolder;
        this.total = totalSize;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ProgressViewHolder progressViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(progressViewHolder, Strings.decode("", ""));
        Intrinsics.checkNotNullParameter(valueAnimator, Strings.decrypt("", ""));
        Object animatedValue = valueAnimator.getAnimatedValue();
        Intrinsics.checkNotNull(animatedValue, Strings.decode("", ""));
        // The animated value must be a Float; any other type fails the cast.
        float floatValue = ((Float) animatedValue).floatValue();
        // Example: a value of 0.25 with total 10,000,000 sets the progress to 25 and shows the
        // formatted 2,500,000 over the formatted 10,000,000.
        progressViewHolder.progressBar.setProgress((int) (floatValue * 100.0f));
        long total = this.total;
        progressViewHolder.progressText.setText(Formatter.formatFileSize(progressViewHolder.progressText.getContext(), (long) (floatValue * total)) + "/" + Formatter.formatFileSize(progressViewHolder.progressText.getContext(), total));
    }
}
