package app.billing

import android.graphics.Bitmap

/** Saves the bitmap as a PNG in the holder's storage (named fileName, the time when blank); its path, null when it can't be written. */
fun saveBitmap(holder: StorageHolder, bitmap: Bitmap, fileName: String): String? =
    holder.storage.saveBitmap(bitmap, fileName, Bitmap.CompressFormat.PNG)?.path
