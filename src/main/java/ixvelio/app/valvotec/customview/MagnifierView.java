/*
 * A view that draws a chosen region of another view, clipped to a rounded rectangle the size of
 * this view. Callers set magnifiedView and the offsetX/offsetY point to center on, and can change
 * the public matrix in place. When showMagnifier is true they also set circleRadius to draw a
 * translucent circle overlay. onSizeChanged rebuilds the clip path, and draw uses it on every
 * frame.
 */
package ixvelio.app.valvotec.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import checks.NullChecks;

import ixvelio.app.valvotec.R;

public final class MagnifierView extends View {
   public final Paint strokePaint;
   public final Paint fillPaint;
   public View magnifiedView;
   public float offsetX;
   public float offsetY;
   public float circleRadius;
   public boolean showMagnifier;
   /** Whether the magnified view is an erase layer; callers set it, drawing is the same either way. */
   public boolean isEraseLayer;
   public final float cornerRadius;
   public final Path clipPath;
   public final Matrix matrix;

   public MagnifierView(Context context, AttributeSet attrs) {
      super(context, attrs);
      NullChecks.checkParameter(context, "context");
      this.clipPath = new Path();
      this.matrix = new Matrix();
      Paint stroke = new Paint();
      // -1 is opaque white as an ARGB int.
      stroke.setColor(-1);
      stroke.setStrokeWidth((float)this.getResources().getDimensionPixelSize(R.dimen.magnifier_circle_stroke_width));
      stroke.setStyle(Paint.Style.STROKE);
      stroke.setAntiAlias(true);
      this.strokePaint = stroke;
      Paint fill = new Paint();
      fill.setColor(Color.parseColor("#66FFFFFF"));
      fill.setStrokeWidth((float)this.getResources().getDimensionPixelSize(R.dimen.magnifier_circle_stroke_width));
      fill.setStyle(Paint.Style.FILL);
      fill.setAntiAlias(true);
      this.fillPaint = fill;
      // The corner radius is read once at construction and applied to the clip path in
      // onSizeChanged.
      this.cornerRadius = (float)this.getResources().getDimensionPixelSize(R.dimen.magnifier_radius_2dp);
   }

   @Override
   public final void draw(Canvas canvas) {
      NullChecks.checkParameter(canvas, "canvas");
      canvas.save();
      // The clip covers both this view's own drawing and the magnified content. Before the first
      // onSizeChanged the path is empty, so nothing drawn here is visible.
      canvas.clipPath(this.clipPath);
      super.draw(canvas);
      float centerX = (float)this.getWidth() / 2.0F;
      float centerY = (float)this.getHeight() / 2.0F;
      View magnified = this.magnifiedView;
      if (magnified != null) {
         // setMatrix replaces the canvas's whole current transform rather than combining with it.
         canvas.setMatrix(this.matrix);
         // This moves the point (offsetX, offsetY) to the center. For example, in a 200×200 view
         // with offset (350, 120), the translation is (-250, -20), which draws that point at (100,
         // 100) in the matrix's coordinates.
         canvas.translate(centerX - this.offsetX, centerY - this.offsetY);
         magnified.draw(canvas);
      }

      // Restoring drops both the clip and the matrix, so the circle below is drawn unclipped in
      // plain canvas coordinates.
      canvas.restore();
      if (this.showMagnifier && this.magnifiedView != null) {
         float radius = this.circleRadius;
         // Both coordinates use half the smaller canvas side, so the circle sits at the center
         // only on a square canvas; a 300×200 canvas puts it at (100, 100).
         float half = (float)Integer.min(canvas.getWidth(), canvas.getHeight()) / 2.0F;
         PointF center = new PointF(half, half);
         // The fill is drawn first so the white outline stays on top.
         canvas.drawCircle(center.x, center.y, radius, this.fillPaint);
         canvas.drawCircle(center.x, center.y, radius, this.strokePaint);
      }

   }

   @Override
   public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      Path path = this.clipPath;
      // Rewinding clears the old rectangle so only the current size is used for clipping.
      path.rewind();
      float radius = this.cornerRadius;
      path.addRoundRect(0.0F, 0.0F, (float)width, (float)height, radius, radius, Path.Direction.CW);
   }
}
