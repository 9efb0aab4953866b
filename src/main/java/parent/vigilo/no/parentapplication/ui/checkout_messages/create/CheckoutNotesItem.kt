/*
 * Places the checkout-note form in a rounded card used as a lazy-list item. The call chain runs
 * from here through CheckoutNotesCardContent, which animates on the enabled flag, into
 * CheckoutNotesAnimatedContent, which draws either the form or the message. Each layer constructs
 * the next from the same State holders and invokes it immediately, so state is read only where
 * each value is consumed.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteTypeData
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNotesCreateViewModel
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteRegistrationDeadlineConfiguration
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteRepeatFrequency

/**
 * Invoked with a LazyItemScope, so an instance can be passed wherever a lazy-list item lambda is
 * expected; the scope is not used for layout. All sixteen constructor values are passed down
 * unchanged.
 */
internal class CheckoutNotesItem(
    private val enabled: State<Boolean>,
    private val formatter: DateFormatter,
    private val selectedOrgUnit: State<OrgUnit?>,
    private val allOrgUnits: State<List<OrgUnit>>,
    private val viewModel: CheckoutNotesCreateViewModel,
    private val selectedChild: State<Child?>,
    private val noteTypeData: State<CheckoutNoteTypeData>,
    private val timeValue: State<LocalTime>,
    private val repeating: State<Boolean>,
    private val startDate: State<LocalDate>,
    private val endDate: State<LocalDate>,
    private val deadlineConfiguration: State<CheckoutNoteRegistrationDeadlineConfiguration?>,
    private val flagState: State<Boolean>,
    private val repeatingDays: State<Set<DayOfWeek>>,
    private val resourceProvider: ResourceProvider,
    private val repeatFrequency: State<CheckoutNoteRepeatFrequency>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Because padding comes before fillMaxWidth, the card is inset 16dp from the item's edges
        // on every side, while wrapContentHeight lets the card grow with the form and with the
        // animated schedule and summary.
        Card(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(16.dp),
        ) {
            // The arguments are positional and must follow CheckoutNotesCardContent's constructor
            // order exactly. Several parameters share a type (enabled, repeating and flagState are
            // all State of Boolean), so a reordering would compile and silently wire the wrong
            // state.
            CheckoutNotesCardContent(
                enabled, formatter, selectedOrgUnit, allOrgUnits, viewModel, selectedChild, noteTypeData, timeValue,
                repeating, startDate, endDate, deadlineConfiguration, flagState, repeatingDays, resourceProvider,
                repeatFrequency,
            )()
        }
    }
}
