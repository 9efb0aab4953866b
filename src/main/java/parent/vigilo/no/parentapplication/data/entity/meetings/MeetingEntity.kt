/*
 * Holds one meeting as a flat Room row. The author's id, names and picture and the org unit's id
 * and name are copied into the row itself, so reading a meeting needs no join for them.
 * Occurrences, selections and attachments sit in their own tables and are matched to this row by
 * the meeting id.
 */
package parent.vigilo.no.parentapplication.data.entity.meetings

import androidx.room.Entity
import androidx.room.Index
import java.time.ZonedDateTime

@Entity(
    tableName = MeetingEntity.TABLE_NAME,
    primaryKeys = [ MeetingEntity.COLUMN_ID ],
    indices = [
        Index(MeetingEntity.COLUMN_ID),
        Index(MeetingEntity.COLUMN_ORG_UNIT_ID)
    ]
)
/**
 * Only description, registrationDeadline and authorProfilePicture are nullable; every other field
 * must be present to insert a row.
 */
data class MeetingEntity(
    val id: String,
    val type: String,
    val title: String,
    val description: String?,
    val location: String,
    val registrationDeadline: ZonedDateTime?,
    val authorId: String,
    val authorFirstName: String,
    val authorLastName: String,
    val authorProfilePicture: String?,
    val createdAt: ZonedDateTime,
    val orgUnitId: String,
    val orgUnitName: String
) {

    companion object {

        const val TABLE_NAME = "meetings"

        /**
         * The two values defined for the type field, telling a meeting with a single time apart
         * from one that offers several times.
         */
        const val TYPE_SINGLE = "singleMeetingTime"
        const val TYPE_MULTIPLE = "multipleMeetingTimes"

        const val COLUMN_ID = "meeting_id"

        const val COLUMN_TYPE = "type"

        const val COLUMN_TITLE = "title"

        const val COLUMN_DESCRIPTION = "description"

        const val COLUMN_LOCATION = "location"

        const val COLUMN_REGISTRATION_DEADLINE = "registration_deadline"

        const val COLUMN_AUTHOR_ID = "author_id"

        const val COLUMN_AUTHOR_FIRST_NAME = "author_first_name"

        const val COLUMN_AUTHOR_LAST_NAME = "author_last_name"

        const val COLUMN_AUTHOR_PROFILE_PICTURE = "author_profile_picture"

        const val COLUMN_CREATED_AT = "created_at"

        const val COLUMN_ORG_UNIT_ID = "org_unit_id"

        const val COLUMN_ORG_UNIT_NAME = "org_unit_name"
    }
}
