/*
 * Pairs an integer destination with an optional Bundle of arguments, which may be null.
 */
package parent.vigilo.no.parentapplication.ui.activity

import android.os.Bundle

data class PendingNavigation(
    val destination: Int,
    val args: Bundle?
)
