/*
 * Wraps a single EmployeeApiModel, which Gson maps under the JSON key person.
 */
package parent.vigilo.no.parentapplication.data.absences.model

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.routines.EmployeeApiModel

data class SenderApiModel(
    @SerializedName("person") val person: EmployeeApiModel
)
