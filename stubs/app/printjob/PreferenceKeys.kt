// Stand-in for Firebase Sessions' datastore keys (SESSION_ID); only JobStateHandler's library kind 0 uses it.
package app.printjob

object PreferenceKeys {
    val KEY: Any = "session_id"
}
