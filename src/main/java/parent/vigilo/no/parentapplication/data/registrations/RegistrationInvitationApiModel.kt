/*
 * Holds a registration invitation as Gson reads it. It carries the invitation's text, the choices
 * offered, any reply already given, the deadline, attachments, author, publication time and owning
 * organizational unit.
 */
package parent.vigilo.no.parentapplication.data.registrations

import com.google.gson.annotations.SerializedName

import parent.vigilo.no.parentapplication.data.messages.model.PersonApiModel
import parent.vigilo.no.parentapplication.data.newsfeed.PostAttachmentApiModel

/**
 * Gson sets the nullable title, description and reply to null when their keys are missing.
 * Deadline and publication time stay raw strings. orgUnitId and orgUnitName map the longer
 * organizationalUnit keys.
 */
data class RegistrationInvitationApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("registrationType")
    val registrationType: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("registrationChoices")
    val registrationChoices: List<RegistrationChoiceApiModel>,
    @SerializedName("reply")
    val reply: RegistrationReplyApiModel?,
    @SerializedName("registrationDeadline")
    val registrationDeadline: String,
    @SerializedName("attachments")
    val attachments: List<PostAttachmentApiModel>,
    @SerializedName("createdByPerson")
    val createdByPerson: PersonApiModel,
    @SerializedName("publicationTime")
    val publicationTime: String,
    @SerializedName("organizationalUnitId")
    val orgUnitId: String,
    @SerializedName("organizationalUnitName")
    val orgUnitName: String
)
