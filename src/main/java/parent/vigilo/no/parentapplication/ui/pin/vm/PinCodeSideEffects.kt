/*
 * Closed set of PIN screen side effects, so a when expression over them can cover every case
 * without an else branch.
 */
package parent.vigilo.no.parentapplication.ui.pin.vm

import parent.vigilo.no.parentapplication.core.base.SideEffect

sealed class PinCodeSideEffects : SideEffect {

    object DisplayKeyboardSideEffect : PinCodeSideEffects()

    object PinCodeVerificationPassedSideEffect : PinCodeSideEffects()

    object HideProgressDialogSideEffect : PinCodeSideEffects()

    object DisplayProgressDialogSideEffect : PinCodeSideEffects()

    object DisplayBiometricAuthDialogSideEffect : PinCodeSideEffects()

    /**
     * Only case with data: one class covers both showing and hiding the loader, unlike the paired
     * progress dialog objects.
     */
    data class DisplayLoaderSideEffect(val isVisible: Boolean) : PinCodeSideEffects()

}
