/*
 * Parcelable snapshot of session and error details, which asBundle flattens into a Bundle of
 * labelled values.
 */
package parent.vigilo.no.parentapplication.domain.errors

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import kotlinx.android.parcel.Parcelize
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit

@Parcelize
data class SessionInfo(
    val orgUnit: OrgUnit?,
    val orgUnitName: String?,
    val orgUnitCategory: String?,
    val userFullName: String,
    val deviceModel: String,
    val osVersion: String,
    val appVersion: String,
    val reportableException: ReportableException?,
    val message: String
) : Parcelable {
    /**
     * Keys are readable labels. The org unit is stored as the object itself, and the error
     * description is null when there is no exception. orgUnitName and orgUnitCategory are left
     * out.
     */
    fun asBundle(): Bundle {
        return bundleOf(
            "Message" to message,
            "User name" to userFullName,
            "Org unit" to orgUnit,
            "Device" to deviceModel,
            "OS" to osVersion,
            "App version" to appVersion,
            "Error description" to reportableException?.message
        )
    }
}
