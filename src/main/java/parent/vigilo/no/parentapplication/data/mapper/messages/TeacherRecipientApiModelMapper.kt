/*
 * Converts a RecipientApiModel from the messages API into a TeacherRecipient. Null names and class
 * name become empty strings, null flags become false and null disciplines become an empty list.
 * Alias and profile picture URL pass through as they are, and ResourceProvider picks the avatar
 * color from the raw, possibly null, alias and names.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.messages.model.RecipientApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.TeacherRecipient

class TeacherRecipientApiModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
): Mapper<RecipientApiModel, TeacherRecipient> {
    override fun map(from: RecipientApiModel): TeacherRecipient {
        // Arguments are positional, so their order must match the TeacherRecipient constructor;
        // swapping two String fields such as firstName and lastName would still compile.
        return TeacherRecipient(
            from.id,
            from.person?.firstName ?: "",
            from.person?.lastName ?: "",
            from.isMessageThreadStarter ?: false,
            from.alias,
            from.disciplines ?: emptyList(),
            from.className ?: "",
            from.isContactTeacher == true,
            resourceProvider.getAvatarColor(from.alias, from.person?.firstName, from.person?.lastName),
            from.person?.profilePicture?.url
        )
    }
}
