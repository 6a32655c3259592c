// Stand-in for kotlinx-coroutines-android's HandlerContext (the main-thread dispatcher holder) used only by app.util.MainHandlerFactory.
package app.util

import android.os.Handler

class HandlerWrapper(val handler: Handler)
