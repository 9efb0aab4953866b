/*
 * Maps the Room users table keyed by userId; without @ColumnInfo the columns take the property
 * names, and avatar, phone and email may be null.
 */
package parent.vigilo.no.parentapplication.data.entity.user

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Base user info table.
 *
 */
@Entity(tableName = UserEntity.Companion.TABLE_NAME)
data class UserEntity(
    @PrimaryKey
    val userId: String,

    val firstName: String,

    val lastName: String,

    val avatarUrl: String?,

    val phone: String?,

    val email: String?,
) {
    companion object {
        const val TABLE_NAME = "users_table"
    }
}
