package app.callback

/**
 * The action behind an ad gate (AdDisplayHelper): onComplete runs once the gate lets the user go on,
 * whether an ad was shown or not.
 */
fun interface AdFlowCallback {
    fun onComplete()
}
