/*
 * Holds grid cells of any kind beside a list typed to DateItem only.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

data class CheckoutNoteDaysData(
    val calendarItems: List<CheckoutDateGridItem>,
    val listItems: List<CheckoutDateGridItem.DateItem>,
)
