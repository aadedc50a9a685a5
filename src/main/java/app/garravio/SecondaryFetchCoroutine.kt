/*
 * Loads a bitmap from storage by path, using the same lookup as primaryFetchCoroutine.
 */
package app.garravio

suspend fun CutoutViewModel.secondaryFetchCoroutine(path: String) =
    storageHolder.storage.loadBitmap(path)
