/*
 * Describes one meeting invitation as Gson maps it from JSON: its text, location, the occurrences
 * on offer, any existing reply, attachments and the person who created it. Times and the deadline
 * stay as raw strings, so whoever reads them must parse them and handle time zones.
 */
package parent.vigilo.no.parentapplication.data.meetings

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.messages.model.PersonApiModel
import parent.vigilo.no.parentapplication.data.newsfeed.PostAttachmentApiModel

/**
 * Only description, reply and registrationDeadline are nullable, and the two unit properties use
 * shorter Kotlin names than their JSON keys.
 */
data class MeetingInvitationApiModel (
    @SerializedName("id")
    val id: String,

    @SerializedName("meetingType")
    val meetingType: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String?,

    @SerializedName("location")
    val location: String,

    @SerializedName("meetingOccurrences")
    val meetingOccurrences: List<MeetingOccurrenceApiModel>,

    @SerializedName("reply")
    val reply: MeetingInvitationReplyApiModel?,

    @SerializedName("registrationDeadline")
    val registrationDeadline: String?,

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
