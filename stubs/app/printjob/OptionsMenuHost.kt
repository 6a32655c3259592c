// Stand-in for Firebase Sessions' FirebaseSessionsData (session id read from the sessions datastore); only JobStateHandler's library kind 0 uses it.
package app.printjob

class OptionsMenuHost(val sessionId: String?)
