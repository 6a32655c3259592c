// Stand-in for androidx.datastore.preferences.core.Preferences.Key (library internal copy; the served constructor is internal).
package app.datastore

class PreferenceKey<T>(val name: String) {
    override fun equals(other: Any?): Boolean = other is PreferenceKey<*> && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}
