/*
 * Merges the three contact groups of a ContactsResponseApiModel into one flat MessageContact list.
 * Each group is handed to its own injected mapper, and the results are concatenated.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages.contacts

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.messages.model.contacts.ContactsResponseApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact

class ContactsResponseApiModelMapper @Inject constructor(
    private val teachersMapper: TeacherContactApiModelMapper,
    private val administrationMapper: AdministrationContactApiModelMapper,
    private val legalGuardianMapper: LegalGuardianContactApiModelMapper
) : Mapper<ContactsResponseApiModel, List<MessageContact>> {
    override fun map(from: ContactsResponseApiModel): List<MessageContact> {
        // The order is fixed as teachers, then administration, then legal guardians. With 2
        // teachers, 1 administrator and 3 guardians, the result has 6 entries, and index 2 is the
        // administrator.
        return teachersMapper.mapNullableSafe(from.teachers) +
                administrationMapper.mapNullableSafe(from.administration) +
                legalGuardianMapper.mapNullableSafe(from.legalGuardians)
    }

    override fun reverse(from: List<MessageContact>): ContactsResponseApiModel {
        TODO("Not implemented")
    }
}
