/*
 * Parcelable framework plan with the same fields as ActivityCard, including attachments;
 * @Parcelize generates its parcel code.
 */
package parent.vigilo.no.parentapplication.domain.plan.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FrameworkPlan(
    val id: String,
    val title: String,
    val number: Int,
    val description: String,
    val shortText: String,
    val attachments: List<PedagogicalPlanAttachment>
) : Parcelable
