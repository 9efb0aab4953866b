/*
 * Sealed base for the side effects posted by the allergy web view model.
 */
package parent.vigilo.no.parentapplication.ui.allergies.vm

import parent.vigilo.no.parentapplication.core.base.SideEffect

sealed class AllergiesWebViewSideEffect : SideEffect
