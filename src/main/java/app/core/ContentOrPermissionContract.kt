package app.core

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Merged activity-result contract of the home screen: kind 0 picks content (input: MIME type,
 * result: Uri?), any other kind requests a runtime permission (input: permission, result: Boolean).
 */
class ContentOrPermissionContract(private val kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val getContent = ActivityResultContracts.GetContent()
    private val requestPermission = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: Any?): Intent = when (kind) {
        0 -> getContent.createIntent(context, input as String)
        else -> requestPermission.createIntent(context, input as String)
    }

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? = when (kind) {
        0 -> null
        else -> requestPermission.getSynchronousResult(context, input as String)?.let { SynchronousResult(it.value) }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = when (kind) {
        0 -> getContent.parseResult(resultCode, intent)
        else -> requestPermission.parseResult(resultCode, intent)
    }
}
