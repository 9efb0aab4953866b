/*
 * Copies consent form view statistics between API and domain models field by field, with no
 * conversion.
 */
package parent.vigilo.no.parentapplication.data.mapper.consents

import javax.inject.Inject

import parent.vigilo.no.parentapplication.data.consents.model.ConsentFormViewStatsApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentFormViewStats

class ConsentFormViewStatsApiModelMapper @Inject constructor() : Mapper<ConsentFormViewStatsApiModel, ConsentFormViewStats> {
    /**
     * Values are copied as given, so any count, including zero, reaches the domain model
     * unchanged. Reverse copies the same four fields back, so a round trip returns equal values.
     */
    override fun map(from: ConsentFormViewStatsApiModel): ConsentFormViewStats = ConsentFormViewStats(
            childId = from.childId,
            organizationalUnitId = from.organizationalUnitId,
            totalConsentFormsCount = from.totalConsentFormsCount,
            unreadConsentFormsCount = from.unreadConsentFormsCount
    )

    override fun reverse(from: ConsentFormViewStats): ConsentFormViewStatsApiModel = ConsentFormViewStatsApiModel(
            childId = from.childId,
            organizationalUnitId = from.organizationalUnitId,
            totalConsentFormsCount = from.totalConsentFormsCount,
            unreadConsentFormsCount = from.unreadConsentFormsCount
    )
}
