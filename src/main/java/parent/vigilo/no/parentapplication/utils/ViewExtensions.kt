package parent.vigilo.no.parentapplication.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.core.widget.doAfterTextChanged

/**
 * Inflates the layout with this group as parent, without attaching it (a list row's view).
 */
fun ViewGroup.inflateView(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

/**
 * Calls [onTextChanged] with the field's text after each change.
 */
fun EditText.addWatcher(onTextChanged: (String) -> Unit) {
    doAfterTextChanged { onTextChanged(it?.toString().orEmpty()) }
}
