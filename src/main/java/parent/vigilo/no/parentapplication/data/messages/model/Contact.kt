/*
 * Holds one contact's id, first and last name, and an optional alias.
 */
package parent.vigilo.no.parentapplication.data.messages.model

data class Contact (
    val id  :String,
    val firstName :String,
    val lastName :String,
    val alias :String?
)
