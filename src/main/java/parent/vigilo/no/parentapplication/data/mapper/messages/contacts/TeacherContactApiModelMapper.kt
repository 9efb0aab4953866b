/*
 * Turns a teacher contact from the API into the domain contact, adding avatar colours and a title
 * built from the class, the disciplines and the contact-teacher flag.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages.contacts

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.messages.model.contacts.TeacherContactApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.TeacherContact

class TeacherContactApiModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) : Mapper<TeacherContactApiModel, TeacherContact> {

    override fun map(from: TeacherContactApiModel): TeacherContact {
        // As with guardians, the text colour depends on the background colour computed first.
        val avatarColor = resourceProvider.getAvatarColor(from.alias, from.firstName, from.lastName)
        val avatarTextColor = resourceProvider.getAvatarTextColor(avatarColor)
        // The arguments are positional, so their order must match the TeacherContact constructor.
        // Missing first or last names become empty strings.
        return TeacherContact(
            from.id,
            from.firstName ?: "",
            from.lastName ?: "",
            from.className,
            from.disciplines,
            from.isContactTeacher,
            TeacherContact.buildTeacherTitle(from.isContactTeacher, from.disciplines, from.className, resourceProvider),
            from.alias,
            avatarColor,
            avatarTextColor,
            from.profilePicture?.url
        )
    }
}
