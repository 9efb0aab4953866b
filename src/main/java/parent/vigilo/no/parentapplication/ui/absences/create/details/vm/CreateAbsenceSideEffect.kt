/*
 * Sealed base for this screen's side effects, so a `when` over them can be exhaustive.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

import parent.vigilo.no.parentapplication.core.base.SideEffect

sealed class CreateAbsenceSideEffect : SideEffect
