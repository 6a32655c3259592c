package app.flow

import app.flow.internal.AbstractSharedFlow
import app.flow.internal.NULL
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

internal class StateFlowImpl(
    initialState: Any?
) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<Any?>, CancellableFlow<Any?> {

    private val _state = atomic(initialState)
    /**
     * Odd means an updater is firing to the slots. A concurrent update adds 2, keeping it odd, so
     * the running updater sees the change and loops again.
     */
    private var sequence = 0 // serializes updates, value update is in process when sequence is odd

    var value: Any?
        get() = NULL.unbox(_state.value)
        set(value) { updateState(value ?: NULL) }

    override suspend fun emit(value: Any?) {
        this.value = value
    }

    private fun updateState(newState: Any) {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = _state.value
            // Equal values are dropped, so collectors never see the same state twice in a row.
            if (oldState == newState) return // Don't do anything if value is not changing
            _state.value = newState
            curSequence = sequence
            if (curSequence and 1 == 0) { // even sequence means quiescent state flow (no ongoing update)
                curSequence++ // make it odd
                sequence = curSequence
            } else {
                // update is already in process, notify it, and return
                sequence = curSequence + 2 // change sequence to notify, keep it odd
                return
            }
            // The slot array is read under the lock. The slots are then notified outside it, so
            // makePending never runs while the lock is held.
            curSlots = slots // read current reference to collectors under lock
        }
        /*
           Fire value updates outside of the lock.
           Loop until we're done firing all the changes.
         */
        while (true) {
            curSlots?.forEach {
                it?.makePending()
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                // An unchanged sequence means no update arrived during the last pass. For example,
                // 1 becomes 2 and firing stops.
                if (sequence == curSequence) { // no new update arrived meanwhile
                    sequence = curSequence + 1 // make sequence even again
                    return // done, updated
                }
                // reread everything for the next loop under the lock
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    override fun createSlot() = StateFlowSlot()
    /**
     * The first slot array holds two collectors.
     */
    override fun createSlotArray(): Array<StateFlowSlot?> = arrayOfNulls(2)

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = currentCoroutineContext()[Job]
            // Starting from null forces the current value to be emitted before the first wait.
            var oldState: Any? = null // previously emitted state
            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                // use the most recent state here
                val newState = _state.value
                // always check for cancellation
                collectorJob?.ensureActive()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.emit(NULL.unbox(newState))
                    oldState = newState
                }
                // Note: if awaitPending is cancelled, then it bails out of this loop and calls freeSlot
                if (!slot.takePending()) { // try fast-path without suspending first
                    slot.awaitPending() // only suspend for new values when needed
                }
            }
        } finally {
            // The slot is released even when the collector is cancelled or emit throws.
            freeSlot(slot)
        }
    }
}
