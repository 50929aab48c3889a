/*
 * Builds a non-cancelable dialog from an inflated layout with an image view and five tappable
 * stars. The constructor looks up the required views in order and throws if any is missing.
 * Otherwise it keeps a binding and a main-thread Handler, which RatingStarClickListener later uses
 * to reveal thanksText and post a delayed action. Each star gets its own listener, and all of them
 * share one list of star views.
 */
package app.wallpaper.ui;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.RatingDialogBinding;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.anythink.basead.ui.animplayerview.DismissDialogListener;
import com.app.wall.center.ui.home.MainActivity;
import com.wallpaper.hd4k.center.live.R;
import strings.Strings;

import java.util.ArrayList;

public final class RatingDialog extends Dialog {
    public final RatingDialogBinding binding;
    public static final int defaultRating = 5;
    /**
     * Bound to the main Looper, so actions posted from the star listeners run on the UI thread.
     */
    public final Handler mainHandler;

    public RatingDialog(MainActivity activity) {
        super(activity);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, Strings.unmask("", ""));
        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);
        this.mainHandler = handler;
        Window window = getWindow();
        if (window != null) {
            // Replaces the default window background with a transparent color, and is skipped when
            // the dialog has no window.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View inflate = LayoutInflater.from(activity).inflate(R.layout.wjtor, null, false);
        // i tracks the view id being looked up, for the error message below
        int i = R.id.uctc;
        CardView cardView = (CardView) inflate.findViewById(R.id.uctc);
        if (cardView != null) {
            i = R.id.lsg;
            ImageView imageView = (ImageView) inflate.findViewById(R.id.lsg);
            if (imageView != null) {
                i = R.id.llxzfws;
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.llxzfws);
                if (linearLayout != null) {
                    i = R.id.fhw;
                    TextView textView = (TextView) inflate.findViewById(R.id.fhw);
                    if (textView != null) {
                        i = R.id.gf;
                        TextView textView2 = (TextView) inflate.findViewById(R.id.gf);
                        if (textView2 != null) {
                            RatingDialogBinding binding = new RatingDialogBinding((ConstraintLayout) inflate, cardView, imageView, linearLayout, textView, textView2);
                            Strings.decode("", "");
                            this.binding = binding;
                            setContentView((ConstraintLayout) inflate);
                            // Back presses and outside taps do not close the dialog, so it is
                            // dismissed by code such as its listeners.
                            setCancelable(false);
                            imageView.setOnClickListener(new DismissDialogListener(this, 1));
                            // One list is shared by all five listeners. It grows as the loop runs,
                            // so it already holds all five stars by the time any tap can arrive.
                            ArrayList arrayList = new ArrayList();
                            // The five stars are tagged "1" to "5" in the layout
                            for (int i2 = 1; i2 < 6; i2++) {
                                View findViewWithTag = binding.root.findViewWithTag(String.valueOf(i2));
                                arrayList.add((ImageView) findViewWithTag);
                                ((ImageView) findViewWithTag).setOnClickListener(new RatingStarClickListener(i2, arrayList, this, activity));
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. i then names that view, for example R.id.lsg when the
        // card was found but the image view was not.
        String resourceName = inflate.getResources().getResourceName(i);
        StringBuilder sb = new StringBuilder(Strings.decode("", ""));
        sb.append(resourceName);
        throw new NullPointerException(sb.toString());
    }
}
