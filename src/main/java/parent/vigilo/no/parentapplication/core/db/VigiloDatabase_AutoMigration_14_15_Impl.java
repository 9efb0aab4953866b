/*
 * Upgrades the schema from version 14 to 15 by creating tenant_child_cross_refs, which links
 * children to tenants, and tenant_info, which holds one row per tenant_id.
 */
package parent.vigilo.no.parentapplication.core.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Migrate from:
 * {@link VigiloDatabase}.version = 14
 * To:
 * {@link VigiloDatabase}.version = 15
 */
@SuppressWarnings("KotlinInternal")
final class VigiloDatabase_AutoMigration_14_15_Impl extends Migration {
  public VigiloDatabase_AutoMigration_14_15_Impl() {
    super(14, 15);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection db) {
    // Keyed on the (tenant_id, child_id) pair, so a child can link to several tenants, but each
    // pair is stored only once.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tenant_child_cross_refs` (`child_id` TEXT NOT NULL, `tenant_id` TEXT NOT NULL, PRIMARY KEY(`tenant_id`, `child_id`))");
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tenant_info` (`tenant_id` TEXT NOT NULL, `tenant_name` TEXT NOT NULL, `tenant_key` TEXT NOT NULL, `logo_url` TEXT, PRIMARY KEY(`tenant_id`))");
  }
}
