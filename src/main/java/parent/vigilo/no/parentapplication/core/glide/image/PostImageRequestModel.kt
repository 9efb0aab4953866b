/*
 * Identifies a post image by post and attachment identifiers and a required scale type, written to
 * a Parcel as three strings and read back by position.
 */
package parent.vigilo.no.parentapplication.core.glide.image

import android.os.Parcel
import android.os.Parcelable

import scale.ScaleType

data class PostImageRequestModel(
        val postId: String,
        val attachmentId: String,
        val attachmentScaleType: ScaleType
) : RequestModel() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(postId)
        out.writeString(attachmentId)
        // The scale is stored by its name, so the reading side depends on valueOf recognising that
        // exact string.
        out.writeString(attachmentScaleType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostImageRequestModel> = object : Parcelable.Creator<PostImageRequestModel> {
            override fun createFromParcel(parcel: Parcel) = PostImageRequestModel(
                    parcel.readString(),
                    parcel.readString(),
                    ScaleType.valueOf(parcel.readString())
            )

            override fun newArray(size: Int) = arrayOfNulls<PostImageRequestModel>(size)
        }
    }
}
