/*
 * Upgrades the schema from version 15 to 16: adds users_table and user_settings, then rebuilds
 * tenant_child_cross_refs so it gains a foreign key to tenant_info. SQLite's ALTER TABLE cannot
 * add a foreign key, hence the create, copy, drop and rename sequence.
 */
package parent.vigilo.no.parentapplication.core.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Migrate from:
 * {@link VigiloDatabase}.version = 15
 * To:
 * {@link VigiloDatabase}.version = 16
 */
@SuppressWarnings("KotlinInternal")
final class VigiloDatabase_AutoMigration_15_16_Impl extends Migration {
  public VigiloDatabase_AutoMigration_15_16_Impl() {
    super(15, 16);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection db) {
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `users_table` (`user_id` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `avatar_url` TEXT, `phone_number` TEXT, `email` TEXT, PRIMARY KEY(`user_id`))");
    // user_id alone is the key, so each user has one settings row holding a single tenant_id.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `user_settings` (`user_id` TEXT NOT NULL, `tenant_id` TEXT NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `_new_tenant_child_cross_refs` (`child_id` TEXT NOT NULL, `tenant_id` TEXT NOT NULL, PRIMARY KEY(`tenant_id`, `child_id`), FOREIGN KEY(`tenant_id`) REFERENCES `tenant_info`(`tenant_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // The copy must come before the drop, or the existing links would be lost.
    SQLite.execSQL(db, "INSERT INTO `_new_tenant_child_cross_refs` (`child_id`,`tenant_id`) SELECT `child_id`,`tenant_id` FROM `tenant_child_cross_refs`");
    SQLite.execSQL(db, "DROP TABLE `tenant_child_cross_refs`");
    SQLite.execSQL(db, "ALTER TABLE `_new_tenant_child_cross_refs` RENAME TO `tenant_child_cross_refs`");
    // Checks the renamed table against its new foreign key and fails the migration if any copied
    // row names a tenant_id missing from tenant_info.
    DBUtil.foreignKeyCheck(db, "tenant_child_cross_refs");
  }
}
