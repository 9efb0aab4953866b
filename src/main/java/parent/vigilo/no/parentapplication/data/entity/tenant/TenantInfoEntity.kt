/*
 * Maps the Room table of tenant details keyed by tenant id; other entities reuse its column
 * constants, such as the settings relation on tenant_id.
 */
package parent.vigilo.no.parentapplication.data.entity.tenant

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = TenantInfoEntity.TABLE_NAME)
class TenantInfoEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_NAME)
    val name: String,
    @ColumnInfo(name = COLUMN_KEY)
    val key: String,
    @ColumnInfo(name = COLUMN_LOGO_URL)
    val logoUrl: String?
) {
    companion object {
        const val TABLE_NAME = "tenant_info"

        const val COLUMN_ID = "tenant_id"
        const val COLUMN_NAME = "tenant_name"
        const val COLUMN_KEY = "tenant_key"
        const val COLUMN_LOGO_URL = "logo_url"
    }
}
