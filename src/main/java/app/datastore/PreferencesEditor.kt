/*
 * Runs an edit block on an unfrozen copy of the given preferences and returns that edited copy.
 */
package app.datastore

import java.util.Collections

class PreferencesEditor(
    private val block: suspend (MutablePreferences) -> Unit,
) {
    suspend operator fun invoke(preferences: Preferences): MutablePreferences {
        // The cast throws for other Preferences types, and the LinkedHashMap copy keeps the
        // block's edits off the input map.
        val unfrozenPreferences = MutablePreferences(
            LinkedHashMap(Collections.unmodifiableMap((preferences as MutablePreferences).preferencesMap)),
            frozen = false,
        )
        block(unfrozenPreferences)
        return unfrozenPreferences
    }
}
