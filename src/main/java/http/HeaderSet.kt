package http

/** OkHttp's Headers under the name the header builder gives it. */
typealias HeaderSet = okhttp3.Headers
