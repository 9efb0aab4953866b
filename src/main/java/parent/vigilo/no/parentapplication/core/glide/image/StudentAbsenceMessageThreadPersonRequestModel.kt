/*
 * Uses the same parcelling scheme as the attachment preview request, but for a person in an
 * absence message thread, keyed by thread id and person id and defaulting to ScaleType.TEN.
 */
package parent.vigilo.no.parentapplication.core.glide.image

import android.os.Parcel
import android.os.Parcelable

import scale.ScaleType

data class StudentAbsenceMessageThreadPersonRequestModel(
    val messageThreadId: String,
    val personId: String,
    val scaleType: ScaleType = ScaleType.TEN
) : RequestModel() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(messageThreadId)
        out.writeString(personId)
        out.writeString(scaleType.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StudentAbsenceMessageThreadPersonRequestModel> {
            // Reads the two ids, then the scale name, in the exact order writeToParcel wrote them;
            // both ids are strings, so swapping the reads would silently exchange thread and
            // person ids.
            override fun createFromParcel(parcel: Parcel) =
                StudentAbsenceMessageThreadPersonRequestModel(
                    parcel.readString(),
                    parcel.readString(),
                    ScaleType.valueOf(parcel.readString())
                )

            override fun newArray(size: Int) =
                arrayOfNulls<StudentAbsenceMessageThreadPersonRequestModel>(size)
        }
    }

}
