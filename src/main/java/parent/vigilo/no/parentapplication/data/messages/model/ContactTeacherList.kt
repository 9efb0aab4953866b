/*
 * Wraps a list of Contact values in one object.
 */
package parent.vigilo.no.parentapplication.data.messages.model

data class ContactTeacherList (
    val contacts: List<Contact>
)
