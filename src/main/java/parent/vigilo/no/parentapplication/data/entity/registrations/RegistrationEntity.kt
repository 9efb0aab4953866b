/*
 * Room row holding a registration's title, type, optional description, deadline, creation time,
 * author details and organisational unit flat in one table keyed by registration_id. Choices,
 * selections and attachments live in their own tables and point back to this id. Room stores
 * ZonedDateTime only through a type converter registered on the database.
 */
package parent.vigilo.no.parentapplication.data.entity.registrations

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.ZonedDateTime

@Entity(
    tableName = "registrations"
)
data class RegistrationEntity(
    @PrimaryKey
    @ColumnInfo("registration_id") val id: String,
    @ColumnInfo("title") val title: String,
    @ColumnInfo("type") val type: String,
    @ColumnInfo("description") val description: String?,
    @ColumnInfo("deadline", index = true) val deadline: ZonedDateTime,
    @ColumnInfo("author_id") val authorId: String,
    @ColumnInfo("author_first_name") val authorFirstName: String,
    @ColumnInfo("author_last_name") val authorLastName: String,
    @ColumnInfo("author_profile_picture_url") val authorProfilePicture: String?,
    @ColumnInfo("created_at") val createdAt: ZonedDateTime,
    @ColumnInfo("org_unit_id") val orgUnitId: String,
    @ColumnInfo("org_unit_name") val orgUnitName: String,
) {
    companion object {
        const val TABLE_NAME = "registrations"

        const val COLUMN_ID = "registration_id"
        const val COLUMN_TITLE = "title"
        const val COLUMN_TYPE = "type"
        const val COLUMN_DESCRIPTION = "description"
        const val COLUMN_DEADLINE = "deadline"
        const val COLUMN_AUTHOR_ID = "author_id"
        const val COLUMN_AUTHOR_FIRST_NAME = "author_first_name"
        const val COLUMN_AUTHOR_LAST_NAME = "author_last_name"
        const val COLUMN_AUTHOR_PROFILE_PICTURE_URL = "author_profile_picture_url"
        const val COLUMN_CREATED_AT = "created_at"
        const val COLUMN_ORG_UNIT_ID = "org_unit_id"
        const val COLUMN_ORG_UNIT_NAME = "org_unit_name"

        /**
         * Expected values of type, which is stored as a plain string; nothing in this entity
         * rejects any other value.
         */
        const val REG_TYPE_SINGLE = "singleChoice"
        const val REG_TYPE_MULTIPLE = "multipleChoices"
        const val REG_TYPE_ORDER = "rankedChoices"
    }
}
