/*
 * Gson maps a student record here: id and both names are non-null strings, while currentGroup is
 * nullable and callers must handle null.
 */
package parent.vigilo.no.parentapplication.data.absences.model

import com.google.gson.annotations.SerializedName

data class StudentApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("currentGroup")
    val currentGroup: String?
)
