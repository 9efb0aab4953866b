/*
 * Kinds of registration; REGISTRATION is the only constant defined.
 */
package parent.vigilo.no.parentapplication.domain.registrations

enum class RegistrationType {
    REGISTRATION
}
