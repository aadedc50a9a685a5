package app.editor.layers

import android.content.Context
import coil.ImageLoader
import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest

/**
 * coil's image loader under its shrunk name: l(context) is the app's loader, b enqueues a request.
 */
class e_2 private constructor(private val loader: ImageLoader) {
    /**
     * The call returns at once. Dispose the returned Disposable to cancel the request.
     */
    fun b(request: ImageRequest): Disposable = loader.enqueue(request)

    companion object {
        // context.imageLoader is the app-wide loader, so every instance shares it.
        @JvmStatic
        fun l(context: Context): e_2 = e_2(context.imageLoader)
    }
}
