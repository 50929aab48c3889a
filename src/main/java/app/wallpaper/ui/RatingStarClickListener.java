/*
 * Handles a tap on one rating star. It fills the stars up to the tapped one and records the chosen
 * count through EventTracker. It then either reveals the dialog's thanksText and schedules a
 * delayed action, or launches an intent and dismisses the dialog. starIndex is 1-based, matching
 * the star tags.
 */
package app.wallpaper.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import analytics.EventTracker;
import com.app.wall.center.ui.home.MainActivity;
import com.wallpaper.hd4k.center.live.R;
import strings.Strings;

import java.util.ArrayList;

public final class RatingStarClickListener implements View.OnClickListener {
    public final Context context;
    public final RatingDialog dialog;
    public final int starIndex;
    public final ArrayList starViews;

    public RatingStarClickListener(int starIndex, ArrayList starViews, RatingDialog dialog, MainActivity context) {
        this.starIndex = starIndex;
        this.starViews = starViews;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        String listName = Strings.decode("", "");
        ArrayList arrayList = this.starViews;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, listName);
        String dialogName = Strings.unmask("", "");
        RatingDialog ratingDialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ratingDialog, dialogName);
        String contextName = Strings.unmask("", "");
        Context context2 = this.context;
        // These checks throw if any captured reference is null, before any star changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, contextName);
        // Fill every star up to the tapped one
        int i = 0;
        while (i < this.starIndex) {
            ((ImageView) arrayList.get(i)).setImageResource(R.drawable.du);
            i++;
        }
        EventTracker.track(Strings.decode("", ""), Strings.unmask("", ""), String.valueOf(this.starIndex));
        int i2 = this.starIndex;
        // Below five stars a message is shown; five stars opens an app page through an intent
        if (i2 != 5) {
            ratingDialog.binding.thanksText.setVisibility(View.VISIBLE);
            // The dialog stays open here, and PostedAction runs on the main thread after 1500 ms.
            ratingDialog.mainHandler.postDelayed(new androidx.activity.PostedAction(ratingDialog, 14), 1500);
            return;
        }
        try {
            context2.startActivity(new Intent(Strings.decode("", ""), Uri.parse(Strings.decode("", "") + context2.getPackageName())));
        } catch (ActivityNotFoundException unused) {
            // A second intent is tried if no activity handles the first. If that one also fails,
            // the exception propagates and the dialog is not dismissed.
            context2.startActivity(new Intent(Strings.decode("", ""), Uri.parse(Strings.decode("", "") + context2.getPackageName())));
        }
        ratingDialog.dismiss();
    }
}
