package app.http.headers

import okhttp3.Headers

/** HeaderSet(namesAndValues): the headers of a flat list of names and values (names at even indexes). */
operator fun Headers.Companion.invoke(namesAndValues: Array<String>): Headers = Headers.headersOf(*namesAndValues)
