/*
 * Converts one consent between its API model and the domain Consent, in both directions. The
 * status goes through ConsentStatusApiModelMapper, the guardian's person through
 * EmployeeApiModelMapper, and the timestamp through the shared time helpers.
 */
package parent.vigilo.no.parentapplication.data.mapper.consents

import javax.inject.Inject

import parent.vigilo.no.parentapplication.data.consents.model.ConsentApiModel
import parent.vigilo.no.parentapplication.data.consents.model.LegalGuardianApiModel
import parent.vigilo.no.parentapplication.data.mapper.routines.EmployeeApiModelMapper
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.consents.model.Consent
import parent.vigilo.no.parentapplication.utils.parseUTCTime
import parent.vigilo.no.parentapplication.utils.toServerFormat

class ConsentApiModelMapper @Inject constructor(
        private val statusMapper: ConsentStatusApiModelMapper,
        private val employeeMapper: EmployeeApiModelMapper
) : Mapper<ConsentApiModel, Consent> {
    override fun map(from: ConsentApiModel): Consent {
        val id = from.id
        // The API nests the guardian's person inside a legal-guardian wrapper. Only that inner
        // person is mapped, so the domain Consent holds the person directly.
        val legalGuardian = employeeMapper.map(from.legalGuardian.person)
        val updatedAt = from.updatedAt.parseUTCTime()
        val status = statusMapper.map(from.status)
        return Consent(id, legalGuardian, updatedAt, status)
    }

    override fun reverse(from: Consent): ConsentApiModel {
        val id = from.id
        // Rebuilds the wrapper around the reversed person, which undoes the unwrapping done in
        // map.
        val legalGuardian = LegalGuardianApiModel(employeeMapper.reverse(from.legalGuardian))
        val updatedAt = from.updatedAt.toServerFormat()
        val status = statusMapper.reverse(from.status)
        return ConsentApiModel(id, legalGuardian, updatedAt, status)
    }
}
