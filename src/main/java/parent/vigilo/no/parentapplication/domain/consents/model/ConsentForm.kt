/*
 * Describes a consent form with its text, the consents given for it, a read flag and an overall
 * status. It is Parcelable and acts as a BaseConsentForm.
 */
package parent.vigilo.no.parentapplication.domain.consents.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import java.time.ZonedDateTime

import parent.vigilo.no.parentapplication.ui.consents.adapter.BaseConsentForm

@Parcelize
data class ConsentForm(
        val id: String,
        val description: String,
        val consents: List<Consent>,
        val isRead: Boolean,
        val status: ConsentFormStatus,
        val updatedAt: ZonedDateTime
) : BaseConsentForm, Parcelable {

    override val uniqueId: String
        get() = id

}
