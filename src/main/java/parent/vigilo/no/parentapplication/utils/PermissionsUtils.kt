package parent.vigilo.no.parentapplication.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import parent.vigilo.no.parentapplication.R

/**
 * Permission helpers for screens that ask for a permission themselves.
 */
object PermissionsUtils {

    /**
     * Tells the user why a permission is needed and offers the app's system settings page, where
     * a refused permission can still be granted.
     */
    fun showSettingsDialog(activity: Activity, message: String, cancelable: Boolean) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(R.string.settings) { _, _ ->
                activity.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    )
                )
            }
            .setNegativeButton(R.string.button_cancel, null)
            .show()
    }
}
