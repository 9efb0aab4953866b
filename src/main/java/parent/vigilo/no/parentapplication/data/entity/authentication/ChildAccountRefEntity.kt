/*
 * Room entity pairing a child id with an account id; its companion holds table and column names
 * for queries.
 */
package parent.vigilo.no.parentapplication.data.entity.authentication

import androidx.room.Entity

@Entity
class ChildAccountRefEntity(
    val childId: String,
    val accountId: String,
) {
    companion object {
        const val TABLE_NAME = "child_account_refs"
        const val COLUMN_USER_ID = "user_id"
        const val COLUMN_CHILD_ID = "child_id"
    }
}
