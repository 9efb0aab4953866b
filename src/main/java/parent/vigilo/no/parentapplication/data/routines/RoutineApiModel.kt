/*
 * Gson model of one routine, with its type, its creating employee and an optional last editor read
 * from "updatedByPerson". Its times and comment may be null and are kept as unparsed strings.
 */
package parent.vigilo.no.parentapplication.data.routines

import com.google.gson.annotations.SerializedName

data class RoutineApiModel(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("startTime") val startTime: String?,
    @SerializedName("endTime") val endTime: String?,
    @SerializedName("type") val type: RoutineTypeApiModel,
    @SerializedName("comment") val comment: String?,
    @SerializedName("employee") val employee: EmployeeApiModel,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("isSeen") val isSeen: Boolean,
    @SerializedName("updatedByPerson") val editedBy: EmployeeApiModel?

    )
