/*
 * Models each cell of a checkout-note date grid as one of four data classes under a sealed
 * interface, so a `when` over an item can cover every kind without an else branch. Three kinds
 * carry a date, and DateItem adds note details, type colors and update or delete flags.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.ui.graphics.Color
import java.time.LocalDate
import java.time.LocalTime
import java.time.MonthDay
import java.time.ZonedDateTime

sealed interface CheckoutDateGridItem {

    data class WeekTitleDayItem(
        val dayTitle: String
    ): CheckoutDateGridItem

    /**
     * Has the same two fields as EmptyDateItem but in the opposite order, so positional
     * construction and componentN destructuring differ between them.
     */
    data class UnavailableDateItem(
        val date: LocalDate,
        val dayOfMonth: MonthDay
    ) : CheckoutDateGridItem

    data class EmptyDateItem(
        val dayOfMonth: MonthDay,
        val date: LocalDate
    ) : CheckoutDateGridItem

    data class DateItem(
        val id: String,
        val note: String,
        val registeredBy: String,
        val orgUnitId: String,
        val childId: String,
        val dayOfMonth: MonthDay,
        val date: LocalDate,
        val isRecurring: Boolean,
        val time: LocalTime,
        val isActive: Boolean,
        val typeWithComment: String,
        val typeAbbreviation: String,
        val typeBackgroundColor: Color,
        val typeTextColor: Color,
        val canUpdate: Boolean,
        val canUpdateToDate: Boolean,
        val canDelete: Boolean,
        val lastUpdateDate: ZonedDateTime
    ) : CheckoutDateGridItem
}
