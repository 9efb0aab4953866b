/*
 * Names a post's author by post and person identifiers, with a scale type that defaults to TEN,
 * and parcels them as three strings in declaration order.
 */
package parent.vigilo.no.parentapplication.core.glide.image

import android.os.Parcel
import android.os.Parcelable

import scale.ScaleType

data class PostAuthorRequestModel(
        val postId: String,
        val personId: String,
        val scaleType: ScaleType = ScaleType.TEN
) : RequestModel() {
    /**
     * This overrides without calling super, so the base class's marker int is not part of this
     * layout.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(postId)
            writeString(personId)
            writeString(scaleType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostAuthorRequestModel> = object : Parcelable.Creator<PostAuthorRequestModel> {
            override fun createFromParcel(parcel: Parcel) = PostAuthorRequestModel(
                    parcel.readString(), parcel.readString(), ScaleType.valueOf(parcel.readString())
            )

            override fun newArray(size: Int) = arrayOfNulls<PostAuthorRequestModel>(size)
        }
    }
}
