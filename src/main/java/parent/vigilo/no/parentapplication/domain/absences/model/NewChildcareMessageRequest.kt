/*
 * Carries one childcare message to send: title, text, child, org unit, recipients, attachment Uris
 * and a date range.
 */
package parent.vigilo.no.parentapplication.domain.absences.model

import android.net.Uri
import java.time.LocalDate
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.ui.recipients.Recipient

/**
 * fromDate and toDate are LocalDate values, so the range holds no time of day or zone.
 */
data class NewChildcareMessageRequest(
    val title: String,
    val orgUnit: OrgUnit,
    val child: Child,
    val message: String,
    val recipients: List<Recipient>,
    val attachments: List<Uri>,
    val fromDate: LocalDate,
    val toDate: LocalDate
)
