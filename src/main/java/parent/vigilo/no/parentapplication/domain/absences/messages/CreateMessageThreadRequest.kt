/*
 * Bundles what starting a new message thread needs: title, body text, recipients and org unit,
 * with attachment URIs defaulting to none.
 */
package parent.vigilo.no.parentapplication.domain.absences.messages

import android.net.Uri
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact

data class CreateMessageThreadRequest(
    val title: String,
    val text: String,
    val recipients: List<MessageContact>,
    val orgUnit: OrgUnit,
    val attachments: List<Uri> = emptyList()
)
