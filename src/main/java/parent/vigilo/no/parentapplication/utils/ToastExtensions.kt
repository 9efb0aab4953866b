package parent.vigilo.no.parentapplication.utils

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Shows the given message as a short toast; does nothing once the fragment has no context.
 */
fun Fragment.toast(@StringRes messageRes: Int) {
    val ctx = context ?: return
    Toast.makeText(ctx, messageRes, Toast.LENGTH_SHORT).show()
}
