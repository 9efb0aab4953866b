/*
 * Turns a remote message's data map into a consent-form push message when its messageType parses
 * to CONSENT_FORM_CREATED, and returns null for every other type, which leaves such messages to
 * other mappers. The title comes from a string resource, while the id, description, child id and
 * organizational unit id are read from the data map.
 */
package parent.vigilo.no.parentapplication.push.mapper

import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.fcm.PushType
import parent.vigilo.no.parentapplication.push.ConsentFormCreatedPushMessage
import parent.vigilo.no.parentapplication.push.PushMessage
import parent.vigilo.no.parentapplication.push.VigiloRemoteMessage

class ConsentFormPushMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
) : Mapper<VigiloRemoteMessage, PushMessage?> {
    override fun map(from: VigiloRemoteMessage): PushMessage? {
        val pushType = PushType.parseType(from.data["messageType"])

        return when (pushType) {
            PushType.CONSENT_FORM_CREATED -> ConsentFormCreatedPushMessage(
                consentFormId = from.data["id"] ?: throw WhatTheHellException("consent form id is null", null),
                title = resourceProvider.getString(R.string.consent_form_created_push_title),
                text = from.data["description"] ?: throw WhatTheHellException("consent form body is null", null),
                childId = from.data["childId"] ?: throw WhatTheHellException("consent form child id is null", null),
                orgUnitId = from.data["organizationalUnitId"]
                    ?: throw WhatTheHellException("consent form orgUnit id is null", null)
            )
            else -> null
        }
    }
}
