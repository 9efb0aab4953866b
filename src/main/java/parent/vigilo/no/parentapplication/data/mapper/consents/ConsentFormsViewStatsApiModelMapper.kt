/*
 * Converts consent-form view statistics between the API model and the domain model in both
 * directions. The two counts are copied field by field, and the entries are handed to the injected
 * ConsentFormViewStatsApiModelMapper.
 */
package parent.vigilo.no.parentapplication.data.mapper.consents

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.consents.model.ConsentFormsViewStatsApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentFormsViewStats

class ConsentFormsViewStatsApiModelMapper @Inject constructor(
    private val consentFormViewStatsApiModelMapper: ConsentFormViewStatsApiModelMapper,
) : Mapper<ConsentFormsViewStatsApiModel, ConsentFormsViewStats> {
    /**
     * Builds the domain stats from the API model. Entry conversion is delegated, so both
     * directions share the same per-entry rules.
     */
    override fun map(from: ConsentFormsViewStatsApiModel): ConsentFormsViewStats {
        return ConsentFormsViewStats(
            totalConsentFormsCount = from.totalConsentFormsCount,
            readConsentFormsCount = from.unreadConsentFormsCount,
            entries = consentFormViewStatsApiModelMapper.map(from.entries)
        )
    }

    /**
     * Inverse of map: rebuilds the API model and passes the entries to the same entry mapper's
     * reverse.
     */
    override fun reverse(from: ConsentFormsViewStats): ConsentFormsViewStatsApiModel {
        return ConsentFormsViewStatsApiModel(
            totalConsentFormsCount = from.totalConsentFormsCount,
            unreadConsentFormsCount = from.readConsentFormsCount,
            entries = consentFormViewStatsApiModelMapper.reverse(from.entries)
        )
    }

}
