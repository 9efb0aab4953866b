/*
 * Maps a child's absence data between entity objects and five SQLite tables: feed items, absence
 * details, message-thread extra data, thread messages and message attachments. Each public
 * override hands a private helper to DBUtil as a suspending or blocking call, to FlowUtil as a
 * re-run query, or to a LimitOffsetPagingSource for paged lists; the helper prepares, binds, steps
 * and closes its statement on the connection it is given. Writes go through five insert adapters
 * built once in the constructor. Every date column passes through the shared __converters as a
 * Long. Paged thread messages read their rows twice so attachments can be loaded between the
 * passes.
 */
package parent.vigilo.no.parentapplication.data.datasource.absences;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.coroutines.FlowUtil;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import parent.vigilo.no.parentapplication.data.entity.Converters;
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceDetailsEntity;
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageAttachmentEntity;
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageEntity;
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageThreadExtraDataEntity;
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageWithAttachmentsEntity;
import parent.vigilo.no.parentapplication.data.entity.feeds.absences.AbsenceFeedItemEntity;
import parent.vigilo.no.parentapplication.data.entity.feeds.absences.AbsenceFeedItemEntityCombined;

/**
 * No statement outlives the helper that prepared it, and every helper takes its connection as a
 * parameter. The only state shared between calls is the database handle, the five adapters and the
 * converter instance, all final and all assigned before any method can run.
 */
public final class AbsencesDao_Impl extends AbsencesDao {
  /**
   * Handle passed to every DBUtil, FlowUtil and LimitOffsetPagingSource call; it is what supplies
   * the SQLiteConnection each private helper receives, so no helper opens or closes a connection
   * itself.
   */
  private final RoomDatabase __db;

  /**
   * Writes absence_feed_items rows for saveAbsenceFeedData(List) through INSERT OR REPLACE, so a
   * row whose key or unique value is already stored is replaced instead of making the insert fail.
   */
  private final EntityInsertAdapter<AbsenceFeedItemEntity> __insertAdapterOfAbsenceFeedItemEntity;

  /**
   * Writes one absence_message_thread_extra_data row at a time for
   * saveAbsenceMessageThreadExtraData; it also uses INSERT OR REPLACE, so the latest participant
   * count for a thread replaces the earlier one.
   */
  private final EntityInsertAdapter<AbsenceMessageThreadExtraDataEntity> __insertAdapterOfAbsenceMessageThreadExtraDataEntity;

  /**
   * Writes absence_details rows for saveAbsenceDetailsEntity with INSERT OR REPLACE, so saving
   * details again for an existing key replaces the stored row as a whole.
   */
  private final EntityInsertAdapter<AbsenceDetailsEntity> __insertAdapterOfAbsenceDetailsEntity_1;

  /**
   * Writes thread messages with INSERT OR IGNORE: a message whose key or unique value is already
   * stored is skipped without error, so saving a changed copy of an existing message leaves the
   * stored one as it was.
   */
  private final EntityInsertAdapter<AbsenceMessageEntity> __insertAdapterOfAbsenceMessageEntity;

  /**
   * Writes attachments with INSERT OR IGNORE, so an attachment already stored under the same key
   * or unique value keeps its first saved values and later copies are dropped.
   */
  private final EntityInsertAdapter<AbsenceMessageAttachmentEntity> __insertAdapterOfAbsenceMessageAttachmentEntity;

  /**
   * One Converters instance used by every binder and every reader. Dates are written through
   * fromZonedDateTimeToMillis and read back through fromMillisToZonedDateTime, so a stored date
   * only round-trips if those two methods undo each other.
   */
  private final Converters __converters = new Converters();

  /**
   * The five insert adapters are built once here and reused for every save. Each one pairs the SQL
   * returned by createQuery with a binder bind that fills positions in the same column order.
   */
  public AbsencesDao_Impl(@NonNull final RoomDatabase __db) {
    // The handle is stored first; the adapters built below capture only __converters and receive
    // their connection from each insert call, so building them needs no open database.
    this.__db = __db;
    // Forty-two columns. With REPLACE the conflicting row is removed and the new one inserted, so
    // every column takes its value from the new entity: a field the new entity leaves null becomes
    // NULL even if the old row had a value there.
    this.__insertAdapterOfAbsenceFeedItemEntity = new EntityInsertAdapter<AbsenceFeedItemEntity>() {
      @Override
      protected String createQuery() {
        // absence_details_delete_available and message_thread_type are columns of this feed table
        // despite their names; every feed reader in this class looks them up under exactly these
        // names, so renaming one means changing this list and all four feed readers.
        return "INSERT OR REPLACE INTO `absence_feed_items` (`absence_feed_item_id`,`absence_feed_item_child_id`,`absence_feed_item_org_unit_id`,`absence_feed_item_start_date`,`absence_feed_item_end_date`,`absence_feed_item_reason_id`,`absence_feed_item_reason_name`,`absence_feed_item_text`,`absence_feed_item_sender_id`,`absence_feed_item_sender_first_name`,`absence_feed_item_sender_last_name`,`absence_feed_item_sender_alias`,`absence_feed_item_sender_avatar_color`,`absence_feed_item_updated_date`,`absence_feed_item_is_editable`,`absence_feed_item_is_author`,`absence_feed_item_type`,`absence_feed_item_is_informational`,`absence_feed_item_is_seen`,`absence_feed_item_last_reply_date`,`absence_feed_item_has_attachments`,`absence_feed_item_creation_time`,`absence_feed_item_message_thread_id`,`absence_feed_item_student_id`,`absence_feed_item_student_first_name`,`absence_feed_item_student_last_name`,`absence_feed_item_student_group`,`absence_feed_item_page_key`,`absence_feed_item_loaded_at`,`absence_feed_item_last_message_id`,`absence_feed_item_last_message_text`,`absence_feed_item_last_message_creation_date`,`absence_feed_item_last_message_sender_id`,`absence_feed_item_last_message_sender_alias`,`absence_feed_item_last_message_sender_first_name`,`absence_feed_item_last_message_sender_last_name`,`absence_feed_item_last_message_sender_avatar_color`,`absence_feed_item_sender_profile_picture`,`absence_feed_item_last_sender_profile_picture`,`absence_details_delete_available`,`message_thread_type`,`absence_feed_item_deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the entity in the column order given by createQuery(), at positions 1 through 42, one per
      // placeholder. Adding a column means adding it to the SQL column list, adding a placeholder,
      // and binding it here at the matching position. Every later position shifts by one.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final AbsenceFeedItemEntity entity) {
        // Every nullable text field follows this shape: a null getter result becomes bindNull at
        // its position and anything else bindText, so the column holds SQL NULL rather than an
        // empty string, and readers map NULL back to null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getChildId());
        }
        if (entity.getOrgUnitId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrgUnitId());
        }
        // Dates go through the converter first; when it yields null the column gets NULL,
        // otherwise the Long it returns. The start date stored here is the secondary sort key of
        // both feed paging queries.
        final Long _tmp = __converters.fromZonedDateTimeToMillis(entity.getStartDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __converters.fromZonedDateTimeToMillis(entity.getEndDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (entity.getReasonId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getReasonId());
        }
        if (entity.getReasonName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getReasonName());
        }
        if (entity.getText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getText());
        }
        if (entity.getSenderId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSenderId());
        }
        if (entity.getSenderFirstName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSenderFirstName());
        }
        if (entity.getSenderLastName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getSenderLastName());
        }
        if (entity.getSenderAlias() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getSenderAlias());
        }
        // The sender avatar color is bound with no null branch, so it is always written as a
        // number, unlike the last-message sender color at position 37. A color int such as
        // 0xFF336699 is negative as an int and is stored as the same negative long; the readers'
        // (int) cast restores it exactly.
        statement.bindLong(13, entity.getSenderAvatarColor());
        final Long _tmp_2 = __converters.fromZonedDateTimeToMillis(entity.getUpdatedDate());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_2);
        }
        // Booleans are stored as 1 or 0. Readers turn the column back into a boolean with != 0, so
        // any nonzero value, for example 2 written by other code, reads back as true.
        final int _tmp_3 = entity.isEditable() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        final int _tmp_4 = entity.isAuthor() ? 1 : 0;
        statement.bindLong(16, _tmp_4);
        if (entity.getType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getType());
        }
        final int _tmp_5 = entity.isInformational() ? 1 : 0;
        statement.bindLong(18, _tmp_5);
        final int _tmp_6 = entity.isSeen() ? 1 : 0;
        statement.bindLong(19, _tmp_6);
        final Long _tmp_7 = __converters.fromZonedDateTimeToMillis(entity.getLastReplyDate());
        if (_tmp_7 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_7);
        }
        // getHasAttachments, not an is-prefixed getter, feeds absence_feed_item_has_attachments;
        // it is stored as 1 or 0 like the other flags.
        final int _tmp_8 = entity.getHasAttachments() ? 1 : 0;
        statement.bindLong(21, _tmp_8);
        final Long _tmp_9 = __converters.fromZonedDateTimeToMillis(entity.getCreatedAt());
        if (_tmp_9 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_9);
        }
        // getRelatedMessageThreadId fills absence_feed_item_message_thread_id; the readers pass
        // that column back into the same constructor slot.
        if (entity.getRelatedMessageThreadId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getRelatedMessageThreadId());
        }
        if (entity.getStudentId() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getStudentId());
        }
        if (entity.getStudentFirstName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getStudentFirstName());
        }
        if (entity.getStudentLastName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getStudentLastName());
        }
        if (entity.getStudentGroup() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getStudentGroup());
        }
        // The page key is written as a plain number with no null branch. queryFeedItemForAppend
        // sorts by this column, highest first, to find the row from the latest page.
        statement.bindLong(28, entity.getPageKey());
        final Long _tmp_10 = __converters.fromZonedDateTimeToMillis(entity.getLoadedAt());
        if (_tmp_10 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_10);
        }
        if (entity.getLastMessageId() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getLastMessageId());
        }
        if (entity.getLastMessageText() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getLastMessageText());
        }
        final Long _tmp_11 = __converters.fromZonedDateTimeToMillis(entity.getLastMessageCreationDate());
        if (_tmp_11 == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp_11);
        }
        if (entity.getLastMessageSenderId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getLastMessageSenderId());
        }
        if (entity.getLastMessageSenderAlias() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getLastMessageSenderAlias());
        }
        if (entity.getLastMessageSenderFirstName() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getLastMessageSenderFirstName());
        }
        if (entity.getLastMessageSenderLastName() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getLastMessageSenderLastName());
        }
        // The last-message sender color may be absent and is then written as NULL; the feed
        // readers turn NULL back into a null Integer instead of a number.
        if (entity.getLastMessageSenderAvatarColor() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getLastMessageSenderAvatarColor());
        }
        if (entity.getSenderProfilePictureUrl() == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, entity.getSenderProfilePictureUrl());
        }
        if (entity.getLastSenderProfilePictureUrl() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getLastSenderProfilePictureUrl());
        }
        // isDeletable is written as 1 or 0 into absence_details_delete_available, position 40 of
        // this feed table.
        final int _tmp_12 = entity.isDeletable() ? 1 : 0;
        statement.bindLong(40, _tmp_12);
        if (entity.getMessageThreadType() == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.getMessageThreadType());
        }
        // deleted_at is written like the other dates, NULL when the converter returns null. No
        // query in this class filters on it, so rows carrying a value still appear in the paged
        // feeds and in the single-row lookups.
        final Long _tmp_13 = __converters.fromZonedDateTimeToMillis(entity.getDeletedAt());
        if (_tmp_13 == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, _tmp_13);
        }
      }
    };
    // Two columns. Saving a thread id already stored replaces its participant count, which
    // queryThreadExtraData then returns on the next read.
    this.__insertAdapterOfAbsenceMessageThreadExtraDataEntity = new EntityInsertAdapter<AbsenceMessageThreadExtraDataEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `absence_message_thread_extra_data` (`absence_message_thread_id`,`participants_count`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final AbsenceMessageThreadExtraDataEntity entity) {
        if (entity.getAbsenceMessageThreadId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getAbsenceMessageThreadId());
        }
        // The participant count is an int widened to a long; queryThreadExtraData casts it back
        // with (int), which is exact for every int value.
        statement.bindLong(2, entity.getNumberOfParticipants());
      }
    };
    // The details adapter covers 35 columns, and its binder positions must match the column list
    // in createQuery.
    this.__insertAdapterOfAbsenceDetailsEntity_1 = new EntityInsertAdapter<AbsenceDetailsEntity>() {
      @Override
      protected String createQuery() {
        // The column order differs from the feed table: the key comes first, then the id, and
        // child_id only at position 12. Readers look columns up by name, so only this list and
        // bind below must agree on positions.
        return "INSERT OR REPLACE INTO `absence_details` (`absence_details_key`,`absence_details_id`,`absence_details_text`,`absence_details_is_editable`,`absence_details_org_unit_id`,`absence_details_created_at`,`absence_details_sender_id`,`absence_details_sender_first_name`,`absence_details_sender_last_name`,`absence_details_sender_alias`,`absence_details_sender_avatar_color`,`absence_details_child_id`,`absence_details_from_date`,`absence_details_to_date`,`absence_details_is_seen`,`absence_details_related_message_thread_id`,`absence_details_last_reply_date`,`absence_details_is_informational`,`absence_details_is_author`,`absence_details_student_id`,`absence_details_student_first_name`,`absence_details_student_last_name`,`absence_details_student_group`,`absence_details_updated_at`,`absence_details_code_id`,`absence_details_code_name`,`absence_details_department_name`,`absence_details_type`,`absence_details_has_attachments`,`absence_details_loaded_at`,`absence_details_is_reply_disabled`,`absence_details_sender_profile_picture`,`absence_details_delete_available`,`absence_details_flags`,`absence_details_deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Thirty-five positions in the order of createQuery(). getUpdateAt fills absence_details_updated_at.
      // getAbsenceCodeId and getAbsenceCodeName fill the code columns, and the readers map them
      // back in the same order.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final AbsenceDetailsEntity entity) {
        // absence_details_key is a separate column ahead of absence_details_id; every details
        // lookup in this class filters by child id plus id or thread id, never by this key.
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getKey());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId());
        }
        if (entity.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getText());
        }
        // The editable flag goes in as 1 or 0 at position 4; readers compare the stored value
        // against zero.
        final int _tmp = entity.isEditable() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getOrgUnitId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getOrgUnitId());
        }
        final Long _tmp_1 = __converters.fromZonedDateTimeToMillis(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        if (entity.getSenderId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSenderId());
        }
        if (entity.getSenderFirstName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSenderFirstName());
        }
        if (entity.getSenderLastName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSenderLastName());
        }
        if (entity.getSenderAlias() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSenderAlias());
        }
        // No null branch here either: the details sender avatar color is always written as a
        // number, and readers cast it straight back to int.
        statement.bindLong(11, entity.getSenderAvatarColor());
        if (entity.getChildId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getChildId());
        }
        final Long _tmp_2 = __converters.fromZonedDateTimeToMillis(entity.getFromDate());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_2);
        }
        final Long _tmp_3 = __converters.fromZonedDateTimeToMillis(entity.getToDate());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        final int _tmp_4 = entity.isSeen() ? 1 : 0;
        statement.bindLong(15, _tmp_4);
        // getMessageThreadId fills absence_details_related_message_thread_id, the column that both
        // thread-id lookups filter on; storing null here means those lookups can never find this
        // row by thread.
        if (entity.getMessageThreadId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getMessageThreadId());
        }
        final Long _tmp_5 = __converters.fromZonedDateTimeToMillis(entity.getLastReplyDate());
        if (_tmp_5 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_5);
        }
        final int _tmp_6 = entity.isInformational() ? 1 : 0;
        statement.bindLong(18, _tmp_6);
        final int _tmp_7 = entity.isAuthor() ? 1 : 0;
        statement.bindLong(19, _tmp_7);
        if (entity.getStudentId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getStudentId());
        }
        if (entity.getStudentFirstName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getStudentFirstName());
        }
        if (entity.getStudentLastName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getStudentLastName());
        }
        if (entity.getStudentGroup() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getStudentGroup());
        }
        final Long _tmp_8 = __converters.fromZonedDateTimeToMillis(entity.getUpdateAt());
        if (_tmp_8 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_8);
        }
        if (entity.getAbsenceCodeId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getAbsenceCodeId());
        }
        if (entity.getAbsenceCodeName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getAbsenceCodeName());
        }
        if (entity.getDepartmentName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getDepartmentName());
        }
        if (entity.getType() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getType());
        }
        final int _tmp_9 = entity.getHasAttachments() ? 1 : 0;
        statement.bindLong(29, _tmp_9);
        final Long _tmp_10 = __converters.fromZonedDateTimeToMillis(entity.getLoadedAt());
        if (_tmp_10 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp_10);
        }
        // The reply-disabled flag is stored as 1 or 0 at position 31 and read back as true for any
        // nonzero value.
        final int _tmp_11 = entity.isReplyDisabled() ? 1 : 0;
        statement.bindLong(31, _tmp_11);
        if (entity.getSenderProfilePictureUrl() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getSenderProfilePictureUrl());
        }
        final int _tmp_12 = entity.isDeletable() ? 1 : 0;
        statement.bindLong(33, _tmp_12);
        // Flags are stored as a plain integer. An int widens to a long without change and the
        // readers cast back with (int), so every bit survives the round trip, including the sign
        // bit.
        statement.bindLong(34, entity.getFlags());
        final Long _tmp_13 = __converters.fromZonedDateTimeToMillis(entity.getDeletedAt());
        if (_tmp_13 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_13);
        }
      }
    };
    // INSERT OR IGNORE: when a row with the same key or unique value exists, this statement moves
    // on without error and without touching it, so a later save with changed text or seen state
    // does not update the stored message.
    this.__insertAdapterOfAbsenceMessageEntity = new EntityInsertAdapter<AbsenceMessageEntity>() {
      @Override
      protected String createQuery() {
        // absence_message_thread_id is the column both message paging sources filter on, and
        // absence_message_created_at is their sort key, descending in one and ascending in the
        // other.
        return "INSERT OR IGNORE INTO `absence_message_thread_details_messages` (`absence_message_key`,`absence_message_id`,`absence_message_thread_id`,`absence_message_text`,`absence_message_created_at`,`absence_message_sender_id`,`absence_message_sender_first_name`,`absence_message_sender_last_name`,`absence_message_sender_alias`,`absence_message_sender_avatar_color`,`absence_message_from_time`,`absence_message_to_time`,`absence_message_is_seen`,`absence_message_parent_key`,`absence_message_page_id`,`absence_message_type`,`absence_message_title`,`absence_message_sender_profile_picture`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Eighteen positions in the column order of createQuery(). senderAvatarColor and pageId are nullable
      // here, unlike the avatar color and page key on feed rows.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final AbsenceMessageEntity entity) {
        // absence_message_key is the value attachments point back to: the attachment loader
        // collects these keys and matches them against absence_message_attachment_parent_key.
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getKey());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId());
        }
        if (entity.getThreadId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getThreadId());
        }
        if (entity.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getText());
        }
        // A null creation time becomes NULL. SQLite sorts NULL below every number, so such
        // messages come last in the descending page query and first in the ascending one.
        final Long _tmp = __converters.fromZonedDateTimeToMillis(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getSenderId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSenderId());
        }
        if (entity.getSenderFirstName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSenderFirstName());
        }
        if (entity.getSenderLastName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSenderLastName());
        }
        if (entity.getSenderAlias() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSenderAlias());
        }
        // The message avatar color may be null and then becomes NULL; the message readers map it
        // back to a null Integer.
        if (entity.getSenderAvatarColor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getSenderAvatarColor());
        }
        final Long _tmp_1 = __converters.fromZonedDateTimeToMillis(entity.getFromTime());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        final Long _tmp_2 = __converters.fromZonedDateTimeToMillis(entity.getToTime());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        final int _tmp_3 = entity.isSeen() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        // The parent key is written as given; nothing in this class filters messages by it.
        if (entity.getParentKey() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getParentKey());
        }
        // pageId is nullable on messages and then stored as NULL; the page readers return it as a
        // null Integer.
        if (entity.getPageId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getPageId());
        }
        if (entity.getType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getType());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getTitle());
        }
        if (entity.getSenderProfilePictureUrl() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getSenderProfilePictureUrl());
        }
      }
    };
    // Eight columns. IGNORE keeps the first stored copy of an attachment, so saving the same
    // attachment twice with a new URL leaves the old URL in place.
    this.__insertAdapterOfAbsenceMessageAttachmentEntity = new EntityInsertAdapter<AbsenceMessageAttachmentEntity>() {
      @Override
      protected String createQuery() {
        // The column order here is the same order the attachment loader selects in, where the
        // columns are read by fixed indices 0 through 7.
        return "INSERT OR IGNORE INTO `absence_message_attachments` (`absence_message_attachment_key`,`absence_message_attachment_id`,`absence_message_attachment_absence_id`,`absence_message_attachment_thread_id`,`absence_message_attachment_mime_type`,`absence_message_attachment_name`,`absence_message_attachment_parent_key`,`absence_message_attachment_url`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final AbsenceMessageAttachmentEntity entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getKey());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId());
        }
        // getMessageId fills absence_message_attachment_absence_id; grouping attachments under
        // messages uses the parent key at position 7, not this column.
        if (entity.getMessageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMessageId());
        }
        if (entity.getThreadId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getThreadId());
        }
        if (entity.getMimeType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMimeType());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getName());
        }
        // This parent key is what links an attachment to a message: it must equal that message's
        // absence_message_key for the paged message readers to attach it.
        if (entity.getParentKey() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getParentKey());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getUrl());
        }
      }
    };
  }

  /**
   * Called by RelationUtil.recursiveFetchArrayMap with one slice of the key map at a time. It
   * re-enters the attachment loader, which then sees at most 999 keys and takes the single-query
   * path; Unit.INSTANCE satisfies the function type the utility expects.
   */
  private Unit loadAttachmentsChunk(final SQLiteConnection _connection,
      final ArrayMap<String, ArrayList<AbsenceMessageAttachmentEntity>> map) {
    __fetchRelationshipabsenceMessageAttachmentsAscomParentKeyMessagingDataSourceAbsencesTDS11(_connection, map);
    return Unit.INSTANCE;
  }

  /**
   * Deletes the details rows that match both id and child id. A null for either is bound as NULL,
   * and a comparison with NULL is never true in SQL, so a call such as (\"a1\", null) deletes
   * nothing even when a1 is stored.
   */
  private static Unit deleteDetailsById(String id, String childId, SQLiteConnection _connection) {
    final String _sql = "DELETE FROM absence_details WHERE absence_details_id = ? AND absence_details_child_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      if (id == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindText(1, id);
      }
      if (childId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindText(2, childId);
      }
      // One step runs the DELETE; no count is read back, and matching no row is not an error.
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      // Closing in finally releases the prepared statement even when a bind or the step throws.
      _stmt.close();
    }
  }

  /**
   * Same two-column delete as deleteDetailsById but on the feed table. It returns null because
   * performBlocking's caller, deleteAbsenceFeedItem, is void and discards the value.
   */
  private static Object deleteFeedItemById(String id, String childId, SQLiteConnection _connection) {
    final String _sql = "DELETE FROM absence_feed_items WHERE absence_feed_item_id = ? AND absence_feed_item_child_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      if (id == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindText(1, id);
      }
      if (childId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindText(2, childId);
      }
      _stmt.step();
      // The feed row is gone after this step; the matching details row, if any, is left in
      // absence_details.
      return null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Removes all of one child's feed rows. A null child id matches no row, since child_id = NULL is
   * never true.
   */
  private static Object deleteFeedItemsByChildId(String childId,
      SQLiteConnection _connection) {
    final String _sql = "DELETE FROM absence_feed_items WHERE absence_feed_item_child_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      if (childId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindText(1, childId);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * _sql comes from deleteAbsencesByChildId(List) with one placeholder per id. Ids are bound from
   * position 1 in list order; for [\"c1\", null, \"c2\"] c1 goes to 1, NULL to 2, c2 to 3, and the
   * NULL entry matches nothing.
   */
  private static Object deleteFeedItemsByChildIds(String _sql, List<String> childIds,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // The loop must bind exactly as many values as the SQL has placeholders, which holds only
      // while childIds keeps the size it had when the SQL was built.
      for (String _item : childIds) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      // A single step executes the whole DELETE, however many ids the IN list holds.
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Deletes the feed rows of every listed child in one statement, then reads the changed-row count
   * on the same connection before the statement closes. For example, children c1 and c2 with 3 and
   * 4 stored rows lose 7 rows in total.
   */
  private static Integer deleteFeedItemsForChildren(String _sql, List<String> childIds,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      for (String _item : childIds) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      // Runs the DELETE; the count must be read after this step and on this same connection for it
      // to describe this statement.
      _stmt.step();
      // The Integer from SQLiteConnectionUtil.getTotalChangedRows is the value deleteAbsencesForChildren completes
      // with. This is the only delete in the class that hands a number back to its caller.
      return SQLiteConnectionUtil.getTotalChangedRows(_connection);
    } finally {
      // The statement closes only after the count has been taken in the return expression, so
      // closing does not affect the value returned.
      _stmt.close();
    }
  }

  /**
   * Empties absence_feed_items only; details, messages, attachments and thread extra data stay in
   * their tables.
   */
  private static Object deleteAllFeedItems(SQLiteConnection _connection) {
    final String _sql = "DELETE FROM absence_feed_items";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Reads at most one details row for a child and absence id. Column positions are looked up by
   * name before stepping, so SELECT * column order does not matter, but a column missing from the
   * table makes getColumnIndexOrThrow throw before any row is read.
   */
  private AbsenceDetailsEntity queryAbsenceDetails(String childId, String id,
      SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM absence_details WHERE absence_details_child_id = ? AND absence_details_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      // The index is set to 2 explicitly, so it is the order of the two placeholders in the SQL,
      // child id first and id second, that decides where each value lands.
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, id);
      }
      // All 35 indices are resolved once per call, before stepping, and reused for the single row
      // read below.
      final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_key");
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_id");
      final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_text");
      final int _columnIndexOfIsEditable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_is_editable");
      final int _columnIndexOfOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_org_unit_id");
      final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_created_at");
      final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_id");
      final int _columnIndexOfSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_first_name");
      final int _columnIndexOfSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_last_name");
      final int _columnIndexOfSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_alias");
      final int _columnIndexOfSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_avatar_color");
      final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_child_id");
      final int _columnIndexOfFromDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_from_date");
      final int _columnIndexOfToDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_to_date");
      final int _columnIndexOfIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_is_seen");
      final int _columnIndexOfMessageThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_related_message_thread_id");
      final int _columnIndexOfLastReplyDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_last_reply_date");
      final int _columnIndexOfIsInformational = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_is_informational");
      final int _columnIndexOfIsAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_is_author");
      final int _columnIndexOfStudentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_student_id");
      final int _columnIndexOfStudentFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_student_first_name");
      final int _columnIndexOfStudentLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_student_last_name");
      final int _columnIndexOfStudentGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_student_group");
      final int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_updated_at");
      final int _columnIndexOfAbsenceCodeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_code_id");
      final int _columnIndexOfAbsenceCodeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_code_name");
      final int _columnIndexOfDepartmentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_department_name");
      final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_type");
      final int _columnIndexOfHasAttachments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_has_attachments");
      final int _columnIndexOfLoadedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_loaded_at");
      final int _columnIndexOfIsReplyDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_is_reply_disabled");
      final int _columnIndexOfSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_profile_picture");
      final int _columnIndexOfIsDeletable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_delete_available");
      final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_flags");
      final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_deleted_at");
      final AbsenceDetailsEntity _result;
      // Only the first step is taken. With no matching row the method returns null; if several
      // rows match, the one SQLite yields first is returned, since the query has no ORDER BY.
      if (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_columnIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfKey);
        }
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId);
        }
        final String _tmpText;
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText);
        }
        final boolean _tmpIsEditable;
        final int _tmp;
        // The stored integer is narrowed to int and compared with zero, so any nonzero value reads
        // as editable.
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsEditable));
        _tmpIsEditable = _tmp != 0;
        final String _tmpOrgUnitId;
        if (_stmt.isNull(_columnIndexOfOrgUnitId)) {
          _tmpOrgUnitId = null;
        } else {
          _tmpOrgUnitId = _stmt.getText(_columnIndexOfOrgUnitId);
        }
        final ZonedDateTime _tmpCreatedAt;
        final Long _tmp_1;
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt);
        }
        // A NULL column gives a null Long, which is passed to the converter unchanged; whatever
        // the converter returns for it is what the entity gets.
        _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp_1);
        final String _tmpSenderId;
        if (_stmt.isNull(_columnIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _stmt.getText(_columnIndexOfSenderId);
        }
        final String _tmpSenderFirstName;
        if (_stmt.isNull(_columnIndexOfSenderFirstName)) {
          _tmpSenderFirstName = null;
        } else {
          _tmpSenderFirstName = _stmt.getText(_columnIndexOfSenderFirstName);
        }
        final String _tmpSenderLastName;
        if (_stmt.isNull(_columnIndexOfSenderLastName)) {
          _tmpSenderLastName = null;
        } else {
          _tmpSenderLastName = _stmt.getText(_columnIndexOfSenderLastName);
        }
        final String _tmpSenderAlias;
        if (_stmt.isNull(_columnIndexOfSenderAlias)) {
          _tmpSenderAlias = null;
        } else {
          _tmpSenderAlias = _stmt.getText(_columnIndexOfSenderAlias);
        }
        final int _tmpSenderAvatarColor;
        // The avatar color column is read with no isNull check, matching the binder, which never
        // writes NULL there.
        _tmpSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfSenderAvatarColor));
        final String _tmpChildId;
        if (_stmt.isNull(_columnIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _stmt.getText(_columnIndexOfChildId);
        }
        final ZonedDateTime _tmpFromDate;
        final Long _tmp_2;
        if (_stmt.isNull(_columnIndexOfFromDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfFromDate);
        }
        _tmpFromDate = __converters.fromMillisToZonedDateTime(_tmp_2);
        final ZonedDateTime _tmpToDate;
        final Long _tmp_3;
        if (_stmt.isNull(_columnIndexOfToDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfToDate);
        }
        _tmpToDate = __converters.fromMillisToZonedDateTime(_tmp_3);
        final boolean _tmpIsSeen;
        final int _tmp_4;
        _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsSeen));
        _tmpIsSeen = _tmp_4 != 0;
        final String _tmpMessageThreadId;
        if (_stmt.isNull(_columnIndexOfMessageThreadId)) {
          _tmpMessageThreadId = null;
        } else {
          _tmpMessageThreadId = _stmt.getText(_columnIndexOfMessageThreadId);
        }
        final ZonedDateTime _tmpLastReplyDate;
        final Long _tmp_5;
        if (_stmt.isNull(_columnIndexOfLastReplyDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfLastReplyDate);
        }
        _tmpLastReplyDate = __converters.fromMillisToZonedDateTime(_tmp_5);
        final boolean _tmpIsInformational;
        final int _tmp_6;
        _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsInformational));
        _tmpIsInformational = _tmp_6 != 0;
        final boolean _tmpIsAuthor;
        final int _tmp_7;
        _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsAuthor));
        _tmpIsAuthor = _tmp_7 != 0;
        final String _tmpStudentId;
        if (_stmt.isNull(_columnIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _stmt.getText(_columnIndexOfStudentId);
        }
        final String _tmpStudentFirstName;
        if (_stmt.isNull(_columnIndexOfStudentFirstName)) {
          _tmpStudentFirstName = null;
        } else {
          _tmpStudentFirstName = _stmt.getText(_columnIndexOfStudentFirstName);
        }
        final String _tmpStudentLastName;
        if (_stmt.isNull(_columnIndexOfStudentLastName)) {
          _tmpStudentLastName = null;
        } else {
          _tmpStudentLastName = _stmt.getText(_columnIndexOfStudentLastName);
        }
        final String _tmpStudentGroup;
        if (_stmt.isNull(_columnIndexOfStudentGroup)) {
          _tmpStudentGroup = null;
        } else {
          _tmpStudentGroup = _stmt.getText(_columnIndexOfStudentGroup);
        }
        final ZonedDateTime _tmpUpdateAt;
        final Long _tmp_8;
        if (_stmt.isNull(_columnIndexOfUpdateAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _stmt.getLong(_columnIndexOfUpdateAt);
        }
        _tmpUpdateAt = __converters.fromMillisToZonedDateTime(_tmp_8);
        final String _tmpAbsenceCodeId;
        if (_stmt.isNull(_columnIndexOfAbsenceCodeId)) {
          _tmpAbsenceCodeId = null;
        } else {
          _tmpAbsenceCodeId = _stmt.getText(_columnIndexOfAbsenceCodeId);
        }
        final String _tmpAbsenceCodeName;
        if (_stmt.isNull(_columnIndexOfAbsenceCodeName)) {
          _tmpAbsenceCodeName = null;
        } else {
          _tmpAbsenceCodeName = _stmt.getText(_columnIndexOfAbsenceCodeName);
        }
        final String _tmpDepartmentName;
        if (_stmt.isNull(_columnIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _stmt.getText(_columnIndexOfDepartmentName);
        }
        final String _tmpType;
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _stmt.getText(_columnIndexOfType);
        }
        final boolean _tmpHasAttachments;
        final int _tmp_9;
        _tmp_9 = (int) (_stmt.getLong(_columnIndexOfHasAttachments));
        _tmpHasAttachments = _tmp_9 != 0;
        final ZonedDateTime _tmpLoadedAt;
        final Long _tmp_10;
        if (_stmt.isNull(_columnIndexOfLoadedAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _stmt.getLong(_columnIndexOfLoadedAt);
        }
        _tmpLoadedAt = __converters.fromMillisToZonedDateTime(_tmp_10);
        final boolean _tmpIsReplyDisabled;
        final int _tmp_11;
        _tmp_11 = (int) (_stmt.getLong(_columnIndexOfIsReplyDisabled));
        _tmpIsReplyDisabled = _tmp_11 != 0;
        final String _tmpSenderProfilePictureUrl;
        if (_stmt.isNull(_columnIndexOfSenderProfilePictureUrl)) {
          _tmpSenderProfilePictureUrl = null;
        } else {
          _tmpSenderProfilePictureUrl = _stmt.getText(_columnIndexOfSenderProfilePictureUrl);
        }
        final boolean _tmpIsDeletable;
        final int _tmp_12;
        _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsDeletable));
        _tmpIsDeletable = _tmp_12 != 0;
        final int _tmpFlags;
        // Flags are cast straight to int; the binder always writes a number here, so there is no
        // null branch.
        _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
        final ZonedDateTime _tmpDeletedAt;
        final Long _tmp_13;
        if (_stmt.isNull(_columnIndexOfDeletedAt)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _stmt.getLong(_columnIndexOfDeletedAt);
        }
        _tmpDeletedAt = __converters.fromMillisToZonedDateTime(_tmp_13);
        // The 35 values are passed by position, so a field added to AbsenceDetailsEntity has to be
        // read above and placed at its constructor position here, and in the other three details
        // readers as well.
        _result = new AbsenceDetailsEntity(_tmpKey,_tmpId,_tmpText,_tmpIsEditable,_tmpOrgUnitId,_tmpCreatedAt,_tmpSenderId,_tmpSenderFirstName,_tmpSenderLastName,_tmpSenderAlias,_tmpSenderAvatarColor,_tmpChildId,_tmpFromDate,_tmpToDate,_tmpIsSeen,_tmpMessageThreadId,_tmpLastReplyDate,_tmpIsInformational,_tmpIsAuthor,_tmpStudentId,_tmpStudentFirstName,_tmpStudentLastName,_tmpStudentGroup,_tmpUpdateAt,_tmpAbsenceCodeId,_tmpAbsenceCodeName,_tmpDepartmentName,_tmpType,_tmpHasAttachments,_tmpLoadedAt,_tmpIsReplyDisabled,_tmpSenderProfilePictureUrl,_tmpIsDeletable,_tmpFlags,_tmpDeletedAt);
      } else {
        // No matching row: the caller's continuation completes with null, not with an empty
        // entity.
        _result = null;
      }
      return _result;
    } finally {
      // The statement closes here on both paths, after the entity has been built or the null
      // chosen.
      _stmt.close();
    }
  }

  /**
   * Same mapping as queryAbsenceDetails, but filtered on
   * absence_details_related_message_thread_id, the column the details binder fills from
   * getMessageThreadId. A null thread id matches no row, so the method returns null.
   */
  private AbsenceDetailsEntity queryAbsenceDetailsByMessageThreadId(String childId,
      String messageThreadId, SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM absence_details WHERE absence_details_child_id = ? AND absence_details_related_message_thread_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      // The thread id takes position 2, after the child id, mirroring the order of the two
      // conditions in the WHERE clause.
      _argIndex = 2;
      if (messageThreadId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, messageThreadId);
      }
      final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_key");
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_id");
      final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_text");
      final int _columnIndexOfIsEditable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_is_editable");
      final int _columnIndexOfOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_org_unit_id");
      final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_created_at");
      final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_id");
      final int _columnIndexOfSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_first_name");
      final int _columnIndexOfSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_last_name");
      final int _columnIndexOfSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_alias");
      final int _columnIndexOfSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_avatar_color");
      final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_child_id");
      final int _columnIndexOfFromDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_from_date");
      final int _columnIndexOfToDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_to_date");
      final int _columnIndexOfIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_is_seen");
      final int _columnIndexOfMessageThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_related_message_thread_id");
      final int _columnIndexOfLastReplyDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_last_reply_date");
      final int _columnIndexOfIsInformational = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_is_informational");
      final int _columnIndexOfIsAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_is_author");
      final int _columnIndexOfStudentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_student_id");
      final int _columnIndexOfStudentFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_student_first_name");
      final int _columnIndexOfStudentLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_student_last_name");
      final int _columnIndexOfStudentGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_student_group");
      final int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_updated_at");
      final int _columnIndexOfAbsenceCodeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_code_id");
      final int _columnIndexOfAbsenceCodeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_code_name");
      final int _columnIndexOfDepartmentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_department_name");
      final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_type");
      final int _columnIndexOfHasAttachments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_has_attachments");
      final int _columnIndexOfLoadedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_loaded_at");
      final int _columnIndexOfIsReplyDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_is_reply_disabled");
      final int _columnIndexOfSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_profile_picture");
      final int _columnIndexOfIsDeletable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_delete_available");
      final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_flags");
      final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_deleted_at");
      final AbsenceDetailsEntity _result;
      // One step only: if a thread is linked to several details rows for the same child, just the
      // first row SQLite returns is mapped.
      if (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_columnIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfKey);
        }
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId);
        }
        final String _tmpText;
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText);
        }
        final boolean _tmpIsEditable;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsEditable));
        _tmpIsEditable = _tmp != 0;
        final String _tmpOrgUnitId;
        if (_stmt.isNull(_columnIndexOfOrgUnitId)) {
          _tmpOrgUnitId = null;
        } else {
          _tmpOrgUnitId = _stmt.getText(_columnIndexOfOrgUnitId);
        }
        final ZonedDateTime _tmpCreatedAt;
        final Long _tmp_1;
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt);
        }
        _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp_1);
        final String _tmpSenderId;
        if (_stmt.isNull(_columnIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _stmt.getText(_columnIndexOfSenderId);
        }
        final String _tmpSenderFirstName;
        if (_stmt.isNull(_columnIndexOfSenderFirstName)) {
          _tmpSenderFirstName = null;
        } else {
          _tmpSenderFirstName = _stmt.getText(_columnIndexOfSenderFirstName);
        }
        final String _tmpSenderLastName;
        if (_stmt.isNull(_columnIndexOfSenderLastName)) {
          _tmpSenderLastName = null;
        } else {
          _tmpSenderLastName = _stmt.getText(_columnIndexOfSenderLastName);
        }
        final String _tmpSenderAlias;
        if (_stmt.isNull(_columnIndexOfSenderAlias)) {
          _tmpSenderAlias = null;
        } else {
          _tmpSenderAlias = _stmt.getText(_columnIndexOfSenderAlias);
        }
        final int _tmpSenderAvatarColor;
        // Read without a null check, as in every details reader; the stored value is always a
        // number because the binder has no null branch for it.
        _tmpSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfSenderAvatarColor));
        final String _tmpChildId;
        if (_stmt.isNull(_columnIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _stmt.getText(_columnIndexOfChildId);
        }
        final ZonedDateTime _tmpFromDate;
        final Long _tmp_2;
        if (_stmt.isNull(_columnIndexOfFromDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfFromDate);
        }
        _tmpFromDate = __converters.fromMillisToZonedDateTime(_tmp_2);
        final ZonedDateTime _tmpToDate;
        final Long _tmp_3;
        if (_stmt.isNull(_columnIndexOfToDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfToDate);
        }
        _tmpToDate = __converters.fromMillisToZonedDateTime(_tmp_3);
        final boolean _tmpIsSeen;
        final int _tmp_4;
        _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsSeen));
        _tmpIsSeen = _tmp_4 != 0;
        final String _tmpMessageThreadId;
        if (_stmt.isNull(_columnIndexOfMessageThreadId)) {
          _tmpMessageThreadId = null;
        } else {
          _tmpMessageThreadId = _stmt.getText(_columnIndexOfMessageThreadId);
        }
        final ZonedDateTime _tmpLastReplyDate;
        final Long _tmp_5;
        if (_stmt.isNull(_columnIndexOfLastReplyDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfLastReplyDate);
        }
        _tmpLastReplyDate = __converters.fromMillisToZonedDateTime(_tmp_5);
        final boolean _tmpIsInformational;
        final int _tmp_6;
        _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsInformational));
        _tmpIsInformational = _tmp_6 != 0;
        final boolean _tmpIsAuthor;
        final int _tmp_7;
        _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsAuthor));
        _tmpIsAuthor = _tmp_7 != 0;
        final String _tmpStudentId;
        if (_stmt.isNull(_columnIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _stmt.getText(_columnIndexOfStudentId);
        }
        final String _tmpStudentFirstName;
        if (_stmt.isNull(_columnIndexOfStudentFirstName)) {
          _tmpStudentFirstName = null;
        } else {
          _tmpStudentFirstName = _stmt.getText(_columnIndexOfStudentFirstName);
        }
        final String _tmpStudentLastName;
        if (_stmt.isNull(_columnIndexOfStudentLastName)) {
          _tmpStudentLastName = null;
        } else {
          _tmpStudentLastName = _stmt.getText(_columnIndexOfStudentLastName);
        }
        final String _tmpStudentGroup;
        if (_stmt.isNull(_columnIndexOfStudentGroup)) {
          _tmpStudentGroup = null;
        } else {
          _tmpStudentGroup = _stmt.getText(_columnIndexOfStudentGroup);
        }
        final ZonedDateTime _tmpUpdateAt;
        final Long _tmp_8;
        if (_stmt.isNull(_columnIndexOfUpdateAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _stmt.getLong(_columnIndexOfUpdateAt);
        }
        _tmpUpdateAt = __converters.fromMillisToZonedDateTime(_tmp_8);
        final String _tmpAbsenceCodeId;
        if (_stmt.isNull(_columnIndexOfAbsenceCodeId)) {
          _tmpAbsenceCodeId = null;
        } else {
          _tmpAbsenceCodeId = _stmt.getText(_columnIndexOfAbsenceCodeId);
        }
        final String _tmpAbsenceCodeName;
        if (_stmt.isNull(_columnIndexOfAbsenceCodeName)) {
          _tmpAbsenceCodeName = null;
        } else {
          _tmpAbsenceCodeName = _stmt.getText(_columnIndexOfAbsenceCodeName);
        }
        final String _tmpDepartmentName;
        if (_stmt.isNull(_columnIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _stmt.getText(_columnIndexOfDepartmentName);
        }
        final String _tmpType;
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _stmt.getText(_columnIndexOfType);
        }
        final boolean _tmpHasAttachments;
        final int _tmp_9;
        _tmp_9 = (int) (_stmt.getLong(_columnIndexOfHasAttachments));
        _tmpHasAttachments = _tmp_9 != 0;
        final ZonedDateTime _tmpLoadedAt;
        final Long _tmp_10;
        if (_stmt.isNull(_columnIndexOfLoadedAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _stmt.getLong(_columnIndexOfLoadedAt);
        }
        _tmpLoadedAt = __converters.fromMillisToZonedDateTime(_tmp_10);
        final boolean _tmpIsReplyDisabled;
        final int _tmp_11;
        _tmp_11 = (int) (_stmt.getLong(_columnIndexOfIsReplyDisabled));
        _tmpIsReplyDisabled = _tmp_11 != 0;
        final String _tmpSenderProfilePictureUrl;
        if (_stmt.isNull(_columnIndexOfSenderProfilePictureUrl)) {
          _tmpSenderProfilePictureUrl = null;
        } else {
          _tmpSenderProfilePictureUrl = _stmt.getText(_columnIndexOfSenderProfilePictureUrl);
        }
        final boolean _tmpIsDeletable;
        final int _tmp_12;
        _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsDeletable));
        _tmpIsDeletable = _tmp_12 != 0;
        final int _tmpFlags;
        _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
        final ZonedDateTime _tmpDeletedAt;
        final Long _tmp_13;
        if (_stmt.isNull(_columnIndexOfDeletedAt)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _stmt.getLong(_columnIndexOfDeletedAt);
        }
        _tmpDeletedAt = __converters.fromMillisToZonedDateTime(_tmp_13);
        // Built with the same positional argument list as in queryAbsenceDetails; the two readers
        // must change together.
        _result = new AbsenceDetailsEntity(_tmpKey,_tmpId,_tmpText,_tmpIsEditable,_tmpOrgUnitId,_tmpCreatedAt,_tmpSenderId,_tmpSenderFirstName,_tmpSenderLastName,_tmpSenderAlias,_tmpSenderAvatarColor,_tmpChildId,_tmpFromDate,_tmpToDate,_tmpIsSeen,_tmpMessageThreadId,_tmpLastReplyDate,_tmpIsInformational,_tmpIsAuthor,_tmpStudentId,_tmpStudentFirstName,_tmpStudentLastName,_tmpStudentGroup,_tmpUpdateAt,_tmpAbsenceCodeId,_tmpAbsenceCodeName,_tmpDepartmentName,_tmpType,_tmpHasAttachments,_tmpLoadedAt,_tmpIsReplyDisabled,_tmpSenderProfilePictureUrl,_tmpIsDeletable,_tmpFlags,_tmpDeletedAt);
      } else {
        // Null tells the caller no details row is linked to this thread for this child.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Static because it needs no converter: the two columns are plain text and integer. Returns null
   * when the thread has no extra data row.
   */
  private static AbsenceMessageThreadExtraDataEntity queryThreadExtraData(
      String absenceMessageThreadId, SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM absence_message_thread_extra_data WHERE absence_message_thread_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (absenceMessageThreadId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, absenceMessageThreadId);
      }
      final int _columnIndexOfAbsenceMessageThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_thread_id");
      final int _columnIndexOfNumberOfParticipants = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "participants_count");
      final AbsenceMessageThreadExtraDataEntity _result;
      // At most one row is read; the thread id is the only filter.
      if (_stmt.step()) {
        final String _tmpAbsenceMessageThreadId;
        if (_stmt.isNull(_columnIndexOfAbsenceMessageThreadId)) {
          _tmpAbsenceMessageThreadId = null;
        } else {
          _tmpAbsenceMessageThreadId = _stmt.getText(_columnIndexOfAbsenceMessageThreadId);
        }
        final int _tmpNumberOfParticipants;
        // The count is cast back to int from the stored long; it has no null branch, so a stored
        // row always yields a number.
        _tmpNumberOfParticipants = (int) (_stmt.getLong(_columnIndexOfNumberOfParticipants));
        _result = new AbsenceMessageThreadExtraDataEntity(_tmpAbsenceMessageThreadId,_tmpNumberOfParticipants);
      } else {
        // Missing row gives null, not a count of zero, so callers can tell an unknown thread from
        // one with no participants.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns the child's feed row with the highest page key, or null when the child has none. With
   * rows on pages 1, 2 and 3 the result is a row from page 3; when several rows share that key,
   * which one comes back is up to SQLite, since there is no tie-break.
   */
  private AbsenceFeedItemEntity queryFeedItemForAppend(String childId,
      SQLiteConnection _connection) {
    // DESC with LIMIT 1 keeps only the top page key; SQLite sorts NULL lowest, but the binder
    // never writes NULL here.
    final String _sql = "SELECT * FROM absence_feed_items WHERE absence_feed_item_child_id = ? ORDER BY absence_feed_item_page_key DESC LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_id");
      final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_child_id");
      final int _columnIndexOfOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_org_unit_id");
      final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_start_date");
      final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_end_date");
      final int _columnIndexOfReasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_reason_id");
      final int _columnIndexOfReasonName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_reason_name");
      final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_text");
      final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_id");
      final int _columnIndexOfSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_first_name");
      final int _columnIndexOfSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_last_name");
      final int _columnIndexOfSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_alias");
      final int _columnIndexOfSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_avatar_color");
      final int _columnIndexOfUpdatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_updated_date");
      final int _columnIndexOfIsEditable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_is_editable");
      final int _columnIndexOfIsAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_is_author");
      final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_type");
      final int _columnIndexOfIsInformational = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_is_informational");
      final int _columnIndexOfIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_is_seen");
      final int _columnIndexOfLastReplyDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_reply_date");
      final int _columnIndexOfHasAttachments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_has_attachments");
      final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_creation_time");
      final int _columnIndexOfMessageThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_message_thread_id");
      final int _columnIndexOfStudentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_student_id");
      final int _columnIndexOfStudentFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_student_first_name");
      final int _columnIndexOfStudentLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_student_last_name");
      final int _columnIndexOfStudentGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_student_group");
      final int _columnIndexOfPageKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_page_key");
      final int _columnIndexOfLoadedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_loaded_at");
      final int _columnIndexOfLastMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_id");
      final int _columnIndexOfLastMessageText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_text");
      final int _columnIndexOfLastMessageCreationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_creation_date");
      final int _columnIndexOfLastMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_sender_id");
      final int _columnIndexOfLastMessageSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_sender_alias");
      final int _columnIndexOfLastMessageSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_sender_first_name");
      final int _columnIndexOfLastMessageSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_sender_last_name");
      final int _columnIndexOfLastMessageSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_sender_avatar_color");
      final int _columnIndexOfSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_profile_picture");
      final int _columnIndexOfLastSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_sender_profile_picture");
      // The deletable flag is read from absence_details_delete_available, the name the feed binder
      // writes at position 40.
      final int _columnIndexOfIsDeletable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_delete_available");
      final int _columnIndexOfMessageThreadType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_type");
      final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_deleted_at");
      final AbsenceFeedItemEntity _result;
      // One step only; if the child has no feed rows, _result stays null.
      if (_stmt.step()) {
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId);
        }
        final String _tmpChildId;
        if (_stmt.isNull(_columnIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _stmt.getText(_columnIndexOfChildId);
        }
        final String _tmpOrgUnitId;
        if (_stmt.isNull(_columnIndexOfOrgUnitId)) {
          _tmpOrgUnitId = null;
        } else {
          _tmpOrgUnitId = _stmt.getText(_columnIndexOfOrgUnitId);
        }
        final ZonedDateTime _tmpStartDate;
        final Long _tmp;
        if (_stmt.isNull(_columnIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getLong(_columnIndexOfStartDate);
        }
        _tmpStartDate = __converters.fromMillisToZonedDateTime(_tmp);
        final ZonedDateTime _tmpEndDate;
        final Long _tmp_1;
        if (_stmt.isNull(_columnIndexOfEndDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfEndDate);
        }
        _tmpEndDate = __converters.fromMillisToZonedDateTime(_tmp_1);
        final String _tmpReasonId;
        if (_stmt.isNull(_columnIndexOfReasonId)) {
          _tmpReasonId = null;
        } else {
          _tmpReasonId = _stmt.getText(_columnIndexOfReasonId);
        }
        final String _tmpReasonName;
        if (_stmt.isNull(_columnIndexOfReasonName)) {
          _tmpReasonName = null;
        } else {
          _tmpReasonName = _stmt.getText(_columnIndexOfReasonName);
        }
        final String _tmpText;
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText);
        }
        final String _tmpSenderId;
        if (_stmt.isNull(_columnIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _stmt.getText(_columnIndexOfSenderId);
        }
        final String _tmpSenderFirstName;
        if (_stmt.isNull(_columnIndexOfSenderFirstName)) {
          _tmpSenderFirstName = null;
        } else {
          _tmpSenderFirstName = _stmt.getText(_columnIndexOfSenderFirstName);
        }
        final String _tmpSenderLastName;
        if (_stmt.isNull(_columnIndexOfSenderLastName)) {
          _tmpSenderLastName = null;
        } else {
          _tmpSenderLastName = _stmt.getText(_columnIndexOfSenderLastName);
        }
        final String _tmpSenderAlias;
        if (_stmt.isNull(_columnIndexOfSenderAlias)) {
          _tmpSenderAlias = null;
        } else {
          _tmpSenderAlias = _stmt.getText(_columnIndexOfSenderAlias);
        }
        final int _tmpSenderAvatarColor;
        _tmpSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfSenderAvatarColor));
        final ZonedDateTime _tmpUpdatedDate;
        final Long _tmp_2;
        if (_stmt.isNull(_columnIndexOfUpdatedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __converters.fromMillisToZonedDateTime(_tmp_2);
        final boolean _tmpIsEditable;
        final int _tmp_3;
        _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsEditable));
        _tmpIsEditable = _tmp_3 != 0;
        final boolean _tmpIsAuthor;
        final int _tmp_4;
        _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsAuthor));
        _tmpIsAuthor = _tmp_4 != 0;
        final String _tmpType;
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _stmt.getText(_columnIndexOfType);
        }
        final boolean _tmpIsInformational;
        final int _tmp_5;
        _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsInformational));
        _tmpIsInformational = _tmp_5 != 0;
        final boolean _tmpIsSeen;
        final int _tmp_6;
        _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsSeen));
        _tmpIsSeen = _tmp_6 != 0;
        final ZonedDateTime _tmpLastReplyDate;
        final Long _tmp_7;
        if (_stmt.isNull(_columnIndexOfLastReplyDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _stmt.getLong(_columnIndexOfLastReplyDate);
        }
        _tmpLastReplyDate = __converters.fromMillisToZonedDateTime(_tmp_7);
        final boolean _tmpHasAttachments;
        final int _tmp_8;
        _tmp_8 = (int) (_stmt.getLong(_columnIndexOfHasAttachments));
        _tmpHasAttachments = _tmp_8 != 0;
        final ZonedDateTime _tmpCreatedAt;
        final Long _tmp_9;
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _stmt.getLong(_columnIndexOfCreatedAt);
        }
        _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp_9);
        final String _tmpRelatedMessageThreadId;
        if (_stmt.isNull(_columnIndexOfMessageThreadId)) {
          _tmpRelatedMessageThreadId = null;
        } else {
          _tmpRelatedMessageThreadId = _stmt.getText(_columnIndexOfMessageThreadId);
        }
        final String _tmpStudentId;
        if (_stmt.isNull(_columnIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _stmt.getText(_columnIndexOfStudentId);
        }
        final String _tmpStudentFirstName;
        if (_stmt.isNull(_columnIndexOfStudentFirstName)) {
          _tmpStudentFirstName = null;
        } else {
          _tmpStudentFirstName = _stmt.getText(_columnIndexOfStudentFirstName);
        }
        final String _tmpStudentLastName;
        if (_stmt.isNull(_columnIndexOfStudentLastName)) {
          _tmpStudentLastName = null;
        } else {
          _tmpStudentLastName = _stmt.getText(_columnIndexOfStudentLastName);
        }
        final String _tmpStudentGroup;
        if (_stmt.isNull(_columnIndexOfStudentGroup)) {
          _tmpStudentGroup = null;
        } else {
          _tmpStudentGroup = _stmt.getText(_columnIndexOfStudentGroup);
        }
        final int _tmpPageKey;
        // The page key is cast to int without a null check, matching the binder.
        _tmpPageKey = (int) (_stmt.getLong(_columnIndexOfPageKey));
        final ZonedDateTime _tmpLoadedAt;
        final Long _tmp_10;
        if (_stmt.isNull(_columnIndexOfLoadedAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _stmt.getLong(_columnIndexOfLoadedAt);
        }
        _tmpLoadedAt = __converters.fromMillisToZonedDateTime(_tmp_10);
        final String _tmpLastMessageId;
        if (_stmt.isNull(_columnIndexOfLastMessageId)) {
          _tmpLastMessageId = null;
        } else {
          _tmpLastMessageId = _stmt.getText(_columnIndexOfLastMessageId);
        }
        final String _tmpLastMessageText;
        if (_stmt.isNull(_columnIndexOfLastMessageText)) {
          _tmpLastMessageText = null;
        } else {
          _tmpLastMessageText = _stmt.getText(_columnIndexOfLastMessageText);
        }
        final ZonedDateTime _tmpLastMessageCreationDate;
        final Long _tmp_11;
        if (_stmt.isNull(_columnIndexOfLastMessageCreationDate)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _stmt.getLong(_columnIndexOfLastMessageCreationDate);
        }
        _tmpLastMessageCreationDate = __converters.fromMillisToZonedDateTime(_tmp_11);
        final String _tmpLastMessageSenderId;
        if (_stmt.isNull(_columnIndexOfLastMessageSenderId)) {
          _tmpLastMessageSenderId = null;
        } else {
          _tmpLastMessageSenderId = _stmt.getText(_columnIndexOfLastMessageSenderId);
        }
        final String _tmpLastMessageSenderAlias;
        if (_stmt.isNull(_columnIndexOfLastMessageSenderAlias)) {
          _tmpLastMessageSenderAlias = null;
        } else {
          _tmpLastMessageSenderAlias = _stmt.getText(_columnIndexOfLastMessageSenderAlias);
        }
        final String _tmpLastMessageSenderFirstName;
        if (_stmt.isNull(_columnIndexOfLastMessageSenderFirstName)) {
          _tmpLastMessageSenderFirstName = null;
        } else {
          _tmpLastMessageSenderFirstName = _stmt.getText(_columnIndexOfLastMessageSenderFirstName);
        }
        final String _tmpLastMessageSenderLastName;
        if (_stmt.isNull(_columnIndexOfLastMessageSenderLastName)) {
          _tmpLastMessageSenderLastName = null;
        } else {
          _tmpLastMessageSenderLastName = _stmt.getText(_columnIndexOfLastMessageSenderLastName);
        }
        // Only this color may be null on a feed row; the sender color above is always a number.
        final Integer _tmpLastMessageSenderAvatarColor;
        if (_stmt.isNull(_columnIndexOfLastMessageSenderAvatarColor)) {
          _tmpLastMessageSenderAvatarColor = null;
        } else {
          _tmpLastMessageSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfLastMessageSenderAvatarColor));
        }
        final String _tmpSenderProfilePictureUrl;
        if (_stmt.isNull(_columnIndexOfSenderProfilePictureUrl)) {
          _tmpSenderProfilePictureUrl = null;
        } else {
          _tmpSenderProfilePictureUrl = _stmt.getText(_columnIndexOfSenderProfilePictureUrl);
        }
        final String _tmpLastSenderProfilePictureUrl;
        if (_stmt.isNull(_columnIndexOfLastSenderProfilePictureUrl)) {
          _tmpLastSenderProfilePictureUrl = null;
        } else {
          _tmpLastSenderProfilePictureUrl = _stmt.getText(_columnIndexOfLastSenderProfilePictureUrl);
        }
        final boolean _tmpIsDeletable;
        final int _tmp_12;
        _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsDeletable));
        _tmpIsDeletable = _tmp_12 != 0;
        final String _tmpMessageThreadType;
        if (_stmt.isNull(_columnIndexOfMessageThreadType)) {
          _tmpMessageThreadType = null;
        } else {
          _tmpMessageThreadType = _stmt.getText(_columnIndexOfMessageThreadType);
        }
        final ZonedDateTime _tmpDeletedAt;
        final Long _tmp_13;
        if (_stmt.isNull(_columnIndexOfDeletedAt)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _stmt.getLong(_columnIndexOfDeletedAt);
        }
        _tmpDeletedAt = __converters.fromMillisToZonedDateTime(_tmp_13);
        // Forty-two values passed by position into the feed entity; the same order appears in
        // every feed reader, so all four change together.
        _result = new AbsenceFeedItemEntity(_tmpId,_tmpChildId,_tmpOrgUnitId,_tmpStartDate,_tmpEndDate,_tmpReasonId,_tmpReasonName,_tmpText,_tmpSenderId,_tmpSenderFirstName,_tmpSenderLastName,_tmpSenderAlias,_tmpSenderAvatarColor,_tmpUpdatedDate,_tmpIsEditable,_tmpIsAuthor,_tmpType,_tmpIsInformational,_tmpIsSeen,_tmpLastReplyDate,_tmpHasAttachments,_tmpCreatedAt,_tmpRelatedMessageThreadId,_tmpStudentId,_tmpStudentFirstName,_tmpStudentLastName,_tmpStudentGroup,_tmpPageKey,_tmpLoadedAt,_tmpLastMessageId,_tmpLastMessageText,_tmpLastMessageCreationDate,_tmpLastMessageSenderId,_tmpLastMessageSenderAlias,_tmpLastMessageSenderFirstName,_tmpLastMessageSenderLastName,_tmpLastMessageSenderAvatarColor,_tmpSenderProfilePictureUrl,_tmpLastSenderProfilePictureUrl,_tmpIsDeletable,_tmpMessageThreadType,_tmpDeletedAt);
      } else {
        // No feed row for this child: the blocking caller gets null.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Picks one feed row for the child: is_seen ascending puts unseen rows (0) before seen ones (1),
   * then the earliest update date wins, with a NULL date ahead of any date. An unseen row updated
   * Monday beats an unseen row updated Tuesday and every seen row.
   */
  private AbsenceFeedItemEntityCombined queryFirstAbsenceForChild(String childId,
      SQLiteConnection _connection) {
    // Ascending on updated_date, unlike the paging queries, which sort on start_date descending.
    final String _sql = "SELECT * FROM absence_feed_items WHERE absence_feed_item_child_id = ? ORDER BY absence_feed_item_is_seen, absence_feed_item_updated_date LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_id");
      final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_child_id");
      final int _columnIndexOfOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_org_unit_id");
      final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_start_date");
      final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_end_date");
      final int _columnIndexOfReasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_reason_id");
      final int _columnIndexOfReasonName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_reason_name");
      final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_text");
      final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_id");
      final int _columnIndexOfSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_first_name");
      final int _columnIndexOfSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_last_name");
      final int _columnIndexOfSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_alias");
      final int _columnIndexOfSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_avatar_color");
      final int _columnIndexOfUpdatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_updated_date");
      final int _columnIndexOfIsEditable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_is_editable");
      final int _columnIndexOfIsAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_is_author");
      final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_type");
      final int _columnIndexOfIsInformational = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_is_informational");
      final int _columnIndexOfIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_is_seen");
      final int _columnIndexOfLastReplyDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_reply_date");
      final int _columnIndexOfHasAttachments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_has_attachments");
      final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_creation_time");
      final int _columnIndexOfMessageThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_message_thread_id");
      final int _columnIndexOfStudentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_student_id");
      final int _columnIndexOfStudentFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_student_first_name");
      final int _columnIndexOfStudentLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_student_last_name");
      final int _columnIndexOfStudentGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_student_group");
      final int _columnIndexOfPageKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_page_key");
      final int _columnIndexOfLoadedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_loaded_at");
      final int _columnIndexOfLastMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_id");
      final int _columnIndexOfLastMessageText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_text");
      final int _columnIndexOfLastMessageCreationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_creation_date");
      final int _columnIndexOfLastMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_sender_id");
      final int _columnIndexOfLastMessageSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_sender_alias");
      final int _columnIndexOfLastMessageSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_sender_first_name");
      final int _columnIndexOfLastMessageSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_sender_last_name");
      final int _columnIndexOfLastMessageSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_sender_avatar_color");
      final int _columnIndexOfSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_profile_picture");
      final int _columnIndexOfLastSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_sender_profile_picture");
      final int _columnIndexOfIsDeletable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_delete_available");
      final int _columnIndexOfMessageThreadType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_type");
      final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_deleted_at");
      final AbsenceFeedItemEntityCombined _result;
      // At most one row is mapped; it is wrapped in a combined object below.
      if (_stmt.step()) {
        final AbsenceFeedItemEntity _tmpEntity;
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId);
        }
        final String _tmpChildId;
        if (_stmt.isNull(_columnIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _stmt.getText(_columnIndexOfChildId);
        }
        final String _tmpOrgUnitId;
        if (_stmt.isNull(_columnIndexOfOrgUnitId)) {
          _tmpOrgUnitId = null;
        } else {
          _tmpOrgUnitId = _stmt.getText(_columnIndexOfOrgUnitId);
        }
        final ZonedDateTime _tmpStartDate;
        final Long _tmp;
        if (_stmt.isNull(_columnIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getLong(_columnIndexOfStartDate);
        }
        _tmpStartDate = __converters.fromMillisToZonedDateTime(_tmp);
        final ZonedDateTime _tmpEndDate;
        final Long _tmp_1;
        if (_stmt.isNull(_columnIndexOfEndDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfEndDate);
        }
        _tmpEndDate = __converters.fromMillisToZonedDateTime(_tmp_1);
        final String _tmpReasonId;
        if (_stmt.isNull(_columnIndexOfReasonId)) {
          _tmpReasonId = null;
        } else {
          _tmpReasonId = _stmt.getText(_columnIndexOfReasonId);
        }
        final String _tmpReasonName;
        if (_stmt.isNull(_columnIndexOfReasonName)) {
          _tmpReasonName = null;
        } else {
          _tmpReasonName = _stmt.getText(_columnIndexOfReasonName);
        }
        final String _tmpText;
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText);
        }
        final String _tmpSenderId;
        if (_stmt.isNull(_columnIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _stmt.getText(_columnIndexOfSenderId);
        }
        final String _tmpSenderFirstName;
        if (_stmt.isNull(_columnIndexOfSenderFirstName)) {
          _tmpSenderFirstName = null;
        } else {
          _tmpSenderFirstName = _stmt.getText(_columnIndexOfSenderFirstName);
        }
        final String _tmpSenderLastName;
        if (_stmt.isNull(_columnIndexOfSenderLastName)) {
          _tmpSenderLastName = null;
        } else {
          _tmpSenderLastName = _stmt.getText(_columnIndexOfSenderLastName);
        }
        final String _tmpSenderAlias;
        if (_stmt.isNull(_columnIndexOfSenderAlias)) {
          _tmpSenderAlias = null;
        } else {
          _tmpSenderAlias = _stmt.getText(_columnIndexOfSenderAlias);
        }
        final int _tmpSenderAvatarColor;
        // Sender color read as int with no null check, as in every feed reader.
        _tmpSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfSenderAvatarColor));
        final ZonedDateTime _tmpUpdatedDate;
        final Long _tmp_2;
        if (_stmt.isNull(_columnIndexOfUpdatedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __converters.fromMillisToZonedDateTime(_tmp_2);
        final boolean _tmpIsEditable;
        final int _tmp_3;
        _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsEditable));
        _tmpIsEditable = _tmp_3 != 0;
        final boolean _tmpIsAuthor;
        final int _tmp_4;
        _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsAuthor));
        _tmpIsAuthor = _tmp_4 != 0;
        final String _tmpType;
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _stmt.getText(_columnIndexOfType);
        }
        final boolean _tmpIsInformational;
        final int _tmp_5;
        _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsInformational));
        _tmpIsInformational = _tmp_5 != 0;
        final boolean _tmpIsSeen;
        final int _tmp_6;
        _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsSeen));
        _tmpIsSeen = _tmp_6 != 0;
        final ZonedDateTime _tmpLastReplyDate;
        final Long _tmp_7;
        if (_stmt.isNull(_columnIndexOfLastReplyDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _stmt.getLong(_columnIndexOfLastReplyDate);
        }
        _tmpLastReplyDate = __converters.fromMillisToZonedDateTime(_tmp_7);
        final boolean _tmpHasAttachments;
        final int _tmp_8;
        _tmp_8 = (int) (_stmt.getLong(_columnIndexOfHasAttachments));
        _tmpHasAttachments = _tmp_8 != 0;
        final ZonedDateTime _tmpCreatedAt;
        final Long _tmp_9;
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _stmt.getLong(_columnIndexOfCreatedAt);
        }
        _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp_9);
        final String _tmpRelatedMessageThreadId;
        if (_stmt.isNull(_columnIndexOfMessageThreadId)) {
          _tmpRelatedMessageThreadId = null;
        } else {
          _tmpRelatedMessageThreadId = _stmt.getText(_columnIndexOfMessageThreadId);
        }
        final String _tmpStudentId;
        if (_stmt.isNull(_columnIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _stmt.getText(_columnIndexOfStudentId);
        }
        final String _tmpStudentFirstName;
        if (_stmt.isNull(_columnIndexOfStudentFirstName)) {
          _tmpStudentFirstName = null;
        } else {
          _tmpStudentFirstName = _stmt.getText(_columnIndexOfStudentFirstName);
        }
        final String _tmpStudentLastName;
        if (_stmt.isNull(_columnIndexOfStudentLastName)) {
          _tmpStudentLastName = null;
        } else {
          _tmpStudentLastName = _stmt.getText(_columnIndexOfStudentLastName);
        }
        final String _tmpStudentGroup;
        if (_stmt.isNull(_columnIndexOfStudentGroup)) {
          _tmpStudentGroup = null;
        } else {
          _tmpStudentGroup = _stmt.getText(_columnIndexOfStudentGroup);
        }
        final int _tmpPageKey;
        _tmpPageKey = (int) (_stmt.getLong(_columnIndexOfPageKey));
        final ZonedDateTime _tmpLoadedAt;
        final Long _tmp_10;
        if (_stmt.isNull(_columnIndexOfLoadedAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _stmt.getLong(_columnIndexOfLoadedAt);
        }
        _tmpLoadedAt = __converters.fromMillisToZonedDateTime(_tmp_10);
        final String _tmpLastMessageId;
        if (_stmt.isNull(_columnIndexOfLastMessageId)) {
          _tmpLastMessageId = null;
        } else {
          _tmpLastMessageId = _stmt.getText(_columnIndexOfLastMessageId);
        }
        final String _tmpLastMessageText;
        if (_stmt.isNull(_columnIndexOfLastMessageText)) {
          _tmpLastMessageText = null;
        } else {
          _tmpLastMessageText = _stmt.getText(_columnIndexOfLastMessageText);
        }
        final ZonedDateTime _tmpLastMessageCreationDate;
        final Long _tmp_11;
        if (_stmt.isNull(_columnIndexOfLastMessageCreationDate)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _stmt.getLong(_columnIndexOfLastMessageCreationDate);
        }
        _tmpLastMessageCreationDate = __converters.fromMillisToZonedDateTime(_tmp_11);
        final String _tmpLastMessageSenderId;
        if (_stmt.isNull(_columnIndexOfLastMessageSenderId)) {
          _tmpLastMessageSenderId = null;
        } else {
          _tmpLastMessageSenderId = _stmt.getText(_columnIndexOfLastMessageSenderId);
        }
        final String _tmpLastMessageSenderAlias;
        if (_stmt.isNull(_columnIndexOfLastMessageSenderAlias)) {
          _tmpLastMessageSenderAlias = null;
        } else {
          _tmpLastMessageSenderAlias = _stmt.getText(_columnIndexOfLastMessageSenderAlias);
        }
        final String _tmpLastMessageSenderFirstName;
        if (_stmt.isNull(_columnIndexOfLastMessageSenderFirstName)) {
          _tmpLastMessageSenderFirstName = null;
        } else {
          _tmpLastMessageSenderFirstName = _stmt.getText(_columnIndexOfLastMessageSenderFirstName);
        }
        final String _tmpLastMessageSenderLastName;
        if (_stmt.isNull(_columnIndexOfLastMessageSenderLastName)) {
          _tmpLastMessageSenderLastName = null;
        } else {
          _tmpLastMessageSenderLastName = _stmt.getText(_columnIndexOfLastMessageSenderLastName);
        }
        final Integer _tmpLastMessageSenderAvatarColor;
        if (_stmt.isNull(_columnIndexOfLastMessageSenderAvatarColor)) {
          _tmpLastMessageSenderAvatarColor = null;
        } else {
          _tmpLastMessageSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfLastMessageSenderAvatarColor));
        }
        final String _tmpSenderProfilePictureUrl;
        if (_stmt.isNull(_columnIndexOfSenderProfilePictureUrl)) {
          _tmpSenderProfilePictureUrl = null;
        } else {
          _tmpSenderProfilePictureUrl = _stmt.getText(_columnIndexOfSenderProfilePictureUrl);
        }
        final String _tmpLastSenderProfilePictureUrl;
        if (_stmt.isNull(_columnIndexOfLastSenderProfilePictureUrl)) {
          _tmpLastSenderProfilePictureUrl = null;
        } else {
          _tmpLastSenderProfilePictureUrl = _stmt.getText(_columnIndexOfLastSenderProfilePictureUrl);
        }
        final boolean _tmpIsDeletable;
        final int _tmp_12;
        _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsDeletable));
        _tmpIsDeletable = _tmp_12 != 0;
        final String _tmpMessageThreadType;
        if (_stmt.isNull(_columnIndexOfMessageThreadType)) {
          _tmpMessageThreadType = null;
        } else {
          _tmpMessageThreadType = _stmt.getText(_columnIndexOfMessageThreadType);
        }
        final ZonedDateTime _tmpDeletedAt;
        final Long _tmp_13;
        if (_stmt.isNull(_columnIndexOfDeletedAt)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _stmt.getLong(_columnIndexOfDeletedAt);
        }
        _tmpDeletedAt = __converters.fromMillisToZonedDateTime(_tmp_13);
        _tmpEntity = new AbsenceFeedItemEntity(_tmpId,_tmpChildId,_tmpOrgUnitId,_tmpStartDate,_tmpEndDate,_tmpReasonId,_tmpReasonName,_tmpText,_tmpSenderId,_tmpSenderFirstName,_tmpSenderLastName,_tmpSenderAlias,_tmpSenderAvatarColor,_tmpUpdatedDate,_tmpIsEditable,_tmpIsAuthor,_tmpType,_tmpIsInformational,_tmpIsSeen,_tmpLastReplyDate,_tmpHasAttachments,_tmpCreatedAt,_tmpRelatedMessageThreadId,_tmpStudentId,_tmpStudentFirstName,_tmpStudentLastName,_tmpStudentGroup,_tmpPageKey,_tmpLoadedAt,_tmpLastMessageId,_tmpLastMessageText,_tmpLastMessageCreationDate,_tmpLastMessageSenderId,_tmpLastMessageSenderAlias,_tmpLastMessageSenderFirstName,_tmpLastMessageSenderLastName,_tmpLastMessageSenderAvatarColor,_tmpSenderProfilePictureUrl,_tmpLastSenderProfilePictureUrl,_tmpIsDeletable,_tmpMessageThreadType,_tmpDeletedAt);
        // The combined object is built from the feed entity alone; no other table is read in this
        // method.
        _result = new AbsenceFeedItemEntityCombined(_tmpEntity);
      } else {
        // Null means the child has no stored feed rows.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Same SQL and mapping as queryAbsenceDetails. It is the block FlowUtil re-runs after
   * absence_details changes, so it runs once per emission and must do nothing but read.
   */
  private AbsenceDetailsEntity queryAbsenceDetailsObserved(String childId, String id,
      SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM absence_details WHERE absence_details_child_id = ? AND absence_details_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, id);
      }
      final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_key");
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_id");
      final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_text");
      final int _columnIndexOfIsEditable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_is_editable");
      final int _columnIndexOfOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_org_unit_id");
      final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_created_at");
      final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_id");
      final int _columnIndexOfSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_first_name");
      final int _columnIndexOfSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_last_name");
      final int _columnIndexOfSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_alias");
      final int _columnIndexOfSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_avatar_color");
      final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_child_id");
      final int _columnIndexOfFromDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_from_date");
      final int _columnIndexOfToDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_to_date");
      final int _columnIndexOfIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_is_seen");
      final int _columnIndexOfMessageThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_related_message_thread_id");
      final int _columnIndexOfLastReplyDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_last_reply_date");
      final int _columnIndexOfIsInformational = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_is_informational");
      final int _columnIndexOfIsAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_is_author");
      final int _columnIndexOfStudentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_student_id");
      final int _columnIndexOfStudentFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_student_first_name");
      final int _columnIndexOfStudentLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_student_last_name");
      final int _columnIndexOfStudentGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_student_group");
      final int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_updated_at");
      final int _columnIndexOfAbsenceCodeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_code_id");
      final int _columnIndexOfAbsenceCodeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_code_name");
      final int _columnIndexOfDepartmentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_department_name");
      final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_type");
      final int _columnIndexOfHasAttachments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_has_attachments");
      final int _columnIndexOfLoadedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_loaded_at");
      final int _columnIndexOfIsReplyDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_is_reply_disabled");
      final int _columnIndexOfSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_profile_picture");
      final int _columnIndexOfIsDeletable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_delete_available");
      final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_flags");
      final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_deleted_at");
      final AbsenceDetailsEntity _result;
      // The result may be null on any run; the observing flow then carries null until a matching
      // row appears.
      if (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_columnIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfKey);
        }
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId);
        }
        final String _tmpText;
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText);
        }
        final boolean _tmpIsEditable;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsEditable));
        _tmpIsEditable = _tmp != 0;
        final String _tmpOrgUnitId;
        if (_stmt.isNull(_columnIndexOfOrgUnitId)) {
          _tmpOrgUnitId = null;
        } else {
          _tmpOrgUnitId = _stmt.getText(_columnIndexOfOrgUnitId);
        }
        final ZonedDateTime _tmpCreatedAt;
        final Long _tmp_1;
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt);
        }
        _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp_1);
        final String _tmpSenderId;
        if (_stmt.isNull(_columnIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _stmt.getText(_columnIndexOfSenderId);
        }
        final String _tmpSenderFirstName;
        if (_stmt.isNull(_columnIndexOfSenderFirstName)) {
          _tmpSenderFirstName = null;
        } else {
          _tmpSenderFirstName = _stmt.getText(_columnIndexOfSenderFirstName);
        }
        final String _tmpSenderLastName;
        if (_stmt.isNull(_columnIndexOfSenderLastName)) {
          _tmpSenderLastName = null;
        } else {
          _tmpSenderLastName = _stmt.getText(_columnIndexOfSenderLastName);
        }
        final String _tmpSenderAlias;
        if (_stmt.isNull(_columnIndexOfSenderAlias)) {
          _tmpSenderAlias = null;
        } else {
          _tmpSenderAlias = _stmt.getText(_columnIndexOfSenderAlias);
        }
        final int _tmpSenderAvatarColor;
        _tmpSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfSenderAvatarColor));
        final String _tmpChildId;
        if (_stmt.isNull(_columnIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _stmt.getText(_columnIndexOfChildId);
        }
        final ZonedDateTime _tmpFromDate;
        final Long _tmp_2;
        if (_stmt.isNull(_columnIndexOfFromDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfFromDate);
        }
        _tmpFromDate = __converters.fromMillisToZonedDateTime(_tmp_2);
        final ZonedDateTime _tmpToDate;
        final Long _tmp_3;
        if (_stmt.isNull(_columnIndexOfToDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfToDate);
        }
        _tmpToDate = __converters.fromMillisToZonedDateTime(_tmp_3);
        final boolean _tmpIsSeen;
        final int _tmp_4;
        _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsSeen));
        _tmpIsSeen = _tmp_4 != 0;
        final String _tmpMessageThreadId;
        if (_stmt.isNull(_columnIndexOfMessageThreadId)) {
          _tmpMessageThreadId = null;
        } else {
          _tmpMessageThreadId = _stmt.getText(_columnIndexOfMessageThreadId);
        }
        final ZonedDateTime _tmpLastReplyDate;
        final Long _tmp_5;
        if (_stmt.isNull(_columnIndexOfLastReplyDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfLastReplyDate);
        }
        _tmpLastReplyDate = __converters.fromMillisToZonedDateTime(_tmp_5);
        final boolean _tmpIsInformational;
        final int _tmp_6;
        _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsInformational));
        _tmpIsInformational = _tmp_6 != 0;
        final boolean _tmpIsAuthor;
        final int _tmp_7;
        _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsAuthor));
        _tmpIsAuthor = _tmp_7 != 0;
        final String _tmpStudentId;
        if (_stmt.isNull(_columnIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _stmt.getText(_columnIndexOfStudentId);
        }
        final String _tmpStudentFirstName;
        if (_stmt.isNull(_columnIndexOfStudentFirstName)) {
          _tmpStudentFirstName = null;
        } else {
          _tmpStudentFirstName = _stmt.getText(_columnIndexOfStudentFirstName);
        }
        final String _tmpStudentLastName;
        if (_stmt.isNull(_columnIndexOfStudentLastName)) {
          _tmpStudentLastName = null;
        } else {
          _tmpStudentLastName = _stmt.getText(_columnIndexOfStudentLastName);
        }
        final String _tmpStudentGroup;
        if (_stmt.isNull(_columnIndexOfStudentGroup)) {
          _tmpStudentGroup = null;
        } else {
          _tmpStudentGroup = _stmt.getText(_columnIndexOfStudentGroup);
        }
        final ZonedDateTime _tmpUpdateAt;
        final Long _tmp_8;
        if (_stmt.isNull(_columnIndexOfUpdateAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _stmt.getLong(_columnIndexOfUpdateAt);
        }
        _tmpUpdateAt = __converters.fromMillisToZonedDateTime(_tmp_8);
        final String _tmpAbsenceCodeId;
        if (_stmt.isNull(_columnIndexOfAbsenceCodeId)) {
          _tmpAbsenceCodeId = null;
        } else {
          _tmpAbsenceCodeId = _stmt.getText(_columnIndexOfAbsenceCodeId);
        }
        final String _tmpAbsenceCodeName;
        if (_stmt.isNull(_columnIndexOfAbsenceCodeName)) {
          _tmpAbsenceCodeName = null;
        } else {
          _tmpAbsenceCodeName = _stmt.getText(_columnIndexOfAbsenceCodeName);
        }
        final String _tmpDepartmentName;
        if (_stmt.isNull(_columnIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _stmt.getText(_columnIndexOfDepartmentName);
        }
        final String _tmpType;
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _stmt.getText(_columnIndexOfType);
        }
        final boolean _tmpHasAttachments;
        final int _tmp_9;
        _tmp_9 = (int) (_stmt.getLong(_columnIndexOfHasAttachments));
        _tmpHasAttachments = _tmp_9 != 0;
        final ZonedDateTime _tmpLoadedAt;
        final Long _tmp_10;
        if (_stmt.isNull(_columnIndexOfLoadedAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _stmt.getLong(_columnIndexOfLoadedAt);
        }
        _tmpLoadedAt = __converters.fromMillisToZonedDateTime(_tmp_10);
        final boolean _tmpIsReplyDisabled;
        final int _tmp_11;
        _tmp_11 = (int) (_stmt.getLong(_columnIndexOfIsReplyDisabled));
        _tmpIsReplyDisabled = _tmp_11 != 0;
        final String _tmpSenderProfilePictureUrl;
        if (_stmt.isNull(_columnIndexOfSenderProfilePictureUrl)) {
          _tmpSenderProfilePictureUrl = null;
        } else {
          _tmpSenderProfilePictureUrl = _stmt.getText(_columnIndexOfSenderProfilePictureUrl);
        }
        final boolean _tmpIsDeletable;
        final int _tmp_12;
        _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsDeletable));
        _tmpIsDeletable = _tmp_12 != 0;
        final int _tmpFlags;
        _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
        final ZonedDateTime _tmpDeletedAt;
        final Long _tmp_13;
        if (_stmt.isNull(_columnIndexOfDeletedAt)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _stmt.getLong(_columnIndexOfDeletedAt);
        }
        _tmpDeletedAt = __converters.fromMillisToZonedDateTime(_tmp_13);
        // A fresh entity is built on every re-run, so each emission carries a new object even when
        // the row is unchanged.
        _result = new AbsenceDetailsEntity(_tmpKey,_tmpId,_tmpText,_tmpIsEditable,_tmpOrgUnitId,_tmpCreatedAt,_tmpSenderId,_tmpSenderFirstName,_tmpSenderLastName,_tmpSenderAlias,_tmpSenderAvatarColor,_tmpChildId,_tmpFromDate,_tmpToDate,_tmpIsSeen,_tmpMessageThreadId,_tmpLastReplyDate,_tmpIsInformational,_tmpIsAuthor,_tmpStudentId,_tmpStudentFirstName,_tmpStudentLastName,_tmpStudentGroup,_tmpUpdateAt,_tmpAbsenceCodeId,_tmpAbsenceCodeName,_tmpDepartmentName,_tmpType,_tmpHasAttachments,_tmpLoadedAt,_tmpIsReplyDisabled,_tmpSenderProfilePictureUrl,_tmpIsDeletable,_tmpFlags,_tmpDeletedAt);
      } else {
        // Null emission: no details row for this child and id at the moment of this run.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Re-run block for the thread-id flow; same SQL and mapping as
   * queryAbsenceDetailsByMessageThreadId, run once per change to absence_details.
   */
  private AbsenceDetailsEntity queryAbsenceDetailsByMessageThreadIdObserved(String childId,
      String messageThreadId, SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM absence_details WHERE absence_details_child_id = ? AND absence_details_related_message_thread_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      _argIndex = 2;
      if (messageThreadId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, messageThreadId);
      }
      final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_key");
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_id");
      final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_text");
      final int _columnIndexOfIsEditable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_is_editable");
      final int _columnIndexOfOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_org_unit_id");
      final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_created_at");
      final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_id");
      final int _columnIndexOfSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_first_name");
      final int _columnIndexOfSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_last_name");
      final int _columnIndexOfSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_alias");
      final int _columnIndexOfSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_avatar_color");
      final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_child_id");
      final int _columnIndexOfFromDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_from_date");
      final int _columnIndexOfToDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_to_date");
      final int _columnIndexOfIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_is_seen");
      final int _columnIndexOfMessageThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_related_message_thread_id");
      final int _columnIndexOfLastReplyDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_last_reply_date");
      final int _columnIndexOfIsInformational = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_is_informational");
      final int _columnIndexOfIsAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_is_author");
      final int _columnIndexOfStudentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_student_id");
      final int _columnIndexOfStudentFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_student_first_name");
      final int _columnIndexOfStudentLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_student_last_name");
      final int _columnIndexOfStudentGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_student_group");
      final int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_updated_at");
      final int _columnIndexOfAbsenceCodeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_code_id");
      final int _columnIndexOfAbsenceCodeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_code_name");
      final int _columnIndexOfDepartmentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_department_name");
      final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_type");
      final int _columnIndexOfHasAttachments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_has_attachments");
      final int _columnIndexOfLoadedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_loaded_at");
      final int _columnIndexOfIsReplyDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_is_reply_disabled");
      final int _columnIndexOfSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_sender_profile_picture");
      final int _columnIndexOfIsDeletable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_delete_available");
      final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_flags");
      final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_deleted_at");
      final AbsenceDetailsEntity _result;
      // One step only; the first matching details row per run is the value emitted.
      if (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_columnIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfKey);
        }
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId);
        }
        final String _tmpText;
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText);
        }
        final boolean _tmpIsEditable;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsEditable));
        _tmpIsEditable = _tmp != 0;
        final String _tmpOrgUnitId;
        if (_stmt.isNull(_columnIndexOfOrgUnitId)) {
          _tmpOrgUnitId = null;
        } else {
          _tmpOrgUnitId = _stmt.getText(_columnIndexOfOrgUnitId);
        }
        final ZonedDateTime _tmpCreatedAt;
        final Long _tmp_1;
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt);
        }
        _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp_1);
        final String _tmpSenderId;
        if (_stmt.isNull(_columnIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _stmt.getText(_columnIndexOfSenderId);
        }
        final String _tmpSenderFirstName;
        if (_stmt.isNull(_columnIndexOfSenderFirstName)) {
          _tmpSenderFirstName = null;
        } else {
          _tmpSenderFirstName = _stmt.getText(_columnIndexOfSenderFirstName);
        }
        final String _tmpSenderLastName;
        if (_stmt.isNull(_columnIndexOfSenderLastName)) {
          _tmpSenderLastName = null;
        } else {
          _tmpSenderLastName = _stmt.getText(_columnIndexOfSenderLastName);
        }
        final String _tmpSenderAlias;
        if (_stmt.isNull(_columnIndexOfSenderAlias)) {
          _tmpSenderAlias = null;
        } else {
          _tmpSenderAlias = _stmt.getText(_columnIndexOfSenderAlias);
        }
        final int _tmpSenderAvatarColor;
        _tmpSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfSenderAvatarColor));
        final String _tmpChildId;
        if (_stmt.isNull(_columnIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _stmt.getText(_columnIndexOfChildId);
        }
        final ZonedDateTime _tmpFromDate;
        final Long _tmp_2;
        if (_stmt.isNull(_columnIndexOfFromDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfFromDate);
        }
        _tmpFromDate = __converters.fromMillisToZonedDateTime(_tmp_2);
        final ZonedDateTime _tmpToDate;
        final Long _tmp_3;
        if (_stmt.isNull(_columnIndexOfToDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfToDate);
        }
        _tmpToDate = __converters.fromMillisToZonedDateTime(_tmp_3);
        final boolean _tmpIsSeen;
        final int _tmp_4;
        _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsSeen));
        _tmpIsSeen = _tmp_4 != 0;
        final String _tmpMessageThreadId;
        if (_stmt.isNull(_columnIndexOfMessageThreadId)) {
          _tmpMessageThreadId = null;
        } else {
          _tmpMessageThreadId = _stmt.getText(_columnIndexOfMessageThreadId);
        }
        final ZonedDateTime _tmpLastReplyDate;
        final Long _tmp_5;
        if (_stmt.isNull(_columnIndexOfLastReplyDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfLastReplyDate);
        }
        _tmpLastReplyDate = __converters.fromMillisToZonedDateTime(_tmp_5);
        final boolean _tmpIsInformational;
        final int _tmp_6;
        _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsInformational));
        _tmpIsInformational = _tmp_6 != 0;
        final boolean _tmpIsAuthor;
        final int _tmp_7;
        _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsAuthor));
        _tmpIsAuthor = _tmp_7 != 0;
        final String _tmpStudentId;
        if (_stmt.isNull(_columnIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _stmt.getText(_columnIndexOfStudentId);
        }
        final String _tmpStudentFirstName;
        if (_stmt.isNull(_columnIndexOfStudentFirstName)) {
          _tmpStudentFirstName = null;
        } else {
          _tmpStudentFirstName = _stmt.getText(_columnIndexOfStudentFirstName);
        }
        final String _tmpStudentLastName;
        if (_stmt.isNull(_columnIndexOfStudentLastName)) {
          _tmpStudentLastName = null;
        } else {
          _tmpStudentLastName = _stmt.getText(_columnIndexOfStudentLastName);
        }
        final String _tmpStudentGroup;
        if (_stmt.isNull(_columnIndexOfStudentGroup)) {
          _tmpStudentGroup = null;
        } else {
          _tmpStudentGroup = _stmt.getText(_columnIndexOfStudentGroup);
        }
        final ZonedDateTime _tmpUpdateAt;
        final Long _tmp_8;
        if (_stmt.isNull(_columnIndexOfUpdateAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _stmt.getLong(_columnIndexOfUpdateAt);
        }
        _tmpUpdateAt = __converters.fromMillisToZonedDateTime(_tmp_8);
        final String _tmpAbsenceCodeId;
        if (_stmt.isNull(_columnIndexOfAbsenceCodeId)) {
          _tmpAbsenceCodeId = null;
        } else {
          _tmpAbsenceCodeId = _stmt.getText(_columnIndexOfAbsenceCodeId);
        }
        final String _tmpAbsenceCodeName;
        if (_stmt.isNull(_columnIndexOfAbsenceCodeName)) {
          _tmpAbsenceCodeName = null;
        } else {
          _tmpAbsenceCodeName = _stmt.getText(_columnIndexOfAbsenceCodeName);
        }
        final String _tmpDepartmentName;
        if (_stmt.isNull(_columnIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _stmt.getText(_columnIndexOfDepartmentName);
        }
        final String _tmpType;
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _stmt.getText(_columnIndexOfType);
        }
        final boolean _tmpHasAttachments;
        final int _tmp_9;
        _tmp_9 = (int) (_stmt.getLong(_columnIndexOfHasAttachments));
        _tmpHasAttachments = _tmp_9 != 0;
        final ZonedDateTime _tmpLoadedAt;
        final Long _tmp_10;
        if (_stmt.isNull(_columnIndexOfLoadedAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _stmt.getLong(_columnIndexOfLoadedAt);
        }
        _tmpLoadedAt = __converters.fromMillisToZonedDateTime(_tmp_10);
        final boolean _tmpIsReplyDisabled;
        final int _tmp_11;
        _tmp_11 = (int) (_stmt.getLong(_columnIndexOfIsReplyDisabled));
        _tmpIsReplyDisabled = _tmp_11 != 0;
        final String _tmpSenderProfilePictureUrl;
        if (_stmt.isNull(_columnIndexOfSenderProfilePictureUrl)) {
          _tmpSenderProfilePictureUrl = null;
        } else {
          _tmpSenderProfilePictureUrl = _stmt.getText(_columnIndexOfSenderProfilePictureUrl);
        }
        final boolean _tmpIsDeletable;
        final int _tmp_12;
        _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsDeletable));
        _tmpIsDeletable = _tmp_12 != 0;
        final int _tmpFlags;
        _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
        final ZonedDateTime _tmpDeletedAt;
        final Long _tmp_13;
        if (_stmt.isNull(_columnIndexOfDeletedAt)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _stmt.getLong(_columnIndexOfDeletedAt);
        }
        _tmpDeletedAt = __converters.fromMillisToZonedDateTime(_tmp_13);
        // Positional constructor call identical to the other three details readers.
        _result = new AbsenceDetailsEntity(_tmpKey,_tmpId,_tmpText,_tmpIsEditable,_tmpOrgUnitId,_tmpCreatedAt,_tmpSenderId,_tmpSenderFirstName,_tmpSenderLastName,_tmpSenderAlias,_tmpSenderAvatarColor,_tmpChildId,_tmpFromDate,_tmpToDate,_tmpIsSeen,_tmpMessageThreadId,_tmpLastReplyDate,_tmpIsInformational,_tmpIsAuthor,_tmpStudentId,_tmpStudentFirstName,_tmpStudentLastName,_tmpStudentGroup,_tmpUpdateAt,_tmpAbsenceCodeId,_tmpAbsenceCodeName,_tmpDepartmentName,_tmpType,_tmpHasAttachments,_tmpLoadedAt,_tmpIsReplyDisabled,_tmpSenderProfilePictureUrl,_tmpIsDeletable,_tmpFlags,_tmpDeletedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Hands the whole list to the details adapter, which runs its REPLACE statement once per entity
   * in list order; an empty list writes nothing. Two entities with the same key in one list leave
   * the later one stored.
   */
  private Unit insertDetails(List<AbsenceDetailsEntity> entities, SQLiteConnection _connection) {
    __insertAdapterOfAbsenceDetailsEntity_1.insert(_connection, entities);
    return Unit.INSTANCE;
  }

  /**
   * Writes each feed item through the REPLACE adapter in list order; called inside the write
   * transaction opened by saveAbsenceFeedData(List), so an exception part way through leaves none
   * of the list saved.
   */
  private Unit insertFeedItems(List<AbsenceFeedItemEntity> entities, SQLiteConnection _connection) {
    __insertAdapterOfAbsenceFeedItemEntity.insert(_connection, entities);
    return Unit.INSTANCE;
  }

  /**
   * Calls the AbsencesDao body of the three-argument saveAbsenceFeedData directly. The override at
   * the end of this class routes here from inside its transaction, and going through super is what
   * keeps that override from calling itself.
   */
  private Object saveFeedDataSuper(List<AbsenceFeedItemEntity> absences, String childId,
      boolean isRefreshing, Continuation continuation) {
    return super.saveAbsenceFeedData(absences, childId, isRefreshing, continuation);
  }

  /**
   * Writes a single extra-data row; the adapter's REPLACE lets it overwrite an existing row for
   * the same thread.
   */
  private Unit insertThreadExtraData(AbsenceMessageThreadExtraDataEntity entity,
      SQLiteConnection _connection) {
    __insertAdapterOfAbsenceMessageThreadExtraDataEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  /**
   * Writes attachments in list order with IGNORE: for two attachments sharing a key in one list,
   * the first is stored and the second dropped.
   */
  private Unit insertAttachments(List<AbsenceMessageAttachmentEntity> attachments,
      SQLiteConnection _connection) {
    __insertAdapterOfAbsenceMessageAttachmentEntity.insert(_connection, attachments);
    return Unit.INSTANCE;
  }

  /**
   * Writes messages in list order with IGNORE, so a message already stored, or repeated earlier in
   * the same list, is not overwritten.
   */
  private Unit insertMessages(List<AbsenceMessageEntity> messages, SQLiteConnection _connection) {
    __insertAdapterOfAbsenceMessageEntity.insert(_connection, messages);
    return Unit.INSTANCE;
  }

  /**
   * Arguments arrive as (isSeen, childId, absenceId) while setAbsenceSeen takes (childId,
   * absenceId, isSeen). Only the feed table changes; absence_details_is_seen and the thread
   * messages keep their seen values.
   */
  private static Object updateAbsenceSeen(boolean isSeen, String childId, String absenceId,
      SQLiteConnection _connection) {
    final String _sql = "UPDATE absence_feed_items SET absence_feed_item_is_seen = ? WHERE absence_feed_item_child_id = ? AND absence_feed_item_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // true is stored as 1 and false as 0, the same encoding the feed binder uses, so the
      // readers' != 0 test and the is_seen sort order both apply.
      final int _tmp = isSeen ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      _argIndex = 3;
      if (absenceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, absenceId);
      }
      // If no row matches, the UPDATE changes nothing and raises no error; the caller cannot tell
      // the two cases apart.
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * No converter instances have to be supplied from outside: __converters is created directly with
   * new Converters() when this object is built.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills the lists already placed in _map with attachments whose parent key equals a map key. The
   * caller must create one empty list per key beforehand; rows are only appended, never cleared,
   * and rows whose parent key is not in the map are dropped.
   */
  private void __fetchRelationshipabsenceMessageAttachmentsAscomParentKeyMessagingDataSourceAbsencesTDS11(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<AbsenceMessageAttachmentEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map returns before any SQL is built, so no statement with an empty IN list is ever
    // prepared.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in chunks.
    if (_map.size() > 999) {
      // RelationUtil.recursiveFetchArrayMap splits the map into slices of at most 999 keys,
      // SQLite's traditional default limit on bound parameters, and calls loadAttachmentsChunk for
      // each; 2,500 keys become slices of 999, 999 and 502. true tells it the map values are
      // lists.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> loadAttachmentsChunk(_connection, map));
      return;
    }
    // The SELECT names its eight columns in a fixed order, which is what lets the fixed indices 0
    // to 7 below replace lookups by name.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `absence_message_attachment_key`,`absence_message_attachment_id`,`absence_message_attachment_absence_id`,`absence_message_attachment_thread_id`,`absence_message_attachment_mime_type`,`absence_message_attachment_name`,`absence_message_attachment_parent_key`,`absence_message_attachment_url` FROM `absence_message_attachments` WHERE `absence_message_attachment_parent_key` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key: 3 keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    // Keys are bound in key-set iteration order starting at 1; the order does not matter for IN,
    // only the count, which equals the placeholder count.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // The parent key column is looked up by name; if it were absent the method returns with
      // every list still empty rather than failing.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "absence_message_attachment_parent_key");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the SELECT column list above; changing that list means
      // changing these numbers.
      final int _columnIndexOfKey = 0;
      final int _columnIndexOfId = 1;
      final int _columnIndexOfMessageId = 2;
      final int _columnIndexOfThreadId = 3;
      final int _columnIndexOfMimeType = 4;
      final int _columnIndexOfName = 5;
      final int _columnIndexOfParentKey = 6;
      final int _columnIndexOfUrl = 7;
      // Each row becomes one attachment; there is no ORDER BY, so attachments land in each list in
      // the order SQLite returns them.
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_columnIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfKey);
        }
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId);
        }
        final String _tmpMessageId;
        if (_stmt.isNull(_columnIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _stmt.getText(_columnIndexOfMessageId);
        }
        final String _tmpThreadId;
        if (_stmt.isNull(_columnIndexOfThreadId)) {
          _tmpThreadId = null;
        } else {
          _tmpThreadId = _stmt.getText(_columnIndexOfThreadId);
        }
        final String _tmpMimeType;
        if (_stmt.isNull(_columnIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _stmt.getText(_columnIndexOfMimeType);
        }
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        final String _tmpParentKey;
        if (_stmt.isNull(_columnIndexOfParentKey)) {
          _tmpParentKey = null;
        } else {
          _tmpParentKey = _stmt.getText(_columnIndexOfParentKey);
        }
        final String _tmpUrl;
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl);
        }
        final AbsenceMessageAttachmentEntity _item_1 = new AbsenceMessageAttachmentEntity(_tmpKey,_tmpId,_tmpMessageId,_tmpThreadId,_tmpMimeType,_tmpName,_tmpParentKey,_tmpUrl);
        final String _tmpKey_1;
        // The parent key is read a second time through _itemKeyIndex to find the target list; it
        // is the same column as index 6.
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _stmt.getText(_itemKeyIndex);
        }
        // An attachment with a NULL parent key belongs to no message and is skipped.
        if (_tmpKey_1 != null) {
          final ArrayList<AbsenceMessageAttachmentEntity> _tmpRelation = _map.get(_tmpKey_1);
          // A key missing from the map, which cannot come from this query's own IN list, is
          // skipped rather than creating a new list.
          if (_tmpRelation != null) {
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed in finally. The binds above run before the try, so this close covers the reading of
      // rows only.
      _stmt.close();
    }
  }

  /**
   * Suspending write in a transaction: the false, true arguments mark it as not read-only and ask
   * for a transaction. Note the argument order (id, childId), the reverse of
   * getAbsenceDetailsEntity.
   */
  @Override
  public Object deleteAbsenceDetails(final String id, final String childId,
      final Continuation<? super Unit> $completion) {
    // The continuation completes with Unit once the DELETE has run, whether or not a row matched.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return deleteDetailsById(id, childId, _connection);
    }, $completion);
  }

  /**
   * Blocking counterpart for the feed table: performBlocking returns only after the DELETE has
   * run, on the calling thread.
   */
  @Override
  public void deleteAbsenceFeedItem(final String id, final String childId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return deleteFeedItemById(id, childId, _connection);
    });
  }

  /**
   * Blocking delete of one child's feed rows in its own transaction; details, messages and
   * attachments for that child are left in place.
   */
  @Override
  public void deleteAbsencesByChildId(final String childId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return deleteFeedItemsByChildId(childId, _connection);
    });
  }

  /**
   * The SQL is built on the calling thread before suspension, so the number of placeholders is
   * fixed by childIds.size() at that moment. The continuation completes with the changed-row count
   * from deleteFeedItemsForChildren.
   */
  @Override
  public Object deleteAbsencesForChildren(final List<String> childIds,
      final Continuation<? super Integer> $completion) {
    // Two ids give DELETE FROM absence_feed_items WHERE absence_feed_item_child_id IN (?,?); the
    // ids themselves are bound later inside the lambda.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM absence_feed_items WHERE absence_feed_item_child_id IN (");
    final int _inputSize = childIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The lambda captures both the built SQL and the list, and binds the list in the order it
    // iterates.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return deleteFeedItemsForChildren(_sql, childIds, _connection);
    }, $completion);
  }

  /**
   * Blocking, in a transaction, and clears the whole feed table for every child at once.
   */
  @Override
  public void deleteAllAbsences() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return deleteAllFeedItems(_connection);
    });
  }

  /**
   * Suspending read: true, false mark it read-only and outside a transaction. Completes with null
   * when no details row matches the child and id.
   */
  @Override
  public Object getAbsenceDetailsEntity(final String childId, final String id,
      final Continuation<? super AbsenceDetailsEntity> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryAbsenceDetails(childId, id, _connection);
    }, $completion);
  }

  /**
   * Suspending read by thread instead of absence id; completes with null when the thread has no
   * details row for this child.
   */
  @Override
  public Object getAbsenceDetailsEntityByMessageThreadId(final String childId,
      final String messageThreadId, final Continuation<? super AbsenceDetailsEntity> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryAbsenceDetailsByMessageThreadId(childId, messageThreadId, _connection);
    }, $completion);
  }

  /**
   * Paged feed for one child. The source is tied to absence_feed_items, so any write to that table
   * invalidates it and the pager asks for a new source; each page load re-runs this query with its
   * own limit and offset.
   */
  @Override
  public PagingSource<Integer, AbsenceFeedItemEntityCombined> getAbsenceFeedDataSource(
      final String childId) {
    // Unseen rows come first, newest start date first within each group: an unseen row starting
    // Friday precedes an unseen one starting Monday, and both precede any seen row. A NULL start
    // date sorts last within its group.
    final String _sql = "SELECT * FROM absence_feed_items WHERE absence_feed_item_child_id = ? ORDER BY absence_feed_item_is_seen, absence_feed_item_start_date DESC";
    // This binder runs again for every page the source loads, so childId is captured once and
    // bound at position 1 each time.
    final RoomRawQuery _rawStmt = new RoomRawQuery(_sql, (_stmt) -> {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      return Unit.INSTANCE;
    });
    // The table name is what ties invalidation to feed writes; saving details or messages does not
    // invalidate this source.
    return new LimitOffsetPagingSource<AbsenceFeedItemEntityCombined>(_rawStmt, __db, "absence_feed_items") {
      // Maps one page of rows. The query passed in already carries the page window, and its
      // binding function fills every parameter, so this method only prepares, binds, reads and
      // closes.
      private List<AbsenceFeedItemEntityCombined> readRows(final RoomRawQuery _limitOffsetQuery,
          final SQLiteConnection _connection) {
        final List<AbsenceFeedItemEntityCombined> _result;
        final String _sql = _limitOffsetQuery.getSql();
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        // Binding happens before the try block; the statement is closed in finally once rows are
        // being read.
        _limitOffsetQuery.getBindingFunction().invoke(_stmt);
        try {
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_id");
          final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_child_id");
          final int _columnIndexOfOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_org_unit_id");
          final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_start_date");
          final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_end_date");
          final int _columnIndexOfReasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_reason_id");
          final int _columnIndexOfReasonName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_reason_name");
          final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_text");
          final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_id");
          final int _columnIndexOfSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_first_name");
          final int _columnIndexOfSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_last_name");
          final int _columnIndexOfSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_alias");
          final int _columnIndexOfSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_avatar_color");
          final int _columnIndexOfUpdatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_updated_date");
          final int _columnIndexOfIsEditable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_is_editable");
          final int _columnIndexOfIsAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_is_author");
          final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_type");
          final int _columnIndexOfIsInformational = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_is_informational");
          final int _columnIndexOfIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_is_seen");
          final int _columnIndexOfLastReplyDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_reply_date");
          final int _columnIndexOfHasAttachments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_has_attachments");
          final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_creation_time");
          final int _columnIndexOfMessageThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_message_thread_id");
          final int _columnIndexOfStudentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_student_id");
          final int _columnIndexOfStudentFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_student_first_name");
          final int _columnIndexOfStudentLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_student_last_name");
          final int _columnIndexOfStudentGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_student_group");
          final int _columnIndexOfPageKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_page_key");
          final int _columnIndexOfLoadedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_loaded_at");
          final int _columnIndexOfLastMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_id");
          final int _columnIndexOfLastMessageText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_text");
          final int _columnIndexOfLastMessageCreationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_creation_date");
          final int _columnIndexOfLastMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_sender_id");
          final int _columnIndexOfLastMessageSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_sender_alias");
          final int _columnIndexOfLastMessageSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_sender_first_name");
          final int _columnIndexOfLastMessageSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_sender_last_name");
          final int _columnIndexOfLastMessageSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_sender_avatar_color");
          final int _columnIndexOfSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_profile_picture");
          final int _columnIndexOfLastSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_sender_profile_picture");
          final int _columnIndexOfIsDeletable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_delete_available");
          final int _columnIndexOfMessageThreadType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_type");
          final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_deleted_at");
          final List<AbsenceFeedItemEntityCombined> _result_1 = new ArrayList<AbsenceFeedItemEntityCombined>();
          // Rows are read until step returns false; a page past the end gives an empty list.
          while (_stmt.step()) {
            final AbsenceFeedItemEntity _tmpEntity;
            final String _tmpId;
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _stmt.getText(_columnIndexOfId);
            }
            final String _tmpChildId;
            if (_stmt.isNull(_columnIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _stmt.getText(_columnIndexOfChildId);
            }
            final String _tmpOrgUnitId;
            if (_stmt.isNull(_columnIndexOfOrgUnitId)) {
              _tmpOrgUnitId = null;
            } else {
              _tmpOrgUnitId = _stmt.getText(_columnIndexOfOrgUnitId);
            }
            final ZonedDateTime _tmpStartDate;
            final Long _tmp;
            if (_stmt.isNull(_columnIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getLong(_columnIndexOfStartDate);
            }
            _tmpStartDate = __converters.fromMillisToZonedDateTime(_tmp);
            final ZonedDateTime _tmpEndDate;
            final Long _tmp_1;
            if (_stmt.isNull(_columnIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getLong(_columnIndexOfEndDate);
            }
            _tmpEndDate = __converters.fromMillisToZonedDateTime(_tmp_1);
            final String _tmpReasonId;
            if (_stmt.isNull(_columnIndexOfReasonId)) {
              _tmpReasonId = null;
            } else {
              _tmpReasonId = _stmt.getText(_columnIndexOfReasonId);
            }
            final String _tmpReasonName;
            if (_stmt.isNull(_columnIndexOfReasonName)) {
              _tmpReasonName = null;
            } else {
              _tmpReasonName = _stmt.getText(_columnIndexOfReasonName);
            }
            final String _tmpText;
            if (_stmt.isNull(_columnIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _stmt.getText(_columnIndexOfText);
            }
            final String _tmpSenderId;
            if (_stmt.isNull(_columnIndexOfSenderId)) {
              _tmpSenderId = null;
            } else {
              _tmpSenderId = _stmt.getText(_columnIndexOfSenderId);
            }
            final String _tmpSenderFirstName;
            if (_stmt.isNull(_columnIndexOfSenderFirstName)) {
              _tmpSenderFirstName = null;
            } else {
              _tmpSenderFirstName = _stmt.getText(_columnIndexOfSenderFirstName);
            }
            final String _tmpSenderLastName;
            if (_stmt.isNull(_columnIndexOfSenderLastName)) {
              _tmpSenderLastName = null;
            } else {
              _tmpSenderLastName = _stmt.getText(_columnIndexOfSenderLastName);
            }
            final String _tmpSenderAlias;
            if (_stmt.isNull(_columnIndexOfSenderAlias)) {
              _tmpSenderAlias = null;
            } else {
              _tmpSenderAlias = _stmt.getText(_columnIndexOfSenderAlias);
            }
            final int _tmpSenderAvatarColor;
            _tmpSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfSenderAvatarColor));
            final ZonedDateTime _tmpUpdatedDate;
            final Long _tmp_2;
            if (_stmt.isNull(_columnIndexOfUpdatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedDate);
            }
            _tmpUpdatedDate = __converters.fromMillisToZonedDateTime(_tmp_2);
            final boolean _tmpIsEditable;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsEditable));
            _tmpIsEditable = _tmp_3 != 0;
            final boolean _tmpIsAuthor;
            final int _tmp_4;
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsAuthor));
            _tmpIsAuthor = _tmp_4 != 0;
            final String _tmpType;
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _stmt.getText(_columnIndexOfType);
            }
            final boolean _tmpIsInformational;
            final int _tmp_5;
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsInformational));
            _tmpIsInformational = _tmp_5 != 0;
            final boolean _tmpIsSeen;
            final int _tmp_6;
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsSeen));
            _tmpIsSeen = _tmp_6 != 0;
            final ZonedDateTime _tmpLastReplyDate;
            final Long _tmp_7;
            if (_stmt.isNull(_columnIndexOfLastReplyDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfLastReplyDate);
            }
            _tmpLastReplyDate = __converters.fromMillisToZonedDateTime(_tmp_7);
            final boolean _tmpHasAttachments;
            final int _tmp_8;
            _tmp_8 = (int) (_stmt.getLong(_columnIndexOfHasAttachments));
            _tmpHasAttachments = _tmp_8 != 0;
            final ZonedDateTime _tmpCreatedAt;
            final Long _tmp_9;
            if (_stmt.isNull(_columnIndexOfCreatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _stmt.getLong(_columnIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp_9);
            final String _tmpRelatedMessageThreadId;
            if (_stmt.isNull(_columnIndexOfMessageThreadId)) {
              _tmpRelatedMessageThreadId = null;
            } else {
              _tmpRelatedMessageThreadId = _stmt.getText(_columnIndexOfMessageThreadId);
            }
            final String _tmpStudentId;
            if (_stmt.isNull(_columnIndexOfStudentId)) {
              _tmpStudentId = null;
            } else {
              _tmpStudentId = _stmt.getText(_columnIndexOfStudentId);
            }
            final String _tmpStudentFirstName;
            if (_stmt.isNull(_columnIndexOfStudentFirstName)) {
              _tmpStudentFirstName = null;
            } else {
              _tmpStudentFirstName = _stmt.getText(_columnIndexOfStudentFirstName);
            }
            final String _tmpStudentLastName;
            if (_stmt.isNull(_columnIndexOfStudentLastName)) {
              _tmpStudentLastName = null;
            } else {
              _tmpStudentLastName = _stmt.getText(_columnIndexOfStudentLastName);
            }
            final String _tmpStudentGroup;
            if (_stmt.isNull(_columnIndexOfStudentGroup)) {
              _tmpStudentGroup = null;
            } else {
              _tmpStudentGroup = _stmt.getText(_columnIndexOfStudentGroup);
            }
            final int _tmpPageKey;
            _tmpPageKey = (int) (_stmt.getLong(_columnIndexOfPageKey));
            final ZonedDateTime _tmpLoadedAt;
            final Long _tmp_10;
            if (_stmt.isNull(_columnIndexOfLoadedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _stmt.getLong(_columnIndexOfLoadedAt);
            }
            _tmpLoadedAt = __converters.fromMillisToZonedDateTime(_tmp_10);
            final String _tmpLastMessageId;
            if (_stmt.isNull(_columnIndexOfLastMessageId)) {
              _tmpLastMessageId = null;
            } else {
              _tmpLastMessageId = _stmt.getText(_columnIndexOfLastMessageId);
            }
            final String _tmpLastMessageText;
            if (_stmt.isNull(_columnIndexOfLastMessageText)) {
              _tmpLastMessageText = null;
            } else {
              _tmpLastMessageText = _stmt.getText(_columnIndexOfLastMessageText);
            }
            final ZonedDateTime _tmpLastMessageCreationDate;
            final Long _tmp_11;
            if (_stmt.isNull(_columnIndexOfLastMessageCreationDate)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _stmt.getLong(_columnIndexOfLastMessageCreationDate);
            }
            _tmpLastMessageCreationDate = __converters.fromMillisToZonedDateTime(_tmp_11);
            final String _tmpLastMessageSenderId;
            if (_stmt.isNull(_columnIndexOfLastMessageSenderId)) {
              _tmpLastMessageSenderId = null;
            } else {
              _tmpLastMessageSenderId = _stmt.getText(_columnIndexOfLastMessageSenderId);
            }
            final String _tmpLastMessageSenderAlias;
            if (_stmt.isNull(_columnIndexOfLastMessageSenderAlias)) {
              _tmpLastMessageSenderAlias = null;
            } else {
              _tmpLastMessageSenderAlias = _stmt.getText(_columnIndexOfLastMessageSenderAlias);
            }
            final String _tmpLastMessageSenderFirstName;
            if (_stmt.isNull(_columnIndexOfLastMessageSenderFirstName)) {
              _tmpLastMessageSenderFirstName = null;
            } else {
              _tmpLastMessageSenderFirstName = _stmt.getText(_columnIndexOfLastMessageSenderFirstName);
            }
            final String _tmpLastMessageSenderLastName;
            if (_stmt.isNull(_columnIndexOfLastMessageSenderLastName)) {
              _tmpLastMessageSenderLastName = null;
            } else {
              _tmpLastMessageSenderLastName = _stmt.getText(_columnIndexOfLastMessageSenderLastName);
            }
            final Integer _tmpLastMessageSenderAvatarColor;
            if (_stmt.isNull(_columnIndexOfLastMessageSenderAvatarColor)) {
              _tmpLastMessageSenderAvatarColor = null;
            } else {
              _tmpLastMessageSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfLastMessageSenderAvatarColor));
            }
            final String _tmpSenderProfilePictureUrl;
            if (_stmt.isNull(_columnIndexOfSenderProfilePictureUrl)) {
              _tmpSenderProfilePictureUrl = null;
            } else {
              _tmpSenderProfilePictureUrl = _stmt.getText(_columnIndexOfSenderProfilePictureUrl);
            }
            final String _tmpLastSenderProfilePictureUrl;
            if (_stmt.isNull(_columnIndexOfLastSenderProfilePictureUrl)) {
              _tmpLastSenderProfilePictureUrl = null;
            } else {
              _tmpLastSenderProfilePictureUrl = _stmt.getText(_columnIndexOfLastSenderProfilePictureUrl);
            }
            final boolean _tmpIsDeletable;
            final int _tmp_12;
            _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsDeletable));
            _tmpIsDeletable = _tmp_12 != 0;
            final String _tmpMessageThreadType;
            if (_stmt.isNull(_columnIndexOfMessageThreadType)) {
              _tmpMessageThreadType = null;
            } else {
              _tmpMessageThreadType = _stmt.getText(_columnIndexOfMessageThreadType);
            }
            final ZonedDateTime _tmpDeletedAt;
            final Long _tmp_13;
            if (_stmt.isNull(_columnIndexOfDeletedAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _stmt.getLong(_columnIndexOfDeletedAt);
            }
            _tmpDeletedAt = __converters.fromMillisToZonedDateTime(_tmp_13);
            _tmpEntity = new AbsenceFeedItemEntity(_tmpId,_tmpChildId,_tmpOrgUnitId,_tmpStartDate,_tmpEndDate,_tmpReasonId,_tmpReasonName,_tmpText,_tmpSenderId,_tmpSenderFirstName,_tmpSenderLastName,_tmpSenderAlias,_tmpSenderAvatarColor,_tmpUpdatedDate,_tmpIsEditable,_tmpIsAuthor,_tmpType,_tmpIsInformational,_tmpIsSeen,_tmpLastReplyDate,_tmpHasAttachments,_tmpCreatedAt,_tmpRelatedMessageThreadId,_tmpStudentId,_tmpStudentFirstName,_tmpStudentLastName,_tmpStudentGroup,_tmpPageKey,_tmpLoadedAt,_tmpLastMessageId,_tmpLastMessageText,_tmpLastMessageCreationDate,_tmpLastMessageSenderId,_tmpLastMessageSenderAlias,_tmpLastMessageSenderFirstName,_tmpLastMessageSenderLastName,_tmpLastMessageSenderAvatarColor,_tmpSenderProfilePictureUrl,_tmpLastSenderProfilePictureUrl,_tmpIsDeletable,_tmpMessageThreadType,_tmpDeletedAt);
            // Each feed row becomes its own combined wrapper; no other table is joined.
            _result_1.add(new AbsenceFeedItemEntityCombined(_tmpEntity));
          }
          _result = _result_1;
        } finally {
          _stmt.close();
        }
        return _result;
      }

      // Each page is read through performSuspending with the read-only flag set and no
      // transaction; itemCount comes from the paging source.
      @Override
      protected Object convertRows(final RoomRawQuery _limitOffsetQuery, final int itemCount,
          final Continuation $completion) {
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          return readRows(_limitOffsetQuery, _connection);
        }, $completion);
      }
    };
  }

  /**
   * Like getAbsenceFeedDataSource but restricted to the listed types. The types list is read
   * twice, its size when the SQL is built and its items on every page bind, so it must keep its
   * size for the life of the source.
   */
  @Override
  public PagingSource<Integer, AbsenceFeedItemEntityCombined> getAbsenceFeedDataSourceForTypes(
      final String childId, final List<String> types) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM absence_feed_items WHERE absence_feed_item_child_id = ");
    _stringBuilder.append("?");
    // With types [\"A\", \"B\"] the text becomes ... child_id = ? AND absence_feed_item_type IN
    // (?,?) ORDER BY ..., three placeholders in all.
    _stringBuilder.append(" AND absence_feed_item_type IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY absence_feed_item_is_seen, absence_feed_item_start_date DESC");
    final String _sql = _stringBuilder.toString();
    // Child id at 1 and types from 2 onward; for [\"A\", \"B\"], A goes to 2 and B to 3.
    final RoomRawQuery _rawStmt = new RoomRawQuery(_sql, (_stmt) -> {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      // Type binding starts at 2 because the child id takes the first placeholder; a NULL type
      // entry matches no row.
      _argIndex = 2;
      for (String _item : types) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      return Unit.INSTANCE;
    });
    // Invalidation is tied to absence_feed_items alone, as for the unfiltered feed.
    return new LimitOffsetPagingSource<AbsenceFeedItemEntityCombined>(_rawStmt, __db, "absence_feed_items") {
      // Same row mapping as the unfiltered feed's reader; the type filter is already applied in
      // the SQL, so every row read here is kept.
      private List<AbsenceFeedItemEntityCombined> readRows(final RoomRawQuery _limitOffsetQuery,
          final SQLiteConnection _connection) {
        final List<AbsenceFeedItemEntityCombined> _result;
        final String _sql = _limitOffsetQuery.getSql();
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        _limitOffsetQuery.getBindingFunction().invoke(_stmt);
        try {
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_id");
          final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_child_id");
          final int _columnIndexOfOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_org_unit_id");
          final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_start_date");
          final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_end_date");
          final int _columnIndexOfReasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_reason_id");
          final int _columnIndexOfReasonName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_reason_name");
          final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_text");
          final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_id");
          final int _columnIndexOfSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_first_name");
          final int _columnIndexOfSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_last_name");
          final int _columnIndexOfSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_alias");
          final int _columnIndexOfSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_avatar_color");
          final int _columnIndexOfUpdatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_updated_date");
          final int _columnIndexOfIsEditable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_is_editable");
          final int _columnIndexOfIsAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_is_author");
          final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_type");
          final int _columnIndexOfIsInformational = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_is_informational");
          final int _columnIndexOfIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_is_seen");
          final int _columnIndexOfLastReplyDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_reply_date");
          final int _columnIndexOfHasAttachments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_has_attachments");
          final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_creation_time");
          final int _columnIndexOfMessageThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_message_thread_id");
          final int _columnIndexOfStudentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_student_id");
          final int _columnIndexOfStudentFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_student_first_name");
          final int _columnIndexOfStudentLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_student_last_name");
          final int _columnIndexOfStudentGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_student_group");
          final int _columnIndexOfPageKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_page_key");
          final int _columnIndexOfLoadedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_loaded_at");
          final int _columnIndexOfLastMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_id");
          final int _columnIndexOfLastMessageText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_text");
          final int _columnIndexOfLastMessageCreationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_creation_date");
          final int _columnIndexOfLastMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_sender_id");
          final int _columnIndexOfLastMessageSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_sender_alias");
          final int _columnIndexOfLastMessageSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_sender_first_name");
          final int _columnIndexOfLastMessageSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_sender_last_name");
          final int _columnIndexOfLastMessageSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_message_sender_avatar_color");
          final int _columnIndexOfSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_sender_profile_picture");
          final int _columnIndexOfLastSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_last_sender_profile_picture");
          final int _columnIndexOfIsDeletable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_delete_available");
          final int _columnIndexOfMessageThreadType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_type");
          final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_feed_item_deleted_at");
          final List<AbsenceFeedItemEntityCombined> _result_1 = new ArrayList<AbsenceFeedItemEntityCombined>();
          while (_stmt.step()) {
            final AbsenceFeedItemEntity _tmpEntity;
            final String _tmpId;
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _stmt.getText(_columnIndexOfId);
            }
            final String _tmpChildId;
            if (_stmt.isNull(_columnIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _stmt.getText(_columnIndexOfChildId);
            }
            final String _tmpOrgUnitId;
            if (_stmt.isNull(_columnIndexOfOrgUnitId)) {
              _tmpOrgUnitId = null;
            } else {
              _tmpOrgUnitId = _stmt.getText(_columnIndexOfOrgUnitId);
            }
            final ZonedDateTime _tmpStartDate;
            final Long _tmp;
            if (_stmt.isNull(_columnIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getLong(_columnIndexOfStartDate);
            }
            _tmpStartDate = __converters.fromMillisToZonedDateTime(_tmp);
            final ZonedDateTime _tmpEndDate;
            final Long _tmp_1;
            if (_stmt.isNull(_columnIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getLong(_columnIndexOfEndDate);
            }
            _tmpEndDate = __converters.fromMillisToZonedDateTime(_tmp_1);
            final String _tmpReasonId;
            if (_stmt.isNull(_columnIndexOfReasonId)) {
              _tmpReasonId = null;
            } else {
              _tmpReasonId = _stmt.getText(_columnIndexOfReasonId);
            }
            final String _tmpReasonName;
            if (_stmt.isNull(_columnIndexOfReasonName)) {
              _tmpReasonName = null;
            } else {
              _tmpReasonName = _stmt.getText(_columnIndexOfReasonName);
            }
            final String _tmpText;
            if (_stmt.isNull(_columnIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _stmt.getText(_columnIndexOfText);
            }
            final String _tmpSenderId;
            if (_stmt.isNull(_columnIndexOfSenderId)) {
              _tmpSenderId = null;
            } else {
              _tmpSenderId = _stmt.getText(_columnIndexOfSenderId);
            }
            final String _tmpSenderFirstName;
            if (_stmt.isNull(_columnIndexOfSenderFirstName)) {
              _tmpSenderFirstName = null;
            } else {
              _tmpSenderFirstName = _stmt.getText(_columnIndexOfSenderFirstName);
            }
            final String _tmpSenderLastName;
            if (_stmt.isNull(_columnIndexOfSenderLastName)) {
              _tmpSenderLastName = null;
            } else {
              _tmpSenderLastName = _stmt.getText(_columnIndexOfSenderLastName);
            }
            final String _tmpSenderAlias;
            if (_stmt.isNull(_columnIndexOfSenderAlias)) {
              _tmpSenderAlias = null;
            } else {
              _tmpSenderAlias = _stmt.getText(_columnIndexOfSenderAlias);
            }
            final int _tmpSenderAvatarColor;
            _tmpSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfSenderAvatarColor));
            final ZonedDateTime _tmpUpdatedDate;
            final Long _tmp_2;
            if (_stmt.isNull(_columnIndexOfUpdatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedDate);
            }
            _tmpUpdatedDate = __converters.fromMillisToZonedDateTime(_tmp_2);
            final boolean _tmpIsEditable;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsEditable));
            _tmpIsEditable = _tmp_3 != 0;
            final boolean _tmpIsAuthor;
            final int _tmp_4;
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsAuthor));
            _tmpIsAuthor = _tmp_4 != 0;
            final String _tmpType;
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _stmt.getText(_columnIndexOfType);
            }
            final boolean _tmpIsInformational;
            final int _tmp_5;
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsInformational));
            _tmpIsInformational = _tmp_5 != 0;
            final boolean _tmpIsSeen;
            final int _tmp_6;
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsSeen));
            _tmpIsSeen = _tmp_6 != 0;
            final ZonedDateTime _tmpLastReplyDate;
            final Long _tmp_7;
            if (_stmt.isNull(_columnIndexOfLastReplyDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfLastReplyDate);
            }
            _tmpLastReplyDate = __converters.fromMillisToZonedDateTime(_tmp_7);
            final boolean _tmpHasAttachments;
            final int _tmp_8;
            _tmp_8 = (int) (_stmt.getLong(_columnIndexOfHasAttachments));
            _tmpHasAttachments = _tmp_8 != 0;
            final ZonedDateTime _tmpCreatedAt;
            final Long _tmp_9;
            if (_stmt.isNull(_columnIndexOfCreatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _stmt.getLong(_columnIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp_9);
            final String _tmpRelatedMessageThreadId;
            if (_stmt.isNull(_columnIndexOfMessageThreadId)) {
              _tmpRelatedMessageThreadId = null;
            } else {
              _tmpRelatedMessageThreadId = _stmt.getText(_columnIndexOfMessageThreadId);
            }
            final String _tmpStudentId;
            if (_stmt.isNull(_columnIndexOfStudentId)) {
              _tmpStudentId = null;
            } else {
              _tmpStudentId = _stmt.getText(_columnIndexOfStudentId);
            }
            final String _tmpStudentFirstName;
            if (_stmt.isNull(_columnIndexOfStudentFirstName)) {
              _tmpStudentFirstName = null;
            } else {
              _tmpStudentFirstName = _stmt.getText(_columnIndexOfStudentFirstName);
            }
            final String _tmpStudentLastName;
            if (_stmt.isNull(_columnIndexOfStudentLastName)) {
              _tmpStudentLastName = null;
            } else {
              _tmpStudentLastName = _stmt.getText(_columnIndexOfStudentLastName);
            }
            final String _tmpStudentGroup;
            if (_stmt.isNull(_columnIndexOfStudentGroup)) {
              _tmpStudentGroup = null;
            } else {
              _tmpStudentGroup = _stmt.getText(_columnIndexOfStudentGroup);
            }
            final int _tmpPageKey;
            _tmpPageKey = (int) (_stmt.getLong(_columnIndexOfPageKey));
            final ZonedDateTime _tmpLoadedAt;
            final Long _tmp_10;
            if (_stmt.isNull(_columnIndexOfLoadedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _stmt.getLong(_columnIndexOfLoadedAt);
            }
            _tmpLoadedAt = __converters.fromMillisToZonedDateTime(_tmp_10);
            final String _tmpLastMessageId;
            if (_stmt.isNull(_columnIndexOfLastMessageId)) {
              _tmpLastMessageId = null;
            } else {
              _tmpLastMessageId = _stmt.getText(_columnIndexOfLastMessageId);
            }
            final String _tmpLastMessageText;
            if (_stmt.isNull(_columnIndexOfLastMessageText)) {
              _tmpLastMessageText = null;
            } else {
              _tmpLastMessageText = _stmt.getText(_columnIndexOfLastMessageText);
            }
            final ZonedDateTime _tmpLastMessageCreationDate;
            final Long _tmp_11;
            if (_stmt.isNull(_columnIndexOfLastMessageCreationDate)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _stmt.getLong(_columnIndexOfLastMessageCreationDate);
            }
            _tmpLastMessageCreationDate = __converters.fromMillisToZonedDateTime(_tmp_11);
            final String _tmpLastMessageSenderId;
            if (_stmt.isNull(_columnIndexOfLastMessageSenderId)) {
              _tmpLastMessageSenderId = null;
            } else {
              _tmpLastMessageSenderId = _stmt.getText(_columnIndexOfLastMessageSenderId);
            }
            final String _tmpLastMessageSenderAlias;
            if (_stmt.isNull(_columnIndexOfLastMessageSenderAlias)) {
              _tmpLastMessageSenderAlias = null;
            } else {
              _tmpLastMessageSenderAlias = _stmt.getText(_columnIndexOfLastMessageSenderAlias);
            }
            final String _tmpLastMessageSenderFirstName;
            if (_stmt.isNull(_columnIndexOfLastMessageSenderFirstName)) {
              _tmpLastMessageSenderFirstName = null;
            } else {
              _tmpLastMessageSenderFirstName = _stmt.getText(_columnIndexOfLastMessageSenderFirstName);
            }
            final String _tmpLastMessageSenderLastName;
            if (_stmt.isNull(_columnIndexOfLastMessageSenderLastName)) {
              _tmpLastMessageSenderLastName = null;
            } else {
              _tmpLastMessageSenderLastName = _stmt.getText(_columnIndexOfLastMessageSenderLastName);
            }
            final Integer _tmpLastMessageSenderAvatarColor;
            if (_stmt.isNull(_columnIndexOfLastMessageSenderAvatarColor)) {
              _tmpLastMessageSenderAvatarColor = null;
            } else {
              _tmpLastMessageSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfLastMessageSenderAvatarColor));
            }
            final String _tmpSenderProfilePictureUrl;
            if (_stmt.isNull(_columnIndexOfSenderProfilePictureUrl)) {
              _tmpSenderProfilePictureUrl = null;
            } else {
              _tmpSenderProfilePictureUrl = _stmt.getText(_columnIndexOfSenderProfilePictureUrl);
            }
            final String _tmpLastSenderProfilePictureUrl;
            if (_stmt.isNull(_columnIndexOfLastSenderProfilePictureUrl)) {
              _tmpLastSenderProfilePictureUrl = null;
            } else {
              _tmpLastSenderProfilePictureUrl = _stmt.getText(_columnIndexOfLastSenderProfilePictureUrl);
            }
            final boolean _tmpIsDeletable;
            final int _tmp_12;
            _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsDeletable));
            _tmpIsDeletable = _tmp_12 != 0;
            final String _tmpMessageThreadType;
            if (_stmt.isNull(_columnIndexOfMessageThreadType)) {
              _tmpMessageThreadType = null;
            } else {
              _tmpMessageThreadType = _stmt.getText(_columnIndexOfMessageThreadType);
            }
            final ZonedDateTime _tmpDeletedAt;
            final Long _tmp_13;
            if (_stmt.isNull(_columnIndexOfDeletedAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _stmt.getLong(_columnIndexOfDeletedAt);
            }
            _tmpDeletedAt = __converters.fromMillisToZonedDateTime(_tmp_13);
            _tmpEntity = new AbsenceFeedItemEntity(_tmpId,_tmpChildId,_tmpOrgUnitId,_tmpStartDate,_tmpEndDate,_tmpReasonId,_tmpReasonName,_tmpText,_tmpSenderId,_tmpSenderFirstName,_tmpSenderLastName,_tmpSenderAlias,_tmpSenderAvatarColor,_tmpUpdatedDate,_tmpIsEditable,_tmpIsAuthor,_tmpType,_tmpIsInformational,_tmpIsSeen,_tmpLastReplyDate,_tmpHasAttachments,_tmpCreatedAt,_tmpRelatedMessageThreadId,_tmpStudentId,_tmpStudentFirstName,_tmpStudentLastName,_tmpStudentGroup,_tmpPageKey,_tmpLoadedAt,_tmpLastMessageId,_tmpLastMessageText,_tmpLastMessageCreationDate,_tmpLastMessageSenderId,_tmpLastMessageSenderAlias,_tmpLastMessageSenderFirstName,_tmpLastMessageSenderLastName,_tmpLastMessageSenderAvatarColor,_tmpSenderProfilePictureUrl,_tmpLastSenderProfilePictureUrl,_tmpIsDeletable,_tmpMessageThreadType,_tmpDeletedAt);
            // One wrapper per row, in the order the SQL sorted them.
            _result_1.add(new AbsenceFeedItemEntityCombined(_tmpEntity));
          }
          _result = _result_1;
        } finally {
          _stmt.close();
        }
        return _result;
      }

      // Pages are read on a read-only connection outside a transaction, as for the unfiltered
      // feed.
      @Override
      protected Object convertRows(final RoomRawQuery _limitOffsetQuery, final int itemCount,
          final Continuation $completion) {
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          return readRows(_limitOffsetQuery, _connection);
        }, $completion);
      }
    };
  }

  /**
   * Suspending read that completes with the thread's extra data, or null when none is stored.
   */
  @Override
  public Object getAbsenceMessageThreadExtraData(final String absenceMessageThreadId,
      final Continuation<? super AbsenceMessageThreadExtraDataEntity> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryThreadExtraData(absenceMessageThreadId, _connection);
    }, $completion);
  }

  /**
   * Paged thread messages, newest first, each paired with its attachments. The source is tied to
   * both the message and attachment tables, so saving either invalidates it.
   */
  @Override
  public PagingSource<Integer, AbsenceMessageWithAttachmentsEntity> getAbsenceThreadMessagesPagedDataSource(
      final String absenceMessageThreadId) {
    // Descending creation time; messages with NULL creation time come last.
    final String _sql = "SELECT * FROM absence_message_thread_details_messages WHERE absence_message_thread_id = ? ORDER BY absence_message_created_at DESC";
    final RoomRawQuery _rawStmt = new RoomRawQuery(_sql, (_stmt) -> {
      int _argIndex = 1;
      if (absenceMessageThreadId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, absenceMessageThreadId);
      }
      return Unit.INSTANCE;
    });
    // Two table names here, so an attachment save alone is enough to reload the page with the new
    // attachment.
    return new LimitOffsetPagingSource<AbsenceMessageWithAttachmentsEntity>(_rawStmt, __db, "absence_message_attachments", "absence_message_thread_details_messages") {
      // Reads the page twice over one statement: first to collect message keys into a map of empty
      // lists, then, after the attachment loader has filled those lists, to build each message
      // with its list.
      private List<AbsenceMessageWithAttachmentsEntity> readRows(
          final RoomRawQuery _limitOffsetQuery, final SQLiteConnection _connection) {
        final List<AbsenceMessageWithAttachmentsEntity> _result;
        final String _sql = _limitOffsetQuery.getSql();
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        _limitOffsetQuery.getBindingFunction().invoke(_stmt);
        try {
          final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_key");
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_id");
          final int _columnIndexOfThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_thread_id");
          final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_text");
          final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_created_at");
          final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_sender_id");
          final int _columnIndexOfSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_sender_first_name");
          final int _columnIndexOfSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_sender_last_name");
          final int _columnIndexOfSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_sender_alias");
          final int _columnIndexOfSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_sender_avatar_color");
          final int _columnIndexOfFromTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_from_time");
          final int _columnIndexOfToTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_to_time");
          final int _columnIndexOfIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_is_seen");
          final int _columnIndexOfParentKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_parent_key");
          final int _columnIndexOfPageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_page_id");
          final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_type");
          final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_title");
          final int _columnIndexOfSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_sender_profile_picture");
          // Keyed by message key; ArrayMap keeps the map compact for the small key sets one page
          // produces.
          final ArrayMap<String, ArrayList<AbsenceMessageAttachmentEntity>> _collectionAttachments = new ArrayMap<String, ArrayList<AbsenceMessageAttachmentEntity>>();
          // First pass: only the key column is read, to know which attachment lists to load.
          while (_stmt.step()) {
            final String _tmpKey;
            if (_stmt.isNull(_columnIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _stmt.getText(_columnIndexOfKey);
            }
            if (_tmpKey != null) {
              // A repeated key gets one list; two messages with the same key would share that list
              // object and its attachments.
              if (!_collectionAttachments.containsKey(_tmpKey)) {
                _collectionAttachments.put(_tmpKey, new ArrayList<AbsenceMessageAttachmentEntity>());
              }
            }
          }
          // reset rewinds the statement so the second pass starts again at the first row; SQLite
          // keeps the bound values across a reset, so the same page is read.
          _stmt.reset();
          // One attachment query, or slices of at most 999 keys, for the whole page instead of one
          // query per message.
          __fetchRelationshipabsenceMessageAttachmentsAscomParentKeyMessagingDataSourceAbsencesTDS11(_connection, _collectionAttachments);
          final List<AbsenceMessageWithAttachmentsEntity> _result_1 = new ArrayList<AbsenceMessageWithAttachmentsEntity>();
          // Second pass over the same rows, in the same order as the first.
          while (_stmt.step()) {
            final AbsenceMessageWithAttachmentsEntity _item;
            final AbsenceMessageEntity _tmpMessage;
            final String _tmpKey_1;
            if (_stmt.isNull(_columnIndexOfKey)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _stmt.getText(_columnIndexOfKey);
            }
            final String _tmpId;
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _stmt.getText(_columnIndexOfId);
            }
            final String _tmpThreadId;
            if (_stmt.isNull(_columnIndexOfThreadId)) {
              _tmpThreadId = null;
            } else {
              _tmpThreadId = _stmt.getText(_columnIndexOfThreadId);
            }
            final String _tmpText;
            if (_stmt.isNull(_columnIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _stmt.getText(_columnIndexOfText);
            }
            final ZonedDateTime _tmpCreatedAt;
            final Long _tmp;
            if (_stmt.isNull(_columnIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getLong(_columnIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp);
            final String _tmpSenderId;
            if (_stmt.isNull(_columnIndexOfSenderId)) {
              _tmpSenderId = null;
            } else {
              _tmpSenderId = _stmt.getText(_columnIndexOfSenderId);
            }
            final String _tmpSenderFirstName;
            if (_stmt.isNull(_columnIndexOfSenderFirstName)) {
              _tmpSenderFirstName = null;
            } else {
              _tmpSenderFirstName = _stmt.getText(_columnIndexOfSenderFirstName);
            }
            final String _tmpSenderLastName;
            if (_stmt.isNull(_columnIndexOfSenderLastName)) {
              _tmpSenderLastName = null;
            } else {
              _tmpSenderLastName = _stmt.getText(_columnIndexOfSenderLastName);
            }
            final String _tmpSenderAlias;
            if (_stmt.isNull(_columnIndexOfSenderAlias)) {
              _tmpSenderAlias = null;
            } else {
              _tmpSenderAlias = _stmt.getText(_columnIndexOfSenderAlias);
            }
            final Integer _tmpSenderAvatarColor;
            if (_stmt.isNull(_columnIndexOfSenderAvatarColor)) {
              _tmpSenderAvatarColor = null;
            } else {
              _tmpSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfSenderAvatarColor));
            }
            final ZonedDateTime _tmpFromTime;
            final Long _tmp_1;
            if (_stmt.isNull(_columnIndexOfFromTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getLong(_columnIndexOfFromTime);
            }
            _tmpFromTime = __converters.fromMillisToZonedDateTime(_tmp_1);
            final ZonedDateTime _tmpToTime;
            final Long _tmp_2;
            if (_stmt.isNull(_columnIndexOfToTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfToTime);
            }
            _tmpToTime = __converters.fromMillisToZonedDateTime(_tmp_2);
            final boolean _tmpIsSeen;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsSeen));
            _tmpIsSeen = _tmp_3 != 0;
            final String _tmpParentKey;
            if (_stmt.isNull(_columnIndexOfParentKey)) {
              _tmpParentKey = null;
            } else {
              _tmpParentKey = _stmt.getText(_columnIndexOfParentKey);
            }
            final Integer _tmpPageId;
            if (_stmt.isNull(_columnIndexOfPageId)) {
              _tmpPageId = null;
            } else {
              // The page id column may be NULL and is then returned as a null Integer.
              _tmpPageId = (int) (_stmt.getLong(_columnIndexOfPageId));
            }
            final String _tmpType;
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _stmt.getText(_columnIndexOfType);
            }
            final String _tmpTitle;
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.getText(_columnIndexOfTitle);
            }
            final String _tmpSenderProfilePictureUrl;
            if (_stmt.isNull(_columnIndexOfSenderProfilePictureUrl)) {
              _tmpSenderProfilePictureUrl = null;
            } else {
              _tmpSenderProfilePictureUrl = _stmt.getText(_columnIndexOfSenderProfilePictureUrl);
            }
            // Eighteen positional arguments in the message entity's order; the ascending reader
            // uses the same call.
            _tmpMessage = new AbsenceMessageEntity(_tmpKey_1,_tmpId,_tmpThreadId,_tmpText,_tmpCreatedAt,_tmpSenderId,_tmpSenderFirstName,_tmpSenderLastName,_tmpSenderAlias,_tmpSenderAvatarColor,_tmpFromTime,_tmpToTime,_tmpIsSeen,_tmpParentKey,_tmpPageId,_tmpType,_tmpTitle,_tmpSenderProfilePictureUrl);
            final ArrayList<AbsenceMessageAttachmentEntity> _tmpAttachmentsCollection;
            final String _tmpKey_2;
            if (_stmt.isNull(_columnIndexOfKey)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _stmt.getText(_columnIndexOfKey);
            }
            // A non-null key always has a list here, created in the first pass and possibly filled
            // by the loader.
            if (_tmpKey_2 != null) {
              _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey_2);
            } else {
              // A message with a NULL key was never put in the map, so it gets a fresh empty list
              // rather than null.
              _tmpAttachmentsCollection = new ArrayList<AbsenceMessageAttachmentEntity>();
            }
            // The attachment list is the map's own list object, not a copy.
            _item = new AbsenceMessageWithAttachmentsEntity(_tmpMessage,_tmpAttachmentsCollection);
            _result_1.add(_item);
          }
          _result = _result_1;
        } finally {
          _stmt.close();
        }
        return _result;
      }

      // Pages are read through performSuspending as read-only work outside a transaction.
      @Override
      protected Object convertRows(final RoomRawQuery _limitOffsetQuery, final int itemCount,
          final Continuation $completion) {
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          return readRows(_limitOffsetQuery, _connection);
        }, $completion);
      }
    };
  }

  /**
   * Same as the descending source except for sort order: oldest message first.
   */
  @Override
  public PagingSource<Integer, AbsenceMessageWithAttachmentsEntity> getAbsenceThreadMessagesPagedDataSourceAscending(
      final String absenceMessageThreadId) {
    // Ascending creation time; messages with NULL creation time come first.
    final String _sql = "SELECT * FROM absence_message_thread_details_messages WHERE absence_message_thread_id = ? ORDER BY absence_message_created_at ASC";
    final RoomRawQuery _rawStmt = new RoomRawQuery(_sql, (_stmt) -> {
      int _argIndex = 1;
      if (absenceMessageThreadId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, absenceMessageThreadId);
      }
      return Unit.INSTANCE;
    });
    // Tied to both tables like the descending source, so each source reloads on message or
    // attachment writes.
    return new LimitOffsetPagingSource<AbsenceMessageWithAttachmentsEntity>(_rawStmt, __db, "absence_message_attachments", "absence_message_thread_details_messages") {
      // Same two-pass read as the descending source: collect keys, reset, load attachments, then
      // map rows.
      private List<AbsenceMessageWithAttachmentsEntity> readRows(
          final RoomRawQuery _limitOffsetQuery, final SQLiteConnection _connection) {
        final List<AbsenceMessageWithAttachmentsEntity> _result;
        final String _sql = _limitOffsetQuery.getSql();
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        _limitOffsetQuery.getBindingFunction().invoke(_stmt);
        try {
          final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_key");
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_id");
          final int _columnIndexOfThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_thread_id");
          final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_text");
          final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_created_at");
          final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_sender_id");
          final int _columnIndexOfSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_sender_first_name");
          final int _columnIndexOfSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_sender_last_name");
          final int _columnIndexOfSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_sender_alias");
          final int _columnIndexOfSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_sender_avatar_color");
          final int _columnIndexOfFromTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_from_time");
          final int _columnIndexOfToTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_to_time");
          final int _columnIndexOfIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_is_seen");
          final int _columnIndexOfParentKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_parent_key");
          final int _columnIndexOfPageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_page_id");
          final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_type");
          final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_title");
          final int _columnIndexOfSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_message_sender_profile_picture");
          // Fresh map per page, so attachments never carry over from one page load to the next.
          final ArrayMap<String, ArrayList<AbsenceMessageAttachmentEntity>> _collectionAttachments = new ArrayMap<String, ArrayList<AbsenceMessageAttachmentEntity>>();
          while (_stmt.step()) {
            final String _tmpKey;
            if (_stmt.isNull(_columnIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _stmt.getText(_columnIndexOfKey);
            }
            if (_tmpKey != null) {
              if (!_collectionAttachments.containsKey(_tmpKey)) {
                _collectionAttachments.put(_tmpKey, new ArrayList<AbsenceMessageAttachmentEntity>());
              }
            }
          }
          // Rewinds for the second pass while keeping the thread id and page window bindings.
          _stmt.reset();
          // Fills the empty lists for this page's message keys before any message object is built.
          __fetchRelationshipabsenceMessageAttachmentsAscomParentKeyMessagingDataSourceAbsencesTDS11(_connection, _collectionAttachments);
          final List<AbsenceMessageWithAttachmentsEntity> _result_1 = new ArrayList<AbsenceMessageWithAttachmentsEntity>();
          // Second pass; rows arrive in the same ascending order as in the first.
          while (_stmt.step()) {
            final AbsenceMessageWithAttachmentsEntity _item;
            final AbsenceMessageEntity _tmpMessage;
            final String _tmpKey_1;
            if (_stmt.isNull(_columnIndexOfKey)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _stmt.getText(_columnIndexOfKey);
            }
            final String _tmpId;
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _stmt.getText(_columnIndexOfId);
            }
            final String _tmpThreadId;
            if (_stmt.isNull(_columnIndexOfThreadId)) {
              _tmpThreadId = null;
            } else {
              _tmpThreadId = _stmt.getText(_columnIndexOfThreadId);
            }
            final String _tmpText;
            if (_stmt.isNull(_columnIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _stmt.getText(_columnIndexOfText);
            }
            final ZonedDateTime _tmpCreatedAt;
            final Long _tmp;
            if (_stmt.isNull(_columnIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getLong(_columnIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp);
            final String _tmpSenderId;
            if (_stmt.isNull(_columnIndexOfSenderId)) {
              _tmpSenderId = null;
            } else {
              _tmpSenderId = _stmt.getText(_columnIndexOfSenderId);
            }
            final String _tmpSenderFirstName;
            if (_stmt.isNull(_columnIndexOfSenderFirstName)) {
              _tmpSenderFirstName = null;
            } else {
              _tmpSenderFirstName = _stmt.getText(_columnIndexOfSenderFirstName);
            }
            final String _tmpSenderLastName;
            if (_stmt.isNull(_columnIndexOfSenderLastName)) {
              _tmpSenderLastName = null;
            } else {
              _tmpSenderLastName = _stmt.getText(_columnIndexOfSenderLastName);
            }
            final String _tmpSenderAlias;
            if (_stmt.isNull(_columnIndexOfSenderAlias)) {
              _tmpSenderAlias = null;
            } else {
              _tmpSenderAlias = _stmt.getText(_columnIndexOfSenderAlias);
            }
            final Integer _tmpSenderAvatarColor;
            if (_stmt.isNull(_columnIndexOfSenderAvatarColor)) {
              _tmpSenderAvatarColor = null;
            } else {
              _tmpSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfSenderAvatarColor));
            }
            final ZonedDateTime _tmpFromTime;
            final Long _tmp_1;
            if (_stmt.isNull(_columnIndexOfFromTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getLong(_columnIndexOfFromTime);
            }
            _tmpFromTime = __converters.fromMillisToZonedDateTime(_tmp_1);
            final ZonedDateTime _tmpToTime;
            final Long _tmp_2;
            if (_stmt.isNull(_columnIndexOfToTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfToTime);
            }
            _tmpToTime = __converters.fromMillisToZonedDateTime(_tmp_2);
            final boolean _tmpIsSeen;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsSeen));
            _tmpIsSeen = _tmp_3 != 0;
            final String _tmpParentKey;
            if (_stmt.isNull(_columnIndexOfParentKey)) {
              _tmpParentKey = null;
            } else {
              _tmpParentKey = _stmt.getText(_columnIndexOfParentKey);
            }
            final Integer _tmpPageId;
            if (_stmt.isNull(_columnIndexOfPageId)) {
              _tmpPageId = null;
            } else {
              _tmpPageId = (int) (_stmt.getLong(_columnIndexOfPageId));
            }
            final String _tmpType;
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _stmt.getText(_columnIndexOfType);
            }
            final String _tmpTitle;
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.getText(_columnIndexOfTitle);
            }
            final String _tmpSenderProfilePictureUrl;
            if (_stmt.isNull(_columnIndexOfSenderProfilePictureUrl)) {
              _tmpSenderProfilePictureUrl = null;
            } else {
              _tmpSenderProfilePictureUrl = _stmt.getText(_columnIndexOfSenderProfilePictureUrl);
            }
            _tmpMessage = new AbsenceMessageEntity(_tmpKey_1,_tmpId,_tmpThreadId,_tmpText,_tmpCreatedAt,_tmpSenderId,_tmpSenderFirstName,_tmpSenderLastName,_tmpSenderAlias,_tmpSenderAvatarColor,_tmpFromTime,_tmpToTime,_tmpIsSeen,_tmpParentKey,_tmpPageId,_tmpType,_tmpTitle,_tmpSenderProfilePictureUrl);
            final ArrayList<AbsenceMessageAttachmentEntity> _tmpAttachmentsCollection;
            final String _tmpKey_2;
            if (_stmt.isNull(_columnIndexOfKey)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _stmt.getText(_columnIndexOfKey);
            }
            // Present for every non-null key, since the first pass created it.
            if (_tmpKey_2 != null) {
              _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey_2);
            } else {
              _tmpAttachmentsCollection = new ArrayList<AbsenceMessageAttachmentEntity>();
            }
            // Each item pairs the message with the list the loader filled, which may be empty.
            _item = new AbsenceMessageWithAttachmentsEntity(_tmpMessage,_tmpAttachmentsCollection);
            _result_1.add(_item);
          }
          _result = _result_1;
        } finally {
          _stmt.close();
        }
        return _result;
      }

      // Read-only suspending call without a transaction for each ascending page.
      @Override
      protected Object convertRows(final RoomRawQuery _limitOffsetQuery, final int itemCount,
          final Continuation $completion) {
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          return readRows(_limitOffsetQuery, _connection);
        }, $completion);
      }
    };
  }

  /**
   * Suspending read that completes with the child's row on the highest page key, or null when the
   * child has no feed rows.
   */
  @Override
  public Object getFeedMediatorAppendItem(final String childId,
      final Continuation<? super AbsenceFeedItemEntity> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryFeedItemForAppend(childId, _connection);
    }, $completion);
  }

  /**
   * Blocking read that returns the child's unseen row with the earliest update date, falling back
   * to seen rows, or null when the child has no feed rows.
   */
  @Override
  public AbsenceFeedItemEntityCombined getOneAbsenceForChild(final String childId) {
    return (AbsenceFeedItemEntityCombined)DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return queryFirstAbsenceForChild(childId, _connection);
    });
  }

  /**
   * Emits the details row for this child and id, re-querying each time absence_details changes,
   * including changes to other absences' rows. The false argument runs each query outside a
   * transaction.
   */
  @Override
  public Flow<AbsenceDetailsEntity> observeAbsenceDetailsEntityByAbsenceId(final String childId,
      final String id) {
    // Only absence_details is watched; feed or message writes never trigger a re-run of this flow.
    return FlowUtil.createFlow(__db, false, new String[] {"absence_details"}, (_connection) -> {
      return queryAbsenceDetailsObserved(childId, id, _connection);
    });
  }

  /**
   * Same as the absence-id flow but keyed by message thread; emits null whenever no details row is
   * linked to the thread for this child.
   */
  @Override
  public Flow<AbsenceDetailsEntity> observeAbsenceDetailsEntityByMessageThreadId(
      final String childId, final String messageThreadId) {
    return FlowUtil.createFlow(__db, false, new String[] {"absence_details"}, (_connection) -> {
      return queryAbsenceDetailsByMessageThreadIdObserved(childId, messageThreadId, _connection);
    });
  }

  /**
   * Suspending write in a transaction: either every entity in details is saved or, if one insert
   * throws, none are.
   */
  @Override
  public Object saveAbsenceDetailsEntity(final List<AbsenceDetailsEntity> details,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return insertDetails(details, _connection);
    }, $completion);
  }

  /**
   * Suspending write of feed rows in its own transaction, through the REPLACE adapter.
   */
  @Override
  public Object saveAbsenceFeedData(final List<AbsenceFeedItemEntity> absences,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return insertFeedItems(absences, _connection);
    }, $completion);
  }

  /**
   * Suspending write of one extra-data row; an existing row for the same thread is replaced.
   */
  @Override
  public Object saveAbsenceMessageThreadExtraData(
      final AbsenceMessageThreadExtraDataEntity data, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return insertThreadExtraData(data, _connection);
    }, $completion);
  }

  /**
   * Suspending write of attachments in a transaction; duplicates by key are ignored, not updated.
   */
  @Override
  public Object saveAbsenceThreadAttachments(
      final List<AbsenceMessageAttachmentEntity> attachments,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return insertAttachments(attachments, _connection);
    }, $completion);
  }

  /**
   * Suspending write of messages in a transaction with IGNORE, so existing messages keep their
   * stored values.
   */
  @Override
  public Object saveAbsenceThreadMessages(final List<AbsenceMessageEntity> messages,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return insertMessages(messages, _connection);
    }, $completion);
  }

  /**
   * Blocking UPDATE in a transaction; arguments are reordered into the seen, child, absence order
   * the SQL expects.
   */
  @Override
  public void setAbsenceSeen(final String childId, final String absenceId, final boolean isSeen) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return updateAbsenceSeen(isSeen, childId, absenceId, _connection);
    });
  }

  /**
   * Blocking list delete that returns no count, unlike deleteAbsencesForChildren. The placeholder
   * count is fixed by childIds.size() when the SQL is built here.
   */
  @Override
  public void deleteAbsencesByChildId(final List<String> childIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM absence_feed_items WHERE absence_feed_item_child_id IN (");
    final int _inputSize = childIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The DELETE runs in its own transaction on the calling thread, and this method returns only
    // after it finishes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return deleteFeedItemsByChildIds(_sql, childIds, _connection);
    });
  }

  /**
   * Runs the inherited three-argument saveAbsenceFeedData inside one suspending transaction, so
   * every write it makes through this DAO commits together or, if it throws, none of them do.
   */
  @Override
  public Object saveAbsenceFeedData(final List<AbsenceFeedItemEntity> absences,
      final String childId, final boolean isRefreshing, final Continuation<? super Unit> $completion) {
    // The lambda receives the transaction's own continuation and passes it to saveFeedDataSuper,
    // which keeps the inherited body running inside that transaction.
    return DBUtil.performInTransactionSuspending(__db, (_continuation) -> {
      return saveFeedDataSuper(absences, childId, isRefreshing, _continuation);
    }, $completion);
  }
}
