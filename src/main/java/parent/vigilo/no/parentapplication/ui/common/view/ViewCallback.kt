/*
 * Callbacks a screen's view invokes; every implementation must handle back clicks.
 */
package parent.vigilo.no.parentapplication.ui.common.view

interface ViewCallback {
    fun onBackClicked()
}
