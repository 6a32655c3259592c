// Stand-in for androidx.datastore.preferences.core.MutablePreferences (library internal copy; the served map and frozen flag are internal).
package app.datastore

import java.util.concurrent.atomic.AtomicBoolean

class MutablePreferences(
    @JvmField val preferencesMap: MutableMap<PreferenceKey<*>, Any> = LinkedHashMap(),
    frozen: Boolean = true,
) : Preferences() {
    @JvmField
    val frozen = AtomicBoolean(frozen)

    constructor(frozen: Boolean) : this(LinkedHashMap(), frozen)

    fun checkNotFrozen() {
        check(!frozen.get()) { "Do mutate preferences once returned to DataStore." }
    }

    operator fun set(key: PreferenceKey<*>, value: Any) {
        checkNotFrozen()
        preferencesMap[key] = value
    }
}
