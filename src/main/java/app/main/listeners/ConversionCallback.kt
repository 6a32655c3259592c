package app.main.listeners

/**
 * Receives the result of a text-to-PDF conversion on the main thread: success and the written PDF file,
 * or false and null.
 */
interface ConversionCallback {
    fun complete(success: Boolean, result: Any?)
}
