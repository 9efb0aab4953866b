package parent.vigilo.no.parentapplication.data.messages

import java.time.LocalDate
import parent.vigilo.no.parentapplication.data.messages.NewMessagesRemoteMediatorImpl.DateFilter

/**
 * ALL has no bounds. MONTH and HALF_MONTH run from the past to one day after today. The other
 * ranges do not overlap: 3 to 1, 6 to 3 and 12 to 6 months back.
 */
fun MessagesLimit.toDateFilter(): DateFilter =
    when (this) {
        MessagesLimit.ALL -> DateFilter(
            fromDate = null,
            toDate = null
        )

        MessagesLimit.MONTH -> DateFilter(
            fromDate = LocalDate.now().minusMonths(1),
            toDate = LocalDate.now().plusDays(1)
        )
        MessagesLimit.HALF_MONTH -> DateFilter(
            fromDate = LocalDate.now().minusWeeks(2),
            toDate = LocalDate.now().plusDays(1)
        )
        MessagesLimit.THREE_MONTHS -> DateFilter(
            fromDate = LocalDate.now().minusMonths(3),
            toDate = LocalDate.now().minusMonths(1)
        )
        MessagesLimit.SIX_MONTHS -> DateFilter(
            fromDate = LocalDate.now().minusMonths(6),
            toDate = LocalDate.now().minusMonths(3)
        )
        MessagesLimit.LAST_YEAR -> DateFilter(
            fromDate = LocalDate.now().minusYears(1),
            toDate = LocalDate.now().minusMonths(6)
        )
    }
