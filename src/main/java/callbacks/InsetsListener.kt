package callbacks

import android.util.Log
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.json.adapters.SwitchingTypeAdapter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * R8-merged listener of the splash and scanner screens: as a window-insets listener it pads the view
 * like app.json.adapters.SwitchingTypeAdapter of the same kind; as the completion listener of the
 * messaging token task (kind 1) it logs the token or the failure.
 */
class InsetsListener(private val kind: Int) : OnApplyWindowInsetsListener, OnCompleteListener<String> {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        SwitchingTypeAdapter(kind).onApplyWindowInsets(v, insets)

    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            Log.d("tracingFcmToken", "token: ${task.result}")
        } else {
            Log.d("tracingFcmToken", "token failed: ${task.exception?.message}")
        }
    }
}
