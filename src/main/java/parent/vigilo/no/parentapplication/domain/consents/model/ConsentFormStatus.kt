package parent.vigilo.no.parentapplication.domain.consents.model

/**
 * Lists the response states of a consent form, from no answer through partial acceptance to full
 * acceptance.
 */
enum class ConsentFormStatus {
    NO_RESPONSE,
    PARTLY_CONSENTS_ACCEPTED,
    ALL_CONSENTS_ACCEPTED
}
