/*
 * Creates Handlers on a Looper by reflection, and on first access tries to build a main-thread
 * MainHandlerContext from one, ignoring any failure. From API 28 it calls Handler.createAsync.
 * Before that it tries the (Looper, Callback, Boolean) constructor, passing true, and falls back
 * to a plain Handler if that constructor is absent.
 */
package app.util.handler

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@SuppressLint("PrivateApi", "DiscouragedPrivateApi", "SoonBlockedPrivateApi")
object MainHandlers {
    const val HANDLER_FLAG = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread context once; a failure is ignored.
        runCatching<MainContext> {
            MainHandlerContext(createAsyncHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // Unlike the older path below, this branch has no fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val method = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            // May throw NoSuchMethodException or IllegalAccessException
            return method.invoke(null, looper) as Handler
        }
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.java
            )
        } catch (e: NoSuchMethodException) {
            null
        }
        return if (constructor != null)
            constructor.newInstance(looper, null, true)
        else {
            Handler(looper)
        }
    }
}
