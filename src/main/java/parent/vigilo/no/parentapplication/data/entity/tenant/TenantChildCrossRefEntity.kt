/*
 * Maps a Room join table linking child ids to tenant ids, with table and column names held in
 * companion constants.
 */
package parent.vigilo.no.parentapplication.data.entity.tenant

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    primaryKeys = [TenantChildCrossRefEntity.COLUMN_CHILD_ID, TenantChildCrossRefEntity.COLUMN_TENANT_ID],
    tableName = TenantChildCrossRefEntity.TABLE_NAME
)
class TenantChildCrossRefEntity(
    @ColumnInfo(name = COLUMN_CHILD_ID)
    val childId: String,
    @ColumnInfo(name = COLUMN_TENANT_ID)
    val tenantId: String,
) {
    companion object {
        const val TABLE_NAME = "tenant_child_cross_refs"

        const val COLUMN_CHILD_ID = "child_id"
        const val COLUMN_TENANT_ID = "tenant_id"
    }
}
