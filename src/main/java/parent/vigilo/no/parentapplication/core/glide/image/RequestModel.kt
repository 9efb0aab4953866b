/*
 * Parcelable base for the subclasses here, which replace its parceling; on its own it writes one
 * int and reads it back into a new instance.
 */
package parent.vigilo.no.parentapplication.core.glide.image

import android.os.Parcel
import android.os.Parcelable

open class RequestModel : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestModel> = object : Parcelable.Creator<RequestModel> {
            override fun createFromParcel(parcel: Parcel): RequestModel {
                // Consumes that int so the parcel position stays aligned.
                parcel.readInt()
                return RequestModel()
            }

            override fun newArray(size: Int) = arrayOfNulls<RequestModel>(size)
        }
    }
}
