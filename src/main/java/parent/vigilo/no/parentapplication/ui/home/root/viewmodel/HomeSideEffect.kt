/*
 * Closed set of home screen side effects, each a stateless singleton object. A when over
 * HomeSideEffect can therefore be exhaustive without an else branch, and its cases compare by
 * identity.
 */
package parent.vigilo.no.parentapplication.ui.home.root.viewmodel

import parent.vigilo.no.parentapplication.core.base.SideEffect

sealed class HomeSideEffect : SideEffect {
    object AddAccountSideEffect : HomeSideEffect()
    object OpenCheckoutNotesListSideEffect : HomeSideEffect()
    object CreateCheckoutNoteSideEffect : HomeSideEffect()
    object CreateMessageSideEffect : HomeSideEffect()
    object CreateAbsenceSideEffect : HomeSideEffect()
    object OpenSettingsSideEffect : HomeSideEffect()
    object ExitAppSideEffect : HomeSideEffect()
}
