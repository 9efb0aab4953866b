/*
 * Translates consent form status strings from the API to ConsentFormStatus and back.
 */
package parent.vigilo.no.parentapplication.data.mapper.consents

import javax.inject.Inject

import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentFormStatus

class ConsentFormStatusApiModelMapper @Inject constructor() : Mapper<String, ConsentFormStatus> {
    /**
     * Any unrecognised string, including one with different casing, falls back to NO_RESPONSE, so
     * map never fails. For example, "accepted" becomes NO_RESPONSE and reverses to "noResponse",
     * not to the original string.
     */
    override fun map(from: String): ConsentFormStatus = when (from) {
        "allConsentsAccepted" -> ConsentFormStatus.ALL_CONSENTS_ACCEPTED
        "partlyConsentsAccepted" -> ConsentFormStatus.PARTLY_CONSENTS_ACCEPTED
        "noResponse" -> ConsentFormStatus.NO_RESPONSE
        else -> ConsentFormStatus.NO_RESPONSE
    }

    /**
     * This when covers every enum constant, so adding a constant forces a new branch here.
     */
    override fun reverse(from: ConsentFormStatus): String = when (from) {
        ConsentFormStatus.ALL_CONSENTS_ACCEPTED -> "allConsentsAccepted"
        ConsentFormStatus.PARTLY_CONSENTS_ACCEPTED -> "partlyConsentsAccepted"
        ConsentFormStatus.NO_RESPONSE -> "noResponse"
    }

    companion object
}
