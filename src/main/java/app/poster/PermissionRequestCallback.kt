package app.poster

/** The permission-then-gallery callback of the poster design list is the shared ScreenCallback (kind 2). */
typealias PermissionRequestCallback = ScreenCallback
