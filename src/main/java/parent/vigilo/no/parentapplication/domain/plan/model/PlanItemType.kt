/*
 * Lists the four kinds of plan item, and is parcelable so a chosen kind can be passed along.
 */
package parent.vigilo.no.parentapplication.domain.plan.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class PlanItemType : Parcelable {
    PEDAGOGIC_PLAN,
    YEAR_PLAN,
    FRAMEWORK_PLAN,
    ACTIVITY_CARD;
}
