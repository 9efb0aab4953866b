/*
 * Maps the consent status strings used by the API to the ConsentStatus enum and back.
 */
package parent.vigilo.no.parentapplication.data.mapper.consents

import javax.inject.Inject
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentStatus

class ConsentStatusApiModelMapper @Inject constructor() : Mapper<String, ConsentStatus> {
    /**
     * Matching is exact and case-sensitive. Any unknown string, such as "Accepted" or an empty
     * one, falls back to NO_RESPONSE.
     */
    override fun map(from: String): ConsentStatus {
        return when (from) {
            "noResponse" -> ConsentStatus.NO_RESPONSE
            "accepted" -> ConsentStatus.ACCEPTED
            "revoked" -> ConsentStatus.REVOKED
            else -> ConsentStatus.NO_RESPONSE
        }
    }

    override fun reverse(from: ConsentStatus): String {
        // There is no else branch, so a new enum value will not compile until its wire string is
        // added here.
        return when (from) {
            ConsentStatus.NO_RESPONSE -> "noResponse"
            ConsentStatus.ACCEPTED -> "accepted"
            ConsentStatus.REVOKED -> "revoked"
        }
    }

    companion object
}
