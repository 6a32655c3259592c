// Stand-in for kotlinx.atomicfu (atomic(initial) / AtomicRef.value); the atomicfu jar is not served here.
package kotlinx.atomicfu

import java.util.concurrent.atomic.AtomicReference

class AtomicRef<T>(initial: T) {
    private val ref = AtomicReference(initial)

    var value: T
        get() = ref.get()
        set(value) = ref.set(value)

    fun compareAndSet(expect: T, update: T): Boolean = ref.compareAndSet(expect, update)
}

fun <T> atomic(initial: T): AtomicRef<T> = AtomicRef(initial)
