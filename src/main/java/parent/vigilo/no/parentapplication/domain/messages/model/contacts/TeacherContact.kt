/*
 * Parcelable model of a teacher in the message contacts list. It passes the shared person fields
 * to MessageContact with the type fixed to TEACHER, and keeps the class, disciplines,
 * contact-teacher flag and title as its own fields. A companion helper builds a comma-separated
 * position text from those teacher-specific values, using a ResourceProvider for the
 * contact-teacher label.
 */
package parent.vigilo.no.parentapplication.domain.messages.model.contacts

import androidx.annotation.ColorInt
import kotlinx.android.parcel.Parcelize
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider

@Parcelize
data class TeacherContact(
    override val id: String,
    override val firstName: String,
    override val lastName: String,
    val className: String,
    val disciplines: List<String>,
    val isContactTeacher: Boolean,
    val title: String,
    override val alias: String?,
    @ColorInt override val avatarColor: Int,
    @ColorInt override val avatarTextColor: Int,
    override val profilePictureUrl: String?
) : MessageContact(
    id = id,
    firstName = firstName,
    lastName = lastName,
    alias = alias,
    type = ContactType.TEACHER,
    avatarColor = avatarColor,
    avatarTextColor = avatarTextColor,
    profilePictureUrl = profilePictureUrl
) {

    /**
     * The identifier is the id alone, so two contacts with the same id but different names or
     * colours yield equal identifiers.
     */
    override val itemIdentifier: Any
        get() = id

    companion object {

        /**
         * Builds a comma-separated title from the contact-teacher label (or, for other teachers,
         * the disciplines) followed by the class name.
         */
        fun buildTeacherTitle(contactTeacher: Boolean,
                              disciplines: List<String>,
                              className: String,
                              resourceProvider: ResourceProvider): String {
            val builder = StringBuilder()

            // A contact teacher is labelled by role only, so the next block skips the disciplines
            // whenever this flag is true.
            if (contactTeacher) {
                builder.append(resourceProvider.get(R.string.recipients_list_position_contact_teacher))
            }

            // Example: false, ["Math", "English"], "5A" gives "Math, English, 5A", while true with
            // the same input gives the label followed by ", 5A".
            if (disciplines.isNotEmpty() && !contactTeacher) {
                if (builder.isNotEmpty()) {
                    builder.append(", ")
                }
                builder.append(disciplines.joinToString(", "))
            }

            // An empty class name adds nothing, so a contact teacher with no class gets just the
            // label, and a non-contact teacher with no disciplines and no class gets an empty
            // string.
            if (className.isNotEmpty()) {
                if (builder.isNotEmpty()) {
                    builder.append(", ")
                }
                builder.append(className)
            }

            return builder.toString()
        }
    }
}
