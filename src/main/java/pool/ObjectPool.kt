/*
 * Keeps up to maxPoolSize reusable instances in a fixed array used as a stack. release pushes at
 * slot size and acquire pops slot size-1, so the last released instance is handed out first. Slots
 * below size are filled and the rest are null.
 */
package pool

import util.Pool

class ObjectPool(maxPoolSize: Int, val mode: Int) : Pool {

    val items: Array<Any?>
    var size: Int = 0

    init {
        // Zero or negative capacity is refused.
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        this.items = arrayOfNulls<Any>(maxPoolSize)
    }

    override fun release(instance: Any): Boolean {
        when (mode) {
            0 ->
                return if (size < items.size) {
                    items[size] = instance
                    size++
                    true
                } else {
                    false
                }

            else -> {
                // Any mode other than 0 compares by reference against each filled slot, so
                // releasing an instance twice throws instead of letting two later acquires return
                // it.
                for (i in 0 until size) {
                    if (items[i] === instance) {
                        throw IllegalStateException("Already in the pool!")
                    }
                }
                return if (size < items.size) {
                    items[size] = instance
                    size++
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun acquire(): Any? {
        when (mode) {
            0 ->
                if (size > 0) {
                    size--
                    val inst = items[size]
                    // Clearing the popped slot keeps every slot at or above size null.
                    items[size] = null
                    return inst
                } else {
                    return null
                }
            else -> {
                if (size > 0) {
                    size--
                    val devInst = items[size]
                    items[size] = null
                    return devInst
                } else {
                    return null
                }
            }
        }
    }

}
