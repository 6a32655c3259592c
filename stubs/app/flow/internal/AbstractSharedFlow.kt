// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlow (internal in the served library): the collectors' slot array.
package app.flow.internal

abstract class AbstractSharedFlow<S : Any> {
    protected var slots: Array<S?>? = null
        private set

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(): Array<S?>

    protected fun allocateSlot(): S = synchronized(this) {
        var array = slots ?: createSlotArray().also { slots = it }
        var index = array.indexOfFirst { it == null }
        if (index < 0) {
            index = array.size
            array = array.copyOf(array.size * 2).also { slots = it }
        }
        createSlot().also { array[index] = it }
    }

    /**
     * Freed entries become null here. kotlinx.coroutines keeps freed slot objects in the array and
     * reuses them.
     */
    protected fun freeSlot(slot: S) {
        synchronized(this) {
            val array = slots ?: return
            val index = array.indexOfFirst { it === slot }
            if (index >= 0) array[index] = null
        }
    }
}
