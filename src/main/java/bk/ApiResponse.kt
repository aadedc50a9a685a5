package bk

/**
 * Retrofit's Response under the name the API callers use.
 */
typealias ApiResponse<T> = retrofit2.Response<T>

/** The decoded body, null when the call failed. */
val <T> ApiResponse<T>.body: T?
    get() = body()

/** The HTTP response the body came from. */
val ApiResponse<*>.raw: okhttp3.Response
    get() = raw()
