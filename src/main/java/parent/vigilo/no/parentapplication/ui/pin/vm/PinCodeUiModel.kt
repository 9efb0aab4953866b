/*
 * Bundles the PIN view state with whether biometric authentication is allowed.
 */
package parent.vigilo.no.parentapplication.ui.pin.vm

import parent.vigilo.no.parentapplication.ui.pin.PinViewState

data class PinCodeUiModel(

    val viewState: PinViewState,

    val isBiometricsAllowed: Boolean

)
