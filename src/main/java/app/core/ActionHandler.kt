package app.core

import android.view.View
import app.tasks.DispatchRunnable

/**
 * Premium screens: once the given view is laid out, DispatchRunnable kind 20 hides the system bars of
 * the target activity (immersive, shown again by a swipe).
 */
class ActionHandler(@JvmField val target: Any?, view: View) {
    init {
        view.post(DispatchRunnable(20, this))
    }
}
