package app.tasks

import android.content.Context
import android.os.Bundle

/** Small shared helpers (system services, toString endings, one-pair analytics bundles). */
object ContextServices {

    /** context.getSystemService(name); a missing service throws NullPointerException with [npeMessage]. */
    @JvmStatic
    fun systemService(context: Context, name: String, npeMessage: String): Any =
        context.getSystemService(name) ?: throw NullPointerException(npeMessage)

    /** Appends [value] and the closing [c] and returns the text (data-class toString endings). */
    @JvmStatic
    fun appendClosing(sb: StringBuilder, value: Any?, c: Char): String {
        sb.append(value)
        sb.append(c)
        return sb.toString()
    }

    @JvmStatic
    fun concat(a: String?, b: String?): String = a + b

    /** A Bundle holding the one pair [key] = [value]; [owner] must be non-null ([message] names it otherwise). */
    @JvmStatic
    fun buildBundle(owner: Any?, message: String, key: String, value: String?): Bundle {
        if (owner == null) {
            throw NullPointerException(message)
        }
        val bundle = Bundle()
        bundle.putString(key, value)
        return bundle
    }

    @JvmStatic
    fun createBundle(owner: Any?, message: String, key: String, value: String?): Bundle =
        buildBundle(owner, message, key, value)
}
