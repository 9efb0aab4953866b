/*
 * One option a registration offers, with its id, text and number.
 */
package parent.vigilo.no.parentapplication.domain.registrations

data class RegistrationChoice(
    val id: String,
    val text: String,
    val number: Int,
)
