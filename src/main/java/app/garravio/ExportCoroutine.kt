/*
 * Sends one multipart image part to the background-removal API; apiService must already be
 * non-null.
 */
package app.garravio

import okhttp3.MultipartBody

suspend fun CutoutViewModel.exportCoroutine(body: MultipartBody.Part) = apiService!!.removeBackgroundV2(body)
