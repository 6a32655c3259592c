package base

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import app.config.PreferenceStore
import java.util.Locale

/**
 * The base of every screen. [activityContext] (also [context], [appContext]) is the screen itself, used to
 * reach system services such as the PrintManager; [onReturnToMain] runs each time the screen comes back to
 * the front (from onRestart). Every screen shows the language picked in LanguageActivity (PreferenceStore
 * key "languageCode"); with none picked, the device language.
 */
open class BaseActivity : AppCompatActivity() {

    var activityContext: Context? = this

    /** The same context as [activityContext], under the other names the screens use. */
    val context: Context?
        get() = activityContext

    val appContext: Context?
        get() = activityContext

    override fun attachBaseContext(newBase: Context) {
        val code = try {
            PreferenceStore.sharedPreferences?.getString("languageCode", null)
        } catch (e: Exception) {
            null
        }
        if (code.isNullOrEmpty()) {
            super.attachBaseContext(newBase)
            return
        }
        val locale = Locale(code)
        Locale.setDefault(locale)
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(locale)
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    /**
     * Called when the screen returns to the front after being stopped. Subclasses react to the return,
     * e.g. the home screen highlights its home entry again.
     */
    open fun onReturnToMain() {
    }

    override fun onRestart() {
        super.onRestart()
        onReturnToMain()
    }
}
