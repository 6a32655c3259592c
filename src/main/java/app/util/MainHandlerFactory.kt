/*
 * Builds asynchronous Handlers, whose messages are not held back by sync barriers. It also holds
 * one wrapped main-thread handler, created when the object first loads.
 */
package app.util

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Any exception thrown while building the handler leaves this null, so callers must cope with
     * a missing handler.
     */
    val mainHandler: HandlerWrapper? = runCatching {
        HandlerWrapper(createMainHandler(Looper.getMainLooper()))
    }.getOrNull()

    fun createMainHandler(looper: Looper): Handler {
        // API 28 and up call the static createAsync through reflection. Older releases try the
        // hidden constructor with async set to true, and fall back to a plain Handler only when
        // that constructor is absent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsyncMethod = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java,
            )
            createAsyncMethod.invoke(null, looper)
        } else {
            try {
                val asyncConstructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                asyncConstructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // No async constructor available; create a regular handler.
                Handler(looper)
            }
        } as Handler
    }
}
