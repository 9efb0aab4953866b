/*
 * Pairs a thread identifier with a person identifier and a scale type, writing all three to a
 * Parcel as strings and reading them back by position.
 */
package parent.vigilo.no.parentapplication.core.glide.image

import android.os.Parcel
import android.os.Parcelable

import scale.ScaleType

data class MessagePersonRequestModel(
        val threadId: String,
        val personId: String,
        val scaleType: ScaleType = ScaleType.TEN
) : RequestModel() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(threadId)
            writeString(personId)
            writeString(scaleType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessagePersonRequestModel> = object : Parcelable.Creator<MessagePersonRequestModel> {
            // Reads strictly by position: a model written as ("t1", "p1", TEN) yields the strings
            // "t1", "p1" and "TEN", and rebuilds an equal data class instance.
            override fun createFromParcel(parcel: Parcel) = MessagePersonRequestModel(
                    parcel.readString(), parcel.readString(), ScaleType.valueOf(parcel.readString())
            )

            override fun newArray(size: Int) = arrayOfNulls<MessagePersonRequestModel>(size)
        }
    }
}
