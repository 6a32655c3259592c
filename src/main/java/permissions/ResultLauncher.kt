/*
 * Asks only for the image permissions not yet granted, and keeps the two branches until the
 * activity forwards the result. The three launch overloads and execute all reduce to request with
 * a granted and a denied Runnable. If nothing is missing, the granted one runs at once; otherwise
 * both are stored and used by the first result that carries REQUEST_CODE.
 */
package permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.listeners.ActionListener
import launcher.LauncherCallback
import listeners.ClickCallback

/**
 * Permission-then-run helper for the screens that read the user's images: it asks for the image read
 * permission (READ_MEDIA_IMAGES from Android 13, READ_EXTERNAL_STORAGE before) and then runs the given
 * action, or its "denied" branch when the user refuses. The activity forwards its permission result to
 * [onRequestPermissionsResult] (also named [onPermissionResult] and [handlePermissionsResult]).
 */
class ResultLauncher(val activity: Activity) {

    /**
     * Only one pending pair is held: a second request before the result arrives replaces the first
     * pair, whose branches then never run.
     */
    private var pendingGranted: Runnable? = null
    private var pendingDenied: Runnable? = null

    fun launch(callback: ClickCallback) {
        request(Runnable { callback.onTrigger() }, Runnable { callback.onFailure() })
    }

    fun launch(callback: LauncherCallback) {
        request(Runnable { callback.launch() }, Runnable { callback.onPermissionDenied() })
    }

    fun launch(callback: ActionListener) {
        request(Runnable { callback.onAction() }, Runnable { callback.onNone() })
    }

    fun execute(callback: ActionListener) {
        launch(callback)
    }

    private fun request(granted: Runnable, denied: Runnable) {
        val permissions = requiredPermissions()
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            granted.run()
            return
        }
        pendingGranted = granted
        pendingDenied = denied
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) {
            return
        }
        // The pending branches are cleared before either runs, so a repeated result with this code
        // runs nothing.
        val granted = pendingGranted
        val denied = pendingDenied
        pendingGranted = null
        pendingDenied = null
        // An empty grantResults array counts as denied, as does any single refused entry.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            granted?.run()
        } else {
            denied?.run()
        }
    }

    fun onPermissionResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun handlePermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        /**
         * onRequestPermissionsResult ignores results with any other code, so this value must not
         * clash with the activity's other request codes.
         */
        const val REQUEST_CODE = 1001

        @JvmStatic
        fun requiredPermissions(): Array<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
    }
}
