/*
 * Identifies an absence attachment by absence and attachment identifiers and a required scale
 * type, moving them through a Parcel as three strings in a fixed order.
 */
package parent.vigilo.no.parentapplication.core.glide.image

import android.os.Parcel
import android.os.Parcelable

import scale.ScaleType

data class StudentAbsenceAttachmentRequestModel(
        val absenceId: String,
        val attachmentId: String,
        val attachmentScaleType: ScaleType
) : RequestModel() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(absenceId)
        out.writeString(attachmentId)
        out.writeString(attachmentScaleType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudentAbsenceAttachmentRequestModel> = object : Parcelable.Creator<StudentAbsenceAttachmentRequestModel> {
            // Reads absenceId, attachmentId and the scale name in the order writeToParcel wrote
            // them; no base-class int is read because none is written.
            override fun createFromParcel(parcel: Parcel) = StudentAbsenceAttachmentRequestModel(
                    parcel.readString(),
                    parcel.readString(),
                    ScaleType.valueOf(parcel.readString())
            )

            override fun newArray(size: Int) = arrayOfNulls<StudentAbsenceAttachmentRequestModel>(size)
        }
    }
}
