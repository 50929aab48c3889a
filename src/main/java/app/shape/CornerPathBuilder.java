/*
 * buildPath empties the caller's path and refills it in two passes over the four corners, which
 * getBoundsX and getBoundsY place at top-right, bottom-right, bottom-left and top-left. The first
 * pass fills each reusable CornerShape from the appearance and sets its corner matrix and its edge
 * matrix. The second pass draws corners and straight edges in turn, moving edges that overlap a
 * corner into cornerPath, which is unioned back at the end. All working paths, matrices and arrays
 * are fields, so one instance must not build two paths at the same time.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

import app.corner.CornerStyle;

/**
 * Builds the outline path of a shape from its four corners and the edges between them.
 */
public final class CornerPathBuilder {
    /**
     * Never changes from true, so the clip branch in buildPath is decided by
     * hasVisibleIntersection alone.
     */
    public final boolean clipEnabled = true;
    public final CornerShape[] cornerShapes = new CornerShape[4];
    public final Matrix[] cornerTransforms = new Matrix[4];
    public final Matrix[] edgeTransforms = new Matrix[4];
    public final PointF tempPoint = new PointF();
    public final Path cornerPath = new Path(); // Edge paths that overlap a corner
    public final Path rectPath = new Path(); // Rectangle of the shape's bounds
    public final CornerShape edgeShape = new CornerShape();
    public final float[] pointCoords = new float[2];
    public final float[] pointCoords2 = new float[2];
    public final Path clipPath = new Path();
    public final Path intersectPath = new Path();

    public CornerPathBuilder() {
        for (int i = 0; i < 4; ++i) {
            cornerShapes[i] = new CornerShape();
            cornerTransforms[i] = new Matrix();
            edgeTransforms[i] = new Matrix();
        }
    }

    /**
     * Clears path and rebuilds it from scratch. When shapePath is non-null, its ShapeState also
     * receives a copy of each corner and each edge. interpolation, and each treatment's size for
     * these bounds, go straight to the corner style.
     */
    public final void buildPath(ShapeAppearance appearance, float interpolation, RectF bounds, com.bumptech.glide.c_2 shapePath, Path path) {
        path.rewind();
        cornerPath.rewind();
        rectPath.rewind();
        rectPath.addRect(bounds, Path.Direction.CW);

        for (int i = 0; i < 4; ++i) {
            CornerTreatment treatment = getCornerTreatment(appearance, i);
            CornerStyle shape = getCornerStyle(appearance, i);
            CornerShape cornerShape = cornerShapes[i];
            shape.getCornerPath(interpolation, treatment.getCornerSize(bounds), cornerShape);

            // Quarter turns per corner: 90° for index 0, 180° for 1, 270° for 2 and 360° for 3.
            float rotation = (i + 1) * 90;

            cornerTransforms[i].reset();

            tempPoint.set(getBoundsX(bounds, i), getBoundsY(bounds, i));

            // preRotate makes the rotation apply before the translation. With bounds (0, 0, 100,
            // 50), corner 0 maps local (0, 10) to (100 − 10, 0) = (90, 0), ten units left along
            // the top edge.
            cornerTransforms[i].setTranslate(tempPoint.x, tempPoint.y);
            cornerTransforms[i].preRotate(rotation);

            pointCoords[0] = cornerShape.endX;
            pointCoords[1] = cornerShape.endY;
            cornerTransforms[i].mapPoints(pointCoords);

            edgeTransforms[i].reset();
            // Anchors the edge at the mapped end of corner i with the same rotation, so the edge
            // leaves exactly where the corner finishes.
            edgeTransforms[i].setTranslate(pointCoords[0], pointCoords[1]);
            edgeTransforms[i].preRotate(rotation);
        }

        for (int i = 0; i < 4; ++i) {
            CornerShape cornerShape = cornerShapes[i];
            pointCoords[0] = cornerShape.startX;
            pointCoords[1] = cornerShape.startY;
            cornerTransforms[i].mapPoints(pointCoords);

            // Only the first corner starts the contour; each later corner is joined by a straight
            // line from wherever the previous edge ended.
            if (i == 0) {
                path.moveTo(pointCoords[0], pointCoords[1]);
            } else {
                path.lineTo(pointCoords[0], pointCoords[1]);
            }

            cornerShapes[i].applyToPath(cornerTransforms[i], path);

            if (shapePath != null) {
                CornerShape cornerShape0 = cornerShapes[i];
                Matrix transform = cornerTransforms[i];
                ShapeState shapeState = (ShapeState) shapePath.t;
                shapeState.shapeFlags.set(i, false);
                cornerShape0.applyAngle(cornerShape0.angle);
                // The matrix and the operation list are copied because cornerTransforms and the
                // shapes are overwritten by the next build; the copied list still shares its
                // operation objects.
                Matrix matrix2 = new Matrix(transform);
                ArrayList arrayList = new ArrayList<>(cornerShape0.operations);
                ShapePathGroup shapePathGroup = new ShapePathGroup(arrayList, matrix2);
                shapeState.cornerPaths[i] = shapePathGroup;
            }

            int nextIndex = (i + 1) % 4;
            pointCoords[0] = cornerShapes[i].endX;
            pointCoords[1] = cornerShapes[i].endY;
            cornerTransforms[i].mapPoints(pointCoords);
            pointCoords2[0] = cornerShapes[nextIndex].startX;
            pointCoords2[1] = cornerShapes[nextIndex].startY;
            cornerTransforms[nextIndex].mapPoints(pointCoords2);
            float lineLength =
                    (float)
                            Math.hypot(
                                    pointCoords[0] - pointCoords2[0], pointCoords[1] - pointCoords2[1]);

            // Shortened by 0.001 and clamped at zero, so touching or overlapping corners give a
            // length of 0 and never a negative one. For example, a gap from (100, 10) to (100, 40)
            // gives 30 − 0.001 = 29.999.
            lineLength = Math.max(lineLength - 1e-3f, 0f);
            pointCoords[0] = cornerShapes[i].endX;
            pointCoords[1] = cornerShapes[i].endY;
            cornerTransforms[i].mapPoints(pointCoords);
            float centerDistance;
            if (i != 1 && i != 3) {
                centerDistance = Math.abs(bounds.centerY() - pointCoords[1]);
            } else {
                centerDistance = Math.abs(bounds.centerX() - pointCoords[0]);
            }

            CornerShape cornerShape0 = edgeShape;
            cornerShape0.init(0.0F, 270.0F, 0.0F);
            // getClass throws NullPointerException if the appearance has no edge object for this
            // side.
            Object treatment = getEdgeTreatment(appearance, i);
            treatment.getClass();
            cornerShape0.addEdge(lineLength, 0.0f);
            Path path1 = clipPath;
            path1.reset();
            cornerShape0.applyToPath(edgeTransforms[i], path1);

            // hasVisibleIntersection replaces path1 with its intersection, so the nextIndex test
            // receives the already intersected path. An edge touching a corner goes to cornerPath
            // as a separate contour that starts at the edge's mapped start point; any other edge
            // extends the main contour directly.
            if (clipEnabled && (hasVisibleIntersection(path1, i) || hasVisibleIntersection(path1, nextIndex))) {
                path1.op(path1, rectPath, Path.Op.DIFFERENCE);
                pointCoords[0] = cornerShape0.startX;
                pointCoords[1] = cornerShape0.startY;
                edgeTransforms[i].mapPoints(pointCoords);
                cornerPath.moveTo(pointCoords[0], pointCoords[1]);
                cornerShape0.applyToPath(edgeTransforms[i], cornerPath);
            } else {
                cornerShape0.applyToPath(edgeTransforms[i], path);
            }

            if (shapePath != null) {
                Matrix matrix = edgeTransforms[i];
                ShapeState shapeState = (ShapeState) shapePath.t;
                shapeState.shapeFlags.set(i + 4, false);
                cornerShape0.applyAngle(cornerShape0.angle);
                Matrix matrix2 = new Matrix(matrix);
                ArrayList arrayList = new ArrayList<>(cornerShape0.operations);
                ShapePathGroup shapePathGroup = new ShapePathGroup(arrayList, matrix2);
                shapeState.edgePaths[i] = shapePathGroup;
            }
        }

        path.close();
        cornerPath.close();

        // The union runs only when some edge was diverted, and path.op replaces path with the
        // combined region.
        if (!cornerPath.isEmpty()) {
            path.op(cornerPath, Path.Op.UNION);
        }
    }

    private Object getEdgeTreatment(ShapeAppearance appearance, int index) {
        Object treatment = null;
        switch (index) {
            case 1:
                treatment = appearance.rightEdge;
                break;
            case 2:
                treatment = appearance.bottomEdge;
                break;
            case 3:
                treatment = appearance.leftEdge;
                break;
            case 0:
            default:
                treatment = appearance.topEdge;
        }

        return treatment;
    }

    private CornerStyle getCornerStyle(ShapeAppearance appearance, int index) {
        CornerStyle style = null;
        switch (index) {
            case 1:
                style = appearance.bottomRightStyle;
                break;
            case 2:
                style = appearance.bottomLeftStyle;
                break;
            case 3:
                style = appearance.topLeftStyle;
                break;
            case 0:
            default:
                style = appearance.topRightStyle;
        }

        return style;
    }

    /**
     * Index 0 and any out-of-range index give the top-right treatment, matching the (right, top)
     * point from getBoundsX and getBoundsY.
     */
    private CornerTreatment getCornerTreatment(ShapeAppearance appearance, int index) {
        CornerTreatment treatment = null;
        switch (index) {
            case 1:
                treatment = appearance.bottomRightCorner;
                break;
            case 2:
                treatment = appearance.bottomLeftCorner;
                break;
            case 3:
                treatment = appearance.topLeftCorner;
                break;
            case 0:
            default:
                treatment = appearance.topRightCorner;
        }

        return treatment;
    }

    private float getBoundsX(RectF bounds, int index) {
        float x = 0.0F;
        switch (index) {
            case 0:
            case 1:
                x = bounds.right;
                break;
            case 2:
            case 3:
                x = bounds.left;
        }

        return x;
    }

    private float getBoundsY(RectF bounds, int index) {
        float y = 0.0F;
        switch (index) {
            case 0:
            case 3:
                y = bounds.top;
                break;
            case 1:
            case 2:
                y = bounds.bottom;
        }

        return y;
    }

    /**
     * Builds the outline of corner index under its current transform and intersects the given path
     * with it, changing that path in place.
     */
    public final boolean hasVisibleIntersection(Path path, int index) {
        Path cornerOutline = intersectPath;
        cornerOutline.reset();
        CornerShape cornerShape = cornerShapes[index];
        Matrix transform = cornerTransforms[index];
        cornerShape.applyToPath(transform, cornerOutline);

        RectF pathBounds = new RectF();
        path.computeBounds(pathBounds, true);
        cornerOutline.computeBounds(pathBounds, true);
        path.op(cornerOutline, Path.Op.INTERSECT);
        path.computeBounds(pathBounds, true);

        // Returns true whenever the intersection's bounds are non-empty; for example, bounds of
        // width 0.5 and height 3 still count.
        return !pathBounds.isEmpty() || pathBounds.width() > 1.0F && pathBounds.height() > 1.0F;
    }
}
