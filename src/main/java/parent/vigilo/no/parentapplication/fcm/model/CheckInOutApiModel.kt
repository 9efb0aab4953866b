/*
 * Gson-mapped record holding an id, a creation timestamp string and an optional employee, with
 * @SerializedName pinning each JSON key.
 */
package parent.vigilo.no.parentapplication.fcm.model

import com.google.gson.annotations.SerializedName

import parent.vigilo.no.parentapplication.data.newsfeed.PostAuthorApiModel

data class CheckInOutApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("employee")
    val employee: PostAuthorApiModel?
)
