/*
 * Moves the app's Room SQLite schema from one version number to the next, one `Migration` object
 * per step, each issuing raw SQL through `SupportSQLiteDatabase.execSQL`. Room picks the objects
 * whose start and end versions connect the version on disk to the current one and calls their
 * `migrate` methods in version order. There are three patterns. Some steps rebuild a table by
 * copying it (create a copy, insert-select, drop, rename). Some only add tables and indexes. Some
 * drop or empty cached tables and recreate them empty. After the last step Room checks the
 * resulting tables against its entities, so column names, types, nullability, keys and index names
 * here must match the entity definitions exactly.
 */
@file:JvmName("MigrationsKt")

package parent.vigilo.no.parentapplication.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Rebuilds `message_thread_recipients` so its primary key spans three columns and it gains a
 * cascading foreign key. SQLite's ALTER TABLE cannot change a primary key or add a foreign key, so
 * the step goes through a copy table.
 */
val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    // The order is fixed. The copy must exist before rows go into it, and the old table must be
    // dropped before the copy can take its name.
    override fun migrate(database: SupportSQLiteDatabase) {

        // The key (recipient id, thread key, communicator type) lets one recipient appear once per
        // thread for each communicator type. For example, ids "r1"/"t1" may hold one row with type
        // A and one with type B. ON DELETE CASCADE ties each row to the `message_feed_items` row
        // whose `message_thread_key` matches.
        database.execSQL("""CREATE TABLE message_thread_recipients_copy (
                            'message_recipient_id' TEXT NOT NULL, 
                            'message_recipient_name' TEXT NOT NULL, 
                            'message_recipient_communicator_type' TEXT NOT NULL, 
                            'message_recipient_thread_key' TEXT NOT NULL, 
                            PRIMARY KEY(`message_recipient_id`, `message_recipient_thread_key`, 'message_recipient_communicator_type'),  
                            FOREIGN KEY(`message_recipient_thread_key`) 
                            REFERENCES `message_feed_items`(`message_thread_key`) 
                            ON UPDATE NO ACTION 
                            ON DELETE CASCADE)""".trimIndent())


        // Columns are named on both sides, so column order in the old table does not matter. This
        // is a plain INSERT, so two old rows sharing the new three-column key, or a NULL in any of
        // these NOT NULL columns, raises a constraint error and aborts the whole migration.
        database.execSQL(
            """INSERT INTO message_thread_recipients_copy 
                    (message_recipient_id,message_recipient_name,message_recipient_communicator_type,message_recipient_thread_key)
                    SELECT message_recipient_id,message_recipient_name,message_recipient_communicator_type,message_recipient_thread_key FROM message_thread_recipients
                """.trimIndent()
        )

        // Dropping comes only after every row has been copied. Dropping first would lose the data,
        // and renaming first would clash with the existing name.
        database.execSQL("DROP TABLE message_thread_recipients")
        // After the rename, the table carries the name the entity expects, so later queries and
        // Room's schema check find it.
        database.execSQL("ALTER TABLE message_thread_recipients_copy RENAME TO message_thread_recipients")
    }
}

/**
 * Adds the tables for opened message threads, their messages and attachments, plus a per-child,
 * per-thread update-time table. No existing data is touched. IF NOT EXISTS turns each statement
 * into a no-op when a table of that name is already present, and in that case the existing table's
 * columns are kept unchanged.
 */
val MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Thread detail rows are keyed by `message_thread_key` and declare no foreign key, so
        // deleting a child from `children_table` does not cascade to them. The starter id and name
        // columns are nullable, while the flags and counts stored as INTEGER are required.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `message_thread_details` (`message_thread_key` TEXT NOT NULL, `message_thread_id` TEXT NOT NULL, `message_thread_title` TEXT NOT NULL, `message_thread_is_reply_disabled` INTEGER NOT NULL, `message_thread_org_unit_id` TEXT NOT NULL, `message_thread_is_group_thread` INTEGER NOT NULL, `message_thread_number_of_recipients` INTEGER NOT NULL, `message_thread_created_at` INTEGER NOT NULL, `message_thread_starter_id` TEXT, `message_thread_starter_first_name` TEXT, `message_thread_starter_last_name` TEXT, `message_thread_child_id` TEXT NOT NULL, PRIMARY KEY(`message_thread_key`))"""
        )
        // Each message points at its thread through `message_parent_key`, and deleting that
        // `message_thread_details` row cascades to its messages. `message_page_id` and
        // `message_position` are NOT NULL, so every stored message must carry both. The sender
        // columns are all optional.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `message_thread_details_messages` (`message_key` TEXT NOT NULL, `message_id` TEXT NOT NULL, `message_thread_id` TEXT NOT NULL, `message_text` TEXT NOT NULL, `message_created_at` INTEGER NOT NULL, `message_sender_id` TEXT, `message_sender_first_name` TEXT, `message_sender_last_name` TEXT, `message_sender_alias` TEXT, `message_sender_avatar_color` INTEGER, `message_sender_communicator_type` TEXT, `message_is_seen` INTEGER NOT NULL, `message_parent_key` TEXT NOT NULL, `message_page_id` INTEGER NOT NULL, `message_position` TEXT NOT NULL, PRIMARY KEY(`message_key`), FOREIGN KEY(`message_parent_key`) REFERENCES `message_thread_details`(`message_thread_key`) ON UPDATE NO ACTION ON DELETE CASCADE )"""
        )
        // Attachments hang off a message through `message_attachment_parent_key` → `message_key`.
        // Together with the declaration above, deleting one thread detail row cascades two levels:
        // thread → messages → attachments.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `message_attachments` (`message_attachment_key` TEXT NOT NULL, `message_attachment_id` TEXT NOT NULL, `message_attachment_message_id` TEXT NOT NULL, `message_attachment_thread_id` TEXT NOT NULL, `message_attachment_mime_type` TEXT NOT NULL, `message_attachment_name` TEXT NOT NULL, `message_attachment_parent_key` TEXT NOT NULL, PRIMARY KEY(`message_attachment_key`), FOREIGN KEY(`message_attachment_parent_key`) REFERENCES `message_thread_details_messages`(`message_key`) ON UPDATE NO ACTION ON DELETE CASCADE )"""
        )
        // Stores one update record per (child, thread) pair, the composite primary key.
        // `message_thread_last_update_time` may be NULL. `message_thread_last_update_load_type` is
        // an integer code that is always present. Rows disappear with their child through the
        // cascade on `children_table`.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `message_thread_last_update_date` (`message_thread_last_update_child_id` TEXT NOT NULL, `message_thread_last_update_thread_id` TEXT NOT NULL, `message_thread_last_update_time` INTEGER, `message_thread_last_update_load_type` INTEGER NOT NULL, PRIMARY KEY(`message_thread_last_update_child_id`, `message_thread_last_update_thread_id`), FOREIGN KEY(`message_thread_last_update_child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"""
        )
        // The index covers the foreign-key column, so child-based lookups and cascade deletes need
        // no full scan. Its name follows Room's `index_<table>_<column>` pattern, which the schema
        // check compares.
        database.execSQL(
            """CREATE INDEX IF NOT EXISTS `index_message_thread_last_update_date_message_thread_last_update_child_id` ON `message_thread_last_update_date` (`message_thread_last_update_child_id`)"""
        )
    }
}

/**
 * Rebuilds the message and absence feed tables through copy tables so each ends with exactly the
 * columns listed. The two rebuilds touch different tables and do not depend on each other's order.
 */
val MIGRATION_3_4: Migration = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Any column that exists in the old `message_feed_items` but is not in the copy's list is
        // discarded by this rebuild.
        rebuildMessageFeedItems(database)
        // Runs after the message rebuild in the same `migrate` call, so if it throws, the whole
        // step fails together.
        rebuildAbsenceFeedItems(database)
    }

    // Recreates message_feed_items through a copy table and moves the rows over
    private fun rebuildMessageFeedItems(database: SupportSQLiteDatabase) {
        // This column list is the full shape of `message_feed_items` from version 4 on.
        // `message_thread_org_unit_id` and `message_thread_page_id` may be NULL. The key is
        // `message_thread_key`, and rows cascade away with their child in `children_table`.
        database.execSQL(
            """CREATE TABLE message_feed_items_copy (
                             `message_thread_key` TEXT NOT NULL,
                             `message_thread_id` TEXT NOT NULL, 
                             `message_thread_child_id` TEXT NOT NULL, 
                             `message_thread_org_unit_id` TEXT, 
                             `message_thread_has_attachments` INTEGER NOT NULL, 
                             `message_thread_is_seen` INTEGER NOT NULL, 
                             `message_thread_last_message_sender_id` TEXT, 
                             `message_thread_last_message_sender_first_name` TEXT, 
                             `message_thread_last_message_sender_alias` TEXT, 
                             `message_thread_last_message_sender_last_name` TEXT, 
                             `message_thread_last_message_sender_avatar_color` INTEGER, 
                             `message_thread_last_message_sender_communicator_type` TEXT, 
                             `message_thread_is_author` INTEGER NOT NULL, 
                             `message_thread_number_of_recipients` INTEGER NOT NULL, 
                             `message_thread_is_last_reply_author` INTEGER NOT NULL, 
                             `message_thread_title` TEXT NOT NULL, 
                             `message_thread_text` TEXT NOT NULL, 
                             `message_thread_last_update_date` INTEGER NOT NULL, 
                             `message_thread_message_sender_id` TEXT, 
                             `message_thread_message_sender_first_name` TEXT, 
                             `message_thread_message_sender_alias` TEXT, 
                             `message_thread_message_sender_last_name` TEXT, 
                             `message_thread_message_sender_avatar_color` INTEGER, 
                             `message_thread_message_sender_communicator_type` TEXT, 
                             `message_thread_is_sfo` INTEGER NOT NULL, 
                             `message_thread_page_id` INTEGER, 
                             PRIMARY KEY(`message_thread_key`), 
                             FOREIGN KEY(`message_thread_child_id`) REFERENCES `children_table`(`child_id`) 
                             ON UPDATE NO ACTION 
                             ON DELETE CASCADE )""".trimIndent()
        )
        // Every source column named in the SELECT must exist in the old table, or the statement
        // fails with a "no such column" error. A NULL in any NOT NULL column of the copy, such as
        // `message_thread_title`, also fails the plain INSERT, because no default is supplied
        // here.
        database.execSQL(
            """INSERT INTO message_feed_items_copy (
                    message_thread_key,
                    message_thread_id,
                    message_thread_child_id,
                    message_thread_org_unit_id,
                    message_thread_has_attachments,
                    message_thread_is_seen,
                    message_thread_last_message_sender_id,
                    message_thread_last_message_sender_first_name,
                    message_thread_last_message_sender_alias,
                    message_thread_last_message_sender_last_name,
                    message_thread_last_message_sender_avatar_color,
                    message_thread_last_message_sender_communicator_type,
                    message_thread_is_author,
                    message_thread_number_of_recipients,
                    message_thread_is_last_reply_author,
                    message_thread_title,
                    message_thread_text,
                    message_thread_last_update_date,
                    message_thread_message_sender_id,
                    message_thread_message_sender_first_name,
                    message_thread_message_sender_alias,
                    message_thread_message_sender_last_name,
                    message_thread_message_sender_avatar_color,
                    message_thread_message_sender_communicator_type,
                    message_thread_is_sfo,
                    message_thread_page_id
                    )
                    SELECT 
                    message_thread_key,
                    message_thread_id,
                    message_thread_child_id,
                    message_thread_org_unit_id,
                    message_thread_has_attachments,
                    message_thread_is_seen,
                    message_thread_last_message_sender_id,
                    message_thread_last_message_sender_first_name,
                    message_thread_last_message_sender_alias,
                    message_thread_last_message_sender_last_name,
                    message_thread_last_message_sender_avatar_color,
                    message_thread_last_message_sender_communicator_type,
                    message_thread_is_author,
                    message_thread_number_of_recipients,
                    message_thread_is_last_reply_author,
                    message_thread_title,
                    message_thread_text,
                    message_thread_last_update_date,
                    message_thread_message_sender_id,
                    message_thread_message_sender_first_name,
                    message_thread_message_sender_alias,
                    message_thread_message_sender_last_name,
                    message_thread_message_sender_avatar_color,
                    message_thread_message_sender_communicator_type,
                    message_thread_is_sfo,
                    message_thread_page_id
                    FROM message_feed_items
                """.trimIndent()
        )

        // The original table is removed only after the INSERT has moved every row into the copy.
        database.execSQL("DROP TABLE message_feed_items")
        // The rename must follow the drop because both names cannot coexist. Afterwards the
        // rebuilt table answers to the original name.
        database.execSQL("ALTER TABLE message_feed_items_copy RENAME TO message_feed_items")

    }

    // Recreates absence_feed_items through a copy table, defaulting a missing page key to 0
    private fun rebuildAbsenceFeedItems(database: SupportSQLiteDatabase) {
        // `absence_feed_item_page_key` is NOT NULL in this shape, which is why the copy below
        // fills gaps in it. Because of IF NOT EXISTS, an `absence_feed_items_copy` left behind
        // would be reused with its existing columns rather than recreated.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS absence_feed_items_copy (
                `absence_feed_item_id` TEXT NOT NULL, 
                `absence_feed_item_child_id` TEXT NOT NULL, 
                `absence_feed_item_org_unit_id` TEXT NOT NULL, 
                `absence_feed_item_start_date` INTEGER NOT NULL, 
                `absence_feed_item_end_date` INTEGER NOT NULL, 
                `absence_feed_item_reason_id` TEXT, 
                `absence_feed_item_reason_name` TEXT, 
                `absence_feed_item_text` TEXT NOT NULL, 
                `absence_feed_item_sender_id` TEXT NOT NULL, 
                `absence_feed_item_sender_first_name` TEXT NOT NULL, 
                `absence_feed_item_sender_last_name` TEXT NOT NULL, 
                `absence_feed_item_sender_alias` TEXT, 
                `absence_feed_item_sender_avatar_color` INTEGER NOT NULL, 
                `absence_feed_item_updated_date` INTEGER, 
                `absence_feed_item_is_editable` INTEGER NOT NULL, 
                `absence_feed_item_is_author` INTEGER NOT NULL, 
                `absence_feed_item_type` TEXT NOT NULL, 
                `absence_feed_item_is_informational` INTEGER NOT NULL, 
                `absence_feed_item_is_seen` INTEGER NOT NULL, 
                `absence_feed_item_last_reply_date` INTEGER, 
                `absence_feed_item_has_attachments` INTEGER NOT NULL, 
                `absence_feed_item_creation_time` INTEGER NOT NULL, 
                `absence_feed_item_message_thread_id` TEXT, 
                `absence_feed_item_student_id` TEXT, 
                `absence_feed_item_student_first_name` TEXT, 
                `absence_feed_item_student_last_name` TEXT, 
                `absence_feed_item_student_group` TEXT, 
                `absence_feed_item_page_key` INTEGER NOT NULL, 
                `absence_feed_item_loaded_at` INTEGER NOT NULL, 
                `absence_feed_item_last_message_id` TEXT, 
                `absence_feed_item_last_message_text` TEXT, 
                `absence_feed_item_last_message_creation_date` INTEGER, 
                `absence_feed_item_last_message_sender_id` TEXT, 
                `absence_feed_item_last_message_sender_alias` TEXT, 
                `absence_feed_item_last_message_sender_first_name` TEXT, 
                `absence_feed_item_last_message_sender_last_name` TEXT, 
                `absence_feed_item_last_message_sender_avatar_color` INTEGER, 
                PRIMARY KEY(`absence_feed_item_id`), 
                FOREIGN KEY(`absence_feed_item_child_id`) REFERENCES `children_table`(`child_id`) 
                ON UPDATE NO ACTION 
                ON DELETE CASCADE )""".trimMargin()
        )
        // IFNULL is applied only to the page key. A row with page key NULL arrives with 0, and a
        // row with 3 keeps 3. Other NOT NULL columns get no fallback, so a NULL in, say,
        // `absence_feed_item_text` still aborts the migration.
        database.execSQL(
            """INSERT INTO absence_feed_items_copy (
                    absence_feed_item_id,
                    absence_feed_item_child_id,
                    absence_feed_item_org_unit_id,
                    absence_feed_item_start_date,
                    absence_feed_item_end_date,
                    absence_feed_item_reason_id,
                    absence_feed_item_reason_name,
                    absence_feed_item_text,
                    absence_feed_item_sender_id,
                    absence_feed_item_sender_first_name,
                    absence_feed_item_sender_last_name,
                    absence_feed_item_sender_alias,
                    absence_feed_item_sender_avatar_color,
                    absence_feed_item_updated_date,
                    absence_feed_item_is_editable,
                    absence_feed_item_is_author,
                    absence_feed_item_type,
                    absence_feed_item_is_informational,
                    absence_feed_item_is_seen,
                    absence_feed_item_last_reply_date,
                    absence_feed_item_has_attachments,
                    absence_feed_item_creation_time,
                    absence_feed_item_message_thread_id,
                    absence_feed_item_student_id,
                    absence_feed_item_student_first_name,
                    absence_feed_item_student_last_name,
                    absence_feed_item_student_group,
                    absence_feed_item_page_key,
                    absence_feed_item_loaded_at,
                    absence_feed_item_last_message_id,
                    absence_feed_item_last_message_text,
                    absence_feed_item_last_message_creation_date,
                    absence_feed_item_last_message_sender_id,
                    absence_feed_item_last_message_sender_alias,
                    absence_feed_item_last_message_sender_first_name,
                    absence_feed_item_last_message_sender_last_name,
                    absence_feed_item_last_message_sender_avatar_color
                    )
                    SELECT 
                    absence_feed_item_id,
                    absence_feed_item_child_id,
                    absence_feed_item_org_unit_id,
                    absence_feed_item_start_date,
                    absence_feed_item_end_date,
                    absence_feed_item_reason_id,
                    absence_feed_item_reason_name,
                    absence_feed_item_text,
                    absence_feed_item_sender_id,
                    absence_feed_item_sender_first_name,
                    absence_feed_item_sender_last_name,
                    absence_feed_item_sender_alias,
                    absence_feed_item_sender_avatar_color,
                    absence_feed_item_updated_date,
                    absence_feed_item_is_editable,
                    absence_feed_item_is_author,
                    absence_feed_item_type,
                    absence_feed_item_is_informational,
                    absence_feed_item_is_seen,
                    absence_feed_item_last_reply_date,
                    absence_feed_item_has_attachments,
                    absence_feed_item_creation_time,
                    absence_feed_item_message_thread_id,
                    absence_feed_item_student_id,
                    absence_feed_item_student_first_name,
                    absence_feed_item_student_last_name,
                    absence_feed_item_student_group,
                    IFNULL(absence_feed_item_page_key, 0),
                    absence_feed_item_loaded_at,
                    absence_feed_item_last_message_id,
                    absence_feed_item_last_message_text,
                    absence_feed_item_last_message_creation_date,
                    absence_feed_item_last_message_sender_id,
                    absence_feed_item_last_message_sender_alias,
                    absence_feed_item_last_message_sender_first_name,
                    absence_feed_item_last_message_sender_last_name,
                    absence_feed_item_last_message_sender_avatar_color
                    FROM absence_feed_items
                """.trimIndent()
        )

        // Dropping happens after the INSERT ... SELECT has finished reading from this table.
        database.execSQL("DROP TABLE absence_feed_items")
        // Gives the rebuilt table the original name, so Room's check and the app's queries find
        // `absence_feed_items` with the version 4 columns.
        database.execSQL("ALTER TABLE absence_feed_items_copy RENAME TO absence_feed_items")
    }
}

/**
 * Rebuilds `news_feed_items` through a copy table, then adds the absence detail tables: details,
 * per-child update times, messages and attachments. The rebuild completes (drop and rename) before
 * any of the new tables are created.
 */
val MIGRATION_4_5: Migration = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The copy is keyed by `news_feed_item_composite_key` and cascades from `children_table`
        // through `news_feed_item_child_id`. `news_feed_item_posted_time`, `news_feed_item_type`,
        // `news_feed_item_text`, `news_feed_item_number_of_children` and `news_feed_item_is_seen`
        // are the required data columns.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS news_feed_items_copy (`news_feed_item_composite_key` TEXT NOT NULL, `news_feed_item_id` TEXT NOT NULL, `news_feed_item_child_id` TEXT NOT NULL, `news_feed_item_title` TEXT, `news_feed_item_routine_type_id` TEXT, `news_feed_item_icon` TEXT, `news_feed_item_posted_time` INTEGER NOT NULL, `news_feed_item_posted_by_id` TEXT, `news_feed_item_posted_by_first_name` TEXT, `news_feed_item_posted_by_last_name` TEXT, `news_feed_item_posted_by_alias` TEXT, `news_feed_item_posted_by_avatar_color` INTEGER, `news_feed_item_routine_type` TEXT, `news_feed_item_type` TEXT NOT NULL, `news_feed_item_text` TEXT NOT NULL, `news_feed_item_start_time` INTEGER, `news_feed_item_end_time` INTEGER, `news_feed_item_number_of_children` INTEGER NOT NULL, `news_feed_item_is_seen` INTEGER NOT NULL, `news_feed_item_edited_by_id` TEXT, `news_feed_item_edited_by_first_name` TEXT, `news_feed_item_edited_by_last_name` TEXT, `news_feed_item_edited_by_alias` TEXT, `news_feed_item_edited_by_avatar_color` INTEGER, `news_feed_item_start_date` INTEGER, `news_feed_item_end_date` INTEGER, PRIMARY KEY(`news_feed_item_composite_key`), FOREIGN KEY(`news_feed_item_child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"""
        )
        // INSERT OR IGNORE skips rows that break a UNIQUE, PRIMARY KEY or NOT NULL constraint
        // instead of failing. If two old rows share composite key "k", the first one copied is
        // kept and the second is dropped, and a row with NULL `news_feed_item_type` is silently
        // left out. Foreign-key violations are not covered by IGNORE.
        database.execSQL("""INSERT OR IGNORE INTO news_feed_items_copy (
                    `news_feed_item_composite_key`,
                    `news_feed_item_id`,
                    `news_feed_item_child_id`,
                    `news_feed_item_title`,
                    `news_feed_item_routine_type_id`,
                    `news_feed_item_icon`,
                    `news_feed_item_posted_time`,
                    `news_feed_item_posted_by_id`,
                    `news_feed_item_posted_by_first_name`,
                    `news_feed_item_posted_by_last_name`,
                    `news_feed_item_posted_by_alias`,
                    `news_feed_item_posted_by_avatar_color`,
                    `news_feed_item_routine_type`,
                    `news_feed_item_type`,
                    `news_feed_item_text`,
                    `news_feed_item_start_time`,
                    `news_feed_item_end_time`,
                    `news_feed_item_number_of_children`,
                    `news_feed_item_is_seen`,
                    `news_feed_item_edited_by_id`,
                    `news_feed_item_edited_by_first_name`,
                    `news_feed_item_edited_by_last_name`,
                    `news_feed_item_edited_by_alias`,
                    `news_feed_item_edited_by_avatar_color`,
                    `news_feed_item_start_date`,
                    `news_feed_item_end_date`)
                    SELECT 
                    `news_feed_item_composite_key`,
                    `news_feed_item_id`,
                    `news_feed_item_child_id`,
                    `news_feed_item_title`,
                    `news_feed_item_routine_type_id`,
                    `news_feed_item_icon`,
                    `news_feed_item_posted_time`,
                    `news_feed_item_posted_by_id`,
                    `news_feed_item_posted_by_first_name`,
                    `news_feed_item_posted_by_last_name`,
                    `news_feed_item_posted_by_alias`,
                    `news_feed_item_posted_by_avatar_color`,
                    `news_feed_item_routine_type`,
                    `news_feed_item_type`,
                    `news_feed_item_text`,
                    `news_feed_item_start_time`,
                    `news_feed_item_end_time`,
                    `news_feed_item_number_of_children`,
                    `news_feed_item_is_seen`,
                    `news_feed_item_edited_by_id`,
                    `news_feed_item_edited_by_first_name`,
                    `news_feed_item_edited_by_last_name`,
                    `news_feed_item_edited_by_alias`,
                    `news_feed_item_edited_by_avatar_color`,
                    `news_feed_item_start_date`,
                    `news_feed_item_end_date`
                    FROM news_feed_items
                    """.trimIndent()
        )
        // Any rows skipped by the OR IGNORE copy are lost with this drop.
        database.execSQL("DROP TABLE news_feed_items")
        // The copy takes over the `news_feed_items` name for later steps and for Room's schema
        // check.
        database.execSQL("ALTER TABLE news_feed_items_copy RENAME TO news_feed_items")
        // Detail rows for one absence, keyed by `absence_details_key`, are removed with their
        // child through the `children_table` cascade. This shape has no
        // `absence_details_is_reply_disabled` column. The 5→6 step drops and recreates the table
        // to add it.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `absence_details` (`absence_details_key` TEXT NOT NULL, `absence_details_id` TEXT NOT NULL, `absence_details_text` TEXT NOT NULL, `absence_details_is_editable` INTEGER NOT NULL, `absence_details_org_unit_id` TEXT NOT NULL, `absence_details_created_at` INTEGER NOT NULL, `absence_details_sender_id` TEXT NOT NULL, `absence_details_sender_first_name` TEXT NOT NULL, `absence_details_sender_last_name` TEXT NOT NULL, `absence_details_sender_alias` TEXT, `absence_details_sender_avatar_color` INTEGER NOT NULL, `absence_details_child_id` TEXT NOT NULL, `absence_details_from_date` INTEGER NOT NULL, `absence_details_to_date` INTEGER NOT NULL, `absence_details_is_seen` INTEGER NOT NULL, `absence_details_related_message_thread_id` TEXT, `absence_details_last_reply_date` INTEGER, `absence_details_is_informational` INTEGER NOT NULL, `absence_details_is_author` INTEGER NOT NULL, `absence_details_student_id` TEXT, `absence_details_student_first_name` TEXT, `absence_details_student_last_name` TEXT, `absence_details_student_group` TEXT, `absence_details_updated_at` INTEGER, `absence_details_code_id` TEXT, `absence_details_code_name` TEXT, `absence_details_department_name` TEXT, `absence_details_type` TEXT NOT NULL, `absence_details_has_attachments` INTEGER NOT NULL, `absence_details_loaded_at` INTEGER NOT NULL, PRIMARY KEY(`absence_details_key`), FOREIGN KEY(`absence_details_child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"""
        )
        // Mirrors `message_thread_last_update_date` for absences. There is one row per (child,
        // thread) pair, the update time is nullable and the load-type code is required. Rows
        // cascade away with the child.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `absence_details_last_update_dates` (`absence_details_last_update_child_id` TEXT NOT NULL, `absence_details_update_thread_id` TEXT NOT NULL, `absence_details_last_update_time` INTEGER, `absence_details_last_update_load_type` INTEGER NOT NULL, PRIMARY KEY(`absence_details_last_update_child_id`, `absence_details_update_thread_id`), FOREIGN KEY(`absence_details_last_update_child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"""
        )
        // Indexes the child foreign-key column under the name Room derives from table and column.
        database.execSQL(
            """CREATE INDEX IF NOT EXISTS `index_absence_details_last_update_dates_absence_details_last_update_child_id` ON `absence_details_last_update_dates` (`absence_details_last_update_child_id`)"""
        )
        // Absence messages cascade from `absence_details` through `absence_message_parent_key`.
        // Unlike `message_page_id`, `absence_message_page_id` here is nullable, while
        // `absence_message_type` and `absence_message_title` are required.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `absence_message_thread_details_messages` (`absence_message_key` TEXT NOT NULL, `absence_message_id` TEXT NOT NULL, `absence_message_thread_id` TEXT NOT NULL, `absence_message_text` TEXT NOT NULL, `absence_message_created_at` INTEGER NOT NULL, `absence_message_sender_id` TEXT, `absence_message_sender_first_name` TEXT, `absence_message_sender_last_name` TEXT, `absence_message_sender_alias` TEXT, `absence_message_sender_avatar_color` INTEGER, `absence_message_from_time` INTEGER, `absence_message_to_time` INTEGER, `absence_message_is_seen` INTEGER NOT NULL, `absence_message_parent_key` TEXT NOT NULL, `absence_message_page_id` INTEGER, `absence_message_type` TEXT NOT NULL, `absence_message_title` TEXT NOT NULL, PRIMARY KEY(`absence_message_key`), FOREIGN KEY(`absence_message_parent_key`) REFERENCES `absence_details`(`absence_details_key`) ON UPDATE NO ACTION ON DELETE CASCADE )"""
        )
        // Attachments cascade from their absence message through
        // `absence_message_attachment_parent_key` → `absence_message_key`. Deleting an
        // `absence_details` row therefore reaches attachments two levels down.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `absence_message_attachments` (`absence_message_attachment_key` TEXT NOT NULL, `absence_message_attachment_id` TEXT NOT NULL, `absence_message_attachment_absence_id` TEXT NOT NULL, `absence_message_attachment_thread_id` TEXT NOT NULL, `absence_message_attachment_mime_type` TEXT NOT NULL, `absence_message_attachment_name` TEXT NOT NULL, `absence_message_attachment_parent_key` TEXT NOT NULL, PRIMARY KEY(`absence_message_attachment_key`), FOREIGN KEY(`absence_message_attachment_parent_key`) REFERENCES `absence_message_thread_details_messages`(`absence_message_key`) ON UPDATE NO ACTION ON DELETE CASCADE )"""
        )
    }
}

/**
 * Replaces `absence_details` with a shape that adds the NOT NULL
 * `absence_details_is_reply_disabled` column. Nothing is copied, so every cached absence detail
 * row is lost. SQLite's ADD COLUMN cannot add a NOT NULL column without a default, and dropping
 * the table avoids having to fill it.
 */
val MIGRATION_5_6: Migration = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF EXISTS lets the drop pass when the table is absent. With the table gone, the CREATE
        // below cannot be skipped by its own IF NOT EXISTS.
        database.execSQL("DROP TABLE IF EXISTS absence_details")
        // The column list matches the 4→5 version plus `absence_details_is_reply_disabled` before
        // the key clauses. The key and the `children_table` cascade are unchanged.
        database.execSQL("""CREATE TABLE IF NOT EXISTS `absence_details` (`absence_details_key` TEXT NOT NULL, `absence_details_id` TEXT NOT NULL, `absence_details_text` TEXT NOT NULL, `absence_details_is_editable` INTEGER NOT NULL, `absence_details_org_unit_id` TEXT NOT NULL, `absence_details_created_at` INTEGER NOT NULL, `absence_details_sender_id` TEXT NOT NULL, `absence_details_sender_first_name` TEXT NOT NULL, `absence_details_sender_last_name` TEXT NOT NULL, `absence_details_sender_alias` TEXT, `absence_details_sender_avatar_color` INTEGER NOT NULL, `absence_details_child_id` TEXT NOT NULL, `absence_details_from_date` INTEGER NOT NULL, `absence_details_to_date` INTEGER NOT NULL, `absence_details_is_seen` INTEGER NOT NULL, `absence_details_related_message_thread_id` TEXT, `absence_details_last_reply_date` INTEGER, `absence_details_is_informational` INTEGER NOT NULL, `absence_details_is_author` INTEGER NOT NULL, `absence_details_student_id` TEXT, `absence_details_student_first_name` TEXT, `absence_details_student_last_name` TEXT, `absence_details_student_group` TEXT, `absence_details_updated_at` INTEGER, `absence_details_code_id` TEXT, `absence_details_code_name` TEXT, `absence_details_department_name` TEXT, `absence_details_type` TEXT NOT NULL, `absence_details_has_attachments` INTEGER NOT NULL, `absence_details_loaded_at` INTEGER NOT NULL, `absence_details_is_reply_disabled` INTEGER NOT NULL, PRIMARY KEY(`absence_details_key`), FOREIGN KEY(`absence_details_child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"""
        )
    }
}

/**
 * Adds `org_unit_features`, one row per (child, org unit) pair holding an integer
 * `org_unit_feature_flags` value. A row is declared to cascade away when either its org unit in
 * `org_unit_table` or its child in `children_table` is deleted.
 */
val MIGRATION_6_7: Migration = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `org_unit_features` (`org_unit_feature_org_unit_id` TEXT NOT NULL, `org_unit_feature_child_id` TEXT NOT NULL, `org_unit_feature_flags` INTEGER NOT NULL, PRIMARY KEY(`org_unit_feature_child_id`, `org_unit_feature_org_unit_id`), FOREIGN KEY(`org_unit_feature_org_unit_id`) REFERENCES `org_unit_table`(`org_unit_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`org_unit_feature_child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"""
        )
    }
}

/**
 * Discards the cached feed, detail, message and attachment tables and recreates them empty in
 * shapes that add profile-picture and URL columns. It also creates `child_profile_pictures`. The
 * three update-time tables are emptied in the same step, so no stored update time outlives the
 * data that was dropped.
 */
val MIGRATION_7_8: Migration = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // Each drop uses IF EXISTS, so a table that is not present at version 7 does not stop the
        // migration.
        database.execSQL("DROP TABLE IF EXISTS `news_feed_items`")
        database.execSQL("DROP TABLE IF EXISTS `attachments`")
        database.execSQL("DROP TABLE IF EXISTS `absence_feed_items`")
        database.execSQL("DROP TABLE IF EXISTS `message_feed_items`")
        database.execSQL("DROP TABLE IF EXISTS `message_thread_details`")
        database.execSQL("DROP TABLE IF EXISTS `message_thread_details_messages`")
        database.execSQL("DROP TABLE IF EXISTS `message_attachments`")
        // `absence_details` is dropped here and recreated below with
        // `absence_details_sender_profile_picture` added to the 5→6 shape.
        database.execSQL("DROP TABLE IF EXISTS `absence_details`")
        database.execSQL("DROP TABLE IF EXISTS `absence_message_thread_details_messages`")
        database.execSQL("DROP TABLE IF EXISTS `absence_message_attachments`")

        // DELETE keeps the table and its columns and removes only rows. It has no IF EXISTS form,
        // so each of these three tables must exist at version 7 or the migration fails.
        database.execSQL("DELETE FROM `feed_update_time_data`")
        database.execSQL("DELETE FROM `message_thread_last_update_date`")
        database.execSQL("DELETE FROM `absence_details_last_update_dates`")

        // The primary key `child_profile_picture_id` is also the foreign key to `children_table`.
        // This allows at most one picture URL per child, and the row is deleted with that child.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `child_profile_pictures` (`child_profile_picture_id` TEXT NOT NULL, `child_profile_picture_url` TEXT NOT NULL, PRIMARY KEY(`child_profile_picture_id`), FOREIGN KEY(`child_profile_picture_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"""
        )

        // Same columns as the 4→5 copy plus the nullable `news_feed_author_avatar_url` and
        // `news_feed_edited_by_avatar_url`. The key and the child cascade are unchanged.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `news_feed_items` (`news_feed_item_composite_key` TEXT NOT NULL, `news_feed_item_id` TEXT NOT NULL, `news_feed_item_child_id` TEXT NOT NULL, `news_feed_item_title` TEXT, `news_feed_item_routine_type_id` TEXT, `news_feed_item_icon` TEXT, `news_feed_item_posted_time` INTEGER NOT NULL, `news_feed_item_posted_by_id` TEXT, `news_feed_item_posted_by_first_name` TEXT, `news_feed_item_posted_by_last_name` TEXT, `news_feed_item_posted_by_alias` TEXT, `news_feed_item_posted_by_avatar_color` INTEGER, `news_feed_item_routine_type` TEXT, `news_feed_item_type` TEXT NOT NULL, `news_feed_item_text` TEXT NOT NULL, `news_feed_item_start_time` INTEGER, `news_feed_item_end_time` INTEGER, `news_feed_item_number_of_children` INTEGER NOT NULL, `news_feed_item_is_seen` INTEGER NOT NULL, `news_feed_item_edited_by_id` TEXT, `news_feed_item_edited_by_first_name` TEXT, `news_feed_item_edited_by_last_name` TEXT, `news_feed_item_edited_by_alias` TEXT, `news_feed_item_edited_by_avatar_color` INTEGER, `news_feed_item_start_date` INTEGER, `news_feed_item_end_date` INTEGER, `news_feed_author_avatar_url` TEXT, `news_feed_edited_by_avatar_url` TEXT, PRIMARY KEY(`news_feed_item_composite_key`), FOREIGN KEY(`news_feed_item_child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"""
        )
        // The key (`attachment_id`, `attachment_owner_composite_key`) lets one attachment id be
        // stored once per owner. There is no foreign key, so these rows are not cascaded from any
        // other table and must be removed explicitly.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `attachments` (`attachment_id` TEXT NOT NULL, `attachment_child_id` TEXT NOT NULL, `attachment_name` TEXT NOT NULL, `attachment_mime_type` TEXT NOT NULL, `attachment_container_entity_id` TEXT NOT NULL, `attachment_owner_composite_key` TEXT NOT NULL, `attachment_url` TEXT NOT NULL, PRIMARY KEY(`attachment_id`, `attachment_owner_composite_key`))"""
        )
        // The version 4 absence feed shape gains the nullable
        // `absence_feed_item_sender_profile_picture` and
        // `absence_feed_item_last_sender_profile_picture`. `absence_feed_item_page_key` remains
        // NOT NULL.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `absence_feed_items` (`absence_feed_item_id` TEXT NOT NULL, `absence_feed_item_child_id` TEXT NOT NULL, `absence_feed_item_org_unit_id` TEXT NOT NULL, `absence_feed_item_start_date` INTEGER NOT NULL, `absence_feed_item_end_date` INTEGER NOT NULL, `absence_feed_item_reason_id` TEXT, `absence_feed_item_reason_name` TEXT, `absence_feed_item_text` TEXT NOT NULL, `absence_feed_item_sender_id` TEXT NOT NULL, `absence_feed_item_sender_first_name` TEXT NOT NULL, `absence_feed_item_sender_last_name` TEXT NOT NULL, `absence_feed_item_sender_alias` TEXT, `absence_feed_item_sender_avatar_color` INTEGER NOT NULL, `absence_feed_item_updated_date` INTEGER, `absence_feed_item_is_editable` INTEGER NOT NULL, `absence_feed_item_is_author` INTEGER NOT NULL, `absence_feed_item_type` TEXT NOT NULL, `absence_feed_item_is_informational` INTEGER NOT NULL, `absence_feed_item_is_seen` INTEGER NOT NULL, `absence_feed_item_last_reply_date` INTEGER, `absence_feed_item_has_attachments` INTEGER NOT NULL, `absence_feed_item_creation_time` INTEGER NOT NULL, `absence_feed_item_message_thread_id` TEXT, `absence_feed_item_student_id` TEXT, `absence_feed_item_student_first_name` TEXT, `absence_feed_item_student_last_name` TEXT, `absence_feed_item_student_group` TEXT, `absence_feed_item_page_key` INTEGER NOT NULL, `absence_feed_item_loaded_at` INTEGER NOT NULL, `absence_feed_item_last_message_id` TEXT, `absence_feed_item_last_message_text` TEXT, `absence_feed_item_last_message_creation_date` INTEGER, `absence_feed_item_last_message_sender_id` TEXT, `absence_feed_item_last_message_sender_alias` TEXT, `absence_feed_item_last_message_sender_first_name` TEXT, `absence_feed_item_last_message_sender_last_name` TEXT, `absence_feed_item_last_message_sender_avatar_color` INTEGER, `absence_feed_item_sender_profile_picture` TEXT, `absence_feed_item_last_sender_profile_picture` TEXT, PRIMARY KEY(`absence_feed_item_id`), FOREIGN KEY(`absence_feed_item_child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"""
        )


        // The version 4 message feed shape gains two nullable profile-picture columns, one for the
        // thread sender and one for the last message sender.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `message_feed_items` (`message_thread_key` TEXT NOT NULL, `message_thread_id` TEXT NOT NULL, `message_thread_child_id` TEXT NOT NULL, `message_thread_org_unit_id` TEXT, `message_thread_has_attachments` INTEGER NOT NULL, `message_thread_is_seen` INTEGER NOT NULL, `message_thread_last_message_sender_id` TEXT, `message_thread_last_message_sender_first_name` TEXT, `message_thread_last_message_sender_alias` TEXT, `message_thread_last_message_sender_last_name` TEXT, `message_thread_last_message_sender_avatar_color` INTEGER, `message_thread_last_message_sender_communicator_type` TEXT, `message_thread_is_author` INTEGER NOT NULL, `message_thread_number_of_recipients` INTEGER NOT NULL, `message_thread_is_last_reply_author` INTEGER NOT NULL, `message_thread_title` TEXT NOT NULL, `message_thread_text` TEXT NOT NULL, `message_thread_last_update_date` INTEGER NOT NULL, `message_thread_message_sender_id` TEXT, `message_thread_message_sender_first_name` TEXT, `message_thread_message_sender_alias` TEXT, `message_thread_message_sender_last_name` TEXT, `message_thread_message_sender_avatar_color` INTEGER, `message_thread_message_sender_communicator_type` TEXT, `message_thread_is_sfo` INTEGER NOT NULL, `message_thread_page_id` INTEGER, `message_thread_sender_profile_picture` TEXT, `message_thread_last_message_sender_profile_picture` TEXT, PRIMARY KEY(`message_thread_key`), FOREIGN KEY(`message_thread_child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"""
        )

        // Identical to the 2→3 definition. Because the old table was dropped above, IF NOT EXISTS
        // does not skip it here, and it starts empty.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `message_thread_details` (`message_thread_key` TEXT NOT NULL, `message_thread_id` TEXT NOT NULL, `message_thread_title` TEXT NOT NULL, `message_thread_is_reply_disabled` INTEGER NOT NULL, `message_thread_org_unit_id` TEXT NOT NULL, `message_thread_is_group_thread` INTEGER NOT NULL, `message_thread_number_of_recipients` INTEGER NOT NULL, `message_thread_created_at` INTEGER NOT NULL, `message_thread_starter_id` TEXT, `message_thread_starter_first_name` TEXT, `message_thread_starter_last_name` TEXT, `message_thread_child_id` TEXT NOT NULL, PRIMARY KEY(`message_thread_key`))"""
        )
        // Adds the nullable `message_sender_profile_picture_url` to the 2→3 shape. The cascade
        // from `message_thread_details` is kept.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `message_thread_details_messages` (`message_key` TEXT NOT NULL, `message_id` TEXT NOT NULL, `message_thread_id` TEXT NOT NULL, `message_text` TEXT NOT NULL, `message_created_at` INTEGER NOT NULL, `message_sender_id` TEXT, `message_sender_first_name` TEXT, `message_sender_last_name` TEXT, `message_sender_alias` TEXT, `message_sender_avatar_color` INTEGER, `message_sender_communicator_type` TEXT, `message_is_seen` INTEGER NOT NULL, `message_parent_key` TEXT NOT NULL, `message_page_id` INTEGER NOT NULL, `message_position` TEXT NOT NULL, `message_sender_profile_picture_url` TEXT, PRIMARY KEY(`message_key`), FOREIGN KEY(`message_parent_key`) REFERENCES `message_thread_details`(`message_thread_key`) ON UPDATE NO ACTION ON DELETE CASCADE )"""
        )
        // Adds `message_attachment_url` as NOT NULL, so every attachment row stored from now on
        // must carry a URL.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `message_attachments` (`message_attachment_key` TEXT NOT NULL, `message_attachment_id` TEXT NOT NULL, `message_attachment_message_id` TEXT NOT NULL, `message_attachment_thread_id` TEXT NOT NULL, `message_attachment_mime_type` TEXT NOT NULL, `message_attachment_name` TEXT NOT NULL, `message_attachment_parent_key` TEXT NOT NULL, `message_attachment_url` TEXT NOT NULL, PRIMARY KEY(`message_attachment_key`), FOREIGN KEY(`message_attachment_parent_key`) REFERENCES `message_thread_details_messages`(`message_key`) ON UPDATE NO ACTION ON DELETE CASCADE )"""
        )
        // The 5→6 shape plus the nullable `absence_details_sender_profile_picture`, which again
        // starts empty.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `absence_details` (`absence_details_key` TEXT NOT NULL, `absence_details_id` TEXT NOT NULL, `absence_details_text` TEXT NOT NULL, `absence_details_is_editable` INTEGER NOT NULL, `absence_details_org_unit_id` TEXT NOT NULL, `absence_details_created_at` INTEGER NOT NULL, `absence_details_sender_id` TEXT NOT NULL, `absence_details_sender_first_name` TEXT NOT NULL, `absence_details_sender_last_name` TEXT NOT NULL, `absence_details_sender_alias` TEXT, `absence_details_sender_avatar_color` INTEGER NOT NULL, `absence_details_child_id` TEXT NOT NULL, `absence_details_from_date` INTEGER NOT NULL, `absence_details_to_date` INTEGER NOT NULL, `absence_details_is_seen` INTEGER NOT NULL, `absence_details_related_message_thread_id` TEXT, `absence_details_last_reply_date` INTEGER, `absence_details_is_informational` INTEGER NOT NULL, `absence_details_is_author` INTEGER NOT NULL, `absence_details_student_id` TEXT, `absence_details_student_first_name` TEXT, `absence_details_student_last_name` TEXT, `absence_details_student_group` TEXT, `absence_details_updated_at` INTEGER, `absence_details_code_id` TEXT, `absence_details_code_name` TEXT, `absence_details_department_name` TEXT, `absence_details_type` TEXT NOT NULL, `absence_details_has_attachments` INTEGER NOT NULL, `absence_details_loaded_at` INTEGER NOT NULL, `absence_details_is_reply_disabled` INTEGER NOT NULL, `absence_details_sender_profile_picture` TEXT, PRIMARY KEY(`absence_details_key`), FOREIGN KEY(`absence_details_child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"""
        )
        // The 4→5 absence message shape plus the nullable
        // `absence_message_sender_profile_picture`. It still cascades from `absence_details`.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `absence_message_thread_details_messages` (`absence_message_key` TEXT NOT NULL, `absence_message_id` TEXT NOT NULL, `absence_message_thread_id` TEXT NOT NULL, `absence_message_text` TEXT NOT NULL, `absence_message_created_at` INTEGER NOT NULL, `absence_message_sender_id` TEXT, `absence_message_sender_first_name` TEXT, `absence_message_sender_last_name` TEXT, `absence_message_sender_alias` TEXT, `absence_message_sender_avatar_color` INTEGER, `absence_message_from_time` INTEGER, `absence_message_to_time` INTEGER, `absence_message_is_seen` INTEGER NOT NULL, `absence_message_parent_key` TEXT NOT NULL, `absence_message_page_id` INTEGER, `absence_message_type` TEXT NOT NULL, `absence_message_title` TEXT NOT NULL, `absence_message_sender_profile_picture` TEXT, PRIMARY KEY(`absence_message_key`), FOREIGN KEY(`absence_message_parent_key`) REFERENCES `absence_details`(`absence_details_key`) ON UPDATE NO ACTION ON DELETE CASCADE )"""
        )
        // Adds `absence_message_attachment_url` as NOT NULL to the 4→5 attachment shape. It
        // cascades from absence messages.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `absence_message_attachments` (`absence_message_attachment_key` TEXT NOT NULL, `absence_message_attachment_id` TEXT NOT NULL, `absence_message_attachment_absence_id` TEXT NOT NULL, `absence_message_attachment_thread_id` TEXT NOT NULL, `absence_message_attachment_mime_type` TEXT NOT NULL, `absence_message_attachment_name` TEXT NOT NULL, `absence_message_attachment_parent_key` TEXT NOT NULL, `absence_message_attachment_url` TEXT NOT NULL, PRIMARY KEY(`absence_message_attachment_key`), FOREIGN KEY(`absence_message_attachment_parent_key`) REFERENCES `absence_message_thread_details_messages`(`absence_message_key`) ON UPDATE NO ACTION ON DELETE CASCADE )"""
        )
    }
}

/**
 * Adds tables for meetings and registrations, each with child rows and a child cross-reference
 * table. Every foreign key that points at `meetings` or `registrations` is DEFERRABLE INITIALLY
 * DEFERRED. Within one transaction, a child row may therefore be written before its meeting or
 * registration, because the check runs at commit.
 */
val MIGRATION_8_9: Migration = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // Meetings are keyed by `meeting_id` alone and have no link to children. Which children a
        // meeting concerns is recorded in `meeting_child_cross_refs`.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `meetings` (`meeting_id` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `location` TEXT NOT NULL, `registration_deadline` INTEGER, `author_id` TEXT NOT NULL, `author_first_name` TEXT NOT NULL, `author_last_name` TEXT NOT NULL, `author_profile_picture` TEXT, `created_at` INTEGER NOT NULL, `org_unit_id` TEXT NOT NULL, `org_unit_name` TEXT NOT NULL, PRIMARY KEY(`meeting_id`))"""
        )
        // Each occurrence belongs to exactly one meeting and cascades when it is deleted. The
        // start and end times and `is_available` are required integers.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `meeting_occurrence` (`occurrence_id` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `is_available` INTEGER NOT NULL, `meeting_id` TEXT NOT NULL, PRIMARY KEY(`occurrence_id`), FOREIGN KEY(`meeting_id`) REFERENCES `meetings`(`meeting_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)"""
        )
        // Selections have no foreign key and are keyed by meeting and occurrence only, so at most
        // one selection row exists per occurrence. The 10→11 step replaces this table with one
        // keyed per child.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `meeting_occurrence_selection` (`meeting_id` TEXT NOT NULL, `occurrence_id` TEXT NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`meeting_id`, `occurrence_id`))"""
        )
        // The key (`meeting_id`, `id`) lets the same attachment id appear under different
        // meetings. Rows cascade with their meeting.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `meeting_attachments` (`id` TEXT NOT NULL, `meeting_id` TEXT NOT NULL, `mime_type` TEXT NOT NULL, `url` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`meeting_id`, `id`), FOREIGN KEY(`meeting_id`) REFERENCES `meetings`(`meeting_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)"""
        )
        // Links children and meetings many-to-many. Deleting either side cascades, but only the
        // meeting side is deferred. A cross-ref to a missing child is caught at the statement,
        // while a missing meeting is caught at commit.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `meeting_child_cross_refs` (`child_id` TEXT NOT NULL, `meeting_id` TEXT NOT NULL, PRIMARY KEY(`child_id`, `meeting_id`), FOREIGN KEY(`child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`meeting_id`) REFERENCES `meetings`(`meeting_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)"""
        )
        // Unlike `meetings.registration_deadline`, `deadline` here is NOT NULL, so every
        // registration row must carry one.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `registrations` (`registration_id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `description` TEXT, `deadline` INTEGER NOT NULL, `author_id` TEXT NOT NULL, `author_first_name` TEXT NOT NULL, `author_last_name` TEXT NOT NULL, `author_profile_picture_url` TEXT, `created_at` INTEGER NOT NULL, `org_unit_id` TEXT NOT NULL, `org_unit_name` TEXT NOT NULL, PRIMARY KEY(`registration_id`))"""
        )
        // Choices belong to one registration and cascade with it. `number` is a required integer
        // and `text` is required.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `registration_choices` (`choice_id` TEXT NOT NULL, `number` INTEGER NOT NULL, `text` TEXT NOT NULL, `registration_id` TEXT NOT NULL, PRIMARY KEY(`choice_id`), FOREIGN KEY(`registration_id`) REFERENCES `registrations`(`registration_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)"""
        )
        // Replies have no foreign key and one row per (registration, choice) pair. The 10→11 step
        // recreates this table with `child_id` added to the key.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `registration_replies` (`registration_id` TEXT NOT NULL, `choice_id` TEXT NOT NULL, `text` TEXT NOT NULL, `number` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`registration_id`, `choice_id`))"""
        )
        // Keyed per registration and attachment id, with a deferred cascade from `registrations`,
        // matching `meeting_attachments`.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `registration_attachments` (`id` TEXT NOT NULL, `registration_id` TEXT NOT NULL, `mime_type` TEXT NOT NULL, `url` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`registration_id`, `id`), FOREIGN KEY(`registration_id`) REFERENCES `registrations`(`registration_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)"""
        )
        // Many-to-many link between children and registrations, with the same split as the meeting
        // cross-refs: immediate check on the child side, deferred check on the registration side.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `registration_child_cross_refs` (`child_id` TEXT NOT NULL, `registration_id` TEXT NOT NULL, PRIMARY KEY(`child_id`, `registration_id`), FOREIGN KEY(`child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`registration_id`) REFERENCES `registrations`(`registration_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)"""
        )
    }
}




/**
 * Empties the meeting and registration caches and the feed update times. It then recreates the
 * selection and reply tables so each row also belongs to a child. No rows are carried into the new
 * tables.
 */
val MIGRATION_10_11: Migration = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
            // Clearing the feed update times in the same step as the emptied tables leaves no
            // stored time from before this migration.
            database.execSQL("DELETE FROM `feed_update_time_data`")
            // Cross-refs are emptied before their parents. Rows in dependent tables declared with
            // ON DELETE CASCADE against `meetings` and `registrations` go with the parents below.
            database.execSQL("DELETE FROM `registration_child_cross_refs`")
            database.execSQL("DELETE FROM `meeting_child_cross_refs`")
            database.execSQL("DELETE FROM `registrations`")
            // Occurrences, meeting attachments, choices and registration attachments are declared
            // to cascade from these deletes. Selections and replies have no foreign key and are
            // dropped below instead.
            database.execSQL("DELETE FROM `meetings`")

            // Dropping first matters because the CREATE below uses IF NOT EXISTS and would
            // otherwise leave the old, child-less table in place.
            database.execSQL("""DROP TABLE IF EXISTS `meeting_occurrence_selection`""")
            database.execSQL("""DROP TABLE IF EXISTS `registration_replies`""")
            // `child_id` joins the key. Before, registration "r1" with choice "c1" could hold one
            // reply in total. Now it can hold one for child A and another for child B.
            database.execSQL(
                """CREATE TABLE IF NOT EXISTS `registration_replies` (`registration_id` TEXT NOT NULL, `choice_id` TEXT NOT NULL, `text` TEXT NOT NULL, `number` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `child_id` TEXT NOT NULL, PRIMARY KEY(`registration_id`, `choice_id`, `child_id`))"""
            )

            // The same change for meeting selections: one row per meeting, occurrence and child,
            // with `child_id` required in every row.
            database.execSQL(
                """CREATE TABLE IF NOT EXISTS `meeting_occurrence_selection` (`meeting_id` TEXT NOT NULL, `occurrence_id` TEXT NOT NULL, `flags` INTEGER NOT NULL, `child_id` TEXT NOT NULL, PRIMARY KEY(`meeting_id`, `occurrence_id`, `child_id`))"""
            )
    }
}

/**
 * Adds a `sessions` table for signed-in users and two link tables that tie users to children and
 * org units. Four indexes cover each link column. Nothing existing is dropped or copied, and IF
 * NOT EXISTS makes each statement a no-op if the table or index is already there.
 */
val MIGRATION_16_17: Migration = object : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Holds one row per `user_id`, with names, both tokens, the integer `expires_at`,
        // `tenant_id` and an integer `session_state`. All columns are NOT NULL, so a row cannot be
        // stored without every token and timestamp.
        database.execSQL("""CREATE TABLE IF NOT EXISTS `sessions` (
    `user_id` TEXT NOT NULL,
    `user_first_name` TEXT NOT NULL,
    `user_last_name` TEXT NOT NULL,
    `access_token` TEXT NOT NULL,
    `refresh_token` TEXT NOT NULL,
    `expires_at` INTEGER NOT NULL,
    `tenant_id` TEXT NOT NULL,
    `session_state` INTEGER NOT NULL,
    PRIMARY KEY(`user_id`)
)""")

        // One row per (child, user) pair. Deleting a session or a child removes the link. No ON
        // UPDATE clause is given, so SQLite's default NO ACTION applies to key updates.
        database.execSQL("""CREATE TABLE IF NOT EXISTS `child_account_refs` (
    `child_id` TEXT NOT NULL,
    `user_id` TEXT NOT NULL,
    PRIMARY KEY(`child_id`, `user_id`),
    FOREIGN KEY(`user_id`) REFERENCES `sessions`(`user_id`) ON DELETE CASCADE,
    FOREIGN KEY(`child_id`) REFERENCES `children_table`(`child_id`) ON DELETE CASCADE
)""")

        // Same structure as `child_account_refs`, linking users to org units in `org_unit_table`,
        // with cascades from both sides.
        database.execSQL("""CREATE TABLE IF NOT EXISTS `org_unit_account_refs` (
    `org_unit_id` TEXT NOT NULL,
    `user_id` TEXT NOT NULL,
    PRIMARY KEY(`org_unit_id`, `user_id`),
    FOREIGN KEY(`user_id`) REFERENCES `sessions`(`user_id`) ON DELETE CASCADE,
    FOREIGN KEY(`org_unit_id`) REFERENCES `org_unit_table`(`org_unit_id`) ON DELETE CASCADE
)""")

        // Each foreign-key column gets its own index even where it already leads the primary key.
        // Lookups and cascade deletes by `user_id` then avoid a full scan, and the names follow
        // Room's `index_<table>_<column>` pattern that the schema check compares.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_child_account_refs_user_id` ON `child_account_refs` (`user_id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_child_account_refs_child_id` ON `child_account_refs` (`child_id`)")
        // Indexes the org-unit link table by user and by org unit, matching the two indexes
        // created for `child_account_refs` above.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_org_unit_account_refs_user_id` ON `org_unit_account_refs` (`user_id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_org_unit_account_refs_org_unit_id` ON `org_unit_account_refs` (`org_unit_id`)")

    }

}
