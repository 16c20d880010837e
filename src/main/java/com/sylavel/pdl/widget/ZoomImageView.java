/*
 * Shows the image through one Matrix under ScaleType.MATRIX. fit sets the centred fitting
 * transform and resets scale to 1. zoomTo and dragging post further scale and translate steps onto
 * the same matrix, and keepInside corrects its position after each step. scale holds the zoom
 * relative to the fitted size, so each scale step is a ratio to it. Touch events feed both
 * detectors, and the parent may not intercept while zoomed.
 */
package com.sylavel.pdl.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image view of the preview pages: the picture fits the view; two fingers zoom it (1x to 4x),
 * a double tap switches between 1x and 2x, and a zoomed picture is moved with one finger.
 */
public class ZoomImageView extends ImageView {
    /**
     * Upper zoom limit relative to the fitted size; zoomTo fixes the lower limit at 1.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    /**
     * Zoom over the fitted picture. zoomTo keeps it between 1 and MAX_SCALE, and fit resets it to
     * 1.
     */
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The detector's factor is relative to the previous event. Multiplying it by scale
                // gives the new absolute zoom, centred on the fingers' focus point.
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1 returns to the fitted size; otherwise it zooms to 2x around the
                // tapped point.
                zoomTo(scale > 1f ? 1f : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // At fitted size there is nothing to pan, so the scroll is not consumed.
                if (scale <= 1f) {
                    return false;
                }
                // dx and dy are the distance since the last scroll event, measured against the
                // finger's direction, hence the negation.
                matrix.postTranslate(-dx, -dy);
                keepInside();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Every new picture starts at the fitted size.
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // fit needs the view size, which is 0 before the first layout, so it runs again once the
        // size is known.
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed, keep the pager from taking the moves.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        }
        // Always true, so the remaining events of the gesture keep arriving here.
        return true;
    }

    /** Centres the picture at the largest size that fits. */
    private void fit() {
        Drawable d = getDrawable();
        // With no picture, no view size yet or no intrinsic width (a colour drawable reports -1),
        // the matrix is left as it is.
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0) {
            return;
        }
        // CENTER keeps the aspect ratio. A 2000x1000 picture in a 1000x1000 view is scaled by 0.5
        // to 1000x500 and moved down 250.
        matrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        scale = 1f;
        setImageMatrix(matrix);
    }

    private void zoomTo(float target, float x, float y) {
        // Clamped to 1 to MAX_SCALE, then applied as a ratio: going from 2 to 3 posts a 1.5 step
        // around (x, y).
        target = Math.max(1f, Math.min(MAX_SCALE, target));
        matrix.postScale(target / scale, target / scale, x, y);
        scale = target;
        keepInside();
    }

    /** Moves the picture back so no gap opens at an edge while it is larger than the view. */
    private void keepInside() {
        Drawable d = getDrawable();
        if (d != null) {
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(r);
            // On an axis where the picture is not larger than the view, it is centred. Where it is
            // larger, it moves just enough to close a gap: left at 30 gives min(0, -30) = -30, so
            // the left edge returns to 0.
            float dx = r.width() <= getWidth() ? getWidth() / 2f - r.centerX()
                    : Math.min(0, -r.left) + Math.max(0, getWidth() - r.right);
            float dy = r.height() <= getHeight() ? getHeight() / 2f - r.centerY()
                    : Math.min(0, -r.top) + Math.max(0, getHeight() - r.bottom);
            matrix.postTranslate(dx, dy);
        }
        setImageMatrix(matrix);
    }
}
