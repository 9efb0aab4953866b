/*
 * Holds the checkout notes list screen state: the children shown, the month and org unit chosen,
 * every available org unit and a loading flag.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list.vm

import java.time.YearMonth

import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.widgets.childListView.ChildUiData

data class CheckoutNotesListUiModel(
    val childrenData: List<ChildUiData>,
    val selectedMonth: YearMonth,
    val selectedOrgUnit: OrgUnit?,
    val allOrgUnits: List<OrgUnit>,
    val isLoading: Boolean
)
