/*
 * Frame layout that clips itself and its children to a rounded rectangle whose corner radius comes
 * from the ohCornerRadius attribute. The constructor reads the radius, onSizeChanged turns it into
 * the path field, and both draw passes clip to that path. The shape therefore follows size changes
 * but not later edits to radius, and the path stays empty until the first size change.
 */
package com.oh.ad.core.feature;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.oh.ad.core.R;

public final class OhAdRoundedCornerLayout extends FrameLayout {
    @Override
    public final void dispatchDraw(final Canvas canvas) {
        // Clips child drawing to the rounded path. The saved count lets restoreToCount undo the
        // clip, so later drawing on the shared canvas is not clipped.
        final int save = canvas.save();
        canvas.clipPath(this.path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
    @Override
    public final void draw(final Canvas canvas) {
        // Clips the layout's own background and foreground as well, since dispatchDraw covers only
        // the children.
        final int save = canvas.save();
        canvas.clipPath(this.path);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
    @Override
    public final void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        final RectF rect = new RectF(0F, 0F, width, height);
        final Path path = this.path;
        // Reset drops the outline from the previous size, so the path holds exactly one shape.
        path.reset();
        // All four corners share one radius, and each corner takes an x and a y entry. A radius of
        // 8 gives eight entries of 8, and a radius of 0 yields a plain rectangle.
        float topLeft = this.radius;
        float topRight = topLeft;
        float bottomRight = topLeft;
        float bottomLeft = topLeft;
        final float[] radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        path.addRoundRect(rect, radii, Path.Direction.CW);
        path.close();
    }
    public final Path path = new Path();
    public float radius;
    public OhAdRoundedCornerLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        if (attrs != null) {
            TypedArray typedArr = null;
            try {
                typedArr = context.obtainStyledAttributes(attrs, R.styleable.OhAdRoundedCornerLayout);
                // Falls back to 0 when the attribute is unset. It also stays 0 if reading fails,
                // because the Throwable is swallowed.
                this.radius = typedArr.getDimension(R.styleable.OhAdRoundedCornerLayout_ohCornerRadius, 0F);
            } catch (final Throwable throwable) {
            }
            if (typedArr != null) {
                typedArr.recycle();
            }
        }
    }

}
