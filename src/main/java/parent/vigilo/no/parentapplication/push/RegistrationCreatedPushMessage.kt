/*
 * Models a push notice that a registration was created, with its id, the child id and a fixed
 * consent-forms icon.
 */
package parent.vigilo.no.parentapplication.push

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.fcm.PushType

data class RegistrationCreatedPushMessage(
    override val title: String,
    override val text: String,
    val registrationId: String,
    override val childId: String
): PushMessage(title, text, R.drawable.ic_consent_forms_placeholder, PushType.REGISTRATION_CREATED, childId)
