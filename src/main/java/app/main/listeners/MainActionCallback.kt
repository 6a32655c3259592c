package app.main.listeners

/** The home screen's ad-gate actions, under the name MainActivityClickListener uses. */
typealias MainActionCallback = MainActionRunnable
