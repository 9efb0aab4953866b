/*
 * Room entity pairing an org unit id with an account id; its companion holds table and column
 * names for queries.
 */
package parent.vigilo.no.parentapplication.data.entity.authentication

import androidx.room.Entity

@Entity
class OrgUnitAccountRefEntity(
    val orgUnitId: String,
    val accountId: String,
) {
    companion object {
        const val TABLE_NAME = "org_unit_account_refs"
        const val COLUMN_ORG_UNIT_ID = "org_unit_id"
        const val COLUMN_USER_ID = "user_id"
    }
}
