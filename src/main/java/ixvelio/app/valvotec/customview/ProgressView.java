/*
 * Draws a rounded bar: a background rounded rectangle covering the whole view, with a progress
 * rounded rectangle drawn over it. The colors, corner radius, autoStart flag and initial progress
 * come from styled attributes. A looping ValueAnimator starts only when autoStart is set, either
 * on attach or when the view becomes visible, and is cancelled on detach or on any other
 * visibility. The progress value survives state saving by being stored with the superclass state
 * and read back on restore.
 */
package ixvelio.app.valvotec.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import checks.NullChecks;

import pairs.BundlePair;

import styleables.Styleables;

public final class ProgressView extends View {
   public static final int DEFAULT_STATE = 0;
   public final Paint backgroundPaint;
   public final RectF backgroundRect = new RectF();
   public final ValueAnimator animator;
   public final float cornerRadius;
   public final Paint progressPaint;
   public final RectF progressRect = new RectF();
   public float fraction;
   public int progress;
   public final boolean autoStart;

   public ProgressView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
      valueAnimator.setInterpolator(new LinearInterpolator());
      // With a linear interpolator, 800 ms per pass, infinite repeats and REVERSE mode, the value
      // sweeps from 0 to 1 over 800 ms, back from 1 to 0 over the next 800 ms, and so on.
      valueAnimator.setDuration(800L);
      valueAnimator.setRepeatCount(-1);
      valueAnimator.setRepeatMode(2);
      valueAnimator.addUpdateListener(new com.airbnb.lottie.p_2(this, 3));
      this.animator = valueAnimator;
      // The indices read below are: 0 background color, 1 autoStart, 2 progress, 3 progress color
      // and 4 corner radius. A missing attribute takes the default passed beside it.
      TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleables.PROGRESS_VIEW, 0, 0);
      NullChecks.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");

      int backgroundColor;
      int progressColor;
      try {
         backgroundColor = typedArray.getColor(0, Color.parseColor("#E8EAED"));
         progressColor = typedArray.getColor(3, Color.parseColor("#C393FF"));
         this.cornerRadius = typedArray.getDimension(4, 0.0F);
         this.autoStart = typedArray.getBoolean(1, false);
         this.progress = typedArray.getInteger(2, 0);
      } finally {
         // Placed in finally so the TypedArray is recycled even if one of the reads throws.
         typedArray.recycle();
      }

      Paint background = new Paint();
      background.setColor(backgroundColor);
      background.setAntiAlias(true);
      background.setStyle(Paint.Style.FILL);
      this.backgroundPaint = background;
      Paint foreground = new Paint();
      foreground.setAntiAlias(true);
      foreground.setColor(progressColor);
      this.progressPaint = foreground;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Attaching starts the loop only when autoStart is set; otherwise cancel keeps any earlier
      // run stopped.
      if (this.autoStart) {
         this.animator.start();
      } else {
         this.animator.cancel();
      }
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Cancelling on detach stops update callbacks from running for a view that is no longer
      // attached.
      this.animator.cancel();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      float f = this.cornerRadius;
      // Each draw checks the canvas first, so a null canvas draws nothing. The background is drawn
      // first, so the progress rectangle paints over it.
      if (canvas != null) {
         canvas.drawRoundRect(this.backgroundRect, f, f, this.backgroundPaint);
      }

      if (canvas != null) {
         canvas.drawRoundRect(this.progressRect, f, f, this.progressPaint);
      }

   }

   @Override
   public final void onRestoreInstanceState(Parcelable state) {
      // Only a Bundle carries the saved progress. It is unpacked, and its superState is handed to
      // the superclass. Any other Parcelable goes straight to the superclass, and progress keeps
      // its current value.
      if (state instanceof Bundle) {
         Bundle bundle = (Bundle)state;
         this.progress = bundle.getInt("progress");
         super.onRestoreInstanceState(bundle.getParcelable("superState"));
      } else {
         super.onRestoreInstanceState(state);
      }

   }

   @Override
   public final Parcelable onSaveInstanceState() {
      // Pairs progress and the superclass state with the keys progress and superState, the same
      // keys that onRestoreInstanceState reads back.
      return com.bumptech.glide.e_2.f(new BundlePair[]{new BundlePair("progress", this.progress), new BundlePair("superState", super.onSaveInstanceState())});
   }

   @Override
   public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      super.onSizeChanged(width, height, oldWidth, oldHeight);
      // The background spans the whole view; for example, a 300 by 12 pixel view gives the
      // rectangle (0, 0, 300, 12). It is reset on every size change, so drawing follows layout.
      this.backgroundRect.set(0.0F, 0.0F, (float)width, (float)height);
   }

   @Override
   public void setVisibility(int visibility) {
      super.setVisibility(visibility);
      // 0 is View.VISIBLE. INVISIBLE or GONE cancels the animator, and becoming visible restarts
      // it only when autoStart is set.
      int visible = visibility == 0 ? 1 : 0;
      ValueAnimator valueAnimator = this.animator;
      if (visible != 0 && this.autoStart) {
         valueAnimator.start();
      } else {
         valueAnimator.cancel();
      }

   }
}
