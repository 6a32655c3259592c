package app.main.listeners

/**
 * Main-thread step after the conversion threw: reports the failure to the callback.
 */
class ConversionErrorHandler(private val callback: ConversionCallback) {
    fun invoke() {
        callback.complete(false, null)
    }
}
