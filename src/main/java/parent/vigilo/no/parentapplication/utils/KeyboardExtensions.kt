package parent.vigilo.no.parentapplication.utils

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView

/**
 * Opens the soft keyboard for this view.
 */
fun View.showKeyboard() {
    context.getSystemService<InputMethodManager>()?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * The window draws behind the system bars, so the keyboard covers the screen's bottom: pads this
 * view's bottom by the keyboard height above the navigation bar, and keeps the list's last item in
 * sight while the keyboard is open.
 */
fun View.setupKeyboardInsetHandling(list: RecyclerView? = null) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        view.updatePadding(bottom = (ime - navigationBars).coerceAtLeast(0))
        if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
            list?.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(it - 1) }
        }
        insets
    }
}
