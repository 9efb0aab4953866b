/*
 * A sealed base for consent-detail side effects, typed as SideEffect.
 */
package parent.vigilo.no.parentapplication.ui.consents.details.viewmodel

import parent.vigilo.no.parentapplication.core.base.SideEffect

sealed class ConsentDetailsSideEffects : SideEffect
