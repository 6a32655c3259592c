// Stand-in for androidx.datastore.preferences.core.Preferences (library internal copy; the served class keeps its map internal).
package app.datastore

abstract class Preferences
