/*
 * Coroutine step that hands bitmap and fileName to the ImageStorage held by holder, asking for
 * PNG, and returns the path of the Uri it gets back; F makes a fresh instance through i and runs
 * m.
 */
package app.billing;

import android.graphics.Bitmap;
import android.net.Uri;

/** Saves the bitmap as PNG and returns the path of the written file, or null. */
public final class SaveBitmapCoroutine extends lh.h_2 implements sh.e_2 {
    public final StorageHolder holder;
    public final Bitmap bitmap;
    public final String fileName;

    public SaveBitmapCoroutine(StorageHolder holder, Bitmap bitmap, String fileName, jh.e_2 continuation) {
        super(2, continuation);
        this.holder = holder;
        this.bitmap = bitmap;
        this.fileName = fileName;
    }

    @Override
    public final Object F(Object obj, Object obj2) {
        return ((SaveBitmapCoroutine) i((ei.b0_2) obj, (jh.e_2) obj2)).m(fh.n_2.a);
    }

    @Override
    public final jh.e_2 i(Object obj, jh.e_2 continuation) {
        return new SaveBitmapCoroutine(holder, bitmap, fileName, continuation);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.E(obj);
        ImageStorage storage = holder.storage;
        Bitmap bitmap = this.bitmap;
        String fileName = this.fileName;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        Uri uri = storage.saveBitmap(bitmap, fileName, format);
        // A null Uri from saveBitmap becomes null; otherwise Uri.getPath gives the decoded path,
        // which can itself be null for a Uri that has no path.
        return uri != null ? uri.getPath() : null;
    }
}
