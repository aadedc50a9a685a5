/*
 * Coroutine step that copies the cropRect region of bitmap into a new Bitmap, or returns null when
 * that fails; F builds a fresh instance through i and runs m on it.
 */
package app.billing;

import android.graphics.Bitmap;
import android.graphics.Rect;

/** Cuts the area of cropRect out of the bitmap. */
public final class CropBitmapCoroutine extends lh.h_2 implements sh.e_2 {
    public final Bitmap bitmap;
    public final Rect cropRect;

    public CropBitmapCoroutine(Bitmap bitmap, Rect cropRect, jh.e_2 continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.cropRect = cropRect;
    }

    @Override
    public final Object F(Object obj, Object obj2) {
        return ((CropBitmapCoroutine) i((ei.b0_2) obj, (jh.e_2) obj2)).m(fh.n_2.a);
    }

    @Override
    public final jh.e_2 i(Object obj, jh.e_2 continuation) {
        return new CropBitmapCoroutine(bitmap, cropRect, continuation);
    }

    @Override
    public final Object m(Object obj) {
        Object result;
        Rect rect = cropRect;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.E(obj);

        try {
            // Width and height come from the rect, so Rect(10, 20, 110, 70) gives a 100x50 image
            // starting at x 10, y 20; an empty rect or one reaching past the bitmap makes
            // createBitmap throw IllegalArgumentException, which ends in null.
            result = Bitmap.createBitmap(
                    bitmap,
                    rect.left,
                    rect.top,
                    rect.width(),
                    rect.height()
            );
        } catch (Exception exception) {
            result = null;
        }

        return result;
    }
}
