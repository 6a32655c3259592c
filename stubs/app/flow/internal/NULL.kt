// Stand-in for kotlinx.coroutines.flow.internal.NULL (internal symbol in the served library): boxes a null value.
package app.flow.internal

object NULL {
    @Suppress("UNCHECKED_CAST")
    fun <T> unbox(value: Any?): T = if (value === this) null as T else value as T
}
