package app.core

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The home screen's document-pick contract: starts an activity for its result (an androidx
 * ActivityResult), typed loosely like ContentOrPermissionContract so the shared
 * ActivityResultHandler receives it.
 */
class StartForResultContract : ActivityResultContract<Intent, Any?>() {
    private val startForResult = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Intent): Intent = startForResult.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = startForResult.parseResult(resultCode, intent)
}
