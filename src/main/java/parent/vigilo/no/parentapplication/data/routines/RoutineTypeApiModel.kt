/*
 * Gson model pairing a routine type's display title with its routineTypeKey.
 */
package parent.vigilo.no.parentapplication.data.routines

import com.google.gson.annotations.SerializedName

data class RoutineTypeApiModel(
    @SerializedName("title") val title:String = "",
    @SerializedName("routineTypeKey") val routineTypeKey: String
    )
