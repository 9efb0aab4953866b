/*
 * Holds a legal guardian's role, names, optional alias, id and type, and is marked deprecated.
 */
package parent.vigilo.no.parentapplication.data.messages.model

@Deprecated("Presumably")
class LegalGuardian(val role: String, val firstName: String, val lastName: String, val alias: String?, val id: String, val type: String)
