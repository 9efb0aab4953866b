/*
 * Gives the app's Room database its concrete SQLite schema and DAO wiring. createOpenDelegate
 * returns the object the library drives through a database's life: it creates or drops 46 tables
 * plus room_master_table, switches on foreign-key enforcement and starts invalidation tracking on
 * each open, and compares every table's columns, keys, foreign keys and indexes with the expected
 * layout. The invalidation tracker and clearAllTables receive the same 46 table names, in creation
 * order. Converter and auto-migration lists go to the library, and each DAO accessor builds one
 * implementation bound to this database on first call, under a lock on the instance.
 */
package parent.vigilo.no.parentapplication.core.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import parent.vigilo.no.parentapplication.data.datasource.FeedUpdateTimeDao;
import parent.vigilo.no.parentapplication.data.datasource.FeedUpdateTimeDao_Impl;
import parent.vigilo.no.parentapplication.data.datasource.absences.AbsencesDao;
import parent.vigilo.no.parentapplication.data.datasource.absences.AbsencesDao_Impl;
import parent.vigilo.no.parentapplication.data.datasource.auth.SessionDao;
import parent.vigilo.no.parentapplication.data.datasource.auth.SessionDao_Impl;
import parent.vigilo.no.parentapplication.data.datasource.badges.HomeBadgesDao;
import parent.vigilo.no.parentapplication.data.datasource.badges.HomeBadgesDao_Impl;
import parent.vigilo.no.parentapplication.data.datasource.checkout_notes.CheckoutNotesDao;
import parent.vigilo.no.parentapplication.data.datasource.checkout_notes.CheckoutNotesDao_Impl;
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenDao;
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenDao_Impl;
import parent.vigilo.no.parentapplication.data.datasource.feed.NewsFeedDao;
import parent.vigilo.no.parentapplication.data.datasource.feed.NewsFeedDao_Impl;
import parent.vigilo.no.parentapplication.data.datasource.meetings.MeetingsDao;
import parent.vigilo.no.parentapplication.data.datasource.meetings.MeetingsDao_Impl;
import parent.vigilo.no.parentapplication.data.datasource.user.UserDao;
import parent.vigilo.no.parentapplication.data.datasource.user.UserDao_Impl;
import parent.vigilo.no.parentapplication.data.messages.MessagesDao;
import parent.vigilo.no.parentapplication.data.messages.MessagesDao_Impl;

/**
 * The unchecked warning comes from the raw Map returned by getRequiredTypeConverters. Apart from
 * the ten lazily filled DAO references, this class holds no state. The schema is spelled out in
 * several places that must agree: the CREATE statements in createAllTables, the DROP list in
 * dropAllTables, the expected TableInfo objects in onValidateSchema, and the table-name lists
 * given to the invalidation tracker and to performClear. Adding, renaming or reshaping a table
 * means editing each of them and raising the version passed to the open delegate.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VigiloDatabase_Impl extends VigiloDatabase {
  // Each DAO reference starts null and is written once, inside the synchronized block of its
  // accessor. volatile makes the unlocked first read in the accessor reliable: without it, a
  // thread could observe the reference before the writes made by the DAO's constructor became
  // visible to it, and then use a half-built object. This one serves childrenDao.
  private volatile ChildrenDao _childrenDao;

  // Backs newsFeedDao. Like every DAO field here it is never set back to null, so the instance
  // created on first use is returned for the lifetime of this database object, including after
  // clearAllTables has emptied the tables it reads.
  private volatile NewsFeedDao _newsFeedDao;

  // Backs absencesDao. The DAO is built with this database as its only constructor argument, so
  // the instance held here is bound to this database object and is never handed to another
  // instance of the class.
  private volatile AbsencesDao _absencesDao;

  // Backs messagesDao. Two threads that both find it null will both take the lock, but only the
  // first to enter constructs MessagesDao_Impl; the second sees the stored reference on its
  // recheck and returns the same object.
  private volatile MessagesDao _messagesDao;

  // Backs feedUpdateTimeDao under the same create-once rule; code in this class that read the
  // field directly instead of calling the accessor could get null before the accessor had run.
  private volatile FeedUpdateTimeDao _feedUpdateTimeDao;

  // Backs the accessor named badgesDao, not homeBadgesDao, so the field name and the method name
  // differ and a search for one will not turn up the other.
  private volatile HomeBadgesDao _homeBadgesDao;

  // Backs meetingsDao. Every accessor locks on this same database object, so the first creation of
  // one DAO briefly blocks the first creation of any other, while calls after creation take no
  // lock at all.
  private volatile MeetingsDao _meetingsDao;

  // Backs checkoutNotesDao, built on first request with this database passed to its constructor.
  private volatile CheckoutNotesDao _checkoutNotesDao;

  // Backs userDao; like the others it is created lazily, so no construction cost is paid for a DAO
  // that is never requested.
  private volatile UserDao _userDao;

  // Backs sessionDao, the last of the ten DAO references, all of which follow the same check,
  // lock, recheck sequence in their accessors.
  private volatile SessionDao _sessionDao;

  // Called by the library to obtain the delegate that carries all schema work for this database.
  // The anonymous subclass is an inner class, so onOpen can reach the enclosing database instance
  // to start its invalidation tracker on the opened connection. Whenever a CREATE statement below
  // changes, the version passed to the delegate and the matching expectations in onValidateSchema
  // must change with it, or an installed database keeps its old tables while the DAOs expect the
  // new ones.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The three arguments are the schema version, 17, an identity string, and a legacy identity
    // string that the library also accepts as a match. The identity string is repeated character
    // for character in the INSERT at the end of createAllTables, which records it in the database
    // file; if the two copies ever differed, a freshly created database would not match its own
    // recorded identity the next time it was opened.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(17, "872554cb08e5e3965b42d12076de8a9a", "8bd1618efeadfb861624997352783304") {
      // Lays out every table and index on a new database file, and again after dropAllTables when
      // the library rebuilds the file destructively. IF NOT EXISTS on each statement means a table
      // already present, rows included, is left as it is instead of raising an error. Statement
      // order need not follow reference order: SQLite accepts a REFERENCES clause naming a table
      // created later, as here with groups_table and tenant_info, because references are checked
      // only when rows are written.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // children_table is the root of most of the schema: seventeen tables declare ON DELETE
        // CASCADE to child_id, so once onOpen has enabled foreign keys, deleting one child row
        // also deletes that child's news, absence and message feed rows, badge counts, update
        // times, absence details, checkout notes, profile picture and every cross-reference row
        // that names it. type and avatar_color are plain required integers with no range check in
        // the table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `children_table` (`child_id` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `avatar_color` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`child_id`))");
        // alias is the only nullable column. Rows in child_org_unit_group_cross_refs,
        // child_org_units_cross_refs, required_actions_table, org_unit_features and
        // org_unit_account_refs cascade away when an org unit row is deleted. Other tables such as
        // absence_feed_items, checkout_notes, meetings and registrations also store an org_unit_id
        // but declare no reference to this table, so their rows stay when the org unit row goes.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `org_unit_table` (`org_unit_id` TEXT NOT NULL, `name` TEXT NOT NULL, `alias` TEXT, `avatar_color` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`org_unit_id`))");
        // The three-part key lets one child sit in several groups of the same org unit, and the
        // same group appear under several org units, while a repeated triple is rejected. Example:
        // rows (c1, u1, g1) and (c1, u1, g2) coexist, and a plain INSERT of (c1, u1, g1) a second
        // time fails with a unique constraint error. Deleting the child, the org unit or the group
        // removes the link row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `child_org_unit_group_cross_refs` (`child_id` TEXT NOT NULL, `org_unit_id` TEXT NOT NULL, `group_id` TEXT NOT NULL, PRIMARY KEY(`child_id`, `org_unit_id`, `group_id`), FOREIGN KEY(`child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`org_unit_id`) REFERENCES `org_unit_table`(`org_unit_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`group_id`) REFERENCES `groups_table`(`group_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A two-column link from child to org unit, independent of the group-level table above: a
        // pair may exist here with no matching group row there, and the reverse. Both sides
        // cascade on delete, and the pair key stores each child and org unit combination at most
        // once.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `child_org_units_cross_refs` (`child_id` TEXT NOT NULL, `org_unit_id` TEXT NOT NULL, PRIMARY KEY(`child_id`, `org_unit_id`), FOREIGN KEY(`child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`org_unit_id`) REFERENCES `org_unit_table`(`org_unit_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // groups_table is created after the table above already references it; SQLite allows that
        // because the reference is resolved when link rows are written, not when the table is
        // created. groups_table has no foreign keys of its own, so deleting a child or org unit
        // removes only link rows, never group rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `groups_table` (`group_id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`group_id`))");
        // The key is news_feed_item_composite_key, not news_feed_item_id, so one item id can be
        // stored in several rows as long as each row's composite key differs; how that key is
        // formed is decided by the code that inserts rows. Poster and editor columns are nullable,
        // allowing items with no recorded author or edit, while type, text, posted time, number of
        // children and is_seen must always be present.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `news_feed_items` (`news_feed_item_composite_key` TEXT NOT NULL, `news_feed_item_id` TEXT NOT NULL, `news_feed_item_child_id` TEXT NOT NULL, `news_feed_item_title` TEXT, `news_feed_item_routine_type_id` TEXT, `news_feed_item_icon` TEXT, `news_feed_item_posted_time` INTEGER NOT NULL, `news_feed_item_posted_by_id` TEXT, `news_feed_item_posted_by_first_name` TEXT, `news_feed_item_posted_by_last_name` TEXT, `news_feed_item_posted_by_alias` TEXT, `news_feed_item_posted_by_avatar_color` INTEGER, `news_feed_item_routine_type` TEXT, `news_feed_item_type` TEXT NOT NULL, `news_feed_item_text` TEXT NOT NULL, `news_feed_item_start_time` INTEGER, `news_feed_item_end_time` INTEGER, `news_feed_item_number_of_children` INTEGER NOT NULL, `news_feed_item_is_seen` INTEGER NOT NULL, `news_feed_item_edited_by_id` TEXT, `news_feed_item_edited_by_first_name` TEXT, `news_feed_item_edited_by_last_name` TEXT, `news_feed_item_edited_by_alias` TEXT, `news_feed_item_edited_by_avatar_color` INTEGER, `news_feed_item_start_date` INTEGER, `news_feed_item_end_date` INTEGER, `news_feed_author_avatar_url` TEXT, `news_feed_edited_by_avatar_url` TEXT, PRIMARY KEY(`news_feed_item_composite_key`), FOREIGN KEY(`news_feed_item_child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Each custom field hangs off one stored news feed row through
        // custom_field_ped_plan_composite_key, so deleting that feed row removes its custom
        // fields; deleting the child first removes its feed rows and then, in the same cascade
        // chain, their custom fields. The plan id and plan child id columns are ordinary required
        // columns with no constraint tying them to any row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pedagogic_plan_custom_fields` (`custom_field_item_composite_key` TEXT NOT NULL, `custom_field_title` TEXT NOT NULL, `custom_field_text` TEXT NOT NULL, `custom_field_ped_plan_id` TEXT NOT NULL, `custom_field_ped_plan_child_id` TEXT NOT NULL, `custom_field_ped_plan_composite_key` TEXT NOT NULL, PRIMARY KEY(`custom_field_item_composite_key`), FOREIGN KEY(`custom_field_ped_plan_composite_key`) REFERENCES `news_feed_items`(`news_feed_item_composite_key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // attachments declares no foreign key, so nothing here is removed when a feed item or a
        // child is deleted; rows leave only through explicit deletes or clearAllTables. The key
        // (attachment_id, attachment_owner_composite_key) allows one attachment id under several
        // owners: the same file linked from two feed rows gives two rows with different owner
        // keys.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `attachments` (`attachment_id` TEXT NOT NULL, `attachment_child_id` TEXT NOT NULL, `attachment_name` TEXT NOT NULL, `attachment_mime_type` TEXT NOT NULL, `attachment_container_entity_id` TEXT NOT NULL, `attachment_owner_composite_key` TEXT NOT NULL, `attachment_url` TEXT NOT NULL, PRIMARY KEY(`attachment_id`, `attachment_owner_composite_key`))");
        // Like the custom fields above, plan contents belong to one news feed row through
        // ped_plan_owner_entity_composite_key and cascade with it. ped_plan_entity_number is a
        // required integer stored as given; the table imposes no ordering or uniqueness on it, so
        // two contents of one plan may carry the same number.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ped_plan_contents` (`ped_plan_entity_composite_key` TEXT NOT NULL, `ped_plan_entity_id` TEXT NOT NULL, `ped_plan_id` TEXT NOT NULL, `ped_plan_entity_title` TEXT NOT NULL, `ped_plan_entity_number` INTEGER NOT NULL, `ped_plan_entity_short_text` TEXT NOT NULL, `ped_plan_entity_text` TEXT NOT NULL, `ped_plan_entity_type` TEXT NOT NULL, `ped_plan_entity_child_id` TEXT NOT NULL, `ped_plan_owner_entity_composite_key` TEXT NOT NULL, PRIMARY KEY(`ped_plan_entity_composite_key`), FOREIGN KEY(`ped_plan_owner_entity_composite_key`) REFERENCES `news_feed_items`(`news_feed_item_composite_key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The key (child, org unit, action type) keeps at most one row per action type for each
        // child in each org unit. Child and org unit names are stored beside the ids, so they keep
        // whatever values they had when written even if the rows in children_table or
        // org_unit_table later change. Deleting either referenced row removes the action.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `required_actions_table` (`required_action_child_id` TEXT NOT NULL, `required_action_child_first_name` TEXT NOT NULL, `required_action_child_last_name` TEXT NOT NULL, `required_action_org_unit_id` TEXT NOT NULL, `required_action_org_unit_name` TEXT NOT NULL, `required_action_type` TEXT NOT NULL, PRIMARY KEY(`required_action_child_id`, `required_action_org_unit_id`, `required_action_type`), FOREIGN KEY(`required_action_child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`required_action_org_unit_id`) REFERENCES `org_unit_table`(`org_unit_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The last three columns carry DEFAULT clauses: absence_details_delete_available defaults
        // to 0, and message_thread_type and absence_feed_item_deleted_at to NULL, so inserts that
        // omit them still satisfy the table. The same default texts are repeated in
        // onValidateSchema and must stay identical there. absence_feed_item_page_key and
        // absence_feed_item_loaded_at are required integers, and every row cascades away with its
        // child.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `absence_feed_items` (`absence_feed_item_id` TEXT NOT NULL, `absence_feed_item_child_id` TEXT NOT NULL, `absence_feed_item_org_unit_id` TEXT NOT NULL, `absence_feed_item_start_date` INTEGER NOT NULL, `absence_feed_item_end_date` INTEGER NOT NULL, `absence_feed_item_reason_id` TEXT, `absence_feed_item_reason_name` TEXT, `absence_feed_item_text` TEXT NOT NULL, `absence_feed_item_sender_id` TEXT NOT NULL, `absence_feed_item_sender_first_name` TEXT NOT NULL, `absence_feed_item_sender_last_name` TEXT NOT NULL, `absence_feed_item_sender_alias` TEXT, `absence_feed_item_sender_avatar_color` INTEGER NOT NULL, `absence_feed_item_updated_date` INTEGER, `absence_feed_item_is_editable` INTEGER NOT NULL, `absence_feed_item_is_author` INTEGER NOT NULL, `absence_feed_item_type` TEXT NOT NULL, `absence_feed_item_is_informational` INTEGER NOT NULL, `absence_feed_item_is_seen` INTEGER NOT NULL, `absence_feed_item_last_reply_date` INTEGER, `absence_feed_item_has_attachments` INTEGER NOT NULL, `absence_feed_item_creation_time` INTEGER NOT NULL, `absence_feed_item_message_thread_id` TEXT, `absence_feed_item_student_id` TEXT, `absence_feed_item_student_first_name` TEXT, `absence_feed_item_student_last_name` TEXT, `absence_feed_item_student_group` TEXT, `absence_feed_item_page_key` INTEGER NOT NULL, `absence_feed_item_loaded_at` INTEGER NOT NULL, `absence_feed_item_last_message_id` TEXT, `absence_feed_item_last_message_text` TEXT, `absence_feed_item_last_message_creation_date` INTEGER, `absence_feed_item_last_message_sender_id` TEXT, `absence_feed_item_last_message_sender_alias` TEXT, `absence_feed_item_last_message_sender_first_name` TEXT, `absence_feed_item_last_message_sender_last_name` TEXT, `absence_feed_item_last_message_sender_avatar_color` INTEGER, `absence_feed_item_sender_profile_picture` TEXT, `absence_feed_item_last_sender_profile_picture` TEXT, `absence_details_delete_available` INTEGER NOT NULL DEFAULT 0, `message_thread_type` TEXT DEFAULT NULL, `absence_feed_item_deleted_at` INTEGER DEFAULT NULL, PRIMARY KEY(`absence_feed_item_id`), FOREIGN KEY(`absence_feed_item_child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by message_thread_key rather than message_thread_id, so one thread id may appear
        // in several rows under different keys. flags defaults to 0 and last_message_id carries
        // its own text default, letting rows written without those values pass their NOT NULL
        // constraints. message_thread_recipients references this table, so deleting a thread row,
        // or the child above it, also removes its recipients.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `message_feed_items` (`message_thread_key` TEXT NOT NULL, `message_thread_id` TEXT NOT NULL, `message_thread_child_id` TEXT NOT NULL, `message_thread_org_unit_id` TEXT, `message_thread_has_attachments` INTEGER NOT NULL, `message_thread_is_seen` INTEGER NOT NULL, `message_thread_last_message_sender_id` TEXT, `message_thread_last_message_sender_first_name` TEXT, `message_thread_last_message_sender_alias` TEXT, `message_thread_last_message_sender_last_name` TEXT, `message_thread_last_message_sender_avatar_color` INTEGER, `message_thread_last_message_sender_communicator_type` TEXT, `message_thread_is_author` INTEGER NOT NULL, `message_thread_number_of_recipients` INTEGER NOT NULL, `message_thread_is_last_reply_author` INTEGER NOT NULL, `message_thread_title` TEXT NOT NULL, `message_thread_text` TEXT NOT NULL, `message_thread_last_update_date` INTEGER NOT NULL, `message_thread_message_sender_id` TEXT, `message_thread_message_sender_first_name` TEXT, `message_thread_message_sender_alias` TEXT, `message_thread_message_sender_last_name` TEXT, `message_thread_message_sender_avatar_color` INTEGER, `message_thread_message_sender_communicator_type` TEXT, `message_thread_is_sfo` INTEGER NOT NULL, `message_thread_page_id` INTEGER, `message_thread_sender_profile_picture` TEXT, `message_thread_last_message_sender_profile_picture` TEXT, `flags` INTEGER NOT NULL DEFAULT 0, `last_message_id` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`message_thread_key`), FOREIGN KEY(`message_thread_child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A recipient row is identified by recipient id, thread key and communicator type
        // together, so one recipient id may appear twice in a thread when the communicator types
        // differ. The reference targets message_feed_items.message_thread_key, that table's
        // primary key, so recipients cascade with their thread row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `message_thread_recipients` (`message_recipient_id` TEXT NOT NULL, `message_recipient_thread_key` TEXT NOT NULL, `message_recipient_name` TEXT NOT NULL, `message_recipient_communicator_type` TEXT NOT NULL, PRIMARY KEY(`message_recipient_id`, `message_recipient_thread_key`, `message_recipient_communicator_type`), FOREIGN KEY(`message_recipient_thread_key`) REFERENCES `message_feed_items`(`message_thread_key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // At most one row per (child, feed_update_type) pair; feed_update_time is nullable, so a
        // row can exist before any time is recorded. The index created by the following statement
        // covers feed_update_child_id on its own, which lookups by child and the cascade from
        // children_table can use.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `feed_update_time_data` (`feed_update_child_id` TEXT NOT NULL, `feed_update_time` INTEGER, `feed_update_type` INTEGER NOT NULL, PRIMARY KEY(`feed_update_child_id`, `feed_update_type`), FOREIGN KEY(`feed_update_child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index name is repeated verbatim in onValidateSchema; renaming it here without
        // updating the expected TableInfo.Index would make validation of an upgraded database fail
        // on this table.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_feed_update_time_data_feed_update_child_id` ON `feed_update_time_data` (`feed_update_child_id`)");
        // One badge count per child and feed type, with a required load date; the row cascades
        // with its child. badges_info_count is declared first, yet the key is (child id, feed
        // type), which the validation entry records as key positions 1 and 2 on those two columns
        // and 0 on the count.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `badges_info` (`badges_info_count` INTEGER NOT NULL, `badges_info_child_id` TEXT NOT NULL, `badges_info_feed_type` TEXT NOT NULL, `badges_info_load_date` INTEGER NOT NULL, PRIMARY KEY(`badges_info_child_id`, `badges_info_feed_type`), FOREIGN KEY(`badges_info_child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One row per thread key with no foreign key, so unlike message_feed_items these rows are
        // not removed when a child is deleted, even though message_thread_child_id is stored.
        // message_thread_flags defaults to 0. This table is the parent of
        // message_thread_details_messages, which is the parent of message_attachments, giving a
        // three-level cascade from thread to message to attachment.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `message_thread_details` (`message_thread_key` TEXT NOT NULL, `message_thread_id` TEXT NOT NULL, `message_thread_title` TEXT NOT NULL, `message_thread_is_reply_disabled` INTEGER NOT NULL, `message_thread_org_unit_id` TEXT NOT NULL, `message_thread_is_group_thread` INTEGER NOT NULL, `message_thread_number_of_recipients` INTEGER NOT NULL, `message_thread_created_at` INTEGER NOT NULL, `message_thread_starter_id` TEXT, `message_thread_starter_first_name` TEXT, `message_thread_starter_last_name` TEXT, `message_thread_child_id` TEXT NOT NULL, `message_thread_flags` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`message_thread_key`))");
        // Each message points at its thread through message_parent_key; deleting the thread row
        // deletes its messages and, through the reference declared in the next table, their
        // attachments. message_page_id and message_position are required, and flags defaults to 0
        // for rows written without it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `message_thread_details_messages` (`message_key` TEXT NOT NULL, `message_id` TEXT NOT NULL, `message_thread_id` TEXT NOT NULL, `message_text` TEXT NOT NULL, `message_created_at` INTEGER NOT NULL, `message_sender_id` TEXT, `message_sender_first_name` TEXT, `message_sender_last_name` TEXT, `message_sender_alias` TEXT, `message_sender_avatar_color` INTEGER, `message_sender_communicator_type` TEXT, `message_is_seen` INTEGER NOT NULL, `message_parent_key` TEXT NOT NULL, `message_page_id` INTEGER NOT NULL, `message_position` TEXT NOT NULL, `message_sender_profile_picture_url` TEXT, `flags` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`message_key`), FOREIGN KEY(`message_parent_key`) REFERENCES `message_thread_details`(`message_thread_key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Attachments reference message_key, the primary key of the message table, not message_id;
        // message_attachment_message_id and message_attachment_thread_id are ordinary required
        // columns with no constraint linking them to any row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `message_attachments` (`message_attachment_key` TEXT NOT NULL, `message_attachment_id` TEXT NOT NULL, `message_attachment_message_id` TEXT NOT NULL, `message_attachment_thread_id` TEXT NOT NULL, `message_attachment_mime_type` TEXT NOT NULL, `message_attachment_name` TEXT NOT NULL, `message_attachment_parent_key` TEXT NOT NULL, `message_attachment_url` TEXT NOT NULL, PRIMARY KEY(`message_attachment_key`), FOREIGN KEY(`message_attachment_parent_key`) REFERENCES `message_thread_details_messages`(`message_key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One optional timestamp per (child, thread id) pair with a required load type. The
        // reference points at the child, not at any thread table, so rows outlive a deleted thread
        // but not a deleted child.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `message_thread_last_update_date` (`message_thread_last_update_child_id` TEXT NOT NULL, `message_thread_last_update_thread_id` TEXT NOT NULL, `message_thread_last_update_time` INTEGER, `message_thread_last_update_load_type` INTEGER NOT NULL, PRIMARY KEY(`message_thread_last_update_child_id`, `message_thread_last_update_thread_id`), FOREIGN KEY(`message_thread_last_update_child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A separate ascending index on the child column, listed with the same name in
        // onValidateSchema; the composite key already starts with that column, and this index is
        // still expected there, so dropping it here would fail validation.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_message_thread_last_update_date_message_thread_last_update_child_id` ON `message_thread_last_update_date` (`message_thread_last_update_child_id`)");
        // Three columns carry defaults: delete availability and flags default to 0, deleted_at to
        // NULL. Rows cascade with their child, and absence_message_thread_details_messages hangs
        // off absence_details_key, which in turn is the parent of absence_message_attachments, so
        // one child deletion can fan out through three absence tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `absence_details` (`absence_details_key` TEXT NOT NULL, `absence_details_id` TEXT NOT NULL, `absence_details_text` TEXT NOT NULL, `absence_details_is_editable` INTEGER NOT NULL, `absence_details_org_unit_id` TEXT NOT NULL, `absence_details_created_at` INTEGER NOT NULL, `absence_details_sender_id` TEXT NOT NULL, `absence_details_sender_first_name` TEXT NOT NULL, `absence_details_sender_last_name` TEXT NOT NULL, `absence_details_sender_alias` TEXT, `absence_details_sender_avatar_color` INTEGER NOT NULL, `absence_details_child_id` TEXT NOT NULL, `absence_details_from_date` INTEGER NOT NULL, `absence_details_to_date` INTEGER NOT NULL, `absence_details_is_seen` INTEGER NOT NULL, `absence_details_related_message_thread_id` TEXT, `absence_details_last_reply_date` INTEGER, `absence_details_is_informational` INTEGER NOT NULL, `absence_details_is_author` INTEGER NOT NULL, `absence_details_student_id` TEXT, `absence_details_student_first_name` TEXT, `absence_details_student_last_name` TEXT, `absence_details_student_group` TEXT, `absence_details_updated_at` INTEGER, `absence_details_code_id` TEXT, `absence_details_code_name` TEXT, `absence_details_department_name` TEXT, `absence_details_type` TEXT NOT NULL, `absence_details_has_attachments` INTEGER NOT NULL, `absence_details_loaded_at` INTEGER NOT NULL, `absence_details_is_reply_disabled` INTEGER NOT NULL, `absence_details_sender_profile_picture` TEXT, `absence_details_delete_available` INTEGER NOT NULL DEFAULT 0, `absence_details_flags` INTEGER NOT NULL DEFAULT 0, `absence_details_deleted_at` INTEGER DEFAULT NULL, PRIMARY KEY(`absence_details_key`), FOREIGN KEY(`absence_details_child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One optional last-update time per (child, thread id) with a required load type, shaped
        // like message_thread_last_update_date above and likewise cascading only with the child.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `absence_details_last_update_dates` (`absence_details_last_update_child_id` TEXT NOT NULL, `absence_details_update_thread_id` TEXT NOT NULL, `absence_details_last_update_time` INTEGER, `absence_details_last_update_load_type` INTEGER NOT NULL, PRIMARY KEY(`absence_details_last_update_child_id`, `absence_details_update_thread_id`), FOREIGN KEY(`absence_details_last_update_child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index name must match the expected TableInfo.Index for
        // absence_details_last_update_dates character for character, since validation compares
        // index names.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_absence_details_last_update_dates_absence_details_last_update_child_id` ON `absence_details_last_update_dates` (`absence_details_last_update_child_id`)");
        // Absence messages reference absence_details_key, so they go with their parent detail row.
        // Unlike the plain message table, absence_message_page_id is nullable here, and from_time
        // and to_time are optional integers, while type and title are required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `absence_message_thread_details_messages` (`absence_message_key` TEXT NOT NULL, `absence_message_id` TEXT NOT NULL, `absence_message_thread_id` TEXT NOT NULL, `absence_message_text` TEXT NOT NULL, `absence_message_created_at` INTEGER NOT NULL, `absence_message_sender_id` TEXT, `absence_message_sender_first_name` TEXT, `absence_message_sender_last_name` TEXT, `absence_message_sender_alias` TEXT, `absence_message_sender_avatar_color` INTEGER, `absence_message_from_time` INTEGER, `absence_message_to_time` INTEGER, `absence_message_is_seen` INTEGER NOT NULL, `absence_message_parent_key` TEXT NOT NULL, `absence_message_page_id` INTEGER, `absence_message_type` TEXT NOT NULL, `absence_message_title` TEXT NOT NULL, `absence_message_sender_profile_picture` TEXT, PRIMARY KEY(`absence_message_key`), FOREIGN KEY(`absence_message_parent_key`) REFERENCES `absence_details`(`absence_details_key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Absence attachments reference absence_message_key and so are the third level of the
        // cascade that starts at a child row; the absence id and thread id columns are ordinary
        // required text with no constraint.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `absence_message_attachments` (`absence_message_attachment_key` TEXT NOT NULL, `absence_message_attachment_id` TEXT NOT NULL, `absence_message_attachment_absence_id` TEXT NOT NULL, `absence_message_attachment_thread_id` TEXT NOT NULL, `absence_message_attachment_mime_type` TEXT NOT NULL, `absence_message_attachment_name` TEXT NOT NULL, `absence_message_attachment_parent_key` TEXT NOT NULL, `absence_message_attachment_url` TEXT NOT NULL, PRIMARY KEY(`absence_message_attachment_key`), FOREIGN KEY(`absence_message_attachment_parent_key`) REFERENCES `absence_message_thread_details_messages`(`absence_message_key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The key order is (child id, org unit id) although the org unit column is declared first;
        // the validation entry mirrors this with key position 2 for the org unit and 1 for the
        // child. A row disappears when either its child or its org unit is deleted, and
        // org_unit_feature_flags is a required integer.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `org_unit_features` (`org_unit_feature_org_unit_id` TEXT NOT NULL, `org_unit_feature_child_id` TEXT NOT NULL, `org_unit_feature_flags` INTEGER NOT NULL, PRIMARY KEY(`org_unit_feature_child_id`, `org_unit_feature_org_unit_id`), FOREIGN KEY(`org_unit_feature_org_unit_id`) REFERENCES `org_unit_table`(`org_unit_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`org_unit_feature_child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The primary key column is itself the foreign key to children_table, so a child has at
        // most one picture row and that row goes with the child.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `child_profile_pictures` (`child_profile_picture_id` TEXT NOT NULL, `child_profile_picture_url` TEXT NOT NULL, PRIMARY KEY(`child_profile_picture_id`), FOREIGN KEY(`child_profile_picture_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // meetings holds no reference to children; children are linked through
        // meeting_child_cross_refs. Deleting a meeting cascades to its occurrences, attachments
        // and child links, but not to meeting_occurrence_selection, which declares no foreign key.
        // description, registration_deadline and author_profile_picture are the nullable columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `meetings` (`meeting_id` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `location` TEXT NOT NULL, `registration_deadline` INTEGER, `author_id` TEXT NOT NULL, `author_first_name` TEXT NOT NULL, `author_last_name` TEXT NOT NULL, `author_profile_picture` TEXT, `created_at` INTEGER NOT NULL, `org_unit_id` TEXT NOT NULL, `org_unit_name` TEXT NOT NULL, PRIMARY KEY(`meeting_id`))");
        // DEFERRABLE INITIALLY DEFERRED postpones the check that meeting_id exists until the
        // transaction commits, so inside one transaction occurrence rows may be written before
        // their meeting row, provided the meeting is present by commit. Outside an explicit
        // transaction each statement commits on its own and the check applies at once.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `meeting_occurrence` (`occurrence_id` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `is_available` INTEGER NOT NULL, `meeting_id` TEXT NOT NULL, PRIMARY KEY(`occurrence_id`), FOREIGN KEY(`meeting_id`) REFERENCES `meetings`(`meeting_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // No foreign keys, so selections stay when their meeting or child is deleted. The key
        // (meeting, occurrence, child) keeps one selection row per child for each occurrence of a
        // meeting, with flags a required integer.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `meeting_occurrence_selection` (`meeting_id` TEXT NOT NULL, `occurrence_id` TEXT NOT NULL, `flags` INTEGER NOT NULL, `child_id` TEXT NOT NULL, PRIMARY KEY(`meeting_id`, `occurrence_id`, `child_id`))");
        // Attachments are keyed by (meeting_id, id), so attachment ids need only be unique within
        // one meeting; the reference back to meetings is deferred like the occurrence table's.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `meeting_attachments` (`id` TEXT NOT NULL, `meeting_id` TEXT NOT NULL, `mime_type` TEXT NOT NULL, `url` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`meeting_id`, `id`), FOREIGN KEY(`meeting_id`) REFERENCES `meetings`(`meeting_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // The child reference is checked immediately while the meeting reference is deferred to
        // commit, so within a transaction a link may name a meeting not yet written, but never a
        // child not yet written. Deleting either side removes the link.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `meeting_child_cross_refs` (`child_id` TEXT NOT NULL, `meeting_id` TEXT NOT NULL, PRIMARY KEY(`child_id`, `meeting_id`), FOREIGN KEY(`child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`meeting_id`) REFERENCES `meetings`(`meeting_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // registrations mirrors meetings in shape, with no foreign keys, but deadline here is NOT
        // NULL, unlike the nullable registration_deadline in meetings, so every registration row
        // must carry one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `registrations` (`registration_id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `description` TEXT, `deadline` INTEGER NOT NULL, `author_id` TEXT NOT NULL, `author_first_name` TEXT NOT NULL, `author_last_name` TEXT NOT NULL, `author_profile_picture_url` TEXT, `created_at` INTEGER NOT NULL, `org_unit_id` TEXT NOT NULL, `org_unit_name` TEXT NOT NULL, PRIMARY KEY(`registration_id`))");
        // Choices belong to a registration through registration_id with a deferred check, and go
        // when it is deleted. choice_id alone is the key, so a choice id is unique across all
        // registrations, not only within one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `registration_choices` (`choice_id` TEXT NOT NULL, `number` INTEGER NOT NULL, `text` TEXT NOT NULL, `registration_id` TEXT NOT NULL, PRIMARY KEY(`choice_id`), FOREIGN KEY(`registration_id`) REFERENCES `registrations`(`registration_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // Replies have no foreign keys, so they stay when their registration, choice or child is
        // deleted. The key (registration, choice, child) keeps at most one reply row per child for
        // each choice.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `registration_replies` (`registration_id` TEXT NOT NULL, `choice_id` TEXT NOT NULL, `text` TEXT NOT NULL, `number` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `child_id` TEXT NOT NULL, PRIMARY KEY(`registration_id`, `choice_id`, `child_id`))");
        // Keyed by (registration_id, id) with a deferred reference, matching meeting_attachments
        // in layout.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `registration_attachments` (`id` TEXT NOT NULL, `registration_id` TEXT NOT NULL, `mime_type` TEXT NOT NULL, `url` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`registration_id`, `id`), FOREIGN KEY(`registration_id`) REFERENCES `registrations`(`registration_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // As with meetings, the child reference is immediate and the registration reference
        // deferred, and the pair key stores each link once.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `registration_child_cross_refs` (`child_id` TEXT NOT NULL, `registration_id` TEXT NOT NULL, PRIMARY KEY(`child_id`, `registration_id`), FOREIGN KEY(`child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`registration_id`) REFERENCES `registrations`(`registration_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // One participant count per absence message thread id, with no foreign key, so these rows
        // are unaffected by deletes elsewhere.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `absence_message_thread_extra_data` (`absence_message_thread_id` TEXT NOT NULL, `participants_count` INTEGER NOT NULL, PRIMARY KEY(`absence_message_thread_id`))");
        // Each note belongs to one child and cascades with it; org_unit_id is stored without a
        // reference. time is kept as TEXT while the dates beside it are INTEGER. Two tables below
        // reference checkout_notes.id and cascade when a note is deleted, so a child deletion
        // reaches them through two levels.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `checkout_notes` (`id` TEXT NOT NULL, `child_id` TEXT NOT NULL, `org_unit_id` TEXT NOT NULL, `note` TEXT NOT NULL, `category` TEXT NOT NULL, `flags` INTEGER NOT NULL, `type_id` TEXT NOT NULL, `type_name` TEXT NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `time` TEXT NOT NULL, `is_recurring` INTEGER NOT NULL, `last_updated_at` INTEGER, `created_at` INTEGER NOT NULL, `created_by_person_id` TEXT NOT NULL, `created_by_person_first_name` TEXT NOT NULL, `created_by_person_last_name` TEXT NOT NULL, `updated_by_person_id` TEXT, `updated_by_person_first_name` TEXT, `updated_by_person_last_name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The key (note_id, occurrence_date) allows many dates per note but each date once: dates
        // d1 and d2 for note n give two rows, and a plain insert of (n, d1) again breaks
        // uniqueness.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `checkout_note_date_occurrence` (`note_id` TEXT NOT NULL, `occurrence_date` INTEGER NOT NULL, PRIMARY KEY(`note_id`, `occurrence_date`), FOREIGN KEY(`note_id`) REFERENCES `checkout_notes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // note_id alone is the key, so a note has at most one row here, in contrast to the many
        // rows it may have in checkout_note_date_occurrence. recurrence_interval and
        // recurrence_days_of_week are required integers stored as given.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `checkout_note_recurrence_pattern` (`note_id` TEXT NOT NULL, `recurrence_type` TEXT NOT NULL, `recurrence_interval` INTEGER NOT NULL, `recurrence_days_of_week` INTEGER NOT NULL, PRIMARY KEY(`note_id`), FOREIGN KEY(`note_id`) REFERENCES `checkout_notes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Created before tenant_info, which it references; as with groups_table this is accepted
        // because the reference is checked on writes. Only tenant_id is constrained: deleting a
        // tenant removes its links, but child_id has no reference to children_table, so deleting a
        // child leaves its link rows in place. The key lists tenant_id first.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tenant_child_cross_refs` (`child_id` TEXT NOT NULL, `tenant_id` TEXT NOT NULL, PRIMARY KEY(`tenant_id`, `child_id`), FOREIGN KEY(`tenant_id`) REFERENCES `tenant_info`(`tenant_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // tenant_info is the parent of tenant_child_cross_refs only; user_settings and sessions
        // also store a tenant_id but declare no reference here, so deleting a tenant leaves their
        // rows untouched.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tenant_info` (`tenant_id` TEXT NOT NULL, `tenant_name` TEXT NOT NULL, `tenant_key` TEXT NOT NULL, `logo_url` TEXT, PRIMARY KEY(`tenant_id`))");
        // users_table has no foreign keys and nothing references it; the account link tables point
        // at sessions.user_id instead, so deleting a row here removes no link rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `users_table` (`user_id` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `avatar_url` TEXT, `phone_number` TEXT, `email` TEXT, PRIMARY KEY(`user_id`))");
        // Keyed by user_id alone, giving at most one settings row per user id whatever its tenant;
        // flags is required with no default, unlike the flags columns in the message tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_settings` (`user_id` TEXT NOT NULL, `tenant_id` TEXT NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        // At most one session row per user_id, and it is the parent of child_account_refs and
        // org_unit_account_refs: deleting a session removes every child and org unit link for that
        // user. expires_at and session_state are required integers, and the table references
        // nothing.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sessions` (`user_id` TEXT NOT NULL, `user_first_name` TEXT NOT NULL, `user_last_name` TEXT NOT NULL, `access_token` TEXT NOT NULL, `refresh_token` TEXT NOT NULL, `expires_at` INTEGER NOT NULL, `tenant_id` TEXT NOT NULL, `session_state` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        // Links a session's user to a child; the pair is the key, so each link is stored once, and
        // the row goes when either the session or the child is deleted. user_id is the second key
        // column, so the key alone does not serve lookups by user; the separate index that follows
        // does.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `child_account_refs` (`child_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`child_id`, `user_id`), FOREIGN KEY(`user_id`) REFERENCES `sessions`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`child_id`) REFERENCES `children_table`(`child_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Both indexes on this table are also listed in onValidateSchema as non-unique and
        // ascending; an index created here but not expected there, or the reverse, fails
        // validation of child_account_refs.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_child_account_refs_user_id` ON `child_account_refs` (`user_id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_child_account_refs_child_id` ON `child_account_refs` (`child_id`)");
        // Same shape as child_account_refs, linking a session's user to org units; it cascades
        // with the session or the org unit and carries one index per column, created by the two
        // statements that follow.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `org_unit_account_refs` (`org_unit_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`org_unit_id`, `user_id`), FOREIGN KEY(`user_id`) REFERENCES `sessions`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`org_unit_id`) REFERENCES `org_unit_table`(`org_unit_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_org_unit_account_refs_user_id` ON `org_unit_account_refs` (`user_id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_org_unit_account_refs_org_unit_id` ON `org_unit_account_refs` (`org_unit_id`)");
        // room_master_table is not an entity table: it is absent from dropAllTables, the
        // invalidation tracker and clearAllTables, and holds the identity string the library
        // checks when the file is opened.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id rewrites the single row rather than adding another, so
        // repeated creation passes leave exactly one identity row. The string must equal the
        // identity passed to the RoomOpenDelegate constructor.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '872554cb08e5e3965b42d12076de8a9a')");
      }

      // Removes every entity table but leaves room_master_table, which createAllTables refills
      // with INSERT OR REPLACE. IF EXISTS makes each statement a no-op for a table already gone,
      // and no index statements are needed because dropping a table drops its indexes.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drop order follows creation order, so children_table goes first while its dependents
        // still exist; with foreign keys on, SQLite first deletes its rows, and that delete
        // cascades into the dependent tables before each of them is dropped in turn.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `children_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `org_unit_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `child_org_unit_group_cross_refs`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `child_org_units_cross_refs`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `groups_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `news_feed_items`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pedagogic_plan_custom_fields`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `attachments`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ped_plan_contents`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `required_actions_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `absence_feed_items`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `message_feed_items`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `message_thread_recipients`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `feed_update_time_data`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `badges_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `message_thread_details`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `message_thread_details_messages`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `message_attachments`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `message_thread_last_update_date`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `absence_details`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `absence_details_last_update_dates`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `absence_message_thread_details_messages`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `absence_message_attachments`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `org_unit_features`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `child_profile_pictures`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `meetings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `meeting_occurrence`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `meeting_occurrence_selection`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `meeting_attachments`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `meeting_child_cross_refs`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `registrations`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `registration_choices`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `registration_replies`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `registration_attachments`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `registration_child_cross_refs`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `absence_message_thread_extra_data`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `checkout_notes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `checkout_note_date_occurrence`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `checkout_note_recurrence_pattern`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tenant_child_cross_refs`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tenant_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `users_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_settings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sessions`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `child_account_refs`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `org_unit_account_refs`");
      }

      // Left empty: a new database starts with no rows beyond the identity row written at the end
      // of createAllTables.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Runs on every open of the database, after creation or migration, and prepares the
      // connection before DAOs use it.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Starts the invalidation tracker on this same connection after foreign keys are enabled;
        // observers of the 46 tables named in createInvalidationTracker are notified of changes
        // only once this step has run.
        VigiloDatabase_Impl.this.internalInitInvalidationTracker(connection);
      }

      // Runs before migrations are applied, so any full-text sync triggers the library keeps are
      // removed while tables are being altered.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // No table in this schema is a full-text table: the shadow-table map handed to the
        // invalidation tracker is empty.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Left empty: with no full-text tables, there are no sync triggers to recreate after a
      // migration.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks the live tables one at a time, in creation order, against the layout the entities
      // expect, and returns at the first mismatch with a message naming the table and its entity
      // class and printing both the expected and the found TableInfo. Only when all 46 tables
      // match does it return a valid result, so a fault in an early table hides any in later
      // tables until it is corrected.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each Column gives the name, declared type, whether NOT NULL applies, the column's
        // position in the primary key (0 outside the key, 1, 2, 3 for its place inside a composite
        // key) and the declared default, null when there is none. For children_table, child_id is
        // key position 1, the rest 0, and all five are NOT NULL. The capacity, 5, is only a sizing
        // hint and is not checked against the entries.
        final Map<String, TableInfo.Column> _columnsChildrenTable = new HashMap<String, TableInfo.Column>(5);
        _columnsChildrenTable.put("child_id", new TableInfo.Column("child_id", "TEXT", true, 1, null, 1));
        _columnsChildrenTable.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
        _columnsChildrenTable.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, 1));
        _columnsChildrenTable.put("avatar_color", new TableInfo.Column("avatar_color", "INTEGER", true, 0, null, 1));
        _columnsChildrenTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        // An empty foreign-key set expects the live table to declare none; children_table is
        // referenced by many tables but references nothing itself.
        final Set<TableInfo.ForeignKey> _foreignKeysChildrenTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesChildrenTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildrenTable = new TableInfo("children_table", _columnsChildrenTable, _foreignKeysChildrenTable, _indicesChildrenTable);
        // TableInfo.read asks SQLite for the table's actual columns, foreign keys and indexes on
        // this connection. A table that does not exist reads back with no columns, so it fails the
        // comparison that follows rather than throwing.
        final TableInfo _existingChildrenTable = TableInfo.read(connection, "children_table");
        // equals compares the expected and found layouts as a whole; one differing NOT NULL flag,
        // type, key position, default text, foreign key or index makes the whole table fail.
        if (!_infoChildrenTable.equals(_existingChildrenTable)) {
          // The message joins the table name, the entity class it maps to, and both layouts
          // printed in full, so the report shows exactly which attribute differs.
          return new RoomOpenDelegate.ValidationResult(false, "children_table(parent.vigilo.no.parentapplication.data.entity.child.ChildEntity).\n"
                  + " Expected:\n" + _infoChildrenTable + "\n"
                  + " Found:\n" + _existingChildrenTable);
        }
        // alias is the single nullable column, so its notNull flag is false; adding NOT NULL to
        // alias in the CREATE statement without flipping this flag would fail validation of this
        // table on that flag alone.
        final Map<String, TableInfo.Column> _columnsOrgUnitTable = new HashMap<String, TableInfo.Column>(5);
        _columnsOrgUnitTable.put("org_unit_id", new TableInfo.Column("org_unit_id", "TEXT", true, 1, null, 1));
        _columnsOrgUnitTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsOrgUnitTable.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, 1));
        _columnsOrgUnitTable.put("avatar_color", new TableInfo.Column("avatar_color", "INTEGER", true, 0, null, 1));
        _columnsOrgUnitTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysOrgUnitTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesOrgUnitTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrgUnitTable = new TableInfo("org_unit_table", _columnsOrgUnitTable, _foreignKeysOrgUnitTable, _indicesOrgUnitTable);
        final TableInfo _existingOrgUnitTable = TableInfo.read(connection, "org_unit_table");
        if (!_infoOrgUnitTable.equals(_existingOrgUnitTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "org_unit_table(parent.vigilo.no.parentapplication.data.entity.child.OrgUnitEntity).\n"
                  + " Expected:\n" + _infoOrgUnitTable + "\n"
                  + " Found:\n" + _existingOrgUnitTable);
        }
        // Key positions 1, 2 and 3 follow the order of the PRIMARY KEY clause, (child, org unit,
        // group). Swapping two positions here while leaving the CREATE statement unchanged would
        // describe a different key and fail the comparison, even though the same three columns are
        // involved.
        final Map<String, TableInfo.Column> _columnsChildOrgUnitGroupCrossRefs = new HashMap<String, TableInfo.Column>(3);
        _columnsChildOrgUnitGroupCrossRefs.put("child_id", new TableInfo.Column("child_id", "TEXT", true, 1, null, 1));
        _columnsChildOrgUnitGroupCrossRefs.put("org_unit_id", new TableInfo.Column("org_unit_id", "TEXT", true, 2, null, 1));
        _columnsChildOrgUnitGroupCrossRefs.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 3, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysChildOrgUnitGroupCrossRefs = new HashSet<TableInfo.ForeignKey>(3);
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns, in that order. CASCADE and NO
        // ACTION here match the clause in this table's CREATE statement.
        _foreignKeysChildOrgUnitGroupCrossRefs.add(new TableInfo.ForeignKey("children_table", "CASCADE", "NO ACTION", Arrays.asList("child_id"), Arrays.asList("child_id")));
        _foreignKeysChildOrgUnitGroupCrossRefs.add(new TableInfo.ForeignKey("org_unit_table", "CASCADE", "NO ACTION", Arrays.asList("org_unit_id"), Arrays.asList("org_unit_id")));
        _foreignKeysChildOrgUnitGroupCrossRefs.add(new TableInfo.ForeignKey("groups_table", "CASCADE", "NO ACTION", Arrays.asList("group_id"), Arrays.asList("group_id")));
        final Set<TableInfo.Index> _indicesChildOrgUnitGroupCrossRefs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildOrgUnitGroupCrossRefs = new TableInfo("child_org_unit_group_cross_refs", _columnsChildOrgUnitGroupCrossRefs, _foreignKeysChildOrgUnitGroupCrossRefs, _indicesChildOrgUnitGroupCrossRefs);
        final TableInfo _existingChildOrgUnitGroupCrossRefs = TableInfo.read(connection, "child_org_unit_group_cross_refs");
        if (!_infoChildOrgUnitGroupCrossRefs.equals(_existingChildOrgUnitGroupCrossRefs)) {
          return new RoomOpenDelegate.ValidationResult(false, "child_org_unit_group_cross_refs(parent.vigilo.no.parentapplication.data.entity.child.ChildOrgUnitGroupCrossRefEntity).\n"
                  + " Expected:\n" + _infoChildOrgUnitGroupCrossRefs + "\n"
                  + " Found:\n" + _existingChildOrgUnitGroupCrossRefs);
        }
        final Map<String, TableInfo.Column> _columnsChildOrgUnitsCrossRefs = new HashMap<String, TableInfo.Column>(2);
        _columnsChildOrgUnitsCrossRefs.put("child_id", new TableInfo.Column("child_id", "TEXT", true, 1, null, 1));
        _columnsChildOrgUnitsCrossRefs.put("org_unit_id", new TableInfo.Column("org_unit_id", "TEXT", true, 2, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysChildOrgUnitsCrossRefs = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysChildOrgUnitsCrossRefs.add(new TableInfo.ForeignKey("children_table", "CASCADE", "NO ACTION", Arrays.asList("child_id"), Arrays.asList("child_id")));
        _foreignKeysChildOrgUnitsCrossRefs.add(new TableInfo.ForeignKey("org_unit_table", "CASCADE", "NO ACTION", Arrays.asList("org_unit_id"), Arrays.asList("org_unit_id")));
        final Set<TableInfo.Index> _indicesChildOrgUnitsCrossRefs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildOrgUnitsCrossRefs = new TableInfo("child_org_units_cross_refs", _columnsChildOrgUnitsCrossRefs, _foreignKeysChildOrgUnitsCrossRefs, _indicesChildOrgUnitsCrossRefs);
        final TableInfo _existingChildOrgUnitsCrossRefs = TableInfo.read(connection, "child_org_units_cross_refs");
        if (!_infoChildOrgUnitsCrossRefs.equals(_existingChildOrgUnitsCrossRefs)) {
          return new RoomOpenDelegate.ValidationResult(false, "child_org_units_cross_refs(parent.vigilo.no.parentapplication.data.entity.child.ChildOrgUnitCrossRefEntity).\n"
                  + " Expected:\n" + _infoChildOrgUnitsCrossRefs + "\n"
                  + " Found:\n" + _existingChildOrgUnitsCrossRefs);
        }
        // groups_table expects two required TEXT columns, group_id at key position 1, and neither
        // foreign keys nor indexes.
        final Map<String, TableInfo.Column> _columnsGroupsTable = new HashMap<String, TableInfo.Column>(2);
        _columnsGroupsTable.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 1, null, 1));
        _columnsGroupsTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysGroupsTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesGroupsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupsTable = new TableInfo("groups_table", _columnsGroupsTable, _foreignKeysGroupsTable, _indicesGroupsTable);
        final TableInfo _existingGroupsTable = TableInfo.read(connection, "groups_table");
        if (!_infoGroupsTable.equals(_existingGroupsTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "groups_table(parent.vigilo.no.parentapplication.data.entity.child.GroupEntity).\n"
                  + " Expected:\n" + _infoGroupsTable + "\n"
                  + " Found:\n" + _existingGroupsTable);
        }
        // 28 entries, one per column of news_feed_items. Only the composite key has key position
        // 1, which is why news_feed_item_id sits at position 0 and may repeat across rows.
        final Map<String, TableInfo.Column> _columnsNewsFeedItems = new HashMap<String, TableInfo.Column>(28);
        _columnsNewsFeedItems.put("news_feed_item_composite_key", new TableInfo.Column("news_feed_item_composite_key", "TEXT", true, 1, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_id", new TableInfo.Column("news_feed_item_id", "TEXT", true, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_child_id", new TableInfo.Column("news_feed_item_child_id", "TEXT", true, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_title", new TableInfo.Column("news_feed_item_title", "TEXT", false, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_routine_type_id", new TableInfo.Column("news_feed_item_routine_type_id", "TEXT", false, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_icon", new TableInfo.Column("news_feed_item_icon", "TEXT", false, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_posted_time", new TableInfo.Column("news_feed_item_posted_time", "INTEGER", true, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_posted_by_id", new TableInfo.Column("news_feed_item_posted_by_id", "TEXT", false, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_posted_by_first_name", new TableInfo.Column("news_feed_item_posted_by_first_name", "TEXT", false, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_posted_by_last_name", new TableInfo.Column("news_feed_item_posted_by_last_name", "TEXT", false, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_posted_by_alias", new TableInfo.Column("news_feed_item_posted_by_alias", "TEXT", false, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_posted_by_avatar_color", new TableInfo.Column("news_feed_item_posted_by_avatar_color", "INTEGER", false, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_routine_type", new TableInfo.Column("news_feed_item_routine_type", "TEXT", false, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_type", new TableInfo.Column("news_feed_item_type", "TEXT", true, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_text", new TableInfo.Column("news_feed_item_text", "TEXT", true, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_start_time", new TableInfo.Column("news_feed_item_start_time", "INTEGER", false, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_end_time", new TableInfo.Column("news_feed_item_end_time", "INTEGER", false, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_number_of_children", new TableInfo.Column("news_feed_item_number_of_children", "INTEGER", true, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_is_seen", new TableInfo.Column("news_feed_item_is_seen", "INTEGER", true, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_edited_by_id", new TableInfo.Column("news_feed_item_edited_by_id", "TEXT", false, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_edited_by_first_name", new TableInfo.Column("news_feed_item_edited_by_first_name", "TEXT", false, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_edited_by_last_name", new TableInfo.Column("news_feed_item_edited_by_last_name", "TEXT", false, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_edited_by_alias", new TableInfo.Column("news_feed_item_edited_by_alias", "TEXT", false, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_edited_by_avatar_color", new TableInfo.Column("news_feed_item_edited_by_avatar_color", "INTEGER", false, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_start_date", new TableInfo.Column("news_feed_item_start_date", "INTEGER", false, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_item_end_date", new TableInfo.Column("news_feed_item_end_date", "INTEGER", false, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_author_avatar_url", new TableInfo.Column("news_feed_author_avatar_url", "TEXT", false, 0, null, 1));
        _columnsNewsFeedItems.put("news_feed_edited_by_avatar_url", new TableInfo.Column("news_feed_edited_by_avatar_url", "TEXT", false, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysNewsFeedItems = new HashSet<TableInfo.ForeignKey>(1);
        // Local and referenced names differ: news_feed_item_child_id in this table points at
        // child_id in children_table, and the two lists must name the columns in matching order.
        _foreignKeysNewsFeedItems.add(new TableInfo.ForeignKey("children_table", "CASCADE", "NO ACTION", Arrays.asList("news_feed_item_child_id"), Arrays.asList("child_id")));
        final Set<TableInfo.Index> _indicesNewsFeedItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsFeedItems = new TableInfo("news_feed_items", _columnsNewsFeedItems, _foreignKeysNewsFeedItems, _indicesNewsFeedItems);
        final TableInfo _existingNewsFeedItems = TableInfo.read(connection, "news_feed_items");
        if (!_infoNewsFeedItems.equals(_existingNewsFeedItems)) {
          return new RoomOpenDelegate.ValidationResult(false, "news_feed_items(parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntity).\n"
                  + " Expected:\n" + _infoNewsFeedItems + "\n"
                  + " Found:\n" + _existingNewsFeedItems);
        }
        final Map<String, TableInfo.Column> _columnsPedagogicPlanCustomFields = new HashMap<String, TableInfo.Column>(6);
        _columnsPedagogicPlanCustomFields.put("custom_field_item_composite_key", new TableInfo.Column("custom_field_item_composite_key", "TEXT", true, 1, null, 1));
        _columnsPedagogicPlanCustomFields.put("custom_field_title", new TableInfo.Column("custom_field_title", "TEXT", true, 0, null, 1));
        _columnsPedagogicPlanCustomFields.put("custom_field_text", new TableInfo.Column("custom_field_text", "TEXT", true, 0, null, 1));
        _columnsPedagogicPlanCustomFields.put("custom_field_ped_plan_id", new TableInfo.Column("custom_field_ped_plan_id", "TEXT", true, 0, null, 1));
        _columnsPedagogicPlanCustomFields.put("custom_field_ped_plan_child_id", new TableInfo.Column("custom_field_ped_plan_child_id", "TEXT", true, 0, null, 1));
        _columnsPedagogicPlanCustomFields.put("custom_field_ped_plan_composite_key", new TableInfo.Column("custom_field_ped_plan_composite_key", "TEXT", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysPedagogicPlanCustomFields = new HashSet<TableInfo.ForeignKey>(1);
        // The referenced column is the news feed table's composite key, not its item id, so custom
        // fields attach to one specific stored feed row.
        _foreignKeysPedagogicPlanCustomFields.add(new TableInfo.ForeignKey("news_feed_items", "CASCADE", "NO ACTION", Arrays.asList("custom_field_ped_plan_composite_key"), Arrays.asList("news_feed_item_composite_key")));
        final Set<TableInfo.Index> _indicesPedagogicPlanCustomFields = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPedagogicPlanCustomFields = new TableInfo("pedagogic_plan_custom_fields", _columnsPedagogicPlanCustomFields, _foreignKeysPedagogicPlanCustomFields, _indicesPedagogicPlanCustomFields);
        final TableInfo _existingPedagogicPlanCustomFields = TableInfo.read(connection, "pedagogic_plan_custom_fields");
        if (!_infoPedagogicPlanCustomFields.equals(_existingPedagogicPlanCustomFields)) {
          return new RoomOpenDelegate.ValidationResult(false, "pedagogic_plan_custom_fields(parent.vigilo.no.parentapplication.data.entity.feeds.news.PedagogicPlanCustomFieldEntity).\n"
                  + " Expected:\n" + _infoPedagogicPlanCustomFields + "\n"
                  + " Found:\n" + _existingPedagogicPlanCustomFields);
        }
        final Map<String, TableInfo.Column> _columnsAttachments = new HashMap<String, TableInfo.Column>(7);
        _columnsAttachments.put("attachment_id", new TableInfo.Column("attachment_id", "TEXT", true, 1, null, 1));
        _columnsAttachments.put("attachment_child_id", new TableInfo.Column("attachment_child_id", "TEXT", true, 0, null, 1));
        _columnsAttachments.put("attachment_name", new TableInfo.Column("attachment_name", "TEXT", true, 0, null, 1));
        _columnsAttachments.put("attachment_mime_type", new TableInfo.Column("attachment_mime_type", "TEXT", true, 0, null, 1));
        _columnsAttachments.put("attachment_container_entity_id", new TableInfo.Column("attachment_container_entity_id", "TEXT", true, 0, null, 1));
        // attachment_owner_composite_key is key position 2 and attachment_id position 1, matching
        // PRIMARY KEY(attachment_id, attachment_owner_composite_key); the order of entries in the
        // map does not matter, only the position numbers.
        _columnsAttachments.put("attachment_owner_composite_key", new TableInfo.Column("attachment_owner_composite_key", "TEXT", true, 2, null, 1));
        _columnsAttachments.put("attachment_url", new TableInfo.Column("attachment_url", "TEXT", true, 0, null, 1));
        // No foreign keys are expected, agreeing with the CREATE statement; adding a REFERENCES
        // clause there would need a matching entry here.
        final Set<TableInfo.ForeignKey> _foreignKeysAttachments = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAttachments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachments = new TableInfo("attachments", _columnsAttachments, _foreignKeysAttachments, _indicesAttachments);
        final TableInfo _existingAttachments = TableInfo.read(connection, "attachments");
        if (!_infoAttachments.equals(_existingAttachments)) {
          return new RoomOpenDelegate.ValidationResult(false, "attachments(parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedAttachmentEntity).\n"
                  + " Expected:\n" + _infoAttachments + "\n"
                  + " Found:\n" + _existingAttachments);
        }
        final Map<String, TableInfo.Column> _columnsPedPlanContents = new HashMap<String, TableInfo.Column>(10);
        _columnsPedPlanContents.put("ped_plan_entity_composite_key", new TableInfo.Column("ped_plan_entity_composite_key", "TEXT", true, 1, null, 1));
        _columnsPedPlanContents.put("ped_plan_entity_id", new TableInfo.Column("ped_plan_entity_id", "TEXT", true, 0, null, 1));
        _columnsPedPlanContents.put("ped_plan_id", new TableInfo.Column("ped_plan_id", "TEXT", true, 0, null, 1));
        _columnsPedPlanContents.put("ped_plan_entity_title", new TableInfo.Column("ped_plan_entity_title", "TEXT", true, 0, null, 1));
        _columnsPedPlanContents.put("ped_plan_entity_number", new TableInfo.Column("ped_plan_entity_number", "INTEGER", true, 0, null, 1));
        _columnsPedPlanContents.put("ped_plan_entity_short_text", new TableInfo.Column("ped_plan_entity_short_text", "TEXT", true, 0, null, 1));
        _columnsPedPlanContents.put("ped_plan_entity_text", new TableInfo.Column("ped_plan_entity_text", "TEXT", true, 0, null, 1));
        _columnsPedPlanContents.put("ped_plan_entity_type", new TableInfo.Column("ped_plan_entity_type", "TEXT", true, 0, null, 1));
        _columnsPedPlanContents.put("ped_plan_entity_child_id", new TableInfo.Column("ped_plan_entity_child_id", "TEXT", true, 0, null, 1));
        _columnsPedPlanContents.put("ped_plan_owner_entity_composite_key", new TableInfo.Column("ped_plan_owner_entity_composite_key", "TEXT", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysPedPlanContents = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPedPlanContents.add(new TableInfo.ForeignKey("news_feed_items", "CASCADE", "NO ACTION", Arrays.asList("ped_plan_owner_entity_composite_key"), Arrays.asList("news_feed_item_composite_key")));
        final Set<TableInfo.Index> _indicesPedPlanContents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPedPlanContents = new TableInfo("ped_plan_contents", _columnsPedPlanContents, _foreignKeysPedPlanContents, _indicesPedPlanContents);
        final TableInfo _existingPedPlanContents = TableInfo.read(connection, "ped_plan_contents");
        if (!_infoPedPlanContents.equals(_existingPedPlanContents)) {
          return new RoomOpenDelegate.ValidationResult(false, "ped_plan_contents(parent.vigilo.no.parentapplication.data.entity.feeds.news.PedagogicPlanContentEntity).\n"
                  + " Expected:\n" + _infoPedPlanContents + "\n"
                  + " Found:\n" + _existingPedPlanContents);
        }
        final Map<String, TableInfo.Column> _columnsRequiredActionsTable = new HashMap<String, TableInfo.Column>(6);
        _columnsRequiredActionsTable.put("required_action_child_id", new TableInfo.Column("required_action_child_id", "TEXT", true, 1, null, 1));
        _columnsRequiredActionsTable.put("required_action_child_first_name", new TableInfo.Column("required_action_child_first_name", "TEXT", true, 0, null, 1));
        _columnsRequiredActionsTable.put("required_action_child_last_name", new TableInfo.Column("required_action_child_last_name", "TEXT", true, 0, null, 1));
        _columnsRequiredActionsTable.put("required_action_org_unit_id", new TableInfo.Column("required_action_org_unit_id", "TEXT", true, 2, null, 1));
        _columnsRequiredActionsTable.put("required_action_org_unit_name", new TableInfo.Column("required_action_org_unit_name", "TEXT", true, 0, null, 1));
        // required_action_type is key position 3, completing the three-column key; the two name
        // columns stay at 0.
        _columnsRequiredActionsTable.put("required_action_type", new TableInfo.Column("required_action_type", "TEXT", true, 3, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysRequiredActionsTable = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysRequiredActionsTable.add(new TableInfo.ForeignKey("children_table", "CASCADE", "NO ACTION", Arrays.asList("required_action_child_id"), Arrays.asList("child_id")));
        _foreignKeysRequiredActionsTable.add(new TableInfo.ForeignKey("org_unit_table", "CASCADE", "NO ACTION", Arrays.asList("required_action_org_unit_id"), Arrays.asList("org_unit_id")));
        final Set<TableInfo.Index> _indicesRequiredActionsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRequiredActionsTable = new TableInfo("required_actions_table", _columnsRequiredActionsTable, _foreignKeysRequiredActionsTable, _indicesRequiredActionsTable);
        final TableInfo _existingRequiredActionsTable = TableInfo.read(connection, "required_actions_table");
        if (!_infoRequiredActionsTable.equals(_existingRequiredActionsTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "required_actions_table(parent.vigilo.no.parentapplication.data.entity.feeds.news.RequiredActionEntity).\n"
                  + " Expected:\n" + _infoRequiredActionsTable + "\n"
                  + " Found:\n" + _existingRequiredActionsTable);
        }
        // 42 columns are expected for absence_feed_items, the widest table in the schema. Only
        // absence_feed_item_id is in the key; every other column carries position 0.
        final Map<String, TableInfo.Column> _columnsAbsenceFeedItems = new HashMap<String, TableInfo.Column>(42);
        _columnsAbsenceFeedItems.put("absence_feed_item_id", new TableInfo.Column("absence_feed_item_id", "TEXT", true, 1, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_child_id", new TableInfo.Column("absence_feed_item_child_id", "TEXT", true, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_org_unit_id", new TableInfo.Column("absence_feed_item_org_unit_id", "TEXT", true, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_start_date", new TableInfo.Column("absence_feed_item_start_date", "INTEGER", true, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_end_date", new TableInfo.Column("absence_feed_item_end_date", "INTEGER", true, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_reason_id", new TableInfo.Column("absence_feed_item_reason_id", "TEXT", false, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_reason_name", new TableInfo.Column("absence_feed_item_reason_name", "TEXT", false, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_text", new TableInfo.Column("absence_feed_item_text", "TEXT", true, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_sender_id", new TableInfo.Column("absence_feed_item_sender_id", "TEXT", true, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_sender_first_name", new TableInfo.Column("absence_feed_item_sender_first_name", "TEXT", true, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_sender_last_name", new TableInfo.Column("absence_feed_item_sender_last_name", "TEXT", true, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_sender_alias", new TableInfo.Column("absence_feed_item_sender_alias", "TEXT", false, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_sender_avatar_color", new TableInfo.Column("absence_feed_item_sender_avatar_color", "INTEGER", true, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_updated_date", new TableInfo.Column("absence_feed_item_updated_date", "INTEGER", false, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_is_editable", new TableInfo.Column("absence_feed_item_is_editable", "INTEGER", true, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_is_author", new TableInfo.Column("absence_feed_item_is_author", "INTEGER", true, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_type", new TableInfo.Column("absence_feed_item_type", "TEXT", true, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_is_informational", new TableInfo.Column("absence_feed_item_is_informational", "INTEGER", true, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_is_seen", new TableInfo.Column("absence_feed_item_is_seen", "INTEGER", true, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_last_reply_date", new TableInfo.Column("absence_feed_item_last_reply_date", "INTEGER", false, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_has_attachments", new TableInfo.Column("absence_feed_item_has_attachments", "INTEGER", true, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_creation_time", new TableInfo.Column("absence_feed_item_creation_time", "INTEGER", true, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_message_thread_id", new TableInfo.Column("absence_feed_item_message_thread_id", "TEXT", false, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_student_id", new TableInfo.Column("absence_feed_item_student_id", "TEXT", false, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_student_first_name", new TableInfo.Column("absence_feed_item_student_first_name", "TEXT", false, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_student_last_name", new TableInfo.Column("absence_feed_item_student_last_name", "TEXT", false, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_student_group", new TableInfo.Column("absence_feed_item_student_group", "TEXT", false, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_page_key", new TableInfo.Column("absence_feed_item_page_key", "INTEGER", true, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_loaded_at", new TableInfo.Column("absence_feed_item_loaded_at", "INTEGER", true, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_last_message_id", new TableInfo.Column("absence_feed_item_last_message_id", "TEXT", false, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_last_message_text", new TableInfo.Column("absence_feed_item_last_message_text", "TEXT", false, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_last_message_creation_date", new TableInfo.Column("absence_feed_item_last_message_creation_date", "INTEGER", false, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_last_message_sender_id", new TableInfo.Column("absence_feed_item_last_message_sender_id", "TEXT", false, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_last_message_sender_alias", new TableInfo.Column("absence_feed_item_last_message_sender_alias", "TEXT", false, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_last_message_sender_first_name", new TableInfo.Column("absence_feed_item_last_message_sender_first_name", "TEXT", false, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_last_message_sender_last_name", new TableInfo.Column("absence_feed_item_last_message_sender_last_name", "TEXT", false, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_last_message_sender_avatar_color", new TableInfo.Column("absence_feed_item_last_message_sender_avatar_color", "INTEGER", false, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_sender_profile_picture", new TableInfo.Column("absence_feed_item_sender_profile_picture", "TEXT", false, 0, null, 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_last_sender_profile_picture", new TableInfo.Column("absence_feed_item_last_sender_profile_picture", "TEXT", false, 0, null, 1));
        // The expected default text mirrors the DEFAULT 0 clause in the CREATE statement; if that
        // clause changes, this string must change with it.
        _columnsAbsenceFeedItems.put("absence_details_delete_available", new TableInfo.Column("absence_details_delete_available", "INTEGER", true, 0, "0", 1));
        // The CREATE statement spells DEFAULT NULL explicitly, and the expected default carries
        // the same word as text, keeping the two in step; the deleted_at column that follows is
        // described the same way.
        _columnsAbsenceFeedItems.put("message_thread_type", new TableInfo.Column("message_thread_type", "TEXT", false, 0, "NULL", 1));
        _columnsAbsenceFeedItems.put("absence_feed_item_deleted_at", new TableInfo.Column("absence_feed_item_deleted_at", "INTEGER", false, 0, "NULL", 1));
        final Set<TableInfo.ForeignKey> _foreignKeysAbsenceFeedItems = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAbsenceFeedItems.add(new TableInfo.ForeignKey("children_table", "CASCADE", "NO ACTION", Arrays.asList("absence_feed_item_child_id"), Arrays.asList("child_id")));
        final Set<TableInfo.Index> _indicesAbsenceFeedItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAbsenceFeedItems = new TableInfo("absence_feed_items", _columnsAbsenceFeedItems, _foreignKeysAbsenceFeedItems, _indicesAbsenceFeedItems);
        final TableInfo _existingAbsenceFeedItems = TableInfo.read(connection, "absence_feed_items");
        if (!_infoAbsenceFeedItems.equals(_existingAbsenceFeedItems)) {
          return new RoomOpenDelegate.ValidationResult(false, "absence_feed_items(parent.vigilo.no.parentapplication.data.entity.feeds.absences.AbsenceFeedItemEntity).\n"
                  + " Expected:\n" + _infoAbsenceFeedItems + "\n"
                  + " Found:\n" + _existingAbsenceFeedItems);
        }
        // 30 columns for message_feed_items; message_thread_key alone holds key position 1.
        final Map<String, TableInfo.Column> _columnsMessageFeedItems = new HashMap<String, TableInfo.Column>(30);
        _columnsMessageFeedItems.put("message_thread_key", new TableInfo.Column("message_thread_key", "TEXT", true, 1, null, 1));
        _columnsMessageFeedItems.put("message_thread_id", new TableInfo.Column("message_thread_id", "TEXT", true, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_child_id", new TableInfo.Column("message_thread_child_id", "TEXT", true, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_org_unit_id", new TableInfo.Column("message_thread_org_unit_id", "TEXT", false, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_has_attachments", new TableInfo.Column("message_thread_has_attachments", "INTEGER", true, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_is_seen", new TableInfo.Column("message_thread_is_seen", "INTEGER", true, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_last_message_sender_id", new TableInfo.Column("message_thread_last_message_sender_id", "TEXT", false, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_last_message_sender_first_name", new TableInfo.Column("message_thread_last_message_sender_first_name", "TEXT", false, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_last_message_sender_alias", new TableInfo.Column("message_thread_last_message_sender_alias", "TEXT", false, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_last_message_sender_last_name", new TableInfo.Column("message_thread_last_message_sender_last_name", "TEXT", false, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_last_message_sender_avatar_color", new TableInfo.Column("message_thread_last_message_sender_avatar_color", "INTEGER", false, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_last_message_sender_communicator_type", new TableInfo.Column("message_thread_last_message_sender_communicator_type", "TEXT", false, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_is_author", new TableInfo.Column("message_thread_is_author", "INTEGER", true, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_number_of_recipients", new TableInfo.Column("message_thread_number_of_recipients", "INTEGER", true, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_is_last_reply_author", new TableInfo.Column("message_thread_is_last_reply_author", "INTEGER", true, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_title", new TableInfo.Column("message_thread_title", "TEXT", true, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_text", new TableInfo.Column("message_thread_text", "TEXT", true, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_last_update_date", new TableInfo.Column("message_thread_last_update_date", "INTEGER", true, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_message_sender_id", new TableInfo.Column("message_thread_message_sender_id", "TEXT", false, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_message_sender_first_name", new TableInfo.Column("message_thread_message_sender_first_name", "TEXT", false, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_message_sender_alias", new TableInfo.Column("message_thread_message_sender_alias", "TEXT", false, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_message_sender_last_name", new TableInfo.Column("message_thread_message_sender_last_name", "TEXT", false, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_message_sender_avatar_color", new TableInfo.Column("message_thread_message_sender_avatar_color", "INTEGER", false, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_message_sender_communicator_type", new TableInfo.Column("message_thread_message_sender_communicator_type", "TEXT", false, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_is_sfo", new TableInfo.Column("message_thread_is_sfo", "INTEGER", true, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_page_id", new TableInfo.Column("message_thread_page_id", "INTEGER", false, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_sender_profile_picture", new TableInfo.Column("message_thread_sender_profile_picture", "TEXT", false, 0, null, 1));
        _columnsMessageFeedItems.put("message_thread_last_message_sender_profile_picture", new TableInfo.Column("message_thread_last_message_sender_profile_picture", "TEXT", false, 0, null, 1));
        // flags expects the default 0, and last_message_id, which follows, expects its default
        // exactly as the CREATE statement writes it, quotes included.
        _columnsMessageFeedItems.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, "0", 1));
        _columnsMessageFeedItems.put("last_message_id", new TableInfo.Column("last_message_id", "TEXT", true, 0, "''", 1));
        final Set<TableInfo.ForeignKey> _foreignKeysMessageFeedItems = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMessageFeedItems.add(new TableInfo.ForeignKey("children_table", "CASCADE", "NO ACTION", Arrays.asList("message_thread_child_id"), Arrays.asList("child_id")));
        final Set<TableInfo.Index> _indicesMessageFeedItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageFeedItems = new TableInfo("message_feed_items", _columnsMessageFeedItems, _foreignKeysMessageFeedItems, _indicesMessageFeedItems);
        final TableInfo _existingMessageFeedItems = TableInfo.read(connection, "message_feed_items");
        if (!_infoMessageFeedItems.equals(_existingMessageFeedItems)) {
          return new RoomOpenDelegate.ValidationResult(false, "message_feed_items(parent.vigilo.no.parentapplication.data.entity.feeds.messages.MessageThreadEntity).\n"
                  + " Expected:\n" + _infoMessageFeedItems + "\n"
                  + " Found:\n" + _existingMessageFeedItems);
        }
        final Map<String, TableInfo.Column> _columnsMessageThreadRecipients = new HashMap<String, TableInfo.Column>(4);
        _columnsMessageThreadRecipients.put("message_recipient_id", new TableInfo.Column("message_recipient_id", "TEXT", true, 1, null, 1));
        _columnsMessageThreadRecipients.put("message_recipient_thread_key", new TableInfo.Column("message_recipient_thread_key", "TEXT", true, 2, null, 1));
        _columnsMessageThreadRecipients.put("message_recipient_name", new TableInfo.Column("message_recipient_name", "TEXT", true, 0, null, 1));
        // message_recipient_communicator_type is key position 3, so the communicator type is part
        // of what makes a recipient row unique.
        _columnsMessageThreadRecipients.put("message_recipient_communicator_type", new TableInfo.Column("message_recipient_communicator_type", "TEXT", true, 3, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysMessageThreadRecipients = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMessageThreadRecipients.add(new TableInfo.ForeignKey("message_feed_items", "CASCADE", "NO ACTION", Arrays.asList("message_recipient_thread_key"), Arrays.asList("message_thread_key")));
        final Set<TableInfo.Index> _indicesMessageThreadRecipients = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageThreadRecipients = new TableInfo("message_thread_recipients", _columnsMessageThreadRecipients, _foreignKeysMessageThreadRecipients, _indicesMessageThreadRecipients);
        final TableInfo _existingMessageThreadRecipients = TableInfo.read(connection, "message_thread_recipients");
        if (!_infoMessageThreadRecipients.equals(_existingMessageThreadRecipients)) {
          return new RoomOpenDelegate.ValidationResult(false, "message_thread_recipients(parent.vigilo.no.parentapplication.data.entity.feeds.messages.MessageThreadRecipientEntity).\n"
                  + " Expected:\n" + _infoMessageThreadRecipients + "\n"
                  + " Found:\n" + _existingMessageThreadRecipients);
        }
        final Map<String, TableInfo.Column> _columnsFeedUpdateTimeData = new HashMap<String, TableInfo.Column>(3);
        _columnsFeedUpdateTimeData.put("feed_update_child_id", new TableInfo.Column("feed_update_child_id", "TEXT", true, 1, null, 1));
        _columnsFeedUpdateTimeData.put("feed_update_time", new TableInfo.Column("feed_update_time", "INTEGER", false, 0, null, 1));
        _columnsFeedUpdateTimeData.put("feed_update_type", new TableInfo.Column("feed_update_type", "INTEGER", true, 2, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysFeedUpdateTimeData = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFeedUpdateTimeData.add(new TableInfo.ForeignKey("children_table", "CASCADE", "NO ACTION", Arrays.asList("feed_update_child_id"), Arrays.asList("child_id")));
        // Index arguments are the index name, whether it is unique (false here), the indexed
        // columns and their sort orders; name and column must match the CREATE INDEX statement
        // that follows this table in createAllTables.
        final Set<TableInfo.Index> _indicesFeedUpdateTimeData = new HashSet<TableInfo.Index>(1);
        _indicesFeedUpdateTimeData.add(new TableInfo.Index("index_feed_update_time_data_feed_update_child_id", false, Arrays.asList("feed_update_child_id"), Arrays.asList("ASC")));
        final TableInfo _infoFeedUpdateTimeData = new TableInfo("feed_update_time_data", _columnsFeedUpdateTimeData, _foreignKeysFeedUpdateTimeData, _indicesFeedUpdateTimeData);
        final TableInfo _existingFeedUpdateTimeData = TableInfo.read(connection, "feed_update_time_data");
        if (!_infoFeedUpdateTimeData.equals(_existingFeedUpdateTimeData)) {
          return new RoomOpenDelegate.ValidationResult(false, "feed_update_time_data(parent.vigilo.no.parentapplication.data.entity.feeds.FeedUpdateTimeRecordEntity).\n"
                  + " Expected:\n" + _infoFeedUpdateTimeData + "\n"
                  + " Found:\n" + _existingFeedUpdateTimeData);
        }
        // badges_info_count comes first in the map but is outside the key; child id and feed type
        // take positions 1 and 2.
        final Map<String, TableInfo.Column> _columnsBadgesInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsBadgesInfo.put("badges_info_count", new TableInfo.Column("badges_info_count", "INTEGER", true, 0, null, 1));
        _columnsBadgesInfo.put("badges_info_child_id", new TableInfo.Column("badges_info_child_id", "TEXT", true, 1, null, 1));
        _columnsBadgesInfo.put("badges_info_feed_type", new TableInfo.Column("badges_info_feed_type", "TEXT", true, 2, null, 1));
        _columnsBadgesInfo.put("badges_info_load_date", new TableInfo.Column("badges_info_load_date", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysBadgesInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBadgesInfo.add(new TableInfo.ForeignKey("children_table", "CASCADE", "NO ACTION", Arrays.asList("badges_info_child_id"), Arrays.asList("child_id")));
        final Set<TableInfo.Index> _indicesBadgesInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBadgesInfo = new TableInfo("badges_info", _columnsBadgesInfo, _foreignKeysBadgesInfo, _indicesBadgesInfo);
        final TableInfo _existingBadgesInfo = TableInfo.read(connection, "badges_info");
        if (!_infoBadgesInfo.equals(_existingBadgesInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "badges_info(parent.vigilo.no.parentapplication.data.entity.feeds.badges.BadgeInfoEntity).\n"
                  + " Expected:\n" + _infoBadgesInfo + "\n"
                  + " Found:\n" + _existingBadgesInfo);
        }
        final Map<String, TableInfo.Column> _columnsMessageThreadDetails = new HashMap<String, TableInfo.Column>(13);
        _columnsMessageThreadDetails.put("message_thread_key", new TableInfo.Column("message_thread_key", "TEXT", true, 1, null, 1));
        _columnsMessageThreadDetails.put("message_thread_id", new TableInfo.Column("message_thread_id", "TEXT", true, 0, null, 1));
        _columnsMessageThreadDetails.put("message_thread_title", new TableInfo.Column("message_thread_title", "TEXT", true, 0, null, 1));
        _columnsMessageThreadDetails.put("message_thread_is_reply_disabled", new TableInfo.Column("message_thread_is_reply_disabled", "INTEGER", true, 0, null, 1));
        _columnsMessageThreadDetails.put("message_thread_org_unit_id", new TableInfo.Column("message_thread_org_unit_id", "TEXT", true, 0, null, 1));
        _columnsMessageThreadDetails.put("message_thread_is_group_thread", new TableInfo.Column("message_thread_is_group_thread", "INTEGER", true, 0, null, 1));
        _columnsMessageThreadDetails.put("message_thread_number_of_recipients", new TableInfo.Column("message_thread_number_of_recipients", "INTEGER", true, 0, null, 1));
        _columnsMessageThreadDetails.put("message_thread_created_at", new TableInfo.Column("message_thread_created_at", "INTEGER", true, 0, null, 1));
        _columnsMessageThreadDetails.put("message_thread_starter_id", new TableInfo.Column("message_thread_starter_id", "TEXT", false, 0, null, 1));
        _columnsMessageThreadDetails.put("message_thread_starter_first_name", new TableInfo.Column("message_thread_starter_first_name", "TEXT", false, 0, null, 1));
        _columnsMessageThreadDetails.put("message_thread_starter_last_name", new TableInfo.Column("message_thread_starter_last_name", "TEXT", false, 0, null, 1));
        _columnsMessageThreadDetails.put("message_thread_child_id", new TableInfo.Column("message_thread_child_id", "TEXT", true, 0, null, 1));
        // message_thread_flags expects default 0, matching its DEFAULT clause.
        _columnsMessageThreadDetails.put("message_thread_flags", new TableInfo.Column("message_thread_flags", "INTEGER", true, 0, "0", 1));
        // No foreign keys are expected: the child id column here is plain data, which is why
        // thread detail rows outlive the child they mention.
        final Set<TableInfo.ForeignKey> _foreignKeysMessageThreadDetails = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMessageThreadDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageThreadDetails = new TableInfo("message_thread_details", _columnsMessageThreadDetails, _foreignKeysMessageThreadDetails, _indicesMessageThreadDetails);
        final TableInfo _existingMessageThreadDetails = TableInfo.read(connection, "message_thread_details");
        if (!_infoMessageThreadDetails.equals(_existingMessageThreadDetails)) {
          return new RoomOpenDelegate.ValidationResult(false, "message_thread_details(parent.vigilo.no.parentapplication.data.entity.messages.MessageThreadDetailsEntity).\n"
                  + " Expected:\n" + _infoMessageThreadDetails + "\n"
                  + " Found:\n" + _existingMessageThreadDetails);
        }
        final Map<String, TableInfo.Column> _columnsMessageThreadDetailsMessages = new HashMap<String, TableInfo.Column>(17);
        _columnsMessageThreadDetailsMessages.put("message_key", new TableInfo.Column("message_key", "TEXT", true, 1, null, 1));
        _columnsMessageThreadDetailsMessages.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 0, null, 1));
        _columnsMessageThreadDetailsMessages.put("message_thread_id", new TableInfo.Column("message_thread_id", "TEXT", true, 0, null, 1));
        _columnsMessageThreadDetailsMessages.put("message_text", new TableInfo.Column("message_text", "TEXT", true, 0, null, 1));
        _columnsMessageThreadDetailsMessages.put("message_created_at", new TableInfo.Column("message_created_at", "INTEGER", true, 0, null, 1));
        _columnsMessageThreadDetailsMessages.put("message_sender_id", new TableInfo.Column("message_sender_id", "TEXT", false, 0, null, 1));
        _columnsMessageThreadDetailsMessages.put("message_sender_first_name", new TableInfo.Column("message_sender_first_name", "TEXT", false, 0, null, 1));
        _columnsMessageThreadDetailsMessages.put("message_sender_last_name", new TableInfo.Column("message_sender_last_name", "TEXT", false, 0, null, 1));
        _columnsMessageThreadDetailsMessages.put("message_sender_alias", new TableInfo.Column("message_sender_alias", "TEXT", false, 0, null, 1));
        _columnsMessageThreadDetailsMessages.put("message_sender_avatar_color", new TableInfo.Column("message_sender_avatar_color", "INTEGER", false, 0, null, 1));
        _columnsMessageThreadDetailsMessages.put("message_sender_communicator_type", new TableInfo.Column("message_sender_communicator_type", "TEXT", false, 0, null, 1));
        _columnsMessageThreadDetailsMessages.put("message_is_seen", new TableInfo.Column("message_is_seen", "INTEGER", true, 0, null, 1));
        _columnsMessageThreadDetailsMessages.put("message_parent_key", new TableInfo.Column("message_parent_key", "TEXT", true, 0, null, 1));
        _columnsMessageThreadDetailsMessages.put("message_page_id", new TableInfo.Column("message_page_id", "INTEGER", true, 0, null, 1));
        _columnsMessageThreadDetailsMessages.put("message_position", new TableInfo.Column("message_position", "TEXT", true, 0, null, 1));
        _columnsMessageThreadDetailsMessages.put("message_sender_profile_picture_url", new TableInfo.Column("message_sender_profile_picture_url", "TEXT", false, 0, null, 1));
        _columnsMessageThreadDetailsMessages.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, "0", 1));
        final Set<TableInfo.ForeignKey> _foreignKeysMessageThreadDetailsMessages = new HashSet<TableInfo.ForeignKey>(1);
        // Messages reference message_thread_details by message_parent_key against
        // message_thread_key, carrying the cascade from thread to message.
        _foreignKeysMessageThreadDetailsMessages.add(new TableInfo.ForeignKey("message_thread_details", "CASCADE", "NO ACTION", Arrays.asList("message_parent_key"), Arrays.asList("message_thread_key")));
        final Set<TableInfo.Index> _indicesMessageThreadDetailsMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageThreadDetailsMessages = new TableInfo("message_thread_details_messages", _columnsMessageThreadDetailsMessages, _foreignKeysMessageThreadDetailsMessages, _indicesMessageThreadDetailsMessages);
        final TableInfo _existingMessageThreadDetailsMessages = TableInfo.read(connection, "message_thread_details_messages");
        if (!_infoMessageThreadDetailsMessages.equals(_existingMessageThreadDetailsMessages)) {
          return new RoomOpenDelegate.ValidationResult(false, "message_thread_details_messages(parent.vigilo.no.parentapplication.data.entity.messages.MessageEntity).\n"
                  + " Expected:\n" + _infoMessageThreadDetailsMessages + "\n"
                  + " Found:\n" + _existingMessageThreadDetailsMessages);
        }
        final Map<String, TableInfo.Column> _columnsMessageAttachments = new HashMap<String, TableInfo.Column>(8);
        _columnsMessageAttachments.put("message_attachment_key", new TableInfo.Column("message_attachment_key", "TEXT", true, 1, null, 1));
        _columnsMessageAttachments.put("message_attachment_id", new TableInfo.Column("message_attachment_id", "TEXT", true, 0, null, 1));
        _columnsMessageAttachments.put("message_attachment_message_id", new TableInfo.Column("message_attachment_message_id", "TEXT", true, 0, null, 1));
        _columnsMessageAttachments.put("message_attachment_thread_id", new TableInfo.Column("message_attachment_thread_id", "TEXT", true, 0, null, 1));
        _columnsMessageAttachments.put("message_attachment_mime_type", new TableInfo.Column("message_attachment_mime_type", "TEXT", true, 0, null, 1));
        _columnsMessageAttachments.put("message_attachment_name", new TableInfo.Column("message_attachment_name", "TEXT", true, 0, null, 1));
        _columnsMessageAttachments.put("message_attachment_parent_key", new TableInfo.Column("message_attachment_parent_key", "TEXT", true, 0, null, 1));
        _columnsMessageAttachments.put("message_attachment_url", new TableInfo.Column("message_attachment_url", "TEXT", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysMessageAttachments = new HashSet<TableInfo.ForeignKey>(1);
        // Attachments reference message_key, the message table's primary key, completing the
        // three-level cascade.
        _foreignKeysMessageAttachments.add(new TableInfo.ForeignKey("message_thread_details_messages", "CASCADE", "NO ACTION", Arrays.asList("message_attachment_parent_key"), Arrays.asList("message_key")));
        final Set<TableInfo.Index> _indicesMessageAttachments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageAttachments = new TableInfo("message_attachments", _columnsMessageAttachments, _foreignKeysMessageAttachments, _indicesMessageAttachments);
        final TableInfo _existingMessageAttachments = TableInfo.read(connection, "message_attachments");
        if (!_infoMessageAttachments.equals(_existingMessageAttachments)) {
          return new RoomOpenDelegate.ValidationResult(false, "message_attachments(parent.vigilo.no.parentapplication.data.entity.messages.MessageAttachmentEntity).\n"
                  + " Expected:\n" + _infoMessageAttachments + "\n"
                  + " Found:\n" + _existingMessageAttachments);
        }
        final Map<String, TableInfo.Column> _columnsMessageThreadLastUpdateDate = new HashMap<String, TableInfo.Column>(4);
        _columnsMessageThreadLastUpdateDate.put("message_thread_last_update_child_id", new TableInfo.Column("message_thread_last_update_child_id", "TEXT", true, 1, null, 1));
        _columnsMessageThreadLastUpdateDate.put("message_thread_last_update_thread_id", new TableInfo.Column("message_thread_last_update_thread_id", "TEXT", true, 2, null, 1));
        _columnsMessageThreadLastUpdateDate.put("message_thread_last_update_time", new TableInfo.Column("message_thread_last_update_time", "INTEGER", false, 0, null, 1));
        _columnsMessageThreadLastUpdateDate.put("message_thread_last_update_load_type", new TableInfo.Column("message_thread_last_update_load_type", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysMessageThreadLastUpdateDate = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMessageThreadLastUpdateDate.add(new TableInfo.ForeignKey("children_table", "CASCADE", "NO ACTION", Arrays.asList("message_thread_last_update_child_id"), Arrays.asList("child_id")));
        // The one expected index covers the child column, ascending and non-unique, matching the
        // CREATE INDEX statement for this table.
        final Set<TableInfo.Index> _indicesMessageThreadLastUpdateDate = new HashSet<TableInfo.Index>(1);
        _indicesMessageThreadLastUpdateDate.add(new TableInfo.Index("index_message_thread_last_update_date_message_thread_last_update_child_id", false, Arrays.asList("message_thread_last_update_child_id"), Arrays.asList("ASC")));
        final TableInfo _infoMessageThreadLastUpdateDate = new TableInfo("message_thread_last_update_date", _columnsMessageThreadLastUpdateDate, _foreignKeysMessageThreadLastUpdateDate, _indicesMessageThreadLastUpdateDate);
        final TableInfo _existingMessageThreadLastUpdateDate = TableInfo.read(connection, "message_thread_last_update_date");
        if (!_infoMessageThreadLastUpdateDate.equals(_existingMessageThreadLastUpdateDate)) {
          return new RoomOpenDelegate.ValidationResult(false, "message_thread_last_update_date(parent.vigilo.no.parentapplication.data.entity.messages.MessageThreadLastUpdateTimeEntity).\n"
                  + " Expected:\n" + _infoMessageThreadLastUpdateDate + "\n"
                  + " Found:\n" + _existingMessageThreadLastUpdateDate);
        }
        // 35 columns for absence_details, with absence_details_key as the sole key column.
        final Map<String, TableInfo.Column> _columnsAbsenceDetails = new HashMap<String, TableInfo.Column>(35);
        _columnsAbsenceDetails.put("absence_details_key", new TableInfo.Column("absence_details_key", "TEXT", true, 1, null, 1));
        _columnsAbsenceDetails.put("absence_details_id", new TableInfo.Column("absence_details_id", "TEXT", true, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_text", new TableInfo.Column("absence_details_text", "TEXT", true, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_is_editable", new TableInfo.Column("absence_details_is_editable", "INTEGER", true, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_org_unit_id", new TableInfo.Column("absence_details_org_unit_id", "TEXT", true, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_created_at", new TableInfo.Column("absence_details_created_at", "INTEGER", true, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_sender_id", new TableInfo.Column("absence_details_sender_id", "TEXT", true, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_sender_first_name", new TableInfo.Column("absence_details_sender_first_name", "TEXT", true, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_sender_last_name", new TableInfo.Column("absence_details_sender_last_name", "TEXT", true, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_sender_alias", new TableInfo.Column("absence_details_sender_alias", "TEXT", false, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_sender_avatar_color", new TableInfo.Column("absence_details_sender_avatar_color", "INTEGER", true, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_child_id", new TableInfo.Column("absence_details_child_id", "TEXT", true, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_from_date", new TableInfo.Column("absence_details_from_date", "INTEGER", true, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_to_date", new TableInfo.Column("absence_details_to_date", "INTEGER", true, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_is_seen", new TableInfo.Column("absence_details_is_seen", "INTEGER", true, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_related_message_thread_id", new TableInfo.Column("absence_details_related_message_thread_id", "TEXT", false, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_last_reply_date", new TableInfo.Column("absence_details_last_reply_date", "INTEGER", false, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_is_informational", new TableInfo.Column("absence_details_is_informational", "INTEGER", true, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_is_author", new TableInfo.Column("absence_details_is_author", "INTEGER", true, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_student_id", new TableInfo.Column("absence_details_student_id", "TEXT", false, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_student_first_name", new TableInfo.Column("absence_details_student_first_name", "TEXT", false, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_student_last_name", new TableInfo.Column("absence_details_student_last_name", "TEXT", false, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_student_group", new TableInfo.Column("absence_details_student_group", "TEXT", false, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_updated_at", new TableInfo.Column("absence_details_updated_at", "INTEGER", false, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_code_id", new TableInfo.Column("absence_details_code_id", "TEXT", false, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_code_name", new TableInfo.Column("absence_details_code_name", "TEXT", false, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_department_name", new TableInfo.Column("absence_details_department_name", "TEXT", false, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_type", new TableInfo.Column("absence_details_type", "TEXT", true, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_has_attachments", new TableInfo.Column("absence_details_has_attachments", "INTEGER", true, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_loaded_at", new TableInfo.Column("absence_details_loaded_at", "INTEGER", true, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_is_reply_disabled", new TableInfo.Column("absence_details_is_reply_disabled", "INTEGER", true, 0, null, 1));
        _columnsAbsenceDetails.put("absence_details_sender_profile_picture", new TableInfo.Column("absence_details_sender_profile_picture", "TEXT", false, 0, null, 1));
        // The three expected defaults, 0, 0 and NULL, mirror the DEFAULT clauses on delete
        // availability, flags and deleted_at in the CREATE statement.
        _columnsAbsenceDetails.put("absence_details_delete_available", new TableInfo.Column("absence_details_delete_available", "INTEGER", true, 0, "0", 1));
        _columnsAbsenceDetails.put("absence_details_flags", new TableInfo.Column("absence_details_flags", "INTEGER", true, 0, "0", 1));
        _columnsAbsenceDetails.put("absence_details_deleted_at", new TableInfo.Column("absence_details_deleted_at", "INTEGER", false, 0, "NULL", 1));
        final Set<TableInfo.ForeignKey> _foreignKeysAbsenceDetails = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAbsenceDetails.add(new TableInfo.ForeignKey("children_table", "CASCADE", "NO ACTION", Arrays.asList("absence_details_child_id"), Arrays.asList("child_id")));
        final Set<TableInfo.Index> _indicesAbsenceDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAbsenceDetails = new TableInfo("absence_details", _columnsAbsenceDetails, _foreignKeysAbsenceDetails, _indicesAbsenceDetails);
        final TableInfo _existingAbsenceDetails = TableInfo.read(connection, "absence_details");
        if (!_infoAbsenceDetails.equals(_existingAbsenceDetails)) {
          return new RoomOpenDelegate.ValidationResult(false, "absence_details(parent.vigilo.no.parentapplication.data.entity.absences.AbsenceDetailsEntity).\n"
                  + " Expected:\n" + _infoAbsenceDetails + "\n"
                  + " Found:\n" + _existingAbsenceDetails);
        }
        final Map<String, TableInfo.Column> _columnsAbsenceDetailsLastUpdateDates = new HashMap<String, TableInfo.Column>(4);
        _columnsAbsenceDetailsLastUpdateDates.put("absence_details_last_update_child_id", new TableInfo.Column("absence_details_last_update_child_id", "TEXT", true, 1, null, 1));
        _columnsAbsenceDetailsLastUpdateDates.put("absence_details_update_thread_id", new TableInfo.Column("absence_details_update_thread_id", "TEXT", true, 2, null, 1));
        _columnsAbsenceDetailsLastUpdateDates.put("absence_details_last_update_time", new TableInfo.Column("absence_details_last_update_time", "INTEGER", false, 0, null, 1));
        _columnsAbsenceDetailsLastUpdateDates.put("absence_details_last_update_load_type", new TableInfo.Column("absence_details_last_update_load_type", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysAbsenceDetailsLastUpdateDates = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAbsenceDetailsLastUpdateDates.add(new TableInfo.ForeignKey("children_table", "CASCADE", "NO ACTION", Arrays.asList("absence_details_last_update_child_id"), Arrays.asList("child_id")));
        final Set<TableInfo.Index> _indicesAbsenceDetailsLastUpdateDates = new HashSet<TableInfo.Index>(1);
        _indicesAbsenceDetailsLastUpdateDates.add(new TableInfo.Index("index_absence_details_last_update_dates_absence_details_last_update_child_id", false, Arrays.asList("absence_details_last_update_child_id"), Arrays.asList("ASC")));
        final TableInfo _infoAbsenceDetailsLastUpdateDates = new TableInfo("absence_details_last_update_dates", _columnsAbsenceDetailsLastUpdateDates, _foreignKeysAbsenceDetailsLastUpdateDates, _indicesAbsenceDetailsLastUpdateDates);
        final TableInfo _existingAbsenceDetailsLastUpdateDates = TableInfo.read(connection, "absence_details_last_update_dates");
        if (!_infoAbsenceDetailsLastUpdateDates.equals(_existingAbsenceDetailsLastUpdateDates)) {
          return new RoomOpenDelegate.ValidationResult(false, "absence_details_last_update_dates(parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageThreadLastUpdateTimeEntity).\n"
                  + " Expected:\n" + _infoAbsenceDetailsLastUpdateDates + "\n"
                  + " Found:\n" + _existingAbsenceDetailsLastUpdateDates);
        }
        final Map<String, TableInfo.Column> _columnsAbsenceMessageThreadDetailsMessages = new HashMap<String, TableInfo.Column>(18);
        _columnsAbsenceMessageThreadDetailsMessages.put("absence_message_key", new TableInfo.Column("absence_message_key", "TEXT", true, 1, null, 1));
        _columnsAbsenceMessageThreadDetailsMessages.put("absence_message_id", new TableInfo.Column("absence_message_id", "TEXT", true, 0, null, 1));
        _columnsAbsenceMessageThreadDetailsMessages.put("absence_message_thread_id", new TableInfo.Column("absence_message_thread_id", "TEXT", true, 0, null, 1));
        _columnsAbsenceMessageThreadDetailsMessages.put("absence_message_text", new TableInfo.Column("absence_message_text", "TEXT", true, 0, null, 1));
        _columnsAbsenceMessageThreadDetailsMessages.put("absence_message_created_at", new TableInfo.Column("absence_message_created_at", "INTEGER", true, 0, null, 1));
        _columnsAbsenceMessageThreadDetailsMessages.put("absence_message_sender_id", new TableInfo.Column("absence_message_sender_id", "TEXT", false, 0, null, 1));
        _columnsAbsenceMessageThreadDetailsMessages.put("absence_message_sender_first_name", new TableInfo.Column("absence_message_sender_first_name", "TEXT", false, 0, null, 1));
        _columnsAbsenceMessageThreadDetailsMessages.put("absence_message_sender_last_name", new TableInfo.Column("absence_message_sender_last_name", "TEXT", false, 0, null, 1));
        _columnsAbsenceMessageThreadDetailsMessages.put("absence_message_sender_alias", new TableInfo.Column("absence_message_sender_alias", "TEXT", false, 0, null, 1));
        _columnsAbsenceMessageThreadDetailsMessages.put("absence_message_sender_avatar_color", new TableInfo.Column("absence_message_sender_avatar_color", "INTEGER", false, 0, null, 1));
        _columnsAbsenceMessageThreadDetailsMessages.put("absence_message_from_time", new TableInfo.Column("absence_message_from_time", "INTEGER", false, 0, null, 1));
        _columnsAbsenceMessageThreadDetailsMessages.put("absence_message_to_time", new TableInfo.Column("absence_message_to_time", "INTEGER", false, 0, null, 1));
        _columnsAbsenceMessageThreadDetailsMessages.put("absence_message_is_seen", new TableInfo.Column("absence_message_is_seen", "INTEGER", true, 0, null, 1));
        _columnsAbsenceMessageThreadDetailsMessages.put("absence_message_parent_key", new TableInfo.Column("absence_message_parent_key", "TEXT", true, 0, null, 1));
        _columnsAbsenceMessageThreadDetailsMessages.put("absence_message_page_id", new TableInfo.Column("absence_message_page_id", "INTEGER", false, 0, null, 1));
        _columnsAbsenceMessageThreadDetailsMessages.put("absence_message_type", new TableInfo.Column("absence_message_type", "TEXT", true, 0, null, 1));
        _columnsAbsenceMessageThreadDetailsMessages.put("absence_message_title", new TableInfo.Column("absence_message_title", "TEXT", true, 0, null, 1));
        _columnsAbsenceMessageThreadDetailsMessages.put("absence_message_sender_profile_picture", new TableInfo.Column("absence_message_sender_profile_picture", "TEXT", false, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysAbsenceMessageThreadDetailsMessages = new HashSet<TableInfo.ForeignKey>(1);
        // Messages attach to absence_details_key, the primary key of absence_details, so the
        // cascade from a deleted detail row reaches these messages and then their attachments.
        _foreignKeysAbsenceMessageThreadDetailsMessages.add(new TableInfo.ForeignKey("absence_details", "CASCADE", "NO ACTION", Arrays.asList("absence_message_parent_key"), Arrays.asList("absence_details_key")));
        final Set<TableInfo.Index> _indicesAbsenceMessageThreadDetailsMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAbsenceMessageThreadDetailsMessages = new TableInfo("absence_message_thread_details_messages", _columnsAbsenceMessageThreadDetailsMessages, _foreignKeysAbsenceMessageThreadDetailsMessages, _indicesAbsenceMessageThreadDetailsMessages);
        final TableInfo _existingAbsenceMessageThreadDetailsMessages = TableInfo.read(connection, "absence_message_thread_details_messages");
        if (!_infoAbsenceMessageThreadDetailsMessages.equals(_existingAbsenceMessageThreadDetailsMessages)) {
          return new RoomOpenDelegate.ValidationResult(false, "absence_message_thread_details_messages(parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageEntity).\n"
                  + " Expected:\n" + _infoAbsenceMessageThreadDetailsMessages + "\n"
                  + " Found:\n" + _existingAbsenceMessageThreadDetailsMessages);
        }
        final Map<String, TableInfo.Column> _columnsAbsenceMessageAttachments = new HashMap<String, TableInfo.Column>(8);
        _columnsAbsenceMessageAttachments.put("absence_message_attachment_key", new TableInfo.Column("absence_message_attachment_key", "TEXT", true, 1, null, 1));
        _columnsAbsenceMessageAttachments.put("absence_message_attachment_id", new TableInfo.Column("absence_message_attachment_id", "TEXT", true, 0, null, 1));
        _columnsAbsenceMessageAttachments.put("absence_message_attachment_absence_id", new TableInfo.Column("absence_message_attachment_absence_id", "TEXT", true, 0, null, 1));
        _columnsAbsenceMessageAttachments.put("absence_message_attachment_thread_id", new TableInfo.Column("absence_message_attachment_thread_id", "TEXT", true, 0, null, 1));
        _columnsAbsenceMessageAttachments.put("absence_message_attachment_mime_type", new TableInfo.Column("absence_message_attachment_mime_type", "TEXT", true, 0, null, 1));
        _columnsAbsenceMessageAttachments.put("absence_message_attachment_name", new TableInfo.Column("absence_message_attachment_name", "TEXT", true, 0, null, 1));
        _columnsAbsenceMessageAttachments.put("absence_message_attachment_parent_key", new TableInfo.Column("absence_message_attachment_parent_key", "TEXT", true, 0, null, 1));
        _columnsAbsenceMessageAttachments.put("absence_message_attachment_url", new TableInfo.Column("absence_message_attachment_url", "TEXT", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysAbsenceMessageAttachments = new HashSet<TableInfo.ForeignKey>(1);
        // The reference uses absence_message_key on the message table, so attachments go when
        // their absence message is deleted.
        _foreignKeysAbsenceMessageAttachments.add(new TableInfo.ForeignKey("absence_message_thread_details_messages", "CASCADE", "NO ACTION", Arrays.asList("absence_message_attachment_parent_key"), Arrays.asList("absence_message_key")));
        final Set<TableInfo.Index> _indicesAbsenceMessageAttachments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAbsenceMessageAttachments = new TableInfo("absence_message_attachments", _columnsAbsenceMessageAttachments, _foreignKeysAbsenceMessageAttachments, _indicesAbsenceMessageAttachments);
        final TableInfo _existingAbsenceMessageAttachments = TableInfo.read(connection, "absence_message_attachments");
        if (!_infoAbsenceMessageAttachments.equals(_existingAbsenceMessageAttachments)) {
          return new RoomOpenDelegate.ValidationResult(false, "absence_message_attachments(parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageAttachmentEntity).\n"
                  + " Expected:\n" + _infoAbsenceMessageAttachments + "\n"
                  + " Found:\n" + _existingAbsenceMessageAttachments);
        }
        // The map lists the org unit first, but the key positions, 2 for the org unit and 1 for
        // the child, follow PRIMARY KEY(org_unit_feature_child_id, org_unit_feature_org_unit_id);
        // those numbers, not the order of entries, are what validation compares.
        final Map<String, TableInfo.Column> _columnsOrgUnitFeatures = new HashMap<String, TableInfo.Column>(3);
        _columnsOrgUnitFeatures.put("org_unit_feature_org_unit_id", new TableInfo.Column("org_unit_feature_org_unit_id", "TEXT", true, 2, null, 1));
        _columnsOrgUnitFeatures.put("org_unit_feature_child_id", new TableInfo.Column("org_unit_feature_child_id", "TEXT", true, 1, null, 1));
        _columnsOrgUnitFeatures.put("org_unit_feature_flags", new TableInfo.Column("org_unit_feature_flags", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysOrgUnitFeatures = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysOrgUnitFeatures.add(new TableInfo.ForeignKey("org_unit_table", "CASCADE", "NO ACTION", Arrays.asList("org_unit_feature_org_unit_id"), Arrays.asList("org_unit_id")));
        _foreignKeysOrgUnitFeatures.add(new TableInfo.ForeignKey("children_table", "CASCADE", "NO ACTION", Arrays.asList("org_unit_feature_child_id"), Arrays.asList("child_id")));
        final Set<TableInfo.Index> _indicesOrgUnitFeatures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrgUnitFeatures = new TableInfo("org_unit_features", _columnsOrgUnitFeatures, _foreignKeysOrgUnitFeatures, _indicesOrgUnitFeatures);
        final TableInfo _existingOrgUnitFeatures = TableInfo.read(connection, "org_unit_features");
        if (!_infoOrgUnitFeatures.equals(_existingOrgUnitFeatures)) {
          return new RoomOpenDelegate.ValidationResult(false, "org_unit_features(parent.vigilo.no.parentapplication.data.entity.child.OrgUnitFeaturesEntity).\n"
                  + " Expected:\n" + _infoOrgUnitFeatures + "\n"
                  + " Found:\n" + _existingOrgUnitFeatures);
        }
        final Map<String, TableInfo.Column> _columnsChildProfilePictures = new HashMap<String, TableInfo.Column>(2);
        // The picture id is both key position 1 and the local column of the foreign key to
        // children_table.
        _columnsChildProfilePictures.put("child_profile_picture_id", new TableInfo.Column("child_profile_picture_id", "TEXT", true, 1, null, 1));
        _columnsChildProfilePictures.put("child_profile_picture_url", new TableInfo.Column("child_profile_picture_url", "TEXT", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysChildProfilePictures = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysChildProfilePictures.add(new TableInfo.ForeignKey("children_table", "CASCADE", "NO ACTION", Arrays.asList("child_profile_picture_id"), Arrays.asList("child_id")));
        final Set<TableInfo.Index> _indicesChildProfilePictures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildProfilePictures = new TableInfo("child_profile_pictures", _columnsChildProfilePictures, _foreignKeysChildProfilePictures, _indicesChildProfilePictures);
        final TableInfo _existingChildProfilePictures = TableInfo.read(connection, "child_profile_pictures");
        if (!_infoChildProfilePictures.equals(_existingChildProfilePictures)) {
          return new RoomOpenDelegate.ValidationResult(false, "child_profile_pictures(parent.vigilo.no.parentapplication.data.entity.child.ChildProfilePictureEntity).\n"
                  + " Expected:\n" + _infoChildProfilePictures + "\n"
                  + " Found:\n" + _existingChildProfilePictures);
        }
        final Map<String, TableInfo.Column> _columnsMeetings = new HashMap<String, TableInfo.Column>(13);
        _columnsMeetings.put("meeting_id", new TableInfo.Column("meeting_id", "TEXT", true, 1, null, 1));
        _columnsMeetings.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsMeetings.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsMeetings.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsMeetings.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, 1));
        _columnsMeetings.put("registration_deadline", new TableInfo.Column("registration_deadline", "INTEGER", false, 0, null, 1));
        _columnsMeetings.put("author_id", new TableInfo.Column("author_id", "TEXT", true, 0, null, 1));
        _columnsMeetings.put("author_first_name", new TableInfo.Column("author_first_name", "TEXT", true, 0, null, 1));
        _columnsMeetings.put("author_last_name", new TableInfo.Column("author_last_name", "TEXT", true, 0, null, 1));
        _columnsMeetings.put("author_profile_picture", new TableInfo.Column("author_profile_picture", "TEXT", false, 0, null, 1));
        _columnsMeetings.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsMeetings.put("org_unit_id", new TableInfo.Column("org_unit_id", "TEXT", true, 0, null, 1));
        _columnsMeetings.put("org_unit_name", new TableInfo.Column("org_unit_name", "TEXT", true, 0, null, 1));
        // No foreign keys are expected for meetings; it is the parent of three tables but refers
        // to nothing itself.
        final Set<TableInfo.ForeignKey> _foreignKeysMeetings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMeetings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeetings = new TableInfo("meetings", _columnsMeetings, _foreignKeysMeetings, _indicesMeetings);
        final TableInfo _existingMeetings = TableInfo.read(connection, "meetings");
        if (!_infoMeetings.equals(_existingMeetings)) {
          return new RoomOpenDelegate.ValidationResult(false, "meetings(parent.vigilo.no.parentapplication.data.entity.meetings.MeetingEntity).\n"
                  + " Expected:\n" + _infoMeetings + "\n"
                  + " Found:\n" + _existingMeetings);
        }
        final Map<String, TableInfo.Column> _columnsMeetingOccurrence = new HashMap<String, TableInfo.Column>(5);
        _columnsMeetingOccurrence.put("occurrence_id", new TableInfo.Column("occurrence_id", "TEXT", true, 1, null, 1));
        _columnsMeetingOccurrence.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, 1));
        _columnsMeetingOccurrence.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, 1));
        _columnsMeetingOccurrence.put("is_available", new TableInfo.Column("is_available", "INTEGER", true, 0, null, 1));
        _columnsMeetingOccurrence.put("meeting_id", new TableInfo.Column("meeting_id", "TEXT", true, 0, null, 1));
        // The expected ForeignKey records only the referenced table, actions and columns; the
        // DEFERRABLE INITIALLY DEFERRED clause in the CREATE statement has no counterpart among
        // these arguments, so turning it on or off leaves this entry unchanged.
        final Set<TableInfo.ForeignKey> _foreignKeysMeetingOccurrence = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMeetingOccurrence.add(new TableInfo.ForeignKey("meetings", "CASCADE", "NO ACTION", Arrays.asList("meeting_id"), Arrays.asList("meeting_id")));
        final Set<TableInfo.Index> _indicesMeetingOccurrence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeetingOccurrence = new TableInfo("meeting_occurrence", _columnsMeetingOccurrence, _foreignKeysMeetingOccurrence, _indicesMeetingOccurrence);
        final TableInfo _existingMeetingOccurrence = TableInfo.read(connection, "meeting_occurrence");
        if (!_infoMeetingOccurrence.equals(_existingMeetingOccurrence)) {
          return new RoomOpenDelegate.ValidationResult(false, "meeting_occurrence(parent.vigilo.no.parentapplication.data.entity.meetings.MeetingOccurrenceEntity).\n"
                  + " Expected:\n" + _infoMeetingOccurrence + "\n"
                  + " Found:\n" + _existingMeetingOccurrence);
        }
        final Map<String, TableInfo.Column> _columnsMeetingOccurrenceSelection = new HashMap<String, TableInfo.Column>(4);
        _columnsMeetingOccurrenceSelection.put("meeting_id", new TableInfo.Column("meeting_id", "TEXT", true, 1, null, 1));
        _columnsMeetingOccurrenceSelection.put("occurrence_id", new TableInfo.Column("occurrence_id", "TEXT", true, 2, null, 1));
        _columnsMeetingOccurrenceSelection.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, null, 1));
        _columnsMeetingOccurrenceSelection.put("child_id", new TableInfo.Column("child_id", "TEXT", true, 3, null, 1));
        // No foreign keys are expected for meeting_occurrence_selection, matching its CREATE
        // statement; its three key columns take positions 1 to 3 in the order meeting, occurrence,
        // child.
        final Set<TableInfo.ForeignKey> _foreignKeysMeetingOccurrenceSelection = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMeetingOccurrenceSelection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeetingOccurrenceSelection = new TableInfo("meeting_occurrence_selection", _columnsMeetingOccurrenceSelection, _foreignKeysMeetingOccurrenceSelection, _indicesMeetingOccurrenceSelection);
        final TableInfo _existingMeetingOccurrenceSelection = TableInfo.read(connection, "meeting_occurrence_selection");
        if (!_infoMeetingOccurrenceSelection.equals(_existingMeetingOccurrenceSelection)) {
          return new RoomOpenDelegate.ValidationResult(false, "meeting_occurrence_selection(parent.vigilo.no.parentapplication.data.entity.meetings.MeetingOccurrenceSelectionEntity).\n"
                  + " Expected:\n" + _infoMeetingOccurrenceSelection + "\n"
                  + " Found:\n" + _existingMeetingOccurrenceSelection);
        }
        final Map<String, TableInfo.Column> _columnsMeetingAttachments = new HashMap<String, TableInfo.Column>(5);
        _columnsMeetingAttachments.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, 1));
        // meeting_id is key position 1 and id position 2, matching PRIMARY KEY(meeting_id, id)
        // even though id is listed first.
        _columnsMeetingAttachments.put("meeting_id", new TableInfo.Column("meeting_id", "TEXT", true, 1, null, 1));
        _columnsMeetingAttachments.put("mime_type", new TableInfo.Column("mime_type", "TEXT", true, 0, null, 1));
        _columnsMeetingAttachments.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsMeetingAttachments.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysMeetingAttachments = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMeetingAttachments.add(new TableInfo.ForeignKey("meetings", "CASCADE", "NO ACTION", Arrays.asList("meeting_id"), Arrays.asList("meeting_id")));
        final Set<TableInfo.Index> _indicesMeetingAttachments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeetingAttachments = new TableInfo("meeting_attachments", _columnsMeetingAttachments, _foreignKeysMeetingAttachments, _indicesMeetingAttachments);
        final TableInfo _existingMeetingAttachments = TableInfo.read(connection, "meeting_attachments");
        if (!_infoMeetingAttachments.equals(_existingMeetingAttachments)) {
          return new RoomOpenDelegate.ValidationResult(false, "meeting_attachments(parent.vigilo.no.parentapplication.data.entity.meetings.MeetingAttachmentEntity).\n"
                  + " Expected:\n" + _infoMeetingAttachments + "\n"
                  + " Found:\n" + _existingMeetingAttachments);
        }
        final Map<String, TableInfo.Column> _columnsMeetingChildCrossRefs = new HashMap<String, TableInfo.Column>(2);
        _columnsMeetingChildCrossRefs.put("child_id", new TableInfo.Column("child_id", "TEXT", true, 1, null, 1));
        _columnsMeetingChildCrossRefs.put("meeting_id", new TableInfo.Column("meeting_id", "TEXT", true, 2, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysMeetingChildCrossRefs = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysMeetingChildCrossRefs.add(new TableInfo.ForeignKey("children_table", "CASCADE", "NO ACTION", Arrays.asList("child_id"), Arrays.asList("child_id")));
        _foreignKeysMeetingChildCrossRefs.add(new TableInfo.ForeignKey("meetings", "CASCADE", "NO ACTION", Arrays.asList("meeting_id"), Arrays.asList("meeting_id")));
        final Set<TableInfo.Index> _indicesMeetingChildCrossRefs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeetingChildCrossRefs = new TableInfo("meeting_child_cross_refs", _columnsMeetingChildCrossRefs, _foreignKeysMeetingChildCrossRefs, _indicesMeetingChildCrossRefs);
        final TableInfo _existingMeetingChildCrossRefs = TableInfo.read(connection, "meeting_child_cross_refs");
        if (!_infoMeetingChildCrossRefs.equals(_existingMeetingChildCrossRefs)) {
          return new RoomOpenDelegate.ValidationResult(false, "meeting_child_cross_refs(parent.vigilo.no.parentapplication.data.entity.meetings.MeetingChildCrossRef).\n"
                  + " Expected:\n" + _infoMeetingChildCrossRefs + "\n"
                  + " Found:\n" + _existingMeetingChildCrossRefs);
        }
        final Map<String, TableInfo.Column> _columnsRegistrations = new HashMap<String, TableInfo.Column>(12);
        _columnsRegistrations.put("registration_id", new TableInfo.Column("registration_id", "TEXT", true, 1, null, 1));
        _columnsRegistrations.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsRegistrations.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsRegistrations.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        // deadline is NOT NULL here, unlike registration_deadline in meetings, so every
        // registration row must carry one.
        _columnsRegistrations.put("deadline", new TableInfo.Column("deadline", "INTEGER", true, 0, null, 1));
        _columnsRegistrations.put("author_id", new TableInfo.Column("author_id", "TEXT", true, 0, null, 1));
        _columnsRegistrations.put("author_first_name", new TableInfo.Column("author_first_name", "TEXT", true, 0, null, 1));
        _columnsRegistrations.put("author_last_name", new TableInfo.Column("author_last_name", "TEXT", true, 0, null, 1));
        _columnsRegistrations.put("author_profile_picture_url", new TableInfo.Column("author_profile_picture_url", "TEXT", false, 0, null, 1));
        _columnsRegistrations.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsRegistrations.put("org_unit_id", new TableInfo.Column("org_unit_id", "TEXT", true, 0, null, 1));
        _columnsRegistrations.put("org_unit_name", new TableInfo.Column("org_unit_name", "TEXT", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysRegistrations = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRegistrations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegistrations = new TableInfo("registrations", _columnsRegistrations, _foreignKeysRegistrations, _indicesRegistrations);
        final TableInfo _existingRegistrations = TableInfo.read(connection, "registrations");
        if (!_infoRegistrations.equals(_existingRegistrations)) {
          return new RoomOpenDelegate.ValidationResult(false, "registrations(parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationEntity).\n"
                  + " Expected:\n" + _infoRegistrations + "\n"
                  + " Found:\n" + _existingRegistrations);
        }
        final Map<String, TableInfo.Column> _columnsRegistrationChoices = new HashMap<String, TableInfo.Column>(4);
        _columnsRegistrationChoices.put("choice_id", new TableInfo.Column("choice_id", "TEXT", true, 1, null, 1));
        _columnsRegistrationChoices.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, 1));
        _columnsRegistrationChoices.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsRegistrationChoices.put("registration_id", new TableInfo.Column("registration_id", "TEXT", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysRegistrationChoices = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRegistrationChoices.add(new TableInfo.ForeignKey("registrations", "CASCADE", "NO ACTION", Arrays.asList("registration_id"), Arrays.asList("registration_id")));
        final Set<TableInfo.Index> _indicesRegistrationChoices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegistrationChoices = new TableInfo("registration_choices", _columnsRegistrationChoices, _foreignKeysRegistrationChoices, _indicesRegistrationChoices);
        final TableInfo _existingRegistrationChoices = TableInfo.read(connection, "registration_choices");
        if (!_infoRegistrationChoices.equals(_existingRegistrationChoices)) {
          return new RoomOpenDelegate.ValidationResult(false, "registration_choices(parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChoiceEntity).\n"
                  + " Expected:\n" + _infoRegistrationChoices + "\n"
                  + " Found:\n" + _existingRegistrationChoices);
        }
        final Map<String, TableInfo.Column> _columnsRegistrationReplies = new HashMap<String, TableInfo.Column>(6);
        _columnsRegistrationReplies.put("registration_id", new TableInfo.Column("registration_id", "TEXT", true, 1, null, 1));
        _columnsRegistrationReplies.put("choice_id", new TableInfo.Column("choice_id", "TEXT", true, 2, null, 1));
        _columnsRegistrationReplies.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsRegistrationReplies.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, 1));
        _columnsRegistrationReplies.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, null, 1));
        _columnsRegistrationReplies.put("child_id", new TableInfo.Column("child_id", "TEXT", true, 3, null, 1));
        // No foreign keys are expected for registration_replies, matching its CREATE statement, so
        // replies are unaffected by deletes of registrations, choices or children.
        final Set<TableInfo.ForeignKey> _foreignKeysRegistrationReplies = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRegistrationReplies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegistrationReplies = new TableInfo("registration_replies", _columnsRegistrationReplies, _foreignKeysRegistrationReplies, _indicesRegistrationReplies);
        final TableInfo _existingRegistrationReplies = TableInfo.read(connection, "registration_replies");
        if (!_infoRegistrationReplies.equals(_existingRegistrationReplies)) {
          return new RoomOpenDelegate.ValidationResult(false, "registration_replies(parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChoiceSelectionEntity).\n"
                  + " Expected:\n" + _infoRegistrationReplies + "\n"
                  + " Found:\n" + _existingRegistrationReplies);
        }
        final Map<String, TableInfo.Column> _columnsRegistrationAttachments = new HashMap<String, TableInfo.Column>(5);
        _columnsRegistrationAttachments.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, 1));
        // registration_id is key position 1 and id position 2, mirroring the layout of
        // meeting_attachments.
        _columnsRegistrationAttachments.put("registration_id", new TableInfo.Column("registration_id", "TEXT", true, 1, null, 1));
        _columnsRegistrationAttachments.put("mime_type", new TableInfo.Column("mime_type", "TEXT", true, 0, null, 1));
        _columnsRegistrationAttachments.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsRegistrationAttachments.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysRegistrationAttachments = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRegistrationAttachments.add(new TableInfo.ForeignKey("registrations", "CASCADE", "NO ACTION", Arrays.asList("registration_id"), Arrays.asList("registration_id")));
        final Set<TableInfo.Index> _indicesRegistrationAttachments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegistrationAttachments = new TableInfo("registration_attachments", _columnsRegistrationAttachments, _foreignKeysRegistrationAttachments, _indicesRegistrationAttachments);
        final TableInfo _existingRegistrationAttachments = TableInfo.read(connection, "registration_attachments");
        if (!_infoRegistrationAttachments.equals(_existingRegistrationAttachments)) {
          return new RoomOpenDelegate.ValidationResult(false, "registration_attachments(parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationAttachmentEntity).\n"
                  + " Expected:\n" + _infoRegistrationAttachments + "\n"
                  + " Found:\n" + _existingRegistrationAttachments);
        }
        final Map<String, TableInfo.Column> _columnsRegistrationChildCrossRefs = new HashMap<String, TableInfo.Column>(2);
        _columnsRegistrationChildCrossRefs.put("child_id", new TableInfo.Column("child_id", "TEXT", true, 1, null, 1));
        _columnsRegistrationChildCrossRefs.put("registration_id", new TableInfo.Column("registration_id", "TEXT", true, 2, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysRegistrationChildCrossRefs = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysRegistrationChildCrossRefs.add(new TableInfo.ForeignKey("children_table", "CASCADE", "NO ACTION", Arrays.asList("child_id"), Arrays.asList("child_id")));
        _foreignKeysRegistrationChildCrossRefs.add(new TableInfo.ForeignKey("registrations", "CASCADE", "NO ACTION", Arrays.asList("registration_id"), Arrays.asList("registration_id")));
        final Set<TableInfo.Index> _indicesRegistrationChildCrossRefs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegistrationChildCrossRefs = new TableInfo("registration_child_cross_refs", _columnsRegistrationChildCrossRefs, _foreignKeysRegistrationChildCrossRefs, _indicesRegistrationChildCrossRefs);
        final TableInfo _existingRegistrationChildCrossRefs = TableInfo.read(connection, "registration_child_cross_refs");
        if (!_infoRegistrationChildCrossRefs.equals(_existingRegistrationChildCrossRefs)) {
          return new RoomOpenDelegate.ValidationResult(false, "registration_child_cross_refs(parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChildCrossRef).\n"
                  + " Expected:\n" + _infoRegistrationChildCrossRefs + "\n"
                  + " Found:\n" + _existingRegistrationChildCrossRefs);
        }
        final Map<String, TableInfo.Column> _columnsAbsenceMessageThreadExtraData = new HashMap<String, TableInfo.Column>(2);
        _columnsAbsenceMessageThreadExtraData.put("absence_message_thread_id", new TableInfo.Column("absence_message_thread_id", "TEXT", true, 1, null, 1));
        _columnsAbsenceMessageThreadExtraData.put("participants_count", new TableInfo.Column("participants_count", "INTEGER", true, 0, null, 1));
        // No foreign keys or indexes are expected for the extra-data table, whose two columns are
        // both required.
        final Set<TableInfo.ForeignKey> _foreignKeysAbsenceMessageThreadExtraData = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAbsenceMessageThreadExtraData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAbsenceMessageThreadExtraData = new TableInfo("absence_message_thread_extra_data", _columnsAbsenceMessageThreadExtraData, _foreignKeysAbsenceMessageThreadExtraData, _indicesAbsenceMessageThreadExtraData);
        final TableInfo _existingAbsenceMessageThreadExtraData = TableInfo.read(connection, "absence_message_thread_extra_data");
        if (!_infoAbsenceMessageThreadExtraData.equals(_existingAbsenceMessageThreadExtraData)) {
          return new RoomOpenDelegate.ValidationResult(false, "absence_message_thread_extra_data(parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageThreadExtraDataEntity).\n"
                  + " Expected:\n" + _infoAbsenceMessageThreadExtraData + "\n"
                  + " Found:\n" + _existingAbsenceMessageThreadExtraData);
        }
        // 20 columns for checkout_notes; the three updated-by columns and last_updated_at are the
        // only nullable ones.
        final Map<String, TableInfo.Column> _columnsCheckoutNotes = new HashMap<String, TableInfo.Column>(20);
        _columnsCheckoutNotes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCheckoutNotes.put("child_id", new TableInfo.Column("child_id", "TEXT", true, 0, null, 1));
        _columnsCheckoutNotes.put("org_unit_id", new TableInfo.Column("org_unit_id", "TEXT", true, 0, null, 1));
        _columnsCheckoutNotes.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
        _columnsCheckoutNotes.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsCheckoutNotes.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, null, 1));
        _columnsCheckoutNotes.put("type_id", new TableInfo.Column("type_id", "TEXT", true, 0, null, 1));
        _columnsCheckoutNotes.put("type_name", new TableInfo.Column("type_name", "TEXT", true, 0, null, 1));
        _columnsCheckoutNotes.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, 1));
        _columnsCheckoutNotes.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, 1));
        _columnsCheckoutNotes.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsCheckoutNotes.put("is_recurring", new TableInfo.Column("is_recurring", "INTEGER", true, 0, null, 1));
        _columnsCheckoutNotes.put("last_updated_at", new TableInfo.Column("last_updated_at", "INTEGER", false, 0, null, 1));
        _columnsCheckoutNotes.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsCheckoutNotes.put("created_by_person_id", new TableInfo.Column("created_by_person_id", "TEXT", true, 0, null, 1));
        _columnsCheckoutNotes.put("created_by_person_first_name", new TableInfo.Column("created_by_person_first_name", "TEXT", true, 0, null, 1));
        _columnsCheckoutNotes.put("created_by_person_last_name", new TableInfo.Column("created_by_person_last_name", "TEXT", true, 0, null, 1));
        _columnsCheckoutNotes.put("updated_by_person_id", new TableInfo.Column("updated_by_person_id", "TEXT", false, 0, null, 1));
        _columnsCheckoutNotes.put("updated_by_person_first_name", new TableInfo.Column("updated_by_person_first_name", "TEXT", false, 0, null, 1));
        _columnsCheckoutNotes.put("updated_by_person_last_name", new TableInfo.Column("updated_by_person_last_name", "TEXT", false, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysCheckoutNotes = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCheckoutNotes.add(new TableInfo.ForeignKey("children_table", "CASCADE", "NO ACTION", Arrays.asList("child_id"), Arrays.asList("child_id")));
        final Set<TableInfo.Index> _indicesCheckoutNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckoutNotes = new TableInfo("checkout_notes", _columnsCheckoutNotes, _foreignKeysCheckoutNotes, _indicesCheckoutNotes);
        final TableInfo _existingCheckoutNotes = TableInfo.read(connection, "checkout_notes");
        if (!_infoCheckoutNotes.equals(_existingCheckoutNotes)) {
          return new RoomOpenDelegate.ValidationResult(false, "checkout_notes(parent.vigilo.no.parentapplication.data.entity.checkout_notes.CheckoutNoteEntity).\n"
                  + " Expected:\n" + _infoCheckoutNotes + "\n"
                  + " Found:\n" + _existingCheckoutNotes);
        }
        final Map<String, TableInfo.Column> _columnsCheckoutNoteDateOccurrence = new HashMap<String, TableInfo.Column>(2);
        _columnsCheckoutNoteDateOccurrence.put("note_id", new TableInfo.Column("note_id", "TEXT", true, 1, null, 1));
        _columnsCheckoutNoteDateOccurrence.put("occurrence_date", new TableInfo.Column("occurrence_date", "INTEGER", true, 2, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysCheckoutNoteDateOccurrence = new HashSet<TableInfo.ForeignKey>(1);
        // The local note_id points at id in checkout_notes, so occurrence dates cascade with their
        // note.
        _foreignKeysCheckoutNoteDateOccurrence.add(new TableInfo.ForeignKey("checkout_notes", "CASCADE", "NO ACTION", Arrays.asList("note_id"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesCheckoutNoteDateOccurrence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckoutNoteDateOccurrence = new TableInfo("checkout_note_date_occurrence", _columnsCheckoutNoteDateOccurrence, _foreignKeysCheckoutNoteDateOccurrence, _indicesCheckoutNoteDateOccurrence);
        final TableInfo _existingCheckoutNoteDateOccurrence = TableInfo.read(connection, "checkout_note_date_occurrence");
        if (!_infoCheckoutNoteDateOccurrence.equals(_existingCheckoutNoteDateOccurrence)) {
          return new RoomOpenDelegate.ValidationResult(false, "checkout_note_date_occurrence(parent.vigilo.no.parentapplication.data.entity.checkout_notes.DateOccurrenceEntity).\n"
                  + " Expected:\n" + _infoCheckoutNoteDateOccurrence + "\n"
                  + " Found:\n" + _existingCheckoutNoteDateOccurrence);
        }
        final Map<String, TableInfo.Column> _columnsCheckoutNoteRecurrencePattern = new HashMap<String, TableInfo.Column>(4);
        _columnsCheckoutNoteRecurrencePattern.put("note_id", new TableInfo.Column("note_id", "TEXT", true, 1, null, 1));
        _columnsCheckoutNoteRecurrencePattern.put("recurrence_type", new TableInfo.Column("recurrence_type", "TEXT", true, 0, null, 1));
        _columnsCheckoutNoteRecurrencePattern.put("recurrence_interval", new TableInfo.Column("recurrence_interval", "INTEGER", true, 0, null, 1));
        _columnsCheckoutNoteRecurrencePattern.put("recurrence_days_of_week", new TableInfo.Column("recurrence_days_of_week", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysCheckoutNoteRecurrencePattern = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCheckoutNoteRecurrencePattern.add(new TableInfo.ForeignKey("checkout_notes", "CASCADE", "NO ACTION", Arrays.asList("note_id"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesCheckoutNoteRecurrencePattern = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckoutNoteRecurrencePattern = new TableInfo("checkout_note_recurrence_pattern", _columnsCheckoutNoteRecurrencePattern, _foreignKeysCheckoutNoteRecurrencePattern, _indicesCheckoutNoteRecurrencePattern);
        final TableInfo _existingCheckoutNoteRecurrencePattern = TableInfo.read(connection, "checkout_note_recurrence_pattern");
        if (!_infoCheckoutNoteRecurrencePattern.equals(_existingCheckoutNoteRecurrencePattern)) {
          return new RoomOpenDelegate.ValidationResult(false, "checkout_note_recurrence_pattern(parent.vigilo.no.parentapplication.data.entity.checkout_notes.RecurrencePatternEntity).\n"
                  + " Expected:\n" + _infoCheckoutNoteRecurrencePattern + "\n"
                  + " Found:\n" + _existingCheckoutNoteRecurrencePattern);
        }
        // child_id is key position 2 and tenant_id position 1, following PRIMARY KEY(tenant_id,
        // child_id) rather than the order the columns are declared.
        final Map<String, TableInfo.Column> _columnsTenantChildCrossRefs = new HashMap<String, TableInfo.Column>(2);
        _columnsTenantChildCrossRefs.put("child_id", new TableInfo.Column("child_id", "TEXT", true, 2, null, 1));
        _columnsTenantChildCrossRefs.put("tenant_id", new TableInfo.Column("tenant_id", "TEXT", true, 1, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysTenantChildCrossRefs = new HashSet<TableInfo.ForeignKey>(1);
        // Only the tenant reference is expected; child_id has none, matching the CREATE statement.
        _foreignKeysTenantChildCrossRefs.add(new TableInfo.ForeignKey("tenant_info", "CASCADE", "NO ACTION", Arrays.asList("tenant_id"), Arrays.asList("tenant_id")));
        final Set<TableInfo.Index> _indicesTenantChildCrossRefs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTenantChildCrossRefs = new TableInfo("tenant_child_cross_refs", _columnsTenantChildCrossRefs, _foreignKeysTenantChildCrossRefs, _indicesTenantChildCrossRefs);
        final TableInfo _existingTenantChildCrossRefs = TableInfo.read(connection, "tenant_child_cross_refs");
        if (!_infoTenantChildCrossRefs.equals(_existingTenantChildCrossRefs)) {
          return new RoomOpenDelegate.ValidationResult(false, "tenant_child_cross_refs(parent.vigilo.no.parentapplication.data.entity.tenant.TenantChildCrossRefEntity).\n"
                  + " Expected:\n" + _infoTenantChildCrossRefs + "\n"
                  + " Found:\n" + _existingTenantChildCrossRefs);
        }
        final Map<String, TableInfo.Column> _columnsTenantInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsTenantInfo.put("tenant_id", new TableInfo.Column("tenant_id", "TEXT", true, 1, null, 1));
        _columnsTenantInfo.put("tenant_name", new TableInfo.Column("tenant_name", "TEXT", true, 0, null, 1));
        _columnsTenantInfo.put("tenant_key", new TableInfo.Column("tenant_key", "TEXT", true, 0, null, 1));
        _columnsTenantInfo.put("logo_url", new TableInfo.Column("logo_url", "TEXT", false, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysTenantInfo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTenantInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTenantInfo = new TableInfo("tenant_info", _columnsTenantInfo, _foreignKeysTenantInfo, _indicesTenantInfo);
        final TableInfo _existingTenantInfo = TableInfo.read(connection, "tenant_info");
        if (!_infoTenantInfo.equals(_existingTenantInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "tenant_info(parent.vigilo.no.parentapplication.data.entity.tenant.TenantInfoEntity).\n"
                  + " Expected:\n" + _infoTenantInfo + "\n"
                  + " Found:\n" + _existingTenantInfo);
        }
        final Map<String, TableInfo.Column> _columnsUsersTable = new HashMap<String, TableInfo.Column>(6);
        _columnsUsersTable.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
        _columnsUsersTable.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
        _columnsUsersTable.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, 1));
        _columnsUsersTable.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, 1));
        _columnsUsersTable.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
        _columnsUsersTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysUsersTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUsersTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsersTable = new TableInfo("users_table", _columnsUsersTable, _foreignKeysUsersTable, _indicesUsersTable);
        final TableInfo _existingUsersTable = TableInfo.read(connection, "users_table");
        if (!_infoUsersTable.equals(_existingUsersTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "users_table(parent.vigilo.no.parentapplication.data.entity.user.UserEntity).\n"
                  + " Expected:\n" + _infoUsersTable + "\n"
                  + " Found:\n" + _existingUsersTable);
        }
        final Map<String, TableInfo.Column> _columnsUserSettings = new HashMap<String, TableInfo.Column>(3);
        _columnsUserSettings.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
        _columnsUserSettings.put("tenant_id", new TableInfo.Column("tenant_id", "TEXT", true, 0, null, 1));
        _columnsUserSettings.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysUserSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUserSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSettings = new TableInfo("user_settings", _columnsUserSettings, _foreignKeysUserSettings, _indicesUserSettings);
        final TableInfo _existingUserSettings = TableInfo.read(connection, "user_settings");
        if (!_infoUserSettings.equals(_existingUserSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "user_settings(parent.vigilo.no.parentapplication.data.entity.user.UserSettingsEntity).\n"
                  + " Expected:\n" + _infoUserSettings + "\n"
                  + " Found:\n" + _existingUserSettings);
        }
        final Map<String, TableInfo.Column> _columnsSessions = new HashMap<String, TableInfo.Column>(8);
        // user_id is the sole key column of sessions, so validation expects one row per user id.
        _columnsSessions.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
        _columnsSessions.put("user_first_name", new TableInfo.Column("user_first_name", "TEXT", true, 0, null, 1));
        _columnsSessions.put("user_last_name", new TableInfo.Column("user_last_name", "TEXT", true, 0, null, 1));
        _columnsSessions.put("access_token", new TableInfo.Column("access_token", "TEXT", true, 0, null, 1));
        _columnsSessions.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", true, 0, null, 1));
        _columnsSessions.put("expires_at", new TableInfo.Column("expires_at", "INTEGER", true, 0, null, 1));
        _columnsSessions.put("tenant_id", new TableInfo.Column("tenant_id", "TEXT", true, 0, null, 1));
        _columnsSessions.put("session_state", new TableInfo.Column("session_state", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysSessions = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSessions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessions = new TableInfo("sessions", _columnsSessions, _foreignKeysSessions, _indicesSessions);
        final TableInfo _existingSessions = TableInfo.read(connection, "sessions");
        if (!_infoSessions.equals(_existingSessions)) {
          return new RoomOpenDelegate.ValidationResult(false, "sessions(parent.vigilo.no.parentapplication.data.entity.authentication.SessionEntity).\n"
                  + " Expected:\n" + _infoSessions + "\n"
                  + " Found:\n" + _existingSessions);
        }
        final Map<String, TableInfo.Column> _columnsChildAccountRefs = new HashMap<String, TableInfo.Column>(2);
        _columnsChildAccountRefs.put("child_id", new TableInfo.Column("child_id", "TEXT", true, 1, null, 1));
        _columnsChildAccountRefs.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 2, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysChildAccountRefs = new HashSet<TableInfo.ForeignKey>(2);
        // Two references, to sessions.user_id and children_table.child_id; the set is unordered,
        // so the order of these add calls does not matter.
        _foreignKeysChildAccountRefs.add(new TableInfo.ForeignKey("sessions", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("user_id")));
        _foreignKeysChildAccountRefs.add(new TableInfo.ForeignKey("children_table", "CASCADE", "NO ACTION", Arrays.asList("child_id"), Arrays.asList("child_id")));
        // Both indexes are expected here, non-unique and ascending, each on a single column.
        final Set<TableInfo.Index> _indicesChildAccountRefs = new HashSet<TableInfo.Index>(2);
        _indicesChildAccountRefs.add(new TableInfo.Index("index_child_account_refs_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        _indicesChildAccountRefs.add(new TableInfo.Index("index_child_account_refs_child_id", false, Arrays.asList("child_id"), Arrays.asList("ASC")));
        final TableInfo _infoChildAccountRefs = new TableInfo("child_account_refs", _columnsChildAccountRefs, _foreignKeysChildAccountRefs, _indicesChildAccountRefs);
        final TableInfo _existingChildAccountRefs = TableInfo.read(connection, "child_account_refs");
        if (!_infoChildAccountRefs.equals(_existingChildAccountRefs)) {
          return new RoomOpenDelegate.ValidationResult(false, "child_account_refs(parent.vigilo.no.parentapplication.data.entity.authentication.ChildAccountRefEntity).\n"
                  + " Expected:\n" + _infoChildAccountRefs + "\n"
                  + " Found:\n" + _existingChildAccountRefs);
        }
        final Map<String, TableInfo.Column> _columnsOrgUnitAccountRefs = new HashMap<String, TableInfo.Column>(2);
        _columnsOrgUnitAccountRefs.put("org_unit_id", new TableInfo.Column("org_unit_id", "TEXT", true, 1, null, 1));
        _columnsOrgUnitAccountRefs.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 2, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysOrgUnitAccountRefs = new HashSet<TableInfo.ForeignKey>(2);
        // Like child_account_refs, this table expects references to sessions and to
        // org_unit_table, each cascading on delete.
        _foreignKeysOrgUnitAccountRefs.add(new TableInfo.ForeignKey("sessions", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("user_id")));
        _foreignKeysOrgUnitAccountRefs.add(new TableInfo.ForeignKey("org_unit_table", "CASCADE", "NO ACTION", Arrays.asList("org_unit_id"), Arrays.asList("org_unit_id")));
        final Set<TableInfo.Index> _indicesOrgUnitAccountRefs = new HashSet<TableInfo.Index>(2);
        _indicesOrgUnitAccountRefs.add(new TableInfo.Index("index_org_unit_account_refs_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        _indicesOrgUnitAccountRefs.add(new TableInfo.Index("index_org_unit_account_refs_org_unit_id", false, Arrays.asList("org_unit_id"), Arrays.asList("ASC")));
        final TableInfo _infoOrgUnitAccountRefs = new TableInfo("org_unit_account_refs", _columnsOrgUnitAccountRefs, _foreignKeysOrgUnitAccountRefs, _indicesOrgUnitAccountRefs);
        final TableInfo _existingOrgUnitAccountRefs = TableInfo.read(connection, "org_unit_account_refs");
        if (!_infoOrgUnitAccountRefs.equals(_existingOrgUnitAccountRefs)) {
          return new RoomOpenDelegate.ValidationResult(false, "org_unit_account_refs(parent.vigilo.no.parentapplication.data.entity.authentication.OrgUnitAccountRefEntity).\n"
                  + " Expected:\n" + _infoOrgUnitAccountRefs + "\n"
                  + " Found:\n" + _existingOrgUnitAccountRefs);
        }
        // Reached only when all 46 comparisons have passed; the message is null because there is
        // nothing to report.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // The delegate built above is handed to the library, which uses it for creation, opening,
    // migration and validation.
    return _openDelegate;
  }

  // Builds the tracker through which observers learn that a listed table has changed. The
  // shadow-table map is empty because no table is a full-text table, and the view map is empty
  // because the schema defines no views. The names passed must be exactly the entity tables; a
  // table left out could not be tracked.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // 46 names in the same order as createAllTables; room_master_table is not among them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "children_table","org_unit_table","child_org_unit_group_cross_refs","child_org_units_cross_refs","groups_table","news_feed_items","pedagogic_plan_custom_fields","attachments","ped_plan_contents","required_actions_table","absence_feed_items","message_feed_items","message_thread_recipients","feed_update_time_data","badges_info","message_thread_details","message_thread_details_messages","message_attachments","message_thread_last_update_date","absence_details","absence_details_last_update_dates","absence_message_thread_details_messages","absence_message_attachments","org_unit_features","child_profile_pictures","meetings","meeting_occurrence","meeting_occurrence_selection","meeting_attachments","meeting_child_cross_refs","registrations","registration_choices","registration_replies","registration_attachments","registration_child_cross_refs","absence_message_thread_extra_data","checkout_notes","checkout_note_date_occurrence","checkout_note_recurrence_pattern","tenant_child_cross_refs","tenant_info","users_table","user_settings","sessions","child_account_refs","org_unit_account_refs");
  }

  // Empties every entity table while keeping the tables themselves and room_master_table, so the
  // schema and its recorded identity survive and the DAO instances held in the fields remain
  // usable.
  @Override
  @SuppressWarnings("PMD.UnnecessaryFullyQualifiedName")
  public void clearAllTables() {
    // true tells performClear that the schema has foreign keys, so the library can account for
    // them while it deletes table by table in the listed order, which begins with children_table.
    super.performClear(true, "children_table", "org_unit_table", "child_org_unit_group_cross_refs", "child_org_units_cross_refs", "groups_table", "news_feed_items", "pedagogic_plan_custom_fields", "attachments", "ped_plan_contents", "required_actions_table", "absence_feed_items", "message_feed_items", "message_thread_recipients", "feed_update_time_data", "badges_info", "message_thread_details", "message_thread_details_messages", "message_attachments", "message_thread_last_update_date", "absence_details", "absence_details_last_update_dates", "absence_message_thread_details_messages", "absence_message_attachments", "org_unit_features", "child_profile_pictures", "meetings", "meeting_occurrence", "meeting_occurrence_selection", "meeting_attachments", "meeting_child_cross_refs", "registrations", "registration_choices", "registration_replies", "registration_attachments", "registration_child_cross_refs", "absence_message_thread_extra_data", "checkout_notes", "checkout_note_date_occurrence", "checkout_note_recurrence_pattern", "tenant_child_cross_refs", "tenant_info", "users_table", "user_settings", "sessions", "child_account_refs", "org_unit_account_refs");
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, so the
  // library can match them against the converters supplied for this database. The raw Map return
  // type is the reason unchecked warnings are suppressed on the class.
  @Override
  @NonNull
  protected Map getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry pairs an interface with the static list from its implementation, so adding an
    // eleventh DAO needs a matching entry here.
    _typeConvertersMap.put(ChildrenDao.class, ChildrenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsFeedDao.class, NewsFeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbsencesDao.class, AbsencesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessagesDao.class, MessagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeedUpdateTimeDao.class, FeedUpdateTimeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeBadgesDao.class, HomeBadgesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MeetingsDao.class, MeetingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckoutNotesDao.class, CheckoutNotesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionDao.class, SessionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: none of the auto-migrations listed below takes a spec object, so the
  // library has no spec instances to supply.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Lists the auto-migration steps this schema carries: 9 to 10, then 11 to 12 through 15 to 16.
  // The spec map argument is not read, consistent with the empty set above. An upgrade crossing 10
  // to 11 or 16 to 17 needs a Migration supplied when the database is built, or a destructive
  // fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // The order of additions does not decide the path; each Migration carries its own start and
    // end versions, which the library uses to choose the steps.
    _autoMigrations.add(new VigiloDatabase_AutoMigration_9_10_Impl());
    _autoMigrations.add(new VigiloDatabase_AutoMigration_11_12_Impl());
    _autoMigrations.add(new VigiloDatabase_AutoMigration_12_13_Impl());
    _autoMigrations.add(new VigiloDatabase_AutoMigration_13_14_Impl());
    _autoMigrations.add(new VigiloDatabase_AutoMigration_14_15_Impl());
    _autoMigrations.add(new VigiloDatabase_AutoMigration_15_16_Impl());
    return _autoMigrations;
  }

  // Returns the single ChildrenDao_Impl for this database, creating it on first call. Trace:
  // threads A and B call at once and both see null; A takes the lock, finds null again, constructs
  // and stores the DAO, and returns it; B then takes the lock, finds the stored value on its
  // recheck and returns the same object. Later calls return at the first check without locking.
  @Override
  public ChildrenDao childrenDao() {
    // Fast path: the volatile read needs no lock, so after the first creation no call pays for
    // synchronization.
    if (_childrenDao != null) {
      return _childrenDao;
    } else {
      // Locks the whole database object, the same monitor every other DAO accessor uses, so no two
      // DAO creations overlap.
      synchronized(this) {
        // Second check inside the lock; without it, a thread that had waited here would build
        // another instance and replace the one already returned to the first thread.
        if(_childrenDao == null) {
          _childrenDao = new ChildrenDao_Impl(this);
        }
        // Returns from inside the lock, so the value returned is the one this block saw, whether
        // it was created here or by another thread.
        return _childrenDao;
      }
    }
  }

  // Same check, lock, recheck sequence as childrenDao, for NewsFeedDao_Impl.
  @Override
  public NewsFeedDao newsFeedDao() {
    if (_newsFeedDao != null) {
      return _newsFeedDao;
    } else {
      synchronized(this) {
        // Recheck under the lock, so concurrent first calls still yield one NewsFeedDao_Impl.
        if(_newsFeedDao == null) {
          _newsFeedDao = new NewsFeedDao_Impl(this);
        }
        return _newsFeedDao;
      }
    }
  }

  // Returns the one AbsencesDao_Impl, created on first call with this database as its argument.
  @Override
  public AbsencesDao absencesDao() {
    if (_absencesDao != null) {
      return _absencesDao;
    } else {
      synchronized(this) {
        // Without this recheck, two threads arriving together could each store a different
        // AbsencesDao_Impl.
        if(_absencesDao == null) {
          _absencesDao = new AbsencesDao_Impl(this);
        }
        return _absencesDao;
      }
    }
  }

  // Returns the one MessagesDao_Impl, following the same lazy, locked creation.
  @Override
  public MessagesDao messagesDao() {
    if (_messagesDao != null) {
      return _messagesDao;
    } else {
      synchronized(this) {
        // Recheck under the lock keeps MessagesDao_Impl to a single instance.
        if(_messagesDao == null) {
          _messagesDao = new MessagesDao_Impl(this);
        }
        return _messagesDao;
      }
    }
  }

  // Returns the one FeedUpdateTimeDao_Impl, created lazily under the shared lock.
  @Override
  public FeedUpdateTimeDao feedUpdateTimeDao() {
    if (_feedUpdateTimeDao != null) {
      return _feedUpdateTimeDao;
    } else {
      synchronized(this) {
        // Recheck under the lock before constructing FeedUpdateTimeDao_Impl.
        if(_feedUpdateTimeDao == null) {
          _feedUpdateTimeDao = new FeedUpdateTimeDao_Impl(this);
        }
        return _feedUpdateTimeDao;
      }
    }
  }

  // The accessor is named badgesDao but returns HomeBadgesDao, stored in _homeBadgesDao.
  @Override
  public HomeBadgesDao badgesDao() {
    if (_homeBadgesDao != null) {
      return _homeBadgesDao;
    } else {
      synchronized(this) {
        // Recheck under the lock before constructing HomeBadgesDao_Impl.
        if(_homeBadgesDao == null) {
          _homeBadgesDao = new HomeBadgesDao_Impl(this);
        }
        return _homeBadgesDao;
      }
    }
  }

  // Returns the one MeetingsDao_Impl, created lazily under the shared lock.
  @Override
  public MeetingsDao meetingsDao() {
    if (_meetingsDao != null) {
      return _meetingsDao;
    } else {
      synchronized(this) {
        // Recheck under the lock before constructing MeetingsDao_Impl.
        if(_meetingsDao == null) {
          _meetingsDao = new MeetingsDao_Impl(this);
        }
        return _meetingsDao;
      }
    }
  }

  // Returns the one CheckoutNotesDao_Impl, created lazily under the shared lock.
  @Override
  public CheckoutNotesDao checkoutNotesDao() {
    if (_checkoutNotesDao != null) {
      return _checkoutNotesDao;
    } else {
      synchronized(this) {
        // Recheck under the lock before constructing CheckoutNotesDao_Impl.
        if(_checkoutNotesDao == null) {
          _checkoutNotesDao = new CheckoutNotesDao_Impl(this);
        }
        return _checkoutNotesDao;
      }
    }
  }

  // Returns the one UserDao_Impl, created lazily under the shared lock.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // Recheck under the lock before constructing UserDao_Impl.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Returns the one SessionDao_Impl, created lazily under the shared lock.
  @Override
  public SessionDao sessionDao() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        // Recheck under the lock before constructing SessionDao_Impl, the last of the ten
        // accessors.
        if(_sessionDao == null) {
          _sessionDao = new SessionDao_Impl(this);
        }
        return _sessionDao;
      }
    }
  }
}
