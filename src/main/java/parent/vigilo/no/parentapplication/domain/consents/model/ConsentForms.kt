package parent.vigilo.no.parentapplication.domain.consents.model

/**
 * Groups the shared consent information with the list of consent forms it belongs with.
 */
data class ConsentForms(
        val consentInformation: ConsentInformation,
        val consentForms: List<ConsentForm>
)
