/*
 * Parcelable consent text with its update time, which can appear as a consent form item whose id
 * comes from its text.
 */
package parent.vigilo.no.parentapplication.domain.consents.model

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.android.parcel.Parcelize
import parent.vigilo.no.parentapplication.ui.consents.adapter.BaseConsentForm

@Parcelize
data class ConsentInformation(
    val text: String?,
    val updatedAt: ZonedDateTime?
) : BaseConsentForm, Parcelable {
    /**
     * The id is the text's hash code as a decimal string, so equal texts share an id, and a null
     * text gives "0".
     */
    override val uniqueId: String
        get() = text.hashCode().toString()
}
