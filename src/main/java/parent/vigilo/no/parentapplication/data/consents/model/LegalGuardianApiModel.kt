package parent.vigilo.no.parentapplication.data.consents.model

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.routines.EmployeeApiModel

/**
 * A guardian with a role; person reuses the EmployeeApiModel shape.
 */
data class LegalGuardianApiModel(
    @SerializedName("person") val person: EmployeeApiModel,
    @SerializedName("role") val role: String = ""
)
