/*
 * Holds an administrator's job title, names, optional alias, id and type, and is marked
 * deprecated.
 */
package parent.vigilo.no.parentapplication.data.messages.model

@Deprecated("Presumably")
data class Administrator(val jobTitle: String, val firstName: String, val lastName: String, val alias: String?, val id: String, val type: String)
