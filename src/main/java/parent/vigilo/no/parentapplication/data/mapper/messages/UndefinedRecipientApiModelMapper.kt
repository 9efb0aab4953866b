/*
 * Converts a RecipientApiModel into an UndefinedRecipient with the same defaults as the teacher
 * recipient mapping, but without disciplines, class name or contact-teacher flag. Null names
 * become empty strings and a null thread-starter flag becomes false, while the avatar color comes
 * from the raw nullable alias and names.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.messages.model.RecipientApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.UndefinedRecipient

class UndefinedRecipientApiModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
): Mapper<RecipientApiModel, UndefinedRecipient> {
    override fun map(from: RecipientApiModel): UndefinedRecipient {
        // The order must follow the UndefinedRecipient constructor, because the adjacent String
        // and nullable values are not checked by type.
        return UndefinedRecipient(
            from.id,
            from.person?.firstName ?: "",
            from.person?.lastName ?: "",
            from.isMessageThreadStarter ?: false,
            from.alias,
            resourceProvider.getAvatarColor(from.alias, from.person?.firstName, from.person?.lastName),
            from.person?.profilePicture?.url
        )
    }
}
