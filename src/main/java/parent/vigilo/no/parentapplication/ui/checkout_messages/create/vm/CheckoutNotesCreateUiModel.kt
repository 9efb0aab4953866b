/*
 * Holds the form state for creating or editing a checkout note: the children, org units, time,
 * dates, repeat settings, note type and loaded configuration, plus any date validation error.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteConfiguration
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteRegistrationDeadlineConfiguration
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.widgets.childListView.ChildUiData

data class CheckoutNotesCreateUiModel(
    val noteId: String? = null,
    val childrenData: List<ChildUiData>,
    val selectedOrgUnit: OrgUnit?,
    val allOrgUnits: List<OrgUnit>,
    val time: LocalTime?,
    val isRepeating: Boolean,
    val repeatingDays: Set<DayOfWeek>,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val checkoutNoteTypeData: CheckoutNoteTypeData,
    val configuration: CheckoutNoteConfiguration?,
    val repeatFrequency: CheckoutNoteRepeatFrequency = CheckoutNoteRepeatFrequency.EVERY_WEEK,
    val dateValidationError: ValidationErrors? = null,
    val isFirstAvailableDate: Boolean = false,
) {
    /**
     * Recomputed on every read by looking up the deadline configuration for the selected type's
     * category. Null is passed when no type is chosen, and the result is null when configuration
     * is null.
     */
    val currentConfiguration: CheckoutNoteRegistrationDeadlineConfiguration?
        get() =
            configuration?.getConfigurationForCategory(
                checkoutNoteTypeData.selectedType?.category,
            )

    /**
     * Each constant holds a fixed string code in errorCode, kept separately from its enum name.
     */
    enum class ValidationErrors(val errorCode: String) {
        RegistrationDeadlinePassed("registration_deadline_has_passed_for_date"),
        EmptyReason("category"),
    }
}
