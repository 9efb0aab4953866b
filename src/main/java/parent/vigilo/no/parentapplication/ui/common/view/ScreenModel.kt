package parent.vigilo.no.parentapplication.ui.common.view

/**
 * Base interface for screen models
 *
 * Screen model is just a marker interface type. You can expose whatever properties you want through this interface.
 */
interface ScreenModel
