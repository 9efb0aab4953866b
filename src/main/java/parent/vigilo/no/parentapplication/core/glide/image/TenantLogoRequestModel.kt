/*
 * A stateless singleton request whose parcel round trip writes and consumes one marker int.
 */
package parent.vigilo.no.parentapplication.core.glide.image

import android.os.Parcel
import android.os.Parcelable

object TenantLogoRequestModel : RequestModel() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1) // no state to write, only a marker
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<TenantLogoRequestModel> {
        // apply returns the singleton itself, so unparcelling yields the same instance; the marker
        // is read to keep the parcel position consistent.
        override fun createFromParcel(parcel: Parcel) = TenantLogoRequestModel.apply {
            parcel.readInt()
        }

        override fun newArray(size: Int) = arrayOfNulls<TenantLogoRequestModel>(size)
    }
}
