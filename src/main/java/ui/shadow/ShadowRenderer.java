/*
 * Holds the paints and gradient tables for drawing a shadow, with three colours that
 * setShadowColor derives from one base colour.
 */
package ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {

    /**
     * The colour and stop arrays pair by index: three edge entries at 0, 0.5 and 1, and four
     * corner entries whose first two stops are both 0.
     */
    public static final int[] EDGE_COLORS = new int[3];

    public static final float[] EDGE_STOPS = new float[]{0f, 0.5f, 1f};

    public static final int[] CORNER_COLORS = new int[4];

    public static final float[] CORNER_STOPS = new float[]{0f, 0f, 0.5f, 1f};

    public final Path cornerPath = new Path();

    public final Paint clearPaint = new Paint();

    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final Paint shadowPaint;

    public int startColor, middleColor, endColor;

    /**
     * edgePaint is created before setShadowColor runs, because that method sets its colour;
     * shadowPaint is copied only after cornerPaint is set up, so it takes over the dither flag and
     * fill style.
     */
    public ShadowRenderer() {
        this.edgePaint = new Paint();
        int defaultShadowColor = Color.BLACK;
        setShadowColor(defaultShadowColor);
        clearPaint.setColor(Color.TRANSPARENT);
        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        shadowPaint = new Paint(cornerPaint);
    }

    public void setShadowColor(int cornerRadius) {
        // Start, middle and end colours of the shadow, with decreasing alpha.
        startColor = q2.a_2.c(cornerRadius, 68);
        // The middle and end colours come from q2.a_2.c with 20 and 0; only the start colour is
        // applied to a paint here.
        middleColor = q2.a_2.c(cornerRadius, 20);
        endColor = q2.a_2.c(cornerRadius, 0);
        edgePaint.setColor(startColor);
    }
}
