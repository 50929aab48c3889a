package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchListener
        implements View.OnTouchListener {

    public final int top;

    public final int left;

    public final Dialog dialog;

    public final int touchSlop;

    public DialogTouchListener(Dialog dialog, Rect windowRect) {
        this.dialog = dialog;
        this.left = windowRect.left;
        this.top = windowRect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View contentView = v.findViewById(android.R.id.content);
        int startX = contentView.getLeft() + left;
        int endX = contentView.getWidth() + startX;
        int startY = contentView.getTop() + top;
        int endY = contentView.getHeight() + startY;

        RectF contentRect = new RectF(startX, startY, endX, endY);

        if (contentRect.contains(event.getX(), event.getY())) {
            return false;
        }

        // Touches outside the content are passed to the dialog as outside events.
        MotionEvent event2 = MotionEvent.obtain(event);
        if (event.getAction() == 1) {
            event2.setAction(4);
        }

        if (Build.VERSION.SDK_INT < 28) {
            event2.setAction(0);
            event2.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        v.performClick();
        return dialog.onTouchEvent(event2);
    }
}
