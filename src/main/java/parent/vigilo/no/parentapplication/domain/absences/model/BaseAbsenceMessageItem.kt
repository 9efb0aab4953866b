package parent.vigilo.no.parentapplication.domain.absences.model

import java.time.ZonedDateTime

/**
 * Common members of the items shown in an absence's message list.
 */
interface BaseAbsenceMessageItem {
    /**
     * Key for telling list items apart, whatever their concrete type.
     */
    val itemId: String
    val createdAt: ZonedDateTime
}
