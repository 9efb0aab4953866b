/*
 * Identifies an attachment within a thread at a given scale. It parcels the three values as
 * strings, thread first, attachment second and scale name last, and CREATOR reads them back in
 * that order.
 */
package parent.vigilo.no.parentapplication.core.glide.image

import android.os.Parcel
import android.os.Parcelable

import scale.ScaleType

data class MessageAttachmentRequestModel(
        val threadId: String,
        val attachmentId: String,
        val attachmentScaleType: ScaleType = ScaleType.ONE
) : RequestModel() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(threadId)
        out.writeString(attachmentId)
        // The scale is stored by name, so for example ScaleType.ONE travels as "ONE" and valueOf
        // turns it back on the reading side.
        out.writeString(attachmentScaleType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageAttachmentRequestModel> = object : Parcelable.Creator<MessageAttachmentRequestModel> {
            override fun createFromParcel(parcel: Parcel) = MessageAttachmentRequestModel(
                    parcel.readString(),
                    parcel.readString(),
                    ScaleType.valueOf(parcel.readString())
            )

            override fun newArray(size: Int) = arrayOfNulls<MessageAttachmentRequestModel>(size)
        }
    }
}
