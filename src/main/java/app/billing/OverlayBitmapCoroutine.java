/*
 * Coroutine step that returns a new ARGB_8888 bitmap the size of background, holding background
 * with foreground stretched into destRect, or null if drawing throws; F makes a fresh instance
 * through i and runs m.
 */
package app.billing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/** Copies the background and draws the foreground into destRect, replacing the pixels there. */
public final class OverlayBitmapCoroutine extends lh.h_2 implements sh.e_2 {
    public final Bitmap background;
    public final Bitmap foreground;
    public final Rect destRect;

    public OverlayBitmapCoroutine(Bitmap background, Bitmap foreground, Rect destRect, jh.e_2 continuation) {
        super(2, continuation);
        this.background = background;
        this.foreground = foreground;
        this.destRect = destRect;
    }

    @Override
    public final Object F(Object obj, Object obj2) {
        return ((OverlayBitmapCoroutine) i((ei.b0_2) obj, (jh.e_2) obj2)).m(fh.n_2.a);
    }

    @Override
    public final jh.e_2 i(Object obj, jh.e_2 continuation) {
        return new OverlayBitmapCoroutine(background, foreground, destRect, continuation);
    }

    @Override
    public final Object m(Object obj) {
        Object result;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.E(obj);

        try {
            Bitmap resultBitmap = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
            Bitmap overlay = foreground;
            Rect dest = destRect;

            Canvas canvas = new Canvas(resultBitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            canvas.drawBitmap(background, 0.0f, 0.0f, paint);
            // SRC writes foreground pixels, alpha included, over the area, so transparent parts of
            // foreground leave transparent holes instead of showing the background beneath.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            // A null source rect takes all of foreground and scales it to dest: a 50x50 foreground
            // into Rect(0, 0, 100, 100) is drawn twice as large, and parts of dest outside the
            // result are clipped.
            canvas.drawBitmap(overlay, null, dest, paint);
            result = resultBitmap;
        } catch (Exception exception) {
            result = null;
        }

        return result;
    }
}
