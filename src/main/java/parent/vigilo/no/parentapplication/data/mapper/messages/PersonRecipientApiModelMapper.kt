/*
 * Builds a PersonRecipient from a RecipientApiModel, taking the names and picture from the nested
 * person object and keeping the API alias unchanged.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.messages.model.RecipientApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.PersonRecipient

class PersonRecipientApiModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) : Mapper<RecipientApiModel, PersonRecipient> {
    override fun map(from: RecipientApiModel): PersonRecipient {
        return PersonRecipient(
            id = from.id,
            firstName = from.person?.firstName.orEmpty(),
            lastName = from.person?.lastName.orEmpty(),
            isThreadStarter = from.isMessageThreadStarter == true,
            alias = from.alias,
            avatarColor = resourceProvider.getAvatarColor(
                from.alias, from.person?.firstName, from.person?.lastName
            ),
            profilePictureUrl = from.person?.profilePicture?.url
        )
    }
}
