/*
 * Room join table linking children to registrations; the composite key over both ids stores each
 * child and registration pair at most once.
 */
package parent.vigilo.no.parentapplication.data.entity.registrations

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "registration_child_cross_refs", primaryKeys = ["child_id", "registration_id"])
class RegistrationChildCrossRef(
    @ColumnInfo("child_id") val childId: String,
    @ColumnInfo("registration_id") val registrationId: String,
) {
    /**
     * These strings repeat the annotation literals and must be kept in step with them by hand.
     */
    companion object {
        const val TABLE_NAME = "registration_child_cross_refs"
        const val COLUMN_CHILD_ID = "child_id"
        const val COLUMN_REGISTRATION_ID = "registration_id"
    }
}
