/*
 * Side effects for checkout note creation: a note was created, a note was updated, or an org unit
 * should be chosen for a child.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm

import parent.vigilo.no.parentapplication.core.base.SideEffect
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit

sealed interface CheckoutNotesCreateSideEffect : SideEffect {

    data object CheckoutNoteCreatedSideEffect : CheckoutNotesCreateSideEffect

    data object CheckoutNoteUpdatedSideEffect : CheckoutNotesCreateSideEffect

    /**
     * Carries the org units to choose from, the one currently selected and the child the choice
     * applies to.
     */
    data class SelectOrgUnitSideEffect(
        val orgUnits: List<OrgUnit>,
        val selectedOrgUnit: OrgUnit,
        val child: Child,
    ) : CheckoutNotesCreateSideEffect
}
