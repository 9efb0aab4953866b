/*
 * Refers to a pedagogic plan's publisher by two string identifiers plus a scale type that defaults
 * to TEN, and moves all three through a Parcel as strings.
 */
package parent.vigilo.no.parentapplication.core.glide.image

import android.os.Parcel
import android.os.Parcelable

import scale.ScaleType

data class PedagogicalPlanPublisherRequestModel(
        val pedagogicPlanId: String,
        val publisherId: String,
        val scaleType: ScaleType = ScaleType.TEN
) : RequestModel() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(pedagogicPlanId)
            writeString(publisherId)
            writeString(scaleType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PedagogicalPlanPublisherRequestModel> = object : Parcelable.Creator<PedagogicalPlanPublisherRequestModel> {
            // Arguments are read in the exact order writeToParcel wrote them. Swapping two writes
            // would silently exchange the plan and publisher identifiers, since both are plain
            // strings.
            override fun createFromParcel(parcel: Parcel) = PedagogicalPlanPublisherRequestModel(
                    parcel.readString(),
                    parcel.readString(),
                    ScaleType.valueOf(parcel.readString())
            )

            override fun newArray(size: Int) = arrayOfNulls<PedagogicalPlanPublisherRequestModel>(size)
        }
    }
}
