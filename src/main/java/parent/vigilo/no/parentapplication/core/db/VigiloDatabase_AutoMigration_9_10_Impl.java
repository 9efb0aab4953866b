/*
 * Upgrades the schema from version 9 to 10 by adding six columns across five tables, without
 * creating or rebuilding any table.
 */
package parent.vigilo.no.parentapplication.core.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Migrate from:
 * {@link VigiloDatabase}.version = 9
 * To:
 * {@link VigiloDatabase}.version = 10
 */
@SuppressWarnings("KotlinInternal")
final class VigiloDatabase_AutoMigration_9_10_Impl extends Migration {
  public VigiloDatabase_AutoMigration_9_10_Impl() {
    super(9, 10);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection db) {
    // Every added column is NOT NULL, which SQLite accepts only with a default; rows already
    // present take that default, so the integer flags start at 0.
    SQLite.execSQL(db, "ALTER TABLE `absence_feed_items` ADD COLUMN `absence_details_delete_available` INTEGER NOT NULL DEFAULT 0");
    SQLite.execSQL(db, "ALTER TABLE `message_feed_items` ADD COLUMN `flags` INTEGER NOT NULL DEFAULT 0");
    // message_feed_items gets two columns from separate statements, because one SQLite ALTER TABLE
    // adds only one column.
    SQLite.execSQL(db, "ALTER TABLE `message_feed_items` ADD COLUMN `last_message_id` TEXT NOT NULL DEFAULT ''");
    SQLite.execSQL(db, "ALTER TABLE `message_thread_details` ADD COLUMN `message_thread_flags` INTEGER NOT NULL DEFAULT 0");
    SQLite.execSQL(db, "ALTER TABLE `message_thread_details_messages` ADD COLUMN `flags` INTEGER NOT NULL DEFAULT 0");
    SQLite.execSQL(db, "ALTER TABLE `absence_details` ADD COLUMN `absence_details_delete_available` INTEGER NOT NULL DEFAULT 0");
  }
}
