/*
 * Student record that Gson reads from JSON, made Parcelable through @Parcelize so it can be put
 * into an Intent or Bundle.
 */
package parent.vigilo.no.parentapplication.data.absences.old.model.student

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Student(
    @SerializedName("id") val id: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("currentGroup") val currentGroup: String
) : Parcelable
