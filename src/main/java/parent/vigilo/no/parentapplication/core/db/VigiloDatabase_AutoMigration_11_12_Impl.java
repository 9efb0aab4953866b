/*
 * Upgrades the schema from version 11 to 12 by adding two columns and one table; the pair passed
 * to super tells Room which step this is.
 */
package parent.vigilo.no.parentapplication.core.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Migrate from:
 * {@link VigiloDatabase}.version = 11
 * To:
 * {@link VigiloDatabase}.version = 12
 */
@SuppressWarnings("KotlinInternal")
final class VigiloDatabase_AutoMigration_11_12_Impl extends Migration {
  public VigiloDatabase_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection db) {
    // The new column is nullable, so existing feed rows read NULL.
    SQLite.execSQL(db, "ALTER TABLE `absence_feed_items` ADD COLUMN `message_thread_type` TEXT DEFAULT NULL");
    // A NOT NULL column added by ALTER TABLE needs a default; existing rows read 0.
    SQLite.execSQL(db, "ALTER TABLE `absence_details` ADD COLUMN `absence_details_flags` INTEGER NOT NULL DEFAULT 0");
    // IF NOT EXISTS leaves an existing table untouched; each thread id appears once.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `absence_message_thread_extra_data` (`absence_message_thread_id` TEXT NOT NULL, `participants_count` INTEGER NOT NULL, PRIMARY KEY(`absence_message_thread_id`))");
  }
}
