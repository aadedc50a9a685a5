/*
 * Fills whatever it draws into with a repeating two-colour checkerboard. The constructor paints
 * one 50x50 tile once and wraps it in a repeating BitmapShader on the anti-aliased paint field.
 * draw, setAlpha and setColorFilter all work through that one paint.
 */
package app.colorpicker;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import checks.NullChecks;

public final class CheckerboardDrawable extends Drawable {
	public final Paint paint;

	public CheckerboardDrawable() {
		this.paint = new Paint(1);
		Bitmap bitmapCreateBitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmapCreateBitmap);
		Rect rect = new Rect(0, 0, 25, 25);
		Paint paint = new Paint(1);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(-1);
		// The offsets walk one 25x25 square around the tile: (0,0) and (25,25) get the first
		// colour, then (0,25) and (25,0) get the second, so squares on the same diagonal match.
		rect.offset(0, 0);
		canvas.drawRect(rect, paint);
		rect.offset(25, 25);
		canvas.drawRect(rect, paint);
		paint.setColor(-3421237);
		rect.offset(-25, 0);
		canvas.drawRect(rect, paint);
		rect.offset(25, -25);
		canvas.drawRect(rect, paint);
		this.paint.setShader(new BitmapShader(bitmapCreateBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
	}

	@Override
	public final void draw(Canvas canvas) {
		NullChecks.checkNotNullParameter(canvas, "canvas");
		// drawPaint fills the whole clip, not getBounds(), and REPEAT tiling carries the pattern
		// across any size.
		canvas.drawPaint(this.paint);
	}

	@Override
	public final int getOpacity() {
		return -1;
	}

	@Override
	public final void setAlpha(int i) {
		this.paint.setAlpha(i);
	}

	@Override
	public final void setColorFilter(ColorFilter colorFilter) {
		this.paint.setColorFilter(colorFilter);
	}
}
