/*
 * Parcelable activity card with a number, texts and attachments; @Parcelize generates its Parcel
 * read and write code.
 */
package parent.vigilo.no.parentapplication.domain.plan.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ActivityCard(
    val id: String,
    val title: String,
    val number: Int,
    val description: String,
    val shortText: String,
    val attachments: List<PedagogicalPlanAttachment>
) : Parcelable
