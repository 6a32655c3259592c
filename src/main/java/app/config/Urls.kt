package app.config

import java.io.File

/**
 * Where the content images (printables, calendars, frames, emojis …) are served from. baseUrl ends with a
 * slash. It is a setting: the system property smartprinter.contentBaseUrl; unset, it points at this
 * machine's copy of the content, the directory stubs/content under the working directory.
 */
object Urls {
    const val BASE_URL_SETTING = "smartprinter.contentBaseUrl"

    @JvmStatic
    val baseUrl: String
        get() {
            val configured = System.getProperty(BASE_URL_SETTING)
            if (!configured.isNullOrEmpty()) {
                return if (configured.endsWith("/")) configured else "$configured/"
            }
            return File("stubs/content").absoluteFile.toURI().toString().let { if (it.endsWith("/")) it else "$it/" }
        }
}
