/*
 * Converts a recipient API model into a family recipient for a legal guardian, with names
 * defaulting to empty strings, a localized role label and an avatar colour, all text and colours
 * coming from the injected resource provider.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages

import java.util.Locale
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.messages.model.RecipientApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.FamilyRecipient

class LegalGuardianApiModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) : Mapper<RecipientApiModel, FamilyRecipient> {

    override fun map(from: RecipientApiModel) = with(from) {
        FamilyRecipient(
            id,
            person?.firstName.orEmpty(),
            person?.lastName.orEmpty(),
            isMessageThreadStarter == true,
            alias,
            getRoleLabel(from.role),
            resourceProvider.getAvatarColor(alias, person?.firstName, person?.lastName),
            person?.profilePicture?.url
        )
    }

    private fun getRoleLabel(role: String?): String {
        // Only father, mother and comother get their own label, compared after lowercasing with
        // the default locale so "FATHER" matches; null, empty or other roles fall through to the
        // undefined label.
        return when (role?.lowercase(Locale.getDefault())) {
            "father" -> resourceProvider.get(R.string.contact_legal_guardian_father)
            "mother" -> resourceProvider.get(R.string.contact_legal_guardian_mother)
            "comother" -> resourceProvider.get(R.string.contact_legal_guardian_co_mother)
            else -> resourceProvider.get(R.string.contact_legal_guardian_undefined)
        }
    }

    companion object
}
