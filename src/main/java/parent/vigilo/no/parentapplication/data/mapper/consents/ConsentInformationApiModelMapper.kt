/*
 * Translates consent information text and its update time between the API model and the domain
 * model.
 */
package parent.vigilo.no.parentapplication.data.mapper.consents

import java.time.ZonedDateTime
import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.consents.model.ConsentInformationApiModel
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentInformation
import parent.vigilo.no.parentapplication.utils.parseUTCTime
import parent.vigilo.no.parentapplication.utils.toServerFormat

class ConsentInformationApiModelMapper @Inject constructor() :
    Mapper<ConsentInformationApiModel, ConsentInformation> {
    /**
     * Missing API data never fails here. A null text becomes an empty string, and when
     * parseUTCTime yields null the time falls back to the current moment.
     */
    override fun map(from: ConsentInformationApiModel): ConsentInformation {
        return ConsentInformation(
            from.text ?: "",
            from.updatedAt.parseUTCTime() ?: ZonedDateTime.now()
        )
    }

    override fun reverse(from: ConsentInformation): ConsentInformationApiModel {
        // The reverse direction is strict: if toServerFormat yields null, this throws
        // WhatTheHellException instead of building a model without a time.
        return ConsentInformationApiModel(from.text, from.updatedAt.toServerFormat() ?: throw WhatTheHellException("Time not provided", null))
    }
}
