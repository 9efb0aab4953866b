/*
 * Single no-argument callback fired when a refresh is requested.
 */
package parent.vigilo.no.parentapplication.ui.base

interface FragmentRefreshListener {
    fun onRefreshRequested()
}
