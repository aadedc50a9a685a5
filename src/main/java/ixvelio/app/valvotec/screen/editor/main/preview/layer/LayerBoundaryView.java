/*
 * Draws a stroked rectangle inset from the view's edges, with a filled circle centered on each
 * corner, all in one color. Stroke width, corner radius and inset start from dp defaults and may
 * be overridden by styled attributes. The rectangle is rebuilt whenever the inset changes and
 * after each layout. Drawing relies on setColor having created both paints, which the constructor
 * does last.
 */
package ixvelio.app.valvotec.screen.editor.main.preview.layer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import checks.NullChecks;

import androidx.core.content.ContextCompat;

import ixvelio.app.valvotec.R;


import utils.EditorMenuUtils;

public final class LayerBoundaryView extends View {

    public float strokeWidth;
    public float cornerRadius;
    public float inset;
    public RectF drawingRect;
    public Paint borderPaint;
    public Paint cornerPaint;

    /**
     * Keeps the inset at least as large as the corner radius, so the corner circles, half of which
     * lie outside the rectangle, stay inside the view.
     */
    private void setSpacing(float f)
    {
        inset = Math.max(cornerRadius, f);
        updateDrawingRect();
    }

    public LayerBoundaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        NullChecks.checkParameter(context, "context");

        strokeWidth = EditorMenuUtils.dpToPx(1.5F);
        cornerRadius = EditorMenuUtils.dpToPx(4.0F);
        inset = cornerRadius;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LayerBoundaryView, 0, 0);
        NullChecks.checkExpression(ta, "obtainStyledAttributes(...)");

        // Order matters here: the radius attribute is read first, but the inset is clamped against
        // the new radius only in the last call. The final inset is the larger of the new radius
        // and attribute 3, which defaults to the old inset. For example, a radius of 6 px with no
        // attribute 3 and a default of 8 px leaves the inset at 8 px.
        try {
            strokeWidth = ta.getDimension(0, strokeWidth);
            float radius = ta.getDimension(2, cornerRadius);
            setSpacing(inset);
            cornerRadius = radius;
            setSpacing(ta.getDimension(3, inset));

        } finally {
            // Recycled in finally so the array is returned even if a read throws.
            ta.recycle();
        }

        setColor(ContextCompat.getColor(context, R.color.purple_400));
    }

    /**
     * Uses the view's own size in local coordinates, so its position in the parent does not
     * shift the rectangle.
     */
    public final void updateDrawingRect() {
        // Before the first layout the size is 0, so the rectangle built during construction is
        // inverted until onLayout rebuilds it.
        drawingRect = new RectF(
                inset,
                inset,
                getWidth() - inset,
                getHeight() - inset
        );
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        NullChecks.checkParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Reapplied on every draw so a changed strokeWidth shows without new paints.
        borderPaint.setStrokeWidth(strokeWidth);
        canvas.drawRect(drawingRect, borderPaint);
        RectF borderRect = drawingRect;
        float topLeftX = borderRect.left;
        float topLeftY = borderRect.top;
        canvas.drawCircle(topLeftX, topLeftY, cornerRadius, cornerPaint);
        float topRightX = borderRect.right;
        canvas.drawCircle(topRightX, topLeftY, cornerRadius, cornerPaint);
        float bottomLeftY = borderRect.bottom;
        canvas.drawCircle(topLeftX, bottomLeftY, cornerRadius, cornerPaint);
        canvas.drawCircle(topRightX, bottomLeftY, cornerRadius, cornerPaint);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        updateDrawingRect();
    }

    public final int getColor() {
        return borderPaint.getColor();
    }

    public final void setColor(int color)
    {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. Each call replaces both paints and copies the current
        // stroke width into the border paint; getColor reads the border paint.
        this.borderPaint = new Paint(1);
        this.borderPaint.setColor(color);
        this.borderPaint.setStrokeWidth(strokeWidth);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setAntiAlias(true);

        this.cornerPaint = new Paint(1);
        this.cornerPaint.setColor(color);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        this.cornerPaint.setAntiAlias(true);

        // Built but never stored
        Paint sparePaint = new Paint(1);
        sparePaint.setColor(color);
        sparePaint.setStyle(Paint.Style.FILL);
        sparePaint.setAntiAlias(true);
    }
}
