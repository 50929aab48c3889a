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

import androidx.appcompat.widget.w_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.anythink.basead.ui.animplayerview.d_2;
import com.app.wall.center.ui.home.MainActivity;
import com.bumptech.glide.f_2;
import com.wallpaper.hd4k.center.live.R;
import strings.ResourceStrings;

import java.util.ArrayList;

public final class RatingDialog extends Dialog {
    public final w_2 binding;
    public final Handler mainHandler;

    public RatingDialog(MainActivity activity) {
        super(activity);
        b3.b_2.y(activity, ResourceStrings.unmask("", ""));
        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);
        this.mainHandler = handler;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View inflate = LayoutInflater.from(activity).inflate(R.layout.wjtor, null, false);
        // i tracks the view id being looked up, for the error message below
        int i = R.id.uctc;
        CardView cardView = (CardView) f_2.W(R.id.uctc, inflate);
        if (cardView != null) {
            i = R.id.lsg;
            ImageView imageView = (ImageView) f_2.W(R.id.lsg, inflate);
            if (imageView != null) {
                i = R.id.llxzfws;
                LinearLayout linearLayout = (LinearLayout) f_2.W(R.id.llxzfws, inflate);
                if (linearLayout != null) {
                    i = R.id.fhw;
                    TextView textView = (TextView) f_2.W(R.id.fhw, inflate);
                    if (textView != null) {
                        i = R.id.gf;
                        TextView textView2 = (TextView) f_2.W(R.id.gf, inflate);
                        if (textView2 != null) {
                            w_2 w2 = new w_2((ConstraintLayout) inflate, cardView, imageView, linearLayout, textView, textView2);
                            ResourceStrings.decode("", "");
                            this.binding = w2;
                            setContentView((ConstraintLayout) inflate);
                            setCancelable(false);
                            imageView.setOnClickListener(new d_2(this, 1));
                            ArrayList arrayList = new ArrayList();
                            // The five stars are tagged "1" to "5" in the layout
                            for (int i2 = 1; i2 < 6; i2++) {
                                View findViewWithTag = ((ConstraintLayout) w2.a).findViewWithTag(String.valueOf(i2));
                                arrayList.add((ImageView) findViewWithTag);
                                ((ImageView) findViewWithTag).setOnClickListener(new RatingStarClickListener(i2, arrayList, this, activity));
                            }
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        StringBuilder sb = new StringBuilder(ResourceStrings.decode("", ""));
        sb.append(resourceName);
        throw new NullPointerException(sb.toString());
    }
}
