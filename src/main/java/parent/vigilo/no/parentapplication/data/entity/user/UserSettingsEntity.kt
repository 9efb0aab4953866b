/*
 * Maps per-user, per-tenant settings in Room, storing feature toggles packed into one flags
 * integer. The boolean getters read that integer through Bitmask, and buildFlags packs the
 * booleans back using the same keys.
 */
package parent.vigilo.no.parentapplication.data.entity.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import parent.vigilo.no.parentapplication.utils.Bitmask

@Entity(
    primaryKeys = [UserSettingsEntity.COLUMN_USER_ID, UserSettingsEntity.COLUMN_TENANT_ID],
    tableName = UserSettingsEntity.TABLE_NAME
)
data class UserSettingsEntity(
    @ColumnInfo(name = COLUMN_USER_ID)
    val userId: String,
    @ColumnInfo(name = COLUMN_TENANT_ID)
    val tenantId: String,
    @ColumnInfo(name = COLUMN_FLAGS)
    val flags: Int
) {
    /**
     * Built once from flags; all four getters below read from it.
     */
    private val bitmask = Bitmask(flags)

    // Flag bits: news = 2, routines = 4, messages = 8, absences = 16
    val areNewsEnabled: Boolean
        get() = bitmask.get(2)

    val areRoutinesEnabled: Boolean
        get() = bitmask.get(4)

    val areAbsencesEnabled: Boolean
        get() = bitmask.get(16)

    val areMessagesEnabled: Boolean
        get() = bitmask.get(8)

    companion object {
        const val TABLE_NAME = "user_settings"

        const val COLUMN_USER_ID = "user_id"
        const val COLUMN_TENANT_ID = "tenant_id"
        const val COLUMN_FLAGS = "flags"

        // Each key here must match the one its getter reads, or a saved setting comes back under a
        // different flag.
        fun buildFlags(areNewsEnabled: Boolean,
                       areRoutinesEnabled: Boolean,
                       areAbsencesEnabled: Boolean,
                       areMessagesEnabled: Boolean): Int {
            return Bitmask(
                2 to areNewsEnabled,
                4 to areRoutinesEnabled,
                16 to areAbsencesEnabled,
                8 to areMessagesEnabled
            ).mask
        }
    }
}
