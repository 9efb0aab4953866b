/*
 * Switches the card body between the checkout-note form and the disabled message with an animated
 * transition keyed on the enabled state. On every content call it constructs a fresh
 * CheckoutNotesAnimatedContent from its own fields and invokes it at once with the current
 * AnimatedContentScope and target value.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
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
 * A composable function object with no parameters that holds the same state set as the form plus
 * the enabled flag. It forwards everything except `enabled` to the form.
 */
internal class CheckoutNotesCardContent(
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
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // `enabled.value` is read here, so only this level recomposes on that change.
        // AnimatedContent then keeps the outgoing content alive during the transition. Arguments
        // below are positional and must match the form's constructor order; several share a type
        // (startDate and endDate, or repeating and flagState), so a swap would still compile.
        AnimatedContent(
            targetState = enabled.value,
        ) { isEnabled ->
            CheckoutNotesAnimatedContent(
                formatter, selectedOrgUnit, allOrgUnits,
                viewModel, selectedChild, noteTypeData, timeValue, repeating, startDate, endDate,
                deadlineConfiguration, flagState, repeatingDays, resourceProvider, repeatFrequency
            )(this, isEnabled)
        }
    }
}
