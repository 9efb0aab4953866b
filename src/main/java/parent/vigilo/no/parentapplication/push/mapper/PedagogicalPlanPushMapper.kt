/*
 * Maps a remote message whose messageType parses to pedagogical plan created or updated into the
 * matching push message, and returns null for any other type. Unlike the thread mapper, the title
 * is taken straight from the data, while the text is a string resource formatted with the child's
 * first name.
 */
package parent.vigilo.no.parentapplication.push.mapper

import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.fcm.PushType
import parent.vigilo.no.parentapplication.push.PedagogicalPlanCreatedPushMessage
import parent.vigilo.no.parentapplication.push.PedagogicalPlanUpdatedPushMessage
import parent.vigilo.no.parentapplication.push.PushMessage
import parent.vigilo.no.parentapplication.push.VigiloRemoteMessage

class PedagogicalPlanPushMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
) : Mapper<VigiloRemoteMessage, PushMessage?> {
    override fun map(from: VigiloRemoteMessage): PushMessage? {
        // Read before the type check; a missing childFirstName formats as an empty string rather
        // than failing.
        val firstName = from.data["childFirstName"] ?: ""
        return when (PushType.parseType(from.data["messageType"])) {
            PushType.PEDAGOGICAL_PLAN_CREATED -> PedagogicalPlanCreatedPushMessage(
                text = resourceProvider.getString(R.string.pedagogical_plan_created_push, firstName),
                title = from.data["title"] ?: throw WhatTheHellException("message body is null", null),
                childId = from.data["childId"] ?: throw WhatTheHellException("Child id is null", null),
                pedagogicalPlanId = from.data["id"] ?: throw WhatTheHellException("Pedo plan id is null", null)
            )

            PushType.PEDAGOGICAL_PLAN_UPDATED -> PedagogicalPlanUpdatedPushMessage(
                text = resourceProvider.getString(R.string.pedagogical_plan_updated_push, firstName),
                title = from.data["title"] ?: throw WhatTheHellException("message body is null", null),
                childId = from.data["childId"] ?: throw WhatTheHellException("Child id is null", null),
                pedagogicalPlanId = from.data["id"] ?: throw WhatTheHellException("Pedo plan id is null", null)
            )

            else -> null
        }
    }
}
