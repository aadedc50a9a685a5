/*
 * Draws a colour wheel as a circle sized to the smaller side of its bounds, with a sweep of
 * colours below and a radial fade from the centre on top. Both shaders are rebuilt on every draw
 * from the current bounds, while the two anti-aliased paints are kept between draws. draw does not
 * call the superclass, so the bitmap given to the constructor is not painted.
 */
package app.colorpicker;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;

import checks.NullChecks;

public final class ColorWheelDrawable extends BitmapDrawable {
	public final Paint gradientPaint;
	public final Paint glowPaint;

	public ColorWheelDrawable(Resources resources, Bitmap bitmap) {
		super(resources, bitmap);
		this.gradientPaint = new Paint(1);
		this.glowPaint = new Paint(1);
	}

	@Override // android.graphics.drawable.BitmapDrawable, android.graphics.drawable.Drawable
	public final void draw(Canvas canvas) {
		NullChecks.checkNotNullParameter(canvas, "canvas");
		// The first and last stops share a colour, so the sweep meets itself at the seam without a
		// jump.
		SweepGradient sweepGradient = new SweepGradient(getBounds().width() * 0.5f, getBounds().height() * 0.5f, new int[]{-65536, -65281, -16776961, -16711681, -16711936, -256, -65536}, new float[]{0.0f, 0.166f, 0.333f, 0.499f, 0.666f, 0.833f, 0.999f});
		this.gradientPaint.setShader(sweepGradient);
		// The radius is half the smaller side: bounds of 200x100 give centre (100,50) and radius
		// 50.
		RadialGradient radialGradient = new RadialGradient(getBounds().width() * 0.5f, getBounds().height() * 0.5f, (getBounds().width() > getBounds().height() ? getBounds().height() : getBounds().width()) * 0.5f, -1, 16777215, Shader.TileMode.CLAMP);
		this.glowPaint.setShader(radialGradient);
		canvas.drawCircle(getBounds().width() * 0.5f, getBounds().height() * 0.5f, (getBounds().width() > getBounds().height() ? getBounds().height() : getBounds().width()) * 0.5f, this.gradientPaint);
		// Drawn second so the fade lies over the colour sweep.
		canvas.drawCircle(getBounds().width() * 0.5f, getBounds().height() * 0.5f, (getBounds().width() > getBounds().height() ? getBounds().height() : getBounds().width()) * 0.5f, this.glowPaint);
	}
}
