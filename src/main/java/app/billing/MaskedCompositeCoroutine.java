/*
 * Coroutine step that cuts the area given by EditorMenuUtils.getBounds(rects) out of base and
 * masks it, drawing both bitmaps from the same source rect into a result the size of that area, so
 * mask must share base's coordinates. When getBounds returns null the whole of base is used, and
 * any exception while building the result gives null.
 */
package app.billing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import java.util.List;

import utils.EditorMenuUtils;

/** Masks the base bitmap and crops it to the bounds of the given list, or to the whole bitmap if there are none. */
public final class MaskedCompositeCoroutine extends lh.h_2 implements sh.e_2 {
    public final List rects;
    public final Bitmap base;
    public final Bitmap mask;

    public MaskedCompositeCoroutine(Bitmap base, Bitmap mask, List rects, jh.e_2 continuation) {
        super(2, continuation);
        this.rects = rects;
        this.base = base;
        this.mask = mask;
    }

    @Override
    public final Object F(Object obj, Object obj2) {
        return ((MaskedCompositeCoroutine) i((ei.b0_2) obj, (jh.e_2) obj2)).m(fh.n_2.a);
    }

    @Override
    public final jh.e_2 i(Object obj, jh.e_2 continuation) {
        return new MaskedCompositeCoroutine(base, mask, rects, continuation);
    }

    @Override
    public final Object m(Object obj) {
        Bitmap result;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.E(obj);
        Rect bounds = EditorMenuUtils.getBounds(rects);
        Bitmap base = this.base;
        if (bounds == null)
            bounds = new Rect(0, 0, base.getWidth(), base.getHeight());

        // dest moves the area to the origin: bounds (50, 40, 150, 120) gives a 100x80 result with
        // base pixel (50, 40) landing at (0, 0).
        Rect dest = new Rect(0, 0, bounds.width(), bounds.height());
        try {
            // Bounds with zero width or height make createBitmap throw, which ends in null.
            result = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
            Bitmap mask = this.mask;
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            // Draw the bitmap
            canvas.drawBitmap(base, bounds, dest, paint);

            // Apply the mask
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            // DST_IN keeps the base pixels just drawn, weighted by the mask alpha from the same
            // area.
            canvas.drawBitmap(mask, bounds, dest, paint);

        } catch (Exception exception) {
            result = null;
        }

        return result;

    }
}
