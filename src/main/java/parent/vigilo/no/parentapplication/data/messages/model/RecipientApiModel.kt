/*
 * Gson-mapped shape of one message recipient as sent by the server, with each property read from
 * the JSON key of the same name.
 */
package parent.vigilo.no.parentapplication.data.messages.model

import com.google.gson.annotations.SerializedName

/**
 * Every property except id is nullable, so callers must handle a missing person, role, flags or
 * disciplines list.
 */
data class RecipientApiModel(
    @SerializedName("person")
    val person: PersonApiModel?,
    @SerializedName("jobTitle")
    val jobTitle: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("isMessageThreadStarter")
    val isMessageThreadStarter: Boolean?,
    @SerializedName("disciplines")
    val disciplines: List<String>?,
    @SerializedName("role")
    val role: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("className")
    val className: String?,
    @SerializedName("isContactTeacher")
    val isContactTeacher: Boolean?,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("organizationalUnitType")
    val organizationalUnitType: String?
)
