/*
 * Room row for one choice a registration offers, keyed by its own choice_id and tied to its
 * registration through the indexed registration_id column.
 */
package parent.vigilo.no.parentapplication.data.entity.registrations

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "registration_choices")
data class RegistrationChoiceEntity(
    @PrimaryKey
    @ColumnInfo(name = "choice_id")
    val id: String,
    @ColumnInfo("number") val number: Int,
    @ColumnInfo("text") val text: String,
    @ColumnInfo(
        name = "registration_id",
        index = true
    ) val registrationId: String,
) {
    /**
     * RegistrationWithChoicesEntity joins on COLUMN_REGISTRATION_ID, so renaming that column must
     * change both places.
     */
    companion object {
        const val TABLE_NAME = "registration_choices"
        const val COLUMN_ID = "choice_id"
        const val COLUMN_NUMBER = "number"
        const val COLUMN_TEXT = "text"
        const val COLUMN_REGISTRATION_ID = "registration_id"
    }
}
