/*
 * Runs a transform block, then sets the frozen flag on its result, which must be
 * MutablePreferences.
 */
package app.datastore

class PreferencesFreezer(
    private val block: suspend (Preferences) -> Preferences,
) {
    suspend operator fun invoke(preferences: Preferences): Preferences =
        block(preferences).apply { (this as MutablePreferences).frozen.set(true) }
}
