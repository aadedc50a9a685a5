package app.util.handler

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** kotlinx-coroutines-android's HandlerDispatcher under the name MainHandlers gives it. */
typealias MainContext = HandlerDispatcher

/** The dispatcher that runs on the handler's thread (kotlinx's HandlerContext). */
fun MainHandlerContext(handler: Handler): MainContext = handler.asCoroutineDispatcher()
