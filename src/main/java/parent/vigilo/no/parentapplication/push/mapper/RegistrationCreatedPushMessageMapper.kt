/*
 * Builds the registration-created message with a fixed localized title, empty text, and the
 * registration and child ids taken from the push data.
 */
package parent.vigilo.no.parentapplication.push.mapper

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.push.RegistrationCreatedPushMessage
import parent.vigilo.no.parentapplication.push.VigiloRemoteMessage

/**
 * One shared instance per component. Its only state is the resource provider.
 */
@Singleton
class RegistrationCreatedPushMessageMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
) : Mapper<VigiloRemoteMessage, RegistrationCreatedPushMessage> {

    override fun map(from: VigiloRemoteMessage): RegistrationCreatedPushMessage {
        // The arguments are positional, so their order must match the
        // RegistrationCreatedPushMessage constructor.
        return RegistrationCreatedPushMessage(
            resourceProvider.getString(R.string.registration_created_push_title),
            "",
            from.data["registrationId"]!! as String,
            from.data["childId"]!! as String,
        )
    }
}
