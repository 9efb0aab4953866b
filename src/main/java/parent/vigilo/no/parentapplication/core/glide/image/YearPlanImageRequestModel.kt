/*
 * Identifies an image attachment of a year plan within a pedagogic plan at a given scale, and
 * parcels it by nesting both plans' own parcel formats ahead of the attachment id and scale name.
 */
package parent.vigilo.no.parentapplication.core.glide.image

import android.os.Parcel
import android.os.Parcelable

import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan
import parent.vigilo.no.parentapplication.domain.plan.model.YearPlan

import scale.ScaleType

data class YearPlanImageRequestModel(
    val pedagogicPlan: PedagogicPlan,
    val yearPlan: YearPlan,
    val attachmentId: String,
    val scaleType: ScaleType
) : RequestModel() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The plans write inline into the same parcel with no length header, so createFromParcel
        // must call the matching CREATORs in this order; any change to either plan's format shifts
        // every field after it.
        pedagogicPlan.writeToParcel(out, flags)
        yearPlan.writeToParcel(out, flags)
        out.writeString(attachmentId)
        out.writeString(scaleType.name)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<YearPlanImageRequestModel> {
                override fun createFromParcel(parcel: Parcel) =
                    YearPlanImageRequestModel(
                        PedagogicPlan.CREATOR.createFromParcel(parcel),
                        YearPlan.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        ScaleType.valueOf(parcel.readString())
                    )

                override fun newArray(size: Int) = arrayOfNulls<YearPlanImageRequestModel>(size)
            }
    }

}
