/*
 * Response state of a consent: not answered yet, accepted or revoked.
 */
package parent.vigilo.no.parentapplication.domain.consents.model

enum class ConsentStatus {
    NO_RESPONSE,
    ACCEPTED,
    REVOKED
}
