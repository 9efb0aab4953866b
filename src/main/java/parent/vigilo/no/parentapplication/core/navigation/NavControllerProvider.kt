/*
 * Supplies the current NavController to callers, or null when none is available.
 */
package parent.vigilo.no.parentapplication.core.navigation

import androidx.navigation.NavController

interface NavControllerProvider {

    fun getNavigationController(): NavController?
}
