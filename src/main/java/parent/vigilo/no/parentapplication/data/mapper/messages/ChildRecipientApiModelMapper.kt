/*
 * Maps an API message recipient into a child recipient. Missing names become empty strings, and
 * the avatar colour comes from the injected ResourceProvider.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.messages.model.RecipientApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.ChildRecipient

class ChildRecipientApiModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
) : Mapper<RecipientApiModel, ChildRecipient> {
    /**
     * No alias is passed to getAvatarColor here, only the possibly null first and last names. A
     * null or absent thread-starter flag maps to false.
     */
    override fun map(from: RecipientApiModel): ChildRecipient =
        ChildRecipient(
            id = from.id,
            firstName = from.person?.firstName.orEmpty(),
            lastName = from.person?.lastName.orEmpty(),
            isThreadStarter = from.isMessageThreadStarter == true,
            avatarColor = resourceProvider.getAvatarColor(
                from.person?.firstName,
                from.person?.lastName,
            ),
            profilePictureUrl = from.person?.profilePicture?.url,
        )
}
