package parent.vigilo.no.parentapplication.core.extensions

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import parent.vigilo.no.parentapplication.R

/**
 * Shows an error dialog with the given message and an OK button that closes it.
 */
fun Activity.showErrorDialog(@StringRes messageRes: Int) {
    AlertDialog.Builder(this, R.style.AppTheme_DialogStyle)
        .setTitle(R.string.text_error)
        .setMessage(messageRes)
        .setPositiveButton(R.string.ok, null)
        .show()
}
