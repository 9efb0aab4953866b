/*
 * Parcelable title and text pair, with parcel code generated by @Parcelize.
 */
package parent.vigilo.no.parentapplication.domain.plan.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CustomField(
    val title: String,
    val text: String
) : Parcelable
