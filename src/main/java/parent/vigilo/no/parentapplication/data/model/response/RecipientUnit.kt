package parent.vigilo.no.parentapplication.data.model.response

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.common.CommunicatorType

/**
 * One recipient of a message thread: a person, group or unit.
 */
data class RecipientUnit(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("communicatorType")
    val communicatorType: CommunicatorType
)
