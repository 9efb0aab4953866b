/*
 * Upgrades the schema from version 12 to 13 by adding a nullable deleted-at INTEGER column to
 * absence_feed_items and absence_details.
 */
package parent.vigilo.no.parentapplication.core.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Migrate from:
 * {@link VigiloDatabase}.version = 12
 * To:
 * {@link VigiloDatabase}.version = 13
 */
@SuppressWarnings("KotlinInternal")
final class VigiloDatabase_AutoMigration_12_13_Impl extends Migration {
  public VigiloDatabase_AutoMigration_12_13_Impl() {
    super(12, 13);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection db) {
    // Both columns default to NULL, so every row present before the upgrade reads NULL and no data
    // is rewritten.
    SQLite.execSQL(db, "ALTER TABLE `absence_feed_items` ADD COLUMN `absence_feed_item_deleted_at` INTEGER DEFAULT NULL");
    SQLite.execSQL(db, "ALTER TABLE `absence_details` ADD COLUMN `absence_details_deleted_at` INTEGER DEFAULT NULL");
  }
}
