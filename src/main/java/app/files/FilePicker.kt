package app.files

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResultLauncher

/**
 * The home screen's file pick: the activity (context for the content resolver) and the launcher the
 * Drive pick is started on; getFileName reads the picked document's display name.
 */
class FilePicker(@JvmField val context: Activity, @JvmField val launcher: ActivityResultLauncher<Intent>) {

    fun getFileName(uri: Uri): String {
        var name: String? = null
        try {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index != -1) name = cursor.getString(index)
                }
            }
        } catch (_: Exception) {
        }
        return name ?: uri.lastPathSegment ?: "picked_file"
    }
}
