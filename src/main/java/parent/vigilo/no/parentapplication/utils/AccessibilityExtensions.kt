package parent.vigilo.no.parentapplication.utils

import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * True while a screen reader is on: accessibility is enabled and touch exploration is in use.
 */
fun Context.isScreenReaderOn(): Boolean {
    val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return false
    return manager.isEnabled && manager.isTouchExplorationEnabled
}
