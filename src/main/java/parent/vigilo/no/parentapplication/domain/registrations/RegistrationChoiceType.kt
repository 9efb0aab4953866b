/*
 * The three ways a registration's choices can be answered.
 */
package parent.vigilo.no.parentapplication.domain.registrations

enum class RegistrationChoiceType { Single, Multiple, Order }
