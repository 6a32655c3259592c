package app.utils

object MathUtils {
    /** Keeps value within 0..max (0 wins when max is negative). */
    @JvmStatic
    fun clamp(value: Float, max: Float): Float = Math.max(0f, Math.min(value, max))
}
