/*
 * Maps the whole consent forms response. The shared consent information goes through
 * ConsentInformationApiModelMapper, and each form goes through ConsentFormApiModelMapper in list
 * order.
 */
package parent.vigilo.no.parentapplication.data.mapper.consents

import javax.inject.Inject

import parent.vigilo.no.parentapplication.data.consents.model.ConsentFormsApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForms

class ConsentFormsApiModelMapper @Inject constructor(
        private val consentInformationMapper: ConsentInformationApiModelMapper,
        private val consentFormMapper: ConsentFormApiModelMapper
) : Mapper<ConsentFormsApiModel, ConsentForms> {
    /**
     * Each form is mapped by ConsentFormApiModelMapper, so a single form with a null parsed
     * timestamp makes the whole call throw, and no partial list is returned.
     */
    override fun map(from: ConsentFormsApiModel): ConsentForms = ConsentForms(
            consentInformation = consentInformationMapper.map(from.consentInformation),
            consentForms = from.consentForms.map(consentFormMapper::map)
    )

    /**
     * Uses the same delegation as map, so the same failure occurs if any form's time formats to
     * null.
     */
    override fun reverse(from: ConsentForms): ConsentFormsApiModel = ConsentFormsApiModel(
            consentInformation = consentInformationMapper.reverse(from.consentInformation),
            consentForms = from.consentForms.map(consentFormMapper::reverse)
    )
}
