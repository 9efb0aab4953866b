/*
 * Room row recording a choice picked for a child in a registration, storing the choice's text and
 * number next to a flags integer. RegistrationWithChoicesEntity groups these rows by registration,
 * and the child_id index allows lookups per child.
 */
package parent.vigilo.no.parentapplication.data.entity.registrations

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "registration_replies",
)
/**
 * choice_id alone is the primary key, so the table holds at most one row per choice whatever the
 * child; a second child's row with the same choice_id clashes with the first.
 */
data class RegistrationChoiceSelectionEntity(
    @ColumnInfo("registration_id") val registrationId: String,
    @ColumnInfo(
        name = "choice_id",
        index = true,
    )
    @PrimaryKey
    val choiceId: String,
    @ColumnInfo("text") val text: String,
    @ColumnInfo("number") val number: Int,
    @ColumnInfo("flags") val flags: Int,
    @ColumnInfo(
        name = "child_id",
        index = true,
    ) val childId: String,
) {
    companion object {
        const val TABLE_NAME = "registration_replies"
        const val COLUMN_REGISTRATION_ID = "registration_id"
        const val COLUMN_CHOICE_ID = "choice_id"
        const val COLUMN_TEXT = "text"
        const val COLUMN_NUMBER = "number"
        const val COLUMN_FLAGS = "flags"
        const val COLUMN_CHILD_ID = "child_id"
    }
}
