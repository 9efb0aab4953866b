/*
 * Immutable, parcelable value holding one year plan's text fields and attachments, so it can be
 * passed between Android components.
 */
package parent.vigilo.no.parentapplication.domain.plan.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 8)
@Parcelize
data class YearPlan(
    val id: String,
    val title: String,
    val number: Int,
    val description: String,
    val shortText: String,
    val attachments: List<PedagogicalPlanAttachment>,
) : Parcelable
