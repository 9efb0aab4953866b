/*
 * Room result type pairing a tenant row with the user settings row whose tenant_id matches it, or
 * null when no such row exists.
 */
package parent.vigilo.no.parentapplication.data.entity.user

import androidx.room.Embedded
import androidx.room.Relation
import parent.vigilo.no.parentapplication.data.entity.tenant.TenantInfoEntity

data class TenantSettingsEntityCombined(
    @Embedded
    val tenantInfo: TenantInfoEntity,
    @Relation(parentColumn = TenantInfoEntity.COLUMN_ID, entityColumn = UserSettingsEntity.COLUMN_TENANT_ID)
    val settingsEntity: UserSettingsEntity?
)
