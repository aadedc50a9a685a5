/*
 * Loads a bitmap from the holder's storage at the given path.
 */
package app.garravio

suspend fun CutoutViewModel.primaryFetchCoroutine(path: String) =
    storageHolder.storage.loadBitmap(path)
