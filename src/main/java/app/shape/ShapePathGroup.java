/*
 * Bundles shape operations with one matrix. draw ignores the matrix argument and redraws every
 * stored operation with the saved matrix, passing the shadow renderer, elevation and canvas
 * through.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ui.shadow.ShadowRenderer;

public final class ShapePathGroup extends ShapeOperation {
    public final Matrix matrix;
    public final List shapePaths;

    @Override
    public final void draw(
            Matrix matrix,
            ShadowRenderer shadowRenderer,
            int elevation,
            Canvas canvas) {
        Iterator iterator = shapePaths.iterator();

        while (iterator.hasNext()) {
            // The list is raw, so an element that is not a ShapeOperation throws
            // ClassCastException here.
            ShapeOperation operation = (ShapeOperation) iterator.next();
            operation.draw(this.matrix, shadowRenderer, elevation, canvas);
        }

    }

    public ShapePathGroup(ArrayList paths, Matrix transform) {
        shapePaths = paths;
        matrix = transform;
    }
}
