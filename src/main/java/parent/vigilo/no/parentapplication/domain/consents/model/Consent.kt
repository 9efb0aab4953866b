/*
 * Holds one legal guardian's consent entry with its status and optional update time. It is
 * Parcelable and serves as a list item through BaseDifferItem.
 */
package parent.vigilo.no.parentapplication.domain.consents.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import java.time.ZonedDateTime

import parent.vigilo.no.parentapplication.domain.routine.Employee
import parent.vigilo.no.parentapplication.ui.base.BaseDifferItem

@Parcelize
data class Consent(
        val id: String?,
        val legalGuardian: Employee,
        val updatedAt: ZonedDateTime?,
        val status: ConsentStatus
) : Parcelable, BaseDifferItem {

    override val itemIdentifier: Any
        get() = id.toString()

}
