/*
 * Holds the data of a consent-form push as a PushMessage of type CONSENT_FORM_CREATED, identifying
 * the form, child and org unit.
 */
package parent.vigilo.no.parentapplication.push

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.fcm.PushType

/**
 * The icon is fixed here and is not chosen by the caller.
 */
data class ConsentFormCreatedPushMessage(
    override val title: String,
    override val text: String,
    val consentFormId: String,
    override val childId: String,
    val orgUnitId: String,
) : PushMessage(
    title = title,
    text = text,
    iconRes = R.drawable.ic_consent_forms_placeholder,
    type = PushType.CONSENT_FORM_CREATED,
    childId = childId
)
