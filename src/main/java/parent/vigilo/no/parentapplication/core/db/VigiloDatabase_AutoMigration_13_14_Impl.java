/*
 * Upgrades the schema from version 13 to 14 by adding three checkout-note tables: the notes
 * themselves, the dates a note occurs on, and a recurrence pattern. The two child tables reference
 * checkout_notes.id, and checkout_notes is created before them.
 */
package parent.vigilo.no.parentapplication.core.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Migrate from:
 * {@link VigiloDatabase}.version = 13
 * To:
 * {@link VigiloDatabase}.version = 14
 */
@SuppressWarnings("KotlinInternal")
final class VigiloDatabase_AutoMigration_13_14_Impl extends Migration {
  public VigiloDatabase_AutoMigration_13_14_Impl() {
    super(13, 14);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection db) {
    // Each note points to a row in children_table; with SQLite foreign key enforcement on,
    // deleting that child deletes its notes. Only last_updated_at and the updated_by columns may
    // be NULL.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `checkout_notes` (`id` TEXT NOT NULL, `child_id` TEXT NOT NULL, `org_unit_id` TEXT NOT NULL, `note` TEXT NOT NULL, `category` TEXT NOT NULL, `flags` INTEGER NOT NULL, `type_id` TEXT NOT NULL, `type_name` TEXT NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `time` TEXT NOT NULL, `is_recurring` INTEGER NOT NULL, `last_updated_at` INTEGER, `created_at` INTEGER NOT NULL, `created_by_person_id` TEXT NOT NULL, `created_by_person_first_name` TEXT NOT NULL, `created_by_person_last_name` TEXT NOT NULL, `updated_by_person_id` TEXT, `updated_by_person_first_name` TEXT, `updated_by_person_last_name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // The composite key allows many dates per note but each date only once; rows cascade away with
    // their note.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `checkout_note_date_occurrence` (`note_id` TEXT NOT NULL, `occurrence_date` INTEGER NOT NULL, PRIMARY KEY(`note_id`, `occurrence_date`), FOREIGN KEY(`note_id`) REFERENCES `checkout_notes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // note_id alone is the key, so a note has at most one recurrence pattern.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `checkout_note_recurrence_pattern` (`note_id` TEXT NOT NULL, `recurrence_type` TEXT NOT NULL, `recurrence_interval` INTEGER NOT NULL, `recurrence_days_of_week` INTEGER NOT NULL, PRIMARY KEY(`note_id`), FOREIGN KEY(`note_id`) REFERENCES `checkout_notes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
  }
}
