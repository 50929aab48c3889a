/*
 * Handles clicks on the gallery screen's file actions. The action code picks one of three flows,
 * and each flow shows a toast, applies the wallpaper, or opens a confirm or progress dialog that
 * carries a LiveActionTask with its own code. The listener reads the activity's liveFile and
 * downloaded fields but changes neither. Actions other than 0 therefore need liveFile to be set
 * before the click.
 */
package app.preview.task;

import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import com.app.wall.center.ui.preview.GalleryLiveActivity;
import com.wallpaper.hd4k.center.live.R;
import strings.Strings;

import java.io.File;

public final class FileActionListener implements View.OnClickListener {

    /**
     * Action 0 goes to the first case and 1 to the second. Any other value goes to the default
     * branch.
     */
    public final int action;
    public final GalleryLiveActivity activity;
    public final String sizeLabel;

    public FileActionListener(GalleryLiveActivity activity, String sizeLabel, int action) {
        this.action = action;
        this.activity = activity;
        this.sizeLabel = sizeLabel;
    }

    @Override
    public final void onClick(View view) {
        String sizeLabel = this.sizeLabel;
        GalleryLiveActivity activity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, Strings.decrypt("", ""));
                Intrinsics.checkNotNullParameter(sizeLabel, Strings.decode("", ""));
                String string = activity.getString(R.string.rltr);
                Intrinsics.checkNotNullExpressionValue(string, Strings.decode("", ""));
                // sizeLabel fills the format argument of the message resource, so the confirm text
                // includes the size.
                String string2 = activity.getString(R.string.qnqb, sizeLabel);
                Intrinsics.checkNotNullExpressionValue(string2, Strings.decode("", ""));
                activity.showConfirmDialog(string, string2, new LiveActionTask(1, activity));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, Strings.decrypt("", ""));
                Intrinsics.checkNotNullParameter(sizeLabel, Strings.decode("", ""));
                // liveFile is a late-initialised property. Reading it before the activity sets it
                // throws UninitializedPropertyAccessException instead of returning null.
                File file = activity.liveFile;
                if (file == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
                    throw null;
                }
                // A missing file ends the flow with a short toast, and no dialog or task is
                // started.
                if (!file.exists()) {
                    Toast.makeText(activity, R.string.oxkma, Toast.LENGTH_SHORT).show();
                    return;
                } else if (activity.downloaded) {
                    activity.applyWallpaper();
                    return;
                } else {
                    String string3 = activity.getString(R.string.rw);
                    Intrinsics.checkNotNullExpressionValue(string3, Strings.decode("", ""));
                    activity.showProgressDialog(string3, sizeLabel, new LiveActionTask(3, activity));
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(activity, Strings.decrypt("", ""));
                Intrinsics.checkNotNullParameter(sizeLabel, Strings.decode("", ""));
                File file2 = activity.liveFile;
                if (file2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
                    throw null;
                }
                if (!file2.exists()) {
                    Toast.makeText(activity, R.string.oxkma, Toast.LENGTH_SHORT).show();
                    return;
                }
                String string4 = activity.getString(R.string.uzs);
                Intrinsics.checkNotNullExpressionValue(string4, Strings.decode("", ""));
                // The downloaded flag works the other way round here. A downloaded file gets a
                // progress dialog with task 4. Any other file gets a confirm dialog with task 6,
                // and its message includes the size.
                if (activity.downloaded) {
                    activity.showProgressDialog(string4, sizeLabel, new LiveActionTask(4, activity));
                    return;
                }
                String string5 = activity.getString(R.string.ctfj, sizeLabel);
                Intrinsics.checkNotNullExpressionValue(string5, Strings.decode("", ""));
                activity.showConfirmDialog(string4, string5, new LiveActionTask(6, activity));
                return;
        }
    }
}
