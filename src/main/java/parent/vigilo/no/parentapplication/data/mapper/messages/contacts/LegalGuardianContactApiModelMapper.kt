/*
 * Turns a legal guardian contact from the API into the domain contact used in messaging, adding
 * avatar colours and a localized role label. The resource provider supplies both the colours and
 * the role strings, and the mapper keeps no state of its own.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages.contacts

import java.util.Locale
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.messages.model.contacts.LegalGuardianContactApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.LegalGuardianContact

class LegalGuardianContactApiModelMapper @Inject constructor(private val resourceProvider: ResourceProvider) :
    Mapper<LegalGuardianContactApiModel, LegalGuardianContact> {

    override fun map(from: LegalGuardianContactApiModel): LegalGuardianContact {
        // The background colour is chosen from the alias and names, and the text colour is then
        // derived from it, so these two calls must stay in this order.
        val avatarColor = resourceProvider.getAvatarColor(from.alias, from.firstName, from.lastName)
        val avatarTextColor = resourceProvider.getAvatarTextColor(avatarColor)
        // Missing first or last names become empty strings, while the alias is passed on unchanged.
        return LegalGuardianContact(
            id = from.id,
            firstName = from.firstName ?: "",
            lastName = from.lastName ?: "",
            alias = from.alias,
            role = getRoleLabel(from.role),
            avatarColor = avatarColor,
            avatarTextColor = avatarTextColor,
            profilePictureUrl = from.profilePicture?.url
        )
    }

    private fun getRoleLabel(role: String?): String {
        // Matching ignores case, so "Mother" or "MOTHER" both give the mother label. A null role
        // or any unlisted value, such as "guardian", falls to the undefined label.
        return when (role?.lowercase(Locale.getDefault())) {
            "father" -> resourceProvider.get(R.string.contact_legal_guardian_father)
            "mother" -> resourceProvider.get(R.string.contact_legal_guardian_mother)
            "comother" -> resourceProvider.get(R.string.contact_legal_guardian_co_mother)
            else -> resourceProvider.get(R.string.contact_legal_guardian_undefined)
        }
    }

    companion object
}
