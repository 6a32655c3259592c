package app.launch

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** The activity-result launcher for an Intent, under the name PrintControlHandler.launchFromIntent uses. */
typealias IntentLauncher = ActivityResultLauncher<Intent>
