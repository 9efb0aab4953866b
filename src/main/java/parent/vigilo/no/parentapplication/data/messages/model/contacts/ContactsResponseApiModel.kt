package parent.vigilo.no.parentapplication.data.messages.model.contacts

import com.google.gson.annotations.SerializedName

/**
 * The contacts a parent can write to, in three groups; a missing group parses as null.
 */
data class ContactsResponseApiModel(
    @SerializedName("teachers")
    val teachers: List<TeacherContactApiModel>?,
    @SerializedName("administration")
    val administration: List<AdministrationContactApiModel>?,
    @SerializedName("legalGuardians")
    val legalGuardians: List<LegalGuardianContactApiModel>?
)
