/*
 * Holds the two ids and the scale needed to request a preview image of an attachment in an absence
 * message thread, and flattens them into a Parcel. writeToParcel and CREATOR.createFromParcel must
 * stay in lockstep: fields are written and read in the same order, and the scale travels as its
 * enum name.
 */
package parent.vigilo.no.parentapplication.core.glide.image

import android.os.Parcel
import android.os.Parcelable

import scale.ScaleType

data class StudentAbsenceMessageThreadImagePreviewRequestModel(
    val messageThreadId: String,
    val attachmentId: String,
    val scaleType: ScaleType = ScaleType.FOUR
) : RequestModel() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(messageThreadId)
        out.writeString(attachmentId)
        // Writing the name rather than the ordinal means reordering ScaleType constants keeps
        // parcels readable, but renaming a constant makes valueOf throw on read.
        out.writeString(scaleType.name)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<StudentAbsenceMessageThreadImagePreviewRequestModel> {
                override fun createFromParcel(parcel: Parcel) =
                    StudentAbsenceMessageThreadImagePreviewRequestModel(
                        parcel.readString(),
                        parcel.readString(),
                        ScaleType.valueOf(parcel.readString())
                    )

                override fun newArray(size: Int) =
                    arrayOfNulls<StudentAbsenceMessageThreadImagePreviewRequestModel>(size)
            }
    }
}
