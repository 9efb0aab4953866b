/*
 * Gathers device, app, user and org unit details, plus a caller's exception and message, into one
 * SessionInfo. buildUseCase reads the user's name from AppPreferences, device data from Build and
 * version data from BuildConfig. It also turns the org unit's type into a localized label through
 * ResourceProvider.
 */
package parent.vigilo.no.parentapplication.domain.errors

import android.os.Build
import javax.inject.Inject
import parent.vigilo.no.parentapplication.BuildConfig
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitType

class CollectSessionInfoUseCase @Inject constructor(
    private val preferences: AppPreferences,
    private val resourceProvider: ResourceProvider
) : UseCase<SessionInfo, CollectSessionInfoUseCase.Params>() {

    /**
     * Maps each of the three known org unit types to its localized label. A null org unit, a null
     * type or any other value gives an empty string rather than null.
     */
    private fun describeOrgUnitType(type: OrgUnitType?): String = when (type) {
        OrgUnitType.CHILDCARE -> resourceProvider.getString(R.string.org_unit_type_childcare)
        OrgUnitType.SCHOOL -> resourceProvider.getString(R.string.org_unit_type_school)
        OrgUnitType.AFTERSCHOOL -> resourceProvider.getString(R.string.org_unit_type_sfo)
        else -> ""
    }

    /**
     * Caller inputs. If orgUnit is null, SessionInfo gets a null org unit and name and an empty
     * category. The exception is passed through unchanged.
     */
    class Params(
        val orgUnit: OrgUnit?,
        val reportableException: ReportableException?,
        val message: String
    )

    override suspend fun buildUseCase(params: Params): SessionInfo {
        val osVersion: String = Build.VERSION.RELEASE
        val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"
        val orgUnit = params.orgUnit
        val orgUnitName = orgUnit?.name
        /**
         * A space always separates the two name parts, so the result is never an empty string.
         */
        val userFullName = "${preferences.userFirstName} ${preferences.userLastName}"
        val orgUnitCategory = describeOrgUnitType(orgUnit?.type)

        /**
         * The app version joins the version name and code with a hyphen: name 2.1 and code 45 give
         * "2.1-45".
         */
        return SessionInfo(
            orgUnit = orgUnit,
            orgUnitName = orgUnitName,
            orgUnitCategory = orgUnitCategory,
            userFullName = userFullName,
            deviceModel = deviceModel,
            osVersion = osVersion,
            appVersion = "${BuildConfig.VERSION_NAME}-${BuildConfig.VERSION_CODE}",
            reportableException = params.reportableException,
            message = params.message
        )
    }

}
