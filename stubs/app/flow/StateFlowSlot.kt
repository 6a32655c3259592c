// Stand-in for kotlinx.coroutines.flow.StateFlowSlot (internal in the served library): one collector's pending flag.
package app.flow

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class StateFlowSlot {
    private val state = AtomicReference<Any?>(NONE)

    fun makePending() {
        while (true) {
            val current = state.get()
            when {
                current === PENDING -> return
                current === NONE -> if (state.compareAndSet(current, PENDING)) return
                else -> if (state.compareAndSet(current, NONE)) {
                    @Suppress("UNCHECKED_CAST")
                    (current as CancellableContinuation<Unit>).resume(Unit)
                    return
                }
            }
        }
    }

    fun takePending(): Boolean = state.getAndSet(NONE) === PENDING

    suspend fun awaitPending() {
        // A pending value found here is cleared back to NONE before resuming. kotlinx.coroutines
        // instead leaves the slot PENDING, so the collector's next takePending still sees it.
        suspendCancellableCoroutine<Unit> { cont ->
            if (!state.compareAndSet(NONE, cont)) {
                // a value became pending meanwhile
                state.set(NONE)
                cont.resume(Unit)
            }
        }
    }

    private companion object {
        val NONE = Any()
        val PENDING = Any()
    }
}
