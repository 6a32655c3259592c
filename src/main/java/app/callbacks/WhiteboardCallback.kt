package app.callbacks

import app.poster.ScreenCallback

/** The whiteboard emoji-image callback is the shared ScreenCallback (kind 3). */
typealias WhiteboardCallback = ScreenCallback
