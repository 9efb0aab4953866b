/*
 * Builds an employee recipient for message threads from a recipient API model, with an avatar
 * colour taken from the injected resource provider.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.messages.model.RecipientApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.EmployeeRecipient

class EmployeeRecipientApiModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) : Mapper<RecipientApiModel, EmployeeRecipient> {

    override fun map(from: RecipientApiModel) = with(from) {
        // Missing first or last names become empty strings, yet getAvatarColor gets the raw,
        // possibly null names; a thread-starter flag that is anything but true counts as false,
        // and a fixed false fills the eighth slot.
        EmployeeRecipient(
            id,
            person?.firstName.orEmpty(),
            person?.lastName.orEmpty(),
            isMessageThreadStarter == true,
            alias,
            resourceProvider.getAvatarColor(alias, person?.firstName, person?.lastName),
            jobTitle,
            false,
            person?.profilePicture?.url
        )
    }
}
