/*
 * Bundles a whole PedagogicPlan with an attachment identifier and a scale type. It parcels the
 * plan inline before the two strings, so reading must consume the plan's own fields first.
 */
package parent.vigilo.no.parentapplication.core.glide.image

import android.os.Parcel
import android.os.Parcelable

import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan

import scale.ScaleType

data class PedagogicalPlanImageRequestModel(
        val pedagogicPlan: PedagogicPlan,
        val attachmentId: String,
        val scaleType: ScaleType
) : RequestModel() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The plan is written with no class name or null marker, so the reader must call
        // PedagogicPlan.CREATOR directly, as createFromParcel does, to stay aligned with the
        // strings that follow.
        pedagogicPlan.writeToParcel(out, flags)
        out.writeString(attachmentId)
        out.writeString(scaleType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PedagogicalPlanImageRequestModel> = object : Parcelable.Creator<PedagogicalPlanImageRequestModel> {
            override fun createFromParcel(parcel: Parcel) = PedagogicalPlanImageRequestModel(
                    PedagogicPlan.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    ScaleType.valueOf(parcel.readString())
            )

            override fun newArray(size: Int) = arrayOfNulls<PedagogicalPlanImageRequestModel>(size)
        }
    }
}
