/*
 * Coroutine step that returns a new ARGB_8888 bitmap the size of source, holding the source pixels
 * weighted by the mask alpha, or null if building it throws; F makes a fresh instance through i
 * and runs m.
 */
package app.billing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/** Keeps only the pixels of the source that the mask covers. */
public final class MaskBitmapCoroutine extends lh.h_2 implements sh.e_2 {
    public final Bitmap source;
    public final Bitmap mask;

    public MaskBitmapCoroutine(Bitmap source, Bitmap mask, jh.e_2 continuation) {
        super(2, continuation);
        this.source = source;
        this.mask = mask;
    }

    @Override
    public final Object F(Object obj, Object obj2) {
        return ((MaskBitmapCoroutine) i((ei.b0_2) obj, (jh.e_2) obj2)).m(fh.n_2.a);
    }

    @Override
    public final jh.e_2 i(Object obj, jh.e_2 continuation) {
        return new MaskBitmapCoroutine(source, mask, continuation);
    }

    @Override
    public final Object m(Object obj) {
        Bitmap result;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.E(obj);

        try {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Bitmap mask = this.mask;
            Canvas canvas = new Canvas(result);
            // The paint has no transfer mode yet, so source is drawn plainly; the mode set
            // afterwards applies only to the mask draw, so this order matters.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            // Draw the source
            canvas.drawBitmap(source, 0.0f, 0.0f, paint);

            // Apply the mask
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            // DST_IN keeps each drawn pixel times the mask alpha: alpha 0 clears it, 255 keeps it;
            // the mask is drawn unscaled at the origin, so pixels outside a smaller mask stay as
            // drawn.
            canvas.drawBitmap(mask, 0.0f, 0.0f, paint);
        } catch (Exception exception) {
            result = null;
        }

        return result;

    }
}
