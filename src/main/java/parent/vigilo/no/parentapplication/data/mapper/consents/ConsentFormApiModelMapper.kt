/*
 * Converts a consent form and its consents between API and domain models. Each consent goes
 * through ConsentApiModelMapper in list order, and the form status goes through
 * ConsentFormStatusApiModelMapper. Both directions throw WhatTheHellException when the timestamp
 * conversion returns null, so a form is never built without a time.
 */
package parent.vigilo.no.parentapplication.data.mapper.consents

import javax.inject.Inject

import parent.vigilo.no.parentapplication.data.consents.model.ConsentFormApiModel
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForm
import parent.vigilo.no.parentapplication.utils.parseUTCTime
import parent.vigilo.no.parentapplication.utils.toServerFormat

class ConsentFormApiModelMapper @Inject constructor(
        private val statusMapper: ConsentFormStatusApiModelMapper,
        private val consentMapper: ConsentApiModelMapper
) : Mapper<ConsentFormApiModel, ConsentForm> {
    /**
     * An empty consents list maps to an empty list. If parseUTCTime returns null, the whole
     * mapping aborts with an exception instead of returning a partial form.
     */
    override fun map(from: ConsentFormApiModel): ConsentForm = ConsentForm(
            id = from.id,
            description = from.description,
            consents = from.consents.map(consentMapper::map),
            isRead = from.isRead,
            status = statusMapper.map(from.status),
            updatedAt = from.updatedAt.parseUTCTime() ?: throw WhatTheHellException("Time not provided", null)
    )

    /**
     * Works the same way as map: the Elvis throw fires only if toServerFormat returns null.
     */
    override fun reverse(from: ConsentForm): ConsentFormApiModel = ConsentFormApiModel(
            id = from.id,
            description = from.description,
            consents = from.consents.map(consentMapper::reverse),
            isRead = from.isRead,
            status = statusMapper.reverse(from.status),
            updatedAt = from.updatedAt.toServerFormat() ?: throw WhatTheHellException("Time not provided", null)
    )
}
