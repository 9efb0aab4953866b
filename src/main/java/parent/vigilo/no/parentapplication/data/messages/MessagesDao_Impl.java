/*
 * Stores and reads message-feed threads, thread details, thread messages, recipients and
 * attachments in SQLite through Room's connection API. Writes use adapter objects built once in
 * the constructor. Each adapter pairs one SQL statement with a bind routine that copies entity
 * getters onto numbered placeholders, and the public save, update and remove methods run them
 * inside a write transaction. Reads prepare a statement, look up column indexes by name and step
 * through the rows to rebuild entities, turning stored 0/1 back into booleans and epoch
 * milliseconds back into ZonedDateTime through one shared Converters instance. Results that carry
 * related rows are built in two passes over one statement: the first pass gathers keys, a private
 * fetch helper loads the related rows into a map, and the second pass assembles the results.
 * Paging sources and Flows run their query again when the tables they name change.
 */
package parent.vigilo.no.parentapplication.data.messages;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.paging.PagingSource;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.coroutines.FlowUtil;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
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
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import parent.vigilo.no.parentapplication.data.entity.Converters;
import parent.vigilo.no.parentapplication.data.entity.child.OrgUnitEntity;
import parent.vigilo.no.parentapplication.data.entity.feeds.messages.MessageThreadEntity;
import parent.vigilo.no.parentapplication.data.entity.feeds.messages.MessageThreadRecipientEntity;
import parent.vigilo.no.parentapplication.data.entity.feeds.messages.MessageThreadWithRecipients;
import parent.vigilo.no.parentapplication.data.entity.messages.MessageAttachmentEntity;
import parent.vigilo.no.parentapplication.data.entity.messages.MessageEntity;
import parent.vigilo.no.parentapplication.data.entity.messages.MessageThreadDetailsEntity;
import parent.vigilo.no.parentapplication.data.entity.messages.MessageThreadDetailsWithOrgUnitEntity;
import parent.vigilo.no.parentapplication.data.entity.messages.MessageWithAttachmentsEntity;

/**
 * The class implements every abstract query of MessagesDao. Each call prepares its own statement
 * and closes it in a finally block, so calls share only the final adapters, the converter and the
 * database handle. No field changes after construction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagesDao_Impl extends MessagesDao {
  // Database handle that every DBUtil, FlowUtil and paging call receives. The adapters never see
  // it; they work only with the connection that each transaction block passes to them.
  private final RoomDatabase __db;

  // Removes feed rows by message_thread_key alone, so every other field of the entities handed to
  // removeEntities plays no part in which rows go.
  private final EntityDeleteOrUpdateAdapter<MessageThreadEntity> __deletionAdapterOfMessageThreadEntity;

  // One converter instance used in both directions: ZonedDateTime to epoch milliseconds when
  // binding, and milliseconds back to ZonedDateTime when reading. Writes and reads therefore use
  // the same unit, which is what lets the BETWEEN comparison in getMessageFeedItemsByDates line up
  // with stored values.
  private final Converters __converters = new Converters();

  // Inserts feed thread rows with INSERT OR IGNORE. A row that would break a uniqueness constraint
  // of message_feed_items is dropped without error, and the stored row keeps its old values.
  // Changing a stored thread goes through the update adapter instead.
  private final EntityInsertAdapter<MessageThreadEntity> __insertAdapterOfMessageThreadEntity;

  // Inserts recipient rows with INSERT OR IGNORE. A row that conflicts with a stored one is
  // dropped without error, so saving the same recipients twice does not overwrite what is already
  // there.
  private final EntityInsertAdapter<MessageThreadRecipientEntity> __insertAdapterOfMessageThreadRecipientEntity;

  // Inserts thread details with INSERT OR REPLACE. On a uniqueness conflict the old row is deleted
  // and the new one is written, so saving again refreshes every column from the new entity.
  private final EntityInsertAdapter<MessageThreadDetailsEntity> __insertAdapterOfMessageThreadDetailsEntity;

  // Inserts messages with INSERT OR REPLACE. A conflicting stored message is deleted and replaced
  // by the new values; no column is merged from the old row.
  private final EntityInsertAdapter<MessageEntity> __insertAdapterOfMessageEntity;

  // Inserts attachments with INSERT OR IGNORE. Both attachment save methods use this one adapter,
  // so the two behave identically.
  private final EntityInsertAdapter<MessageAttachmentEntity> __insertAdapterOfMessageAttachmentEntity;

  // Rewrites message rows matched by message_key, using UPDATE OR REPLACE conflict handling.
  private final EntityDeleteOrUpdateAdapter<MessageEntity> __updateAdapterOfMessageEntity;

  // Rewrites feed thread rows matched by message_thread_key, using UPDATE OR REPLACE conflict
  // handling.
  private final EntityDeleteOrUpdateAdapter<MessageThreadEntity> __updateAdapterOfMessageThreadEntity_1;

  // Builds all eight adapters up front. In each adapter the placeholder numbers in bind follow the
  // column order written in its createQuery string. Adding, removing or reordering a column
  // therefore means editing the SQL and the bind body together; otherwise values land in the wrong
  // columns with no error.
  public MessagesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Delete adapter for feed threads. It has a single placeholder, the thread key.
    this.__deletionAdapterOfMessageThreadEntity = new EntityDeleteOrUpdateAdapter<MessageThreadEntity>() {
      @Override
      protected String createQuery() {
        // The WHERE clause compares only the key column. Any row with the same key is removed,
        // whatever its child id or other fields are.
        return "DELETE FROM `message_feed_items` WHERE `message_thread_key` = ?";
      }

      @Override
      protected void bind(SQLiteStatement statement, MessageThreadEntity entity) {
        // A null key binds NULL. Because "= NULL" is never true in SQL, that entity deletes
        // nothing rather than failing.
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getKey());
        }
      }
    };
    // Insert adapter covering all thirty columns of message_feed_items. The update adapter further
    // down repeats the same thirty bindings and adds a thirty-first placeholder for its WHERE key.
    this.__insertAdapterOfMessageThreadEntity = new EntityInsertAdapter<MessageThreadEntity>() {
      @Override
      protected String createQuery() {
        // Thirty placeholders, one per listed column. Placeholder N in bind must match column N
        // here. For example, placeholder 26 is message_thread_page_id and is filled from
        // getPageKey, and placeholder 29 is flags.
        return "INSERT OR IGNORE INTO `message_feed_items` (`message_thread_key`,`message_thread_id`,`message_thread_child_id`,`message_thread_org_unit_id`,`message_thread_has_attachments`,`message_thread_is_seen`,`message_thread_last_message_sender_id`,`message_thread_last_message_sender_first_name`,`message_thread_last_message_sender_alias`,`message_thread_last_message_sender_last_name`,`message_thread_last_message_sender_avatar_color`,`message_thread_last_message_sender_communicator_type`,`message_thread_is_author`,`message_thread_number_of_recipients`,`message_thread_is_last_reply_author`,`message_thread_title`,`message_thread_text`,`message_thread_last_update_date`,`message_thread_message_sender_id`,`message_thread_message_sender_first_name`,`message_thread_message_sender_alias`,`message_thread_message_sender_last_name`,`message_thread_message_sender_avatar_color`,`message_thread_message_sender_communicator_type`,`message_thread_is_sfo`,`message_thread_page_id`,`message_thread_sender_profile_picture`,`message_thread_last_message_sender_profile_picture`,`flags`,`last_message_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, MessageThreadEntity entity) {
        // Each nullable String binds SQL NULL when absent, not an empty string. Queries and
        // readers that check these columns later see NULL and give back null.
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
        if (entity.getChildId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getChildId());
        }
        if (entity.getOrgUnitId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOrgUnitId());
        }
        // Booleans are stored as 1 for true and 0 for false. The readers below treat any non-zero
        // value as true, so 1 reads back as true and 0 as false.
        final int _tmp = entity.getHasAttachments() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.isSeen() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.getLastMessageSenderId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLastMessageSenderId());
        }
        if (entity.getLastMessageSenderFirstName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLastMessageSenderFirstName());
        }
        if (entity.getLastMessageSenderAlias() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getLastMessageSenderAlias());
        }
        if (entity.getLastMessageSenderLastName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getLastMessageSenderLastName());
        }
        // The sender avatar colour is a nullable Integer. When present it is widened and bound
        // with bindLong; the readers cast it back to int.
        if (entity.getLastMessageSenderAvatarColor() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getLastMessageSenderAvatarColor());
        }
        if (entity.getLastMessageSenderCommunicatorType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getLastMessageSenderCommunicatorType());
        }
        // The same 1/0 encoding is applied to the author flag at placeholder 13 and the
        // last-reply-author flag at placeholder 15.
        final int _tmp_2 = entity.isAuthor() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        // The recipient count is a primitive int, so it is never null and is bound directly.
        // Readers also treat a stored NULL as 0, because getLong on NULL gives 0.
        statement.bindLong(14, entity.getNumberOfRecipients());
        final int _tmp_3 = entity.isLastReplyAuthor() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        if (entity.getTitle() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getTitle());
        }
        if (entity.getText() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getText());
        }
        // The last-update date passes through Converters to epoch milliseconds. If the converter
        // returns null, the column stores NULL, and such rows never fall inside the BETWEEN range
        // of getMessageFeedItemsByDates.
        final Long _tmp_4 = __converters.fromZonedDateTimeToMillis(entity.getLastUpdateDate());
        if (_tmp_4 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_4);
        }
        if (entity.getMessageSenderId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getMessageSenderId());
        }
        if (entity.getMessageSenderFirstName() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getMessageSenderFirstName());
        }
        if (entity.getMessageSenderAlias() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getMessageSenderAlias());
        }
        if (entity.getMessageSenderLastName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getMessageSenderLastName());
        }
        if (entity.getMessageSenderAvatarColor() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getMessageSenderAvatarColor());
        }
        if (entity.getMessageSenderCommunicatorType() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getMessageSenderCommunicatorType());
        }
        // Only rows stored with 0 here pass the "message_thread_is_sfo = 0" filter used by
        // getMessagesFeedWithoutSfoDataSource.
        final int _tmp_5 = entity.isSfo() ? 1 : 0;
        statement.bindLong(25, _tmp_5);
        // The entity's page key is a nullable Integer stored in column message_thread_page_id. The
        // entity name and the column name differ, and the readers look the value up under the
        // column name.
        if (entity.getPageKey() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getPageKey());
        }
        if (entity.getSenderProfilePictureUrl() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getSenderProfilePictureUrl());
        }
        if (entity.getLastMessageSenderProfilePictureUrl() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getLastMessageSenderProfilePictureUrl());
        }
        // Flags is a primitive int, bound as a long with no null branch.
        statement.bindLong(29, entity.getFlags());
        // The last message id is the final column of the thirty. The update adapter reuses this
        // order and adds the key again after it.
        if (entity.getLastMessageId() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getLastMessageId());
        }
      }
    };
    // Insert adapter for thread recipients, four columns in the order of its SQL.
    this.__insertAdapterOfMessageThreadRecipientEntity = new EntityInsertAdapter<MessageThreadRecipientEntity>() {
      @Override
      protected String createQuery() {
        // Each recipient row carries its thread key in message_recipient_thread_key.
        // __fetchRelationshipMessageThreadRecipients groups recipients by that column, so a
        // recipient stored with a null or mismatched thread key never appears under any thread.
        return "INSERT OR IGNORE INTO `message_thread_recipients` (`message_recipient_id`,`message_recipient_thread_key`,`message_recipient_name`,`message_recipient_communicator_type`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, MessageThreadRecipientEntity entity) {
        // The recipient id, thread key, name and communicator type are all nullable Strings and
        // follow the same bind-NULL-when-absent rule.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getMessageThreadKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMessageThreadKey());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getCommunicatorType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCommunicatorType());
        }
      }
    };
    // Insert adapter for the thirteen columns of message_thread_details.
    this.__insertAdapterOfMessageThreadDetailsEntity = new EntityInsertAdapter<MessageThreadDetailsEntity>() {
      @Override
      protected String createQuery() {
        // With OR REPLACE, saving details for a conflicting key replaces the whole row. Flags,
        // creation time and thread starter all come from the new entity.
        return "INSERT OR REPLACE INTO `message_thread_details` (`message_thread_key`,`message_thread_id`,`message_thread_title`,`message_thread_is_reply_disabled`,`message_thread_org_unit_id`,`message_thread_is_group_thread`,`message_thread_number_of_recipients`,`message_thread_created_at`,`message_thread_starter_id`,`message_thread_starter_first_name`,`message_thread_starter_last_name`,`message_thread_child_id`,`message_thread_flags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, MessageThreadDetailsEntity entity) {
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
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
        // Reply-disabled and group-thread flags are stored as 1/0, like every boolean in this
        // class.
        final int _tmp = entity.isReplyDisabled() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getOrgUnitId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getOrgUnitId());
        }
        final int _tmp_1 = entity.isGroupThread() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        // Primitive recipient count, bound directly; it has no NULL case on write.
        statement.bindLong(7, entity.getNumberOfRecipients());
        // The creation time uses the same converter as the feed dates. A null result stores NULL,
        // which the readers turn back into whatever Converters returns for a null input.
        final Long _tmp_2 = __converters.fromZonedDateTimeToMillis(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        if (entity.getThreadStarterId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getThreadStarterId());
        }
        if (entity.getThreadStarterFirstName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getThreadStarterFirstName());
        }
        if (entity.getThreadStarterLastName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getThreadStarterLastName());
        }
        // The child id is stored on the details row. The single-thread details query and the
        // details Flow filter on it together with the thread id.
        if (entity.getChildId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getChildId());
        }
        // Details flags go to column message_thread_flags, not flags as in the feed table. The
        // details readers look the index up under that longer name.
        statement.bindLong(13, entity.getFlags());
      }
    };
    // Insert adapter for the seventeen columns of message_thread_details_messages.
    this.__insertAdapterOfMessageEntity = new EntityInsertAdapter<MessageEntity>() {
      @Override
      protected String createQuery() {
        // The paged message query filters on message_parent_key, and the attachment lookup joins
        // on message_id. A message needs both set to show up in a page together with its
        // attachments.
        return "INSERT OR REPLACE INTO `message_thread_details_messages` (`message_key`,`message_id`,`message_thread_id`,`message_text`,`message_created_at`,`message_sender_id`,`message_sender_first_name`,`message_sender_last_name`,`message_sender_alias`,`message_sender_avatar_color`,`message_sender_communicator_type`,`message_is_seen`,`message_parent_key`,`message_page_id`,`message_position`,`message_sender_profile_picture_url`,`flags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, MessageEntity entity) {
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
        // The message creation time is stored in milliseconds. The paged query orders by this
        // column, newest first.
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
        if (entity.getAvatarColor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getAvatarColor());
        }
        if (entity.getCommunicatorType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCommunicatorType());
        }
        // The message seen flag uses the same 1/0 encoding as every boolean here.
        final int _tmp_1 = entity.isSeen() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        // The parent key is nullable. A message stored with NULL here never matches the paged
        // query, because "= ?" against NULL is never true.
        if (entity.getParentKey() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getParentKey());
        }
        // Unlike the thread's nullable page key, the message page id is a primitive int and is
        // always bound.
        statement.bindLong(14, entity.getPageId());
        // The message position is a nullable String stored as text, not as a number.
        if (entity.getMessagePosition() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getMessagePosition());
        }
        if (entity.getSenderProfilePictureUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getSenderProfilePictureUrl());
        }
        statement.bindLong(17, entity.getFlags());
      }
    };
    // Insert adapter for the eight columns of message_attachments.
    this.__insertAdapterOfMessageAttachmentEntity = new EntityInsertAdapter<MessageAttachmentEntity>() {
      @Override
      protected String createQuery() {
        // Attachments link to messages through message_attachment_message_id, which
        // __fetchRelationshipMessageAttachments matches against message_id. message_attachment_key
        // plays no part in that join.
        return "INSERT OR IGNORE INTO `message_attachments` (`message_attachment_key`,`message_attachment_id`,`message_attachment_message_id`,`message_attachment_thread_id`,`message_attachment_mime_type`,`message_attachment_name`,`message_attachment_parent_key`,`message_attachment_url`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, MessageAttachmentEntity entity) {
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
        // The message id bound here decides which message an attachment is grouped under when
        // pages are built. A NULL here leaves the attachment unattached.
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
        // The attachment parent key is stored but not read by any query in this class; only the
        // message id is used to group attachments.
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
    // Update adapter for messages. It rewrites all seventeen columns of the row whose message_key
    // equals the entity's key.
    this.__updateAdapterOfMessageEntity = new EntityDeleteOrUpdateAdapter<MessageEntity>() {
      @Override
      protected String createQuery() {
        // UPDATE OR REPLACE: if the new values collide with a uniqueness constraint held by
        // another row, that other row is deleted so this update can complete. An entity whose key
        // matches no stored row changes nothing and inserts nothing.
        return "UPDATE OR REPLACE `message_thread_details_messages` SET `message_key` = ?,`message_id` = ?,`message_thread_id` = ?,`message_text` = ?,`message_created_at` = ?,`message_sender_id` = ?,`message_sender_first_name` = ?,`message_sender_last_name` = ?,`message_sender_alias` = ?,`message_sender_avatar_color` = ?,`message_sender_communicator_type` = ?,`message_is_seen` = ?,`message_parent_key` = ?,`message_page_id` = ?,`message_position` = ?,`message_sender_profile_picture_url` = ?,`flags` = ? WHERE `message_key` = ?";
      }

      // Placeholders 1 to 17 repeat the insert adapter's order exactly. Placeholder 18 is the
      // extra WHERE value.
      @Override
      protected void bind(SQLiteStatement statement, MessageEntity entity) {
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
        // The creation time is converted exactly as on insert, so an unchanged date writes back
        // the same millisecond value.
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
        if (entity.getAvatarColor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getAvatarColor());
        }
        if (entity.getCommunicatorType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCommunicatorType());
        }
        final int _tmp_1 = entity.isSeen() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        if (entity.getParentKey() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getParentKey());
        }
        // The primitive page id is rewritten on every update, so an entity carrying 0 overwrites
        // any stored page id with 0.
        statement.bindLong(14, entity.getPageId());
        if (entity.getMessagePosition() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getMessagePosition());
        }
        if (entity.getSenderProfilePictureUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getSenderProfilePictureUrl());
        }
        statement.bindLong(17, entity.getFlags());
        // Placeholder 18 feeds the WHERE clause with the same key bound at placeholder 1. The key
        // column is set to its current value, and the row keeps its identity.
        if (entity.getKey() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getKey());
        }
      }
    };
    // Update adapter for feed threads, matched on message_thread_key.
    this.__updateAdapterOfMessageThreadEntity_1 = new EntityDeleteOrUpdateAdapter<MessageThreadEntity>() {
      @Override
      protected String createQuery() {
        // Same column order as the feed INSERT, plus a trailing WHERE on the key. A thread that is
        // not stored yet is not created here; only saveMessageThreadEntities inserts feed rows.
        return "UPDATE OR REPLACE `message_feed_items` SET `message_thread_key` = ?,`message_thread_id` = ?,`message_thread_child_id` = ?,`message_thread_org_unit_id` = ?,`message_thread_has_attachments` = ?,`message_thread_is_seen` = ?,`message_thread_last_message_sender_id` = ?,`message_thread_last_message_sender_first_name` = ?,`message_thread_last_message_sender_alias` = ?,`message_thread_last_message_sender_last_name` = ?,`message_thread_last_message_sender_avatar_color` = ?,`message_thread_last_message_sender_communicator_type` = ?,`message_thread_is_author` = ?,`message_thread_number_of_recipients` = ?,`message_thread_is_last_reply_author` = ?,`message_thread_title` = ?,`message_thread_text` = ?,`message_thread_last_update_date` = ?,`message_thread_message_sender_id` = ?,`message_thread_message_sender_first_name` = ?,`message_thread_message_sender_alias` = ?,`message_thread_message_sender_last_name` = ?,`message_thread_message_sender_avatar_color` = ?,`message_thread_message_sender_communicator_type` = ?,`message_thread_is_sfo` = ?,`message_thread_page_id` = ?,`message_thread_sender_profile_picture` = ?,`message_thread_last_message_sender_profile_picture` = ?,`flags` = ?,`last_message_id` = ? WHERE `message_thread_key` = ?";
      }

      // The thirty bindings below mirror the insert adapter one for one.
      @Override
      protected void bind(SQLiteStatement statement, MessageThreadEntity entity) {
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
        if (entity.getChildId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getChildId());
        }
        if (entity.getOrgUnitId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOrgUnitId());
        }
        final int _tmp = entity.getHasAttachments() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.isSeen() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.getLastMessageSenderId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLastMessageSenderId());
        }
        if (entity.getLastMessageSenderFirstName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLastMessageSenderFirstName());
        }
        if (entity.getLastMessageSenderAlias() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getLastMessageSenderAlias());
        }
        if (entity.getLastMessageSenderLastName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getLastMessageSenderLastName());
        }
        if (entity.getLastMessageSenderAvatarColor() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getLastMessageSenderAvatarColor());
        }
        if (entity.getLastMessageSenderCommunicatorType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getLastMessageSenderCommunicatorType());
        }
        final int _tmp_2 = entity.isAuthor() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        statement.bindLong(14, entity.getNumberOfRecipients());
        final int _tmp_3 = entity.isLastReplyAuthor() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        if (entity.getTitle() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getTitle());
        }
        if (entity.getText() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getText());
        }
        // The last-update date is rewritten from the entity. A null date clears the stored value
        // to NULL, and the row drops out of date-range results.
        final Long _tmp_4 = __converters.fromZonedDateTimeToMillis(entity.getLastUpdateDate());
        if (_tmp_4 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_4);
        }
        if (entity.getMessageSenderId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getMessageSenderId());
        }
        if (entity.getMessageSenderFirstName() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getMessageSenderFirstName());
        }
        if (entity.getMessageSenderAlias() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getMessageSenderAlias());
        }
        if (entity.getMessageSenderLastName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getMessageSenderLastName());
        }
        if (entity.getMessageSenderAvatarColor() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getMessageSenderAvatarColor());
        }
        if (entity.getMessageSenderCommunicatorType() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getMessageSenderCommunicatorType());
        }
        final int _tmp_5 = entity.isSfo() ? 1 : 0;
        statement.bindLong(25, _tmp_5);
        // Page key, profile pictures, flags and last message id follow the same positions (26 to
        // 30) as in the insert.
        if (entity.getPageKey() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getPageKey());
        }
        if (entity.getSenderProfilePictureUrl() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getSenderProfilePictureUrl());
        }
        if (entity.getLastMessageSenderProfilePictureUrl() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getLastMessageSenderProfilePictureUrl());
        }
        // Flags is rewritten in full from the entity. Nothing here combines it with the stored
        // value, so a caller that sets one bit must start from the current flags.
        statement.bindLong(29, entity.getFlags());
        if (entity.getLastMessageId() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getLastMessageId());
        }
        // Placeholder 31 is the WHERE key. A null key binds NULL and updates no row.
        if (entity.getKey() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getKey());
        }
      }
    };
  }

  // Deletes each given thread from message_feed_items by key, all inside one write transaction.
  // handleMultiple runs the delete once per entity, and an exception thrown part-way aborts the
  // transaction, so earlier deletions of the same call do not persist. Recipients, details,
  // messages and attachments of those threads are left in their own tables. An empty list runs no
  // statement.
  @Override
  public Object removeEntities(final List<MessageThreadEntity> mEntities,
      final Continuation<? super Unit> $completion) {
    // A null list throws NullPointerException here, before any connection is taken or transaction
    // opened.
    if (mEntities == null) throw new NullPointerException();
    // The arguments false then true request a writable connection wrapped in a transaction. Every
    // write method in this class passes this pair; the read methods pass true then false instead.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Returns Unit because the Kotlin suspend signature expects a value; the number of deleted
      // rows is not reported.
      __deletionAdapterOfMessageThreadEntity.handleMultiple(_connection, mEntities);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Inserts attachments with the OR IGNORE adapter inside one transaction. An attachment that
  // conflicts with a stored row is dropped, not merged. Its behaviour is identical to
  // saveMessageThreadMessageAttachments because both use the same adapter.
  @Override
  public Object saveMessageDetailsAttachments(final List<MessageAttachmentEntity> attachments,
      final Continuation<? super Unit> $completion) {
    if (attachments == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // insert runs the prepared INSERT once per list element. A list with duplicate conflicting
      // attachments keeps the first one that reaches the table.
      __insertAdapterOfMessageAttachmentEntity.insert(_connection, attachments);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Inserts or replaces thread details inside one transaction. For a conflicting key, every column
  // of the stored details row is replaced by the new entity's values, so repeated saves always
  // leave the latest copy.
  @Override
  public Object saveMessageThreadDetailsEntities(
      final List<MessageThreadDetailsEntity> threadDetails,
      final Continuation<? super Unit> $completion) {
    if (threadDetails == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The OR REPLACE insert is executed per element. If two list entries conflict with each
      // other, the later one wins.
      __insertAdapterOfMessageThreadDetailsEntity.insert(_connection, threadDetails);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Inserts feed threads with OR IGNORE inside one transaction. Example: if a stored row has
  // is_seen 0 and a conflicting entity with isSeen true is saved, the stored 0 remains. Changing
  // an existing thread needs updateMessageThreads.
  @Override
  public Object saveMessageThreadEntities(final List<MessageThreadEntity> mEntities,
      final Continuation<? super Unit> $completion) {
    if (mEntities == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // One execution per element, all within the same transaction as the null check's caller.
      __insertAdapterOfMessageThreadEntity.insert(_connection, mEntities);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Inserts message attachments with the same OR IGNORE adapter as saveMessageDetailsAttachments,
  // in one transaction. Conflicting rows are skipped and the stored ones are kept unchanged.
  @Override
  public Object saveMessageThreadMessageAttachments(final List<MessageAttachmentEntity> entities,
      final Continuation<? super Unit> $completion) {
    if (entities == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfMessageAttachmentEntity.insert(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Inserts or replaces messages in one transaction. A conflicting stored message is replaced
  // entirely, which also resets its seen flag, position and flags to the new entity's values.
  @Override
  public Object saveMessageThreadMessages(final List<MessageEntity> mEntities,
      final Continuation<? super Unit> $completion) {
    if (mEntities == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // If two messages in the list conflict with each other, the later one replaces the earlier
      // one within the same call.
      __insertAdapterOfMessageEntity.insert(_connection, mEntities);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Inserts recipients with OR IGNORE in one transaction. A recipient that conflicts with a stored
  // one keeps its stored name and communicator type.
  @Override
  public Object saveMessageThreadRecipients(final List<MessageThreadRecipientEntity> recipients,
      final Continuation<? super Unit> $completion) {
    if (recipients == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfMessageThreadRecipientEntity.insert(_connection, recipients);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Rewrites stored messages matched by message_key, one UPDATE per element, all in one
  // transaction. Messages not yet stored are left out rather than inserted.
  @Override
  public Object updateMessages(final List<MessageEntity> messages,
      final Continuation<? super Unit> $completion) {
    if (messages == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handleMultiple binds each entity in turn and executes the UPDATE for it. An exception from
      // any element aborts the whole transaction.
      __updateAdapterOfMessageEntity.handleMultiple(_connection, messages);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Rewrites stored feed threads matched by message_thread_key, one UPDATE per element, in one
  // transaction. Threads not yet stored are not created.
  @Override
  public Object updateMessageThreads(final List<MessageThreadEntity> mEntities,
      final Continuation<? super Unit> $completion) {
    if (mEntities == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Uses the second feed adapter, whose WHERE key is placeholder 31.
      __updateAdapterOfMessageThreadEntity_1.handleMultiple(_connection, mEntities);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Sets the seen flag on every feed row whose thread id and child id both match. The same thread
  // id can be stored under several children, and only the given child's row changes. A null id
  // matches no rows, and the number of changed rows is not reported.
  @Override
  public Object setFeedMessageThreadSeen(final String childId, final String threadId,
      final boolean isSeen, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The SQL compares thread id before child id, the reverse of the parameter order, so the
      // binds below follow the SQL: isSeen at 1, threadId at 2, childId at 3.
      final String _sql = "UPDATE message_feed_items SET message_thread_is_seen = ? WHERE message_thread_id = ? AND message_thread_child_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      // The boolean is turned into 1 or 0 before binding, so the stored value matches the 1/0
      // encoding the readers expect.
      final int _tmp = isSeen ? 1 : 0;
      try {
        // The running index documents which placeholder each value fills. Changing the SQL's WHERE
        // order means changing these assignments as well.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (threadId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, threadId);
        }
        _argIndex = 3;
        if (childId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, childId);
        }
        // A single step executes the UPDATE. Its boolean result is not used because an UPDATE
        // returns no rows.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        // Closing in finally releases the prepared statement even when binding or execution
        // throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes every feed row for one child, inside a write transaction. Recipients, details,
  // messages and attachments for those threads stay in their own tables. A null child id binds
  // NULL and deletes nothing.
  @Override
  public Object clearMessageThreadsForChildId(final String childId,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Matches on the child column only, so rows for the same thread stored under other children
      // are kept.
      final String _sql = "DELETE FROM message_feed_items WHERE message_thread_child_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null child id cannot match: "= NULL" is never true in SQL.
        if (childId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, childId);
        }
        // One step runs the DELETE. The count of removed rows is not returned.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Empties message_thread_recipients completely, for every thread and child, inside a write
  // transaction.
  @Override
  public Object deleteAllMessageThreadRecipients(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // No WHERE clause, so every recipient row goes, including recipients of threads that are
      // still in the feed.
      final String _sql = "DELETE FROM message_thread_recipients";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Empties message_feed_items for all children. Recipients stay until
  // deleteAllMessageThreadRecipients runs.
  @Override
  public Object deleteAllMessageThreads(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Only the feed table is cleared. Details, messages and attachments keep their rows.
      final String _sql = "DELETE FROM message_feed_items";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes every message whose thread id is in the list, inside a write transaction. Attachment
  // rows of those messages stay. Unlike the adapter-based writes there is no explicit null check,
  // so a null list fails with NullPointerException inside the transaction when its size is read.
  @Override
  public Object deleteMessagesByMessageThreadIds(final List<String> messageThreadIds,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The SQL is assembled per call because the number of placeholders depends on the list's
      // length.
      final StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("DELETE FROM message_thread_details_messages where message_thread_id IN (");
      // Example: ["a","b","c"] gives "... IN (?,?,?)". The loop below then binds a, b and c at
      // indexes 1, 2 and 3, so the count of placeholders and of bound values always match.
      final int _inputSize = messageThreadIds.size();
      // appendPlaceholders writes one "?" per element, separated by commas. An empty list leaves
      // nothing between the parentheses.
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Values are bound in the list's iteration order, starting at index 1, as SQLite numbers
        // parameters from 1.
        for (String _item : messageThreadIds) {
          // A null element binds NULL, which never equals any thread id, so it deletes nothing
          // while the other elements still apply.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step executes the DELETE for all listed thread ids at once.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns feed rows whose message_thread_id is in the list. A thread id stored under several
  // children yields one entity per child. There is no ORDER BY, so the order of results is
  // whatever SQLite produces, and ids with no stored row are simply absent from the result.
  @Override
  public Object getFeedItemsByIds(final List<String> ids,
      final Continuation<? super List<MessageThreadEntity>> $completion) {
    // The arguments true then false request a read-only connection without a transaction, the
    // pattern all read methods here follow.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("SELECT * FROM message_feed_items WHERE message_thread_id IN (");
      // One placeholder per id, as in deleteMessagesByMessageThreadIds. An id list of length 3
      // produces "IN (?,?,?)".
      final int _inputSize = ids.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL and matches nothing; the remaining ids are unaffected.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow throws
        // if a column is missing from the table's SELECT *, which points to a schema and code
        // mismatch rather than returning wrong data.
        final int _columnIndexOfMessageThreadKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_key");
        final int _columnIndexOfMessageThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_id");
        final int _columnIndexOfMessageThreadChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_child_id");
        final int _columnIndexOfMessageThreadOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_org_unit_id");
        final int _columnIndexOfMessageThreadHasAttachments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_has_attachments");
        final int _columnIndexOfMessageThreadIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_seen");
        final int _columnIndexOfMessageThreadLastMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_id");
        final int _columnIndexOfMessageThreadLastMessageSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_first_name");
        final int _columnIndexOfMessageThreadLastMessageSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_alias");
        final int _columnIndexOfMessageThreadLastMessageSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_last_name");
        final int _columnIndexOfMessageThreadLastMessageSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_avatar_color");
        final int _columnIndexOfMessageThreadLastMessageSenderCommunicatorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_communicator_type");
        final int _columnIndexOfMessageThreadIsAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_author");
        final int _columnIndexOfMessageThreadNumberOfRecipients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_number_of_recipients");
        final int _columnIndexOfMessageThreadIsLastReplyAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_last_reply_author");
        final int _columnIndexOfMessageThreadTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_title");
        final int _columnIndexOfMessageThreadText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_text");
        final int _columnIndexOfMessageThreadLastUpdateDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_update_date");
        final int _columnIndexOfMessageThreadMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_id");
        final int _columnIndexOfMessageThreadMessageSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_first_name");
        final int _columnIndexOfMessageThreadMessageSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_alias");
        final int _columnIndexOfMessageThreadMessageSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_last_name");
        final int _columnIndexOfMessageThreadMessageSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_avatar_color");
        final int _columnIndexOfMessageThreadMessageSenderCommunicatorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_communicator_type");
        final int _columnIndexOfMessageThreadIsSfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_sfo");
        final int _columnIndexOfMessageThreadPageKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_page_id");
        final int _columnIndexOfMessageThreadSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_sender_profile_picture");
        final int _columnIndexOfMessageThreadLastMessageSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_profile_picture");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
        final int _columnIndexOfMessageThreadLastMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_id");
        // An empty result produces an empty list, never null.
        final List<MessageThreadEntity> _result = new ArrayList<MessageThreadEntity>();
        // Each successful step is one row. The loop ends when step returns false after the last
        // row.
        while (_stmt.step()) {
          final MessageThreadEntity _item_1;
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfMessageThreadKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfMessageThreadKey);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfMessageThreadId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfMessageThreadId);
          }
          final String _tmpChildId;
          if (_stmt.isNull(_columnIndexOfMessageThreadChildId)) {
            _tmpChildId = null;
          } else {
            _tmpChildId = _stmt.getText(_columnIndexOfMessageThreadChildId);
          }
          final String _tmpOrgUnitId;
          if (_stmt.isNull(_columnIndexOfMessageThreadOrgUnitId)) {
            _tmpOrgUnitId = null;
          } else {
            _tmpOrgUnitId = _stmt.getText(_columnIndexOfMessageThreadOrgUnitId);
          }
          final boolean _tmpHasAttachments;
          final int _tmp;
          // Booleans are read as a number and compared with 0. Stored 1 gives true, stored 0 gives
          // false, and a NULL reads as 0 and therefore false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfMessageThreadHasAttachments));
          _tmpHasAttachments = _tmp != 0;
          final boolean _tmpIsSeen;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsSeen));
          _tmpIsSeen = _tmp_1 != 0;
          final String _tmpLastMessageSenderId;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderId)) {
            _tmpLastMessageSenderId = null;
          } else {
            _tmpLastMessageSenderId = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderId);
          }
          final String _tmpLastMessageSenderFirstName;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderFirstName)) {
            _tmpLastMessageSenderFirstName = null;
          } else {
            _tmpLastMessageSenderFirstName = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderFirstName);
          }
          final String _tmpLastMessageSenderAlias;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderAlias)) {
            _tmpLastMessageSenderAlias = null;
          } else {
            _tmpLastMessageSenderAlias = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderAlias);
          }
          final String _tmpLastMessageSenderLastName;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderLastName)) {
            _tmpLastMessageSenderLastName = null;
          } else {
            _tmpLastMessageSenderLastName = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderLastName);
          }
          final Integer _tmpLastMessageSenderAvatarColor;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderAvatarColor)) {
            _tmpLastMessageSenderAvatarColor = null;
          } else {
            // A nullable colour keeps null for NULL. Otherwise the 64-bit value is cast to int,
            // which keeps only the low 32 bits of anything larger.
            _tmpLastMessageSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfMessageThreadLastMessageSenderAvatarColor));
          }
          final String _tmpLastMessageSenderCommunicatorType;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderCommunicatorType)) {
            _tmpLastMessageSenderCommunicatorType = null;
          } else {
            _tmpLastMessageSenderCommunicatorType = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderCommunicatorType);
          }
          final boolean _tmpIsAuthor;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsAuthor));
          _tmpIsAuthor = _tmp_2 != 0;
          final int _tmpNumberOfRecipients;
          // The recipient count has no isNull check; a NULL column reads as 0.
          _tmpNumberOfRecipients = (int) (_stmt.getLong(_columnIndexOfMessageThreadNumberOfRecipients));
          final boolean _tmpIsLastReplyAuthor;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsLastReplyAuthor));
          _tmpIsLastReplyAuthor = _tmp_3 != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfMessageThreadTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfMessageThreadTitle);
          }
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfMessageThreadText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfMessageThreadText);
          }
          final Long _tmp_4;
          // The nullable Long is built first so that NULL stays null and is not read as 0
          // milliseconds.
          if (_stmt.isNull(_columnIndexOfMessageThreadLastUpdateDate)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfMessageThreadLastUpdateDate);
          }
          // The converter receives the Long as is, null included. How a missing date turns into a
          // ZonedDateTime depends on Converters.
          final ZonedDateTime _tmpLastUpdateDate = __converters.fromMillisToZonedDateTime(_tmp_4);
          final String _tmpMessageSenderId;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderId)) {
            _tmpMessageSenderId = null;
          } else {
            _tmpMessageSenderId = _stmt.getText(_columnIndexOfMessageThreadMessageSenderId);
          }
          final String _tmpMessageSenderFirstName;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderFirstName)) {
            _tmpMessageSenderFirstName = null;
          } else {
            _tmpMessageSenderFirstName = _stmt.getText(_columnIndexOfMessageThreadMessageSenderFirstName);
          }
          final String _tmpMessageSenderAlias;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderAlias)) {
            _tmpMessageSenderAlias = null;
          } else {
            _tmpMessageSenderAlias = _stmt.getText(_columnIndexOfMessageThreadMessageSenderAlias);
          }
          final String _tmpMessageSenderLastName;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderLastName)) {
            _tmpMessageSenderLastName = null;
          } else {
            _tmpMessageSenderLastName = _stmt.getText(_columnIndexOfMessageThreadMessageSenderLastName);
          }
          final Integer _tmpMessageSenderAvatarColor;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderAvatarColor)) {
            _tmpMessageSenderAvatarColor = null;
          } else {
            _tmpMessageSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfMessageThreadMessageSenderAvatarColor));
          }
          final String _tmpMessageSenderCommunicatorType;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderCommunicatorType)) {
            _tmpMessageSenderCommunicatorType = null;
          } else {
            _tmpMessageSenderCommunicatorType = _stmt.getText(_columnIndexOfMessageThreadMessageSenderCommunicatorType);
          }
          final boolean _tmpIsSfo;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsSfo));
          _tmpIsSfo = _tmp_5 != 0;
          final Integer _tmpPageKey;
          if (_stmt.isNull(_columnIndexOfMessageThreadPageKey)) {
            _tmpPageKey = null;
          } else {
            // The page key is read from message_thread_page_id and stays null when the column is
            // NULL, unlike the primitive fields.
            _tmpPageKey = (int) (_stmt.getLong(_columnIndexOfMessageThreadPageKey));
          }
          final String _tmpSenderProfilePictureUrl;
          if (_stmt.isNull(_columnIndexOfMessageThreadSenderProfilePictureUrl)) {
            _tmpSenderProfilePictureUrl = null;
          } else {
            _tmpSenderProfilePictureUrl = _stmt.getText(_columnIndexOfMessageThreadSenderProfilePictureUrl);
          }
          final String _tmpLastMessageSenderProfilePictureUrl;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderProfilePictureUrl)) {
            _tmpLastMessageSenderProfilePictureUrl = null;
          } else {
            _tmpLastMessageSenderProfilePictureUrl = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderProfilePictureUrl);
          }
          final int _tmpFlags;
          // Flags is primitive; a NULL column reads as 0.
          _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
          final String _tmpLastMessageId;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageId)) {
            _tmpLastMessageId = null;
          } else {
            _tmpLastMessageId = _stmt.getText(_columnIndexOfMessageThreadLastMessageId);
          }
          // Constructor arguments are positional, in the same order as the insert adapter's
          // columns. Swapping two String arguments would compile and silently mix up fields.
          _item_1 = new MessageThreadEntity(_tmpKey,_tmpId,_tmpChildId,_tmpOrgUnitId,_tmpHasAttachments,_tmpIsSeen,_tmpLastMessageSenderId,_tmpLastMessageSenderFirstName,_tmpLastMessageSenderAlias,_tmpLastMessageSenderLastName,_tmpLastMessageSenderAvatarColor,_tmpLastMessageSenderCommunicatorType,_tmpIsAuthor,_tmpNumberOfRecipients,_tmpIsLastReplyAuthor,_tmpTitle,_tmpText,_tmpLastUpdateDate,_tmpMessageSenderId,_tmpMessageSenderFirstName,_tmpMessageSenderAlias,_tmpMessageSenderLastName,_tmpMessageSenderAvatarColor,_tmpMessageSenderCommunicatorType,_tmpIsSfo,_tmpPageKey,_tmpSenderProfilePictureUrl,_tmpLastMessageSenderProfilePictureUrl,_tmpFlags,_tmpLastMessageId);
          _result.add(_item_1);
        }
        // Returns all matching rows read in this call; the statement is closed in finally
        // afterwards.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns one child's feed rows whose stored last-update millis lie between from and to, both
  // ends included. Example: with from at 1000 ms and to at 2000 ms, rows stored at 1000, 1500 and
  // 2000 are returned and 2001 is not. A null bound, a NULL row date or from later than to yields
  // nothing, and results have no fixed order.
  @Override
  public Object getMessageFeedItemsByDates(final String childIdOfUser, final ZonedDateTime from,
      final ZonedDateTime to,
      final Continuation<? super List<MessageThreadEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // BETWEEN compares the raw millisecond numbers. The dates' time zones do not matter, only
      // the instant each converts to.
      final String _sql = "SELECT * FROM message_feed_items WHERE message_thread_child_id = ? AND message_thread_last_update_date BETWEEN ? AND ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (childIdOfUser == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, childIdOfUser);
        }
        _argIndex = 2;
        // The bounds go through the same converter used on write, so they are in the same
        // millisecond unit as the stored column.
        final Long _tmp = __converters.fromZonedDateTimeToMillis(from);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        // If the upper bound converts to null it binds NULL, and "BETWEEN ? AND NULL" never
        // evaluates to true.
        final Long _tmp_1 = __converters.fromZonedDateTimeToMillis(to);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        // The same thirty index lookups as getFeedItemsByIds. Both readers build a
        // MessageThreadEntity from identical columns.
        final int _columnIndexOfMessageThreadKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_key");
        final int _columnIndexOfMessageThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_id");
        final int _columnIndexOfMessageThreadChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_child_id");
        final int _columnIndexOfMessageThreadOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_org_unit_id");
        final int _columnIndexOfMessageThreadHasAttachments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_has_attachments");
        final int _columnIndexOfMessageThreadIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_seen");
        final int _columnIndexOfMessageThreadLastMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_id");
        final int _columnIndexOfMessageThreadLastMessageSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_first_name");
        final int _columnIndexOfMessageThreadLastMessageSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_alias");
        final int _columnIndexOfMessageThreadLastMessageSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_last_name");
        final int _columnIndexOfMessageThreadLastMessageSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_avatar_color");
        final int _columnIndexOfMessageThreadLastMessageSenderCommunicatorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_communicator_type");
        final int _columnIndexOfMessageThreadIsAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_author");
        final int _columnIndexOfMessageThreadNumberOfRecipients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_number_of_recipients");
        final int _columnIndexOfMessageThreadIsLastReplyAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_last_reply_author");
        final int _columnIndexOfMessageThreadTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_title");
        final int _columnIndexOfMessageThreadText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_text");
        final int _columnIndexOfMessageThreadLastUpdateDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_update_date");
        final int _columnIndexOfMessageThreadMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_id");
        final int _columnIndexOfMessageThreadMessageSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_first_name");
        final int _columnIndexOfMessageThreadMessageSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_alias");
        final int _columnIndexOfMessageThreadMessageSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_last_name");
        final int _columnIndexOfMessageThreadMessageSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_avatar_color");
        final int _columnIndexOfMessageThreadMessageSenderCommunicatorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_communicator_type");
        final int _columnIndexOfMessageThreadIsSfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_sfo");
        final int _columnIndexOfMessageThreadPageKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_page_id");
        final int _columnIndexOfMessageThreadSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_sender_profile_picture");
        final int _columnIndexOfMessageThreadLastMessageSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_profile_picture");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
        final int _columnIndexOfMessageThreadLastMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_id");
        // Collects every row in range; an empty range gives an empty list.
        final List<MessageThreadEntity> _result = new ArrayList<MessageThreadEntity>();
        // The row-to-entity body below reads the same columns in the same order as in
        // getFeedItemsByIds; only the temporary variable numbering differs.
        while (_stmt.step()) {
          final MessageThreadEntity _item;
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfMessageThreadKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfMessageThreadKey);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfMessageThreadId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfMessageThreadId);
          }
          final String _tmpChildId;
          if (_stmt.isNull(_columnIndexOfMessageThreadChildId)) {
            _tmpChildId = null;
          } else {
            _tmpChildId = _stmt.getText(_columnIndexOfMessageThreadChildId);
          }
          final String _tmpOrgUnitId;
          if (_stmt.isNull(_columnIndexOfMessageThreadOrgUnitId)) {
            _tmpOrgUnitId = null;
          } else {
            _tmpOrgUnitId = _stmt.getText(_columnIndexOfMessageThreadOrgUnitId);
          }
          final boolean _tmpHasAttachments;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfMessageThreadHasAttachments));
          _tmpHasAttachments = _tmp_2 != 0;
          final boolean _tmpIsSeen;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsSeen));
          _tmpIsSeen = _tmp_3 != 0;
          final String _tmpLastMessageSenderId;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderId)) {
            _tmpLastMessageSenderId = null;
          } else {
            _tmpLastMessageSenderId = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderId);
          }
          final String _tmpLastMessageSenderFirstName;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderFirstName)) {
            _tmpLastMessageSenderFirstName = null;
          } else {
            _tmpLastMessageSenderFirstName = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderFirstName);
          }
          final String _tmpLastMessageSenderAlias;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderAlias)) {
            _tmpLastMessageSenderAlias = null;
          } else {
            _tmpLastMessageSenderAlias = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderAlias);
          }
          final String _tmpLastMessageSenderLastName;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderLastName)) {
            _tmpLastMessageSenderLastName = null;
          } else {
            _tmpLastMessageSenderLastName = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderLastName);
          }
          final Integer _tmpLastMessageSenderAvatarColor;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderAvatarColor)) {
            _tmpLastMessageSenderAvatarColor = null;
          } else {
            _tmpLastMessageSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfMessageThreadLastMessageSenderAvatarColor));
          }
          final String _tmpLastMessageSenderCommunicatorType;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderCommunicatorType)) {
            _tmpLastMessageSenderCommunicatorType = null;
          } else {
            _tmpLastMessageSenderCommunicatorType = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderCommunicatorType);
          }
          final boolean _tmpIsAuthor;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsAuthor));
          _tmpIsAuthor = _tmp_4 != 0;
          final int _tmpNumberOfRecipients;
          _tmpNumberOfRecipients = (int) (_stmt.getLong(_columnIndexOfMessageThreadNumberOfRecipients));
          final boolean _tmpIsLastReplyAuthor;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsLastReplyAuthor));
          _tmpIsLastReplyAuthor = _tmp_5 != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfMessageThreadTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfMessageThreadTitle);
          }
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfMessageThreadText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfMessageThreadText);
          }
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastUpdateDate)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfMessageThreadLastUpdateDate);
          }
          // The date is turned back into ZonedDateTime with the shared converter, mirroring the
          // conversion applied to the bounds.
          final ZonedDateTime _tmpLastUpdateDate = __converters.fromMillisToZonedDateTime(_tmp_6);
          final String _tmpMessageSenderId;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderId)) {
            _tmpMessageSenderId = null;
          } else {
            _tmpMessageSenderId = _stmt.getText(_columnIndexOfMessageThreadMessageSenderId);
          }
          final String _tmpMessageSenderFirstName;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderFirstName)) {
            _tmpMessageSenderFirstName = null;
          } else {
            _tmpMessageSenderFirstName = _stmt.getText(_columnIndexOfMessageThreadMessageSenderFirstName);
          }
          final String _tmpMessageSenderAlias;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderAlias)) {
            _tmpMessageSenderAlias = null;
          } else {
            _tmpMessageSenderAlias = _stmt.getText(_columnIndexOfMessageThreadMessageSenderAlias);
          }
          final String _tmpMessageSenderLastName;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderLastName)) {
            _tmpMessageSenderLastName = null;
          } else {
            _tmpMessageSenderLastName = _stmt.getText(_columnIndexOfMessageThreadMessageSenderLastName);
          }
          final Integer _tmpMessageSenderAvatarColor;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderAvatarColor)) {
            _tmpMessageSenderAvatarColor = null;
          } else {
            _tmpMessageSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfMessageThreadMessageSenderAvatarColor));
          }
          final String _tmpMessageSenderCommunicatorType;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderCommunicatorType)) {
            _tmpMessageSenderCommunicatorType = null;
          } else {
            _tmpMessageSenderCommunicatorType = _stmt.getText(_columnIndexOfMessageThreadMessageSenderCommunicatorType);
          }
          final boolean _tmpIsSfo;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsSfo));
          _tmpIsSfo = _tmp_7 != 0;
          final Integer _tmpPageKey;
          if (_stmt.isNull(_columnIndexOfMessageThreadPageKey)) {
            _tmpPageKey = null;
          } else {
            _tmpPageKey = (int) (_stmt.getLong(_columnIndexOfMessageThreadPageKey));
          }
          final String _tmpSenderProfilePictureUrl;
          if (_stmt.isNull(_columnIndexOfMessageThreadSenderProfilePictureUrl)) {
            _tmpSenderProfilePictureUrl = null;
          } else {
            _tmpSenderProfilePictureUrl = _stmt.getText(_columnIndexOfMessageThreadSenderProfilePictureUrl);
          }
          final String _tmpLastMessageSenderProfilePictureUrl;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderProfilePictureUrl)) {
            _tmpLastMessageSenderProfilePictureUrl = null;
          } else {
            _tmpLastMessageSenderProfilePictureUrl = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderProfilePictureUrl);
          }
          final int _tmpFlags;
          _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
          final String _tmpLastMessageId;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageId)) {
            _tmpLastMessageId = null;
          } else {
            _tmpLastMessageId = _stmt.getText(_columnIndexOfMessageThreadLastMessageId);
          }
          // Built with the same positional argument order as the other feed readers.
          _item = new MessageThreadEntity(_tmpKey,_tmpId,_tmpChildId,_tmpOrgUnitId,_tmpHasAttachments,_tmpIsSeen,_tmpLastMessageSenderId,_tmpLastMessageSenderFirstName,_tmpLastMessageSenderAlias,_tmpLastMessageSenderLastName,_tmpLastMessageSenderAvatarColor,_tmpLastMessageSenderCommunicatorType,_tmpIsAuthor,_tmpNumberOfRecipients,_tmpIsLastReplyAuthor,_tmpTitle,_tmpText,_tmpLastUpdateDate,_tmpMessageSenderId,_tmpMessageSenderFirstName,_tmpMessageSenderAlias,_tmpMessageSenderLastName,_tmpMessageSenderAvatarColor,_tmpMessageSenderCommunicatorType,_tmpIsSfo,_tmpPageKey,_tmpSenderProfilePictureUrl,_tmpLastMessageSenderProfilePictureUrl,_tmpFlags,_tmpLastMessageId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Looks up details for one thread and child and pairs them with their org unit. It returns null
  // when no details row matches. If several rows match, only the first is returned, although the
  // org unit ids of all of them are fetched.
  @Override
  public Object getMessageThreadDetailsByIds(final String threadId, final String childId,
      final Continuation<? super MessageThreadDetailsWithOrgUnitEntity> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // Both thread id and child id must match. A null for either binds NULL, and the result is
      // null.
      final String _sql = "SELECT * FROM message_thread_details WHERE message_thread_id = ? AND message_thread_child_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (threadId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, threadId);
        }
        _argIndex = 2;
        if (childId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, childId);
        }
        // Details columns include message_thread_flags under its own name, unlike the feed table's
        // flags.
        final int _columnIndexOfMessageThreadKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_key");
        final int _columnIndexOfMessageThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_id");
        final int _columnIndexOfMessageThreadTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_title");
        final int _columnIndexOfMessageThreadIsReplyDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_reply_disabled");
        final int _columnIndexOfMessageThreadOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_org_unit_id");
        final int _columnIndexOfMessageThreadIsGroupThread = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_group_thread");
        final int _columnIndexOfMessageThreadNumberOfRecipients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_number_of_recipients");
        final int _columnIndexOfMessageThreadCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_created_at");
        final int _columnIndexOfMessageThreadStarterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_starter_id");
        final int _columnIndexOfMessageThreadStarterFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_starter_first_name");
        final int _columnIndexOfMessageThreadStarterLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_starter_last_name");
        final int _columnIndexOfMessageThreadChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_child_id");
        // The Flags index is looked up under message_thread_flags, the column the details adapter
        // writes to.
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_flags");
        // Maps org unit id to OrgUnitEntity. Entries start as null placeholders and
        // __fetchRelationshipOrgUnit fills in the ones it finds.
        final ArrayMap<String, OrgUnitEntity> _collectionOrgUnit = new ArrayMap<String, OrgUnitEntity>();
        // First pass over the result: only the org unit ids are read, so the related rows can be
        // loaded in one query before the entities are built.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfMessageThreadOrgUnitId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfMessageThreadOrgUnitId);
          }
          // Null org unit ids are not added. Repeated ids collapse into one map key because put
          // replaces the placeholder.
          if (_tmpKey != null) {
            _collectionOrgUnit.put(_tmpKey, null);
          }
        }
        // reset rewinds the statement so the same query can be stepped again. SQLite keeps the
        // bound parameters across a reset, so no rebinding is needed.
        _stmt.reset();
        // Loads the org units for the gathered ids into the map. Ids with no org unit row keep
        // their null value.
        __fetchRelationshipOrgUnit(_connection, _collectionOrgUnit);
        final MessageThreadDetailsWithOrgUnitEntity _result;
        // The second pass takes only the first row; any further matching rows are not read.
        if (_stmt.step()) {
          final MessageThreadDetailsEntity _tmpThreadDetails;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfMessageThreadKey)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfMessageThreadKey);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfMessageThreadId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfMessageThreadId);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfMessageThreadTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfMessageThreadTitle);
          }
          final boolean _tmpIsReplyDisabled;
          final int _tmp;
          // The 1/0 reply-disabled flag is read back with the usual != 0 test.
          _tmp = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsReplyDisabled));
          _tmpIsReplyDisabled = _tmp != 0;
          final String _tmpOrgUnitId;
          if (_stmt.isNull(_columnIndexOfMessageThreadOrgUnitId)) {
            _tmpOrgUnitId = null;
          } else {
            _tmpOrgUnitId = _stmt.getText(_columnIndexOfMessageThreadOrgUnitId);
          }
          final boolean _tmpIsGroupThread;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsGroupThread));
          _tmpIsGroupThread = _tmp_1 != 0;
          final int _tmpNumberOfRecipients;
          _tmpNumberOfRecipients = (int) (_stmt.getLong(_columnIndexOfMessageThreadNumberOfRecipients));
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfMessageThreadCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfMessageThreadCreatedAt);
          }
          // The creation time is converted from nullable millis exactly as the feed dates are.
          final ZonedDateTime _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp_2);
          final String _tmpThreadStarterId;
          if (_stmt.isNull(_columnIndexOfMessageThreadStarterId)) {
            _tmpThreadStarterId = null;
          } else {
            _tmpThreadStarterId = _stmt.getText(_columnIndexOfMessageThreadStarterId);
          }
          final String _tmpThreadStarterFirstName;
          if (_stmt.isNull(_columnIndexOfMessageThreadStarterFirstName)) {
            _tmpThreadStarterFirstName = null;
          } else {
            _tmpThreadStarterFirstName = _stmt.getText(_columnIndexOfMessageThreadStarterFirstName);
          }
          final String _tmpThreadStarterLastName;
          if (_stmt.isNull(_columnIndexOfMessageThreadStarterLastName)) {
            _tmpThreadStarterLastName = null;
          } else {
            _tmpThreadStarterLastName = _stmt.getText(_columnIndexOfMessageThreadStarterLastName);
          }
          final String _tmpChildId;
          if (_stmt.isNull(_columnIndexOfMessageThreadChildId)) {
            _tmpChildId = null;
          } else {
            _tmpChildId = _stmt.getText(_columnIndexOfMessageThreadChildId);
          }
          final int _tmpFlags;
          _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
          // Details are built positionally in the same thirteen-field order used by the details
          // adapter.
          _tmpThreadDetails = new MessageThreadDetailsEntity(_tmpKey_1,_tmpId,_tmpTitle,_tmpIsReplyDisabled,_tmpOrgUnitId,_tmpIsGroupThread,_tmpNumberOfRecipients,_tmpCreatedAt,_tmpThreadStarterId,_tmpThreadStarterFirstName,_tmpThreadStarterLastName,_tmpChildId,_tmpFlags);
          // The org unit is looked up by reading the org unit id again from the current row, the
          // same value used in the first pass.
          final OrgUnitEntity _tmpOrgUnit;
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfMessageThreadOrgUnitId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfMessageThreadOrgUnitId);
          }
          // The value is null either because the id is null or because no org_unit_table row had
          // that id.
          if (_tmpKey_2 != null) {
            _tmpOrgUnit = _collectionOrgUnit.get(_tmpKey_2);
          } else {
            _tmpOrgUnit = null;
          }
          _result = new MessageThreadDetailsWithOrgUnitEntity(_tmpThreadDetails,_tmpOrgUnit);
        } else {
          // No matching row gives a null result, not an exception.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns messages whose message_id is in the list; message_key is not consulted. Ids with no
  // stored message are absent, and there is no ordering.
  @Override
  public Object getMessages(final List<String> messagesKeys,
      final Continuation<? super List<MessageEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final StringBuilder _stringBuilder = new StringBuilder();
      // The IN list is built with one placeholder per element, as in the other list-based queries.
      _stringBuilder.append("SELECT * FROM message_thread_details_messages WHERE message_id IN (");
      final int _inputSize = messagesKeys.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null element binds NULL and matches nothing.
        for (String _item : messagesKeys) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Seventeen message columns, resolved by name. message_page_id is used for the entity's
        // page id.
        final int _columnIndexOfMessageKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_key");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfMessageThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_id");
        final int _columnIndexOfMessageText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_text");
        final int _columnIndexOfMessageCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_created_at");
        final int _columnIndexOfMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_sender_id");
        final int _columnIndexOfMessageSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_sender_first_name");
        final int _columnIndexOfMessageSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_sender_last_name");
        final int _columnIndexOfMessageSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_sender_alias");
        final int _columnIndexOfMessageSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_sender_avatar_color");
        final int _columnIndexOfMessageSenderCommunicatorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_sender_communicator_type");
        final int _columnIndexOfMessageIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_is_seen");
        final int _columnIndexOfMessageParentKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_parent_key");
        final int _columnIndexOfMessagePageKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_page_id");
        final int _columnIndexOfMessagePosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_position");
        final int _columnIndexOfMessageSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_sender_profile_picture_url");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
        // An empty match gives an empty list.
        final List<MessageEntity> _result = new ArrayList<MessageEntity>();
        while (_stmt.step()) {
          final MessageEntity _item_1;
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfMessageKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfMessageKey);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfMessageId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfMessageId);
          }
          final String _tmpThreadId;
          if (_stmt.isNull(_columnIndexOfMessageThreadId)) {
            _tmpThreadId = null;
          } else {
            _tmpThreadId = _stmt.getText(_columnIndexOfMessageThreadId);
          }
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfMessageText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfMessageText);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfMessageCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfMessageCreatedAt);
          }
          // The creation time is converted from nullable millis with the shared converter.
          final ZonedDateTime _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp);
          final String _tmpSenderId;
          if (_stmt.isNull(_columnIndexOfMessageSenderId)) {
            _tmpSenderId = null;
          } else {
            _tmpSenderId = _stmt.getText(_columnIndexOfMessageSenderId);
          }
          final String _tmpSenderFirstName;
          if (_stmt.isNull(_columnIndexOfMessageSenderFirstName)) {
            _tmpSenderFirstName = null;
          } else {
            _tmpSenderFirstName = _stmt.getText(_columnIndexOfMessageSenderFirstName);
          }
          final String _tmpSenderLastName;
          if (_stmt.isNull(_columnIndexOfMessageSenderLastName)) {
            _tmpSenderLastName = null;
          } else {
            _tmpSenderLastName = _stmt.getText(_columnIndexOfMessageSenderLastName);
          }
          final String _tmpSenderAlias;
          if (_stmt.isNull(_columnIndexOfMessageSenderAlias)) {
            _tmpSenderAlias = null;
          } else {
            _tmpSenderAlias = _stmt.getText(_columnIndexOfMessageSenderAlias);
          }
          final Integer _tmpAvatarColor;
          if (_stmt.isNull(_columnIndexOfMessageSenderAvatarColor)) {
            _tmpAvatarColor = null;
          } else {
            _tmpAvatarColor = (int) (_stmt.getLong(_columnIndexOfMessageSenderAvatarColor));
          }
          final String _tmpCommunicatorType;
          if (_stmt.isNull(_columnIndexOfMessageSenderCommunicatorType)) {
            _tmpCommunicatorType = null;
          } else {
            _tmpCommunicatorType = _stmt.getText(_columnIndexOfMessageSenderCommunicatorType);
          }
          final boolean _tmpIsSeen;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMessageIsSeen));
          _tmpIsSeen = _tmp_1 != 0;
          final String _tmpParentKey;
          if (_stmt.isNull(_columnIndexOfMessageParentKey)) {
            _tmpParentKey = null;
          } else {
            _tmpParentKey = _stmt.getText(_columnIndexOfMessageParentKey);
          }
          final int _tmpPageId;
          // The page id is read without a null check; a NULL column becomes 0.
          _tmpPageId = (int) (_stmt.getLong(_columnIndexOfMessagePageKey));
          final String _tmpPosition;
          if (_stmt.isNull(_columnIndexOfMessagePosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _stmt.getText(_columnIndexOfMessagePosition);
          }
          final String _tmpSenderProfilePictureUrl;
          if (_stmt.isNull(_columnIndexOfMessageSenderProfilePictureUrl)) {
            _tmpSenderProfilePictureUrl = null;
          } else {
            _tmpSenderProfilePictureUrl = _stmt.getText(_columnIndexOfMessageSenderProfilePictureUrl);
          }
          final int _tmpFlags;
          _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
          // Message constructor arguments follow the insert adapter's seventeen-column order.
          _item_1 = new MessageEntity(_tmpKey,_tmpId,_tmpThreadId,_tmpText,_tmpCreatedAt,_tmpSenderId,_tmpSenderFirstName,_tmpSenderLastName,_tmpSenderAlias,_tmpAvatarColor,_tmpCommunicatorType,_tmpIsSeen,_tmpParentKey,_tmpPageId,_tmpPosition,_tmpSenderProfilePictureUrl,_tmpFlags);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns a paging source over one parent key's messages, newest creation time first, each
  // paired with its attachments. LimitOffsetPagingSource loads pages on demand and is invalidated
  // when message_attachments or message_thread_details_messages changes, so saving a new
  // attachment also refreshes the pages.
  @Override
  public PagingSource<Integer, MessageWithAttachmentsEntity> getMessageThreadDetailsMessagesPagedSource(
      final String parentKey) {
    // Ordering is by message_created_at descending. With equal timestamps the query does not fix
    // which message comes first, so their order across pages is not guaranteed.
    final String _sql = "SELECT * FROM message_thread_details_messages WHERE message_parent_key = ? ORDER BY message_created_at desc";
    // RoomRawQuery keeps the SQL together with a binding function that the paging source replays
    // on each statement it prepares.
    return new LimitOffsetPagingSource<MessageWithAttachmentsEntity>(new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @NonNull
      @Override
      public Unit invoke(@NonNull final SQLiteStatement stmt) {
        // The single parameter is the parent key. A null key binds NULL, which matches no message,
        // so the source yields nothing.
        int _argIndex = 1;
        if (parentKey == null) {
          stmt.bindNull(_argIndex);
        } else {
          stmt.bindText(_argIndex, parentKey);
        }
        return Unit.INSTANCE;
      }
    }), __db, "message_attachments", "message_thread_details_messages") {
      // Called for each page load. tempQuery carries the SQL and bindings for that page, so only
      // one page's rows are read here and attachments are fetched for just those messages.
      @Override
      @NonNull
      protected Object convertRows(
          @NonNull final RoomRawQuery tempQuery, final int limit,
          @NonNull final Continuation $completion) {
        // Each page is read on a read-only connection without a transaction.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          // The SQL comes from tempQuery rather than from _sql, so whatever the paging source
          // added for the page is used.
          final String _sql_1 = tempQuery.getSql();
          final SQLiteStatement _stmt = _connection.prepare(_sql_1);
          // The binding function fills the page statement's parameters before any step.
          tempQuery.getBindingFunction().invoke(_stmt);
          try {
            // Column lookups by name work on the page statement as well, since it returns the same
            // message columns.
            final int _columnIndexOfMessageKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_key");
            final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
            final int _columnIndexOfMessageThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_id");
            final int _columnIndexOfMessageText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_text");
            final int _columnIndexOfMessageCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_created_at");
            final int _columnIndexOfMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_sender_id");
            final int _columnIndexOfMessageSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_sender_first_name");
            final int _columnIndexOfMessageSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_sender_last_name");
            final int _columnIndexOfMessageSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_sender_alias");
            final int _columnIndexOfMessageSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_sender_avatar_color");
            final int _columnIndexOfMessageSenderCommunicatorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_sender_communicator_type");
            final int _columnIndexOfMessageIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_is_seen");
            final int _columnIndexOfMessageParentKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_parent_key");
            final int _columnIndexOfMessagePageKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_page_id");
            final int _columnIndexOfMessagePosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_position");
            final int _columnIndexOfMessageSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_sender_profile_picture_url");
            final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
            // Maps message_id to its attachment list. The lists are created empty here and filled
            // by __fetchRelationshipMessageAttachments.
            final ArrayMap<String, List<MessageAttachmentEntity>> _collectionAttachments = new ArrayMap<String, List<MessageAttachmentEntity>>();
            // First pass reads only message ids, so all attachments for the page can be loaded
            // with one IN query.
            while (_stmt.step()) {
              final String _tmpKey;
              if (_stmt.isNull(_columnIndexOfMessageId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _stmt.getText(_columnIndexOfMessageId);
              }
              if (_tmpKey != null) {
                // containsKey stops a second row with the same id from replacing the list.
                // Example: two rows with message_id "m1" share one list that holds every
                // attachment for "m1".
                if (!_collectionAttachments.containsKey(_tmpKey)) {
                  _collectionAttachments.put(_tmpKey, new ArrayList<MessageAttachmentEntity>());
                }
              }
            }
            // Rewind for the second pass; the page bindings stay in place across the reset.
            _stmt.reset();
            // Fills each list with attachments whose message id matches. Messages without
            // attachments keep their empty list.
            __fetchRelationshipMessageAttachments(_connection, _collectionAttachments);
            final List<MessageWithAttachmentsEntity> _result = new ArrayList<MessageWithAttachmentsEntity>();
            // The second pass builds one result per row in the page's order.
            while (_stmt.step()) {
              final MessageWithAttachmentsEntity _item_1;
              final MessageEntity _tmpKey_1;
              final String _tmpKey_2;
              if (_stmt.isNull(_columnIndexOfMessageKey)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _stmt.getText(_columnIndexOfMessageKey);
              }
              final String _tmpId;
              if (_stmt.isNull(_columnIndexOfMessageId)) {
                _tmpId = null;
              } else {
                _tmpId = _stmt.getText(_columnIndexOfMessageId);
              }
              final String _tmpThreadId;
              if (_stmt.isNull(_columnIndexOfMessageThreadId)) {
                _tmpThreadId = null;
              } else {
                _tmpThreadId = _stmt.getText(_columnIndexOfMessageThreadId);
              }
              final String _tmpText;
              if (_stmt.isNull(_columnIndexOfMessageText)) {
                _tmpText = null;
              } else {
                _tmpText = _stmt.getText(_columnIndexOfMessageText);
              }
              final Long _tmp;
              if (_stmt.isNull(_columnIndexOfMessageCreatedAt)) {
                _tmp = null;
              } else {
                _tmp = _stmt.getLong(_columnIndexOfMessageCreatedAt);
              }
              final ZonedDateTime _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp);
              final String _tmpSenderId;
              if (_stmt.isNull(_columnIndexOfMessageSenderId)) {
                _tmpSenderId = null;
              } else {
                _tmpSenderId = _stmt.getText(_columnIndexOfMessageSenderId);
              }
              final String _tmpSenderFirstName;
              if (_stmt.isNull(_columnIndexOfMessageSenderFirstName)) {
                _tmpSenderFirstName = null;
              } else {
                _tmpSenderFirstName = _stmt.getText(_columnIndexOfMessageSenderFirstName);
              }
              final String _tmpSenderLastName;
              if (_stmt.isNull(_columnIndexOfMessageSenderLastName)) {
                _tmpSenderLastName = null;
              } else {
                _tmpSenderLastName = _stmt.getText(_columnIndexOfMessageSenderLastName);
              }
              final String _tmpSenderAlias;
              if (_stmt.isNull(_columnIndexOfMessageSenderAlias)) {
                _tmpSenderAlias = null;
              } else {
                _tmpSenderAlias = _stmt.getText(_columnIndexOfMessageSenderAlias);
              }
              final Integer _tmpAvatarColor;
              if (_stmt.isNull(_columnIndexOfMessageSenderAvatarColor)) {
                _tmpAvatarColor = null;
              } else {
                _tmpAvatarColor = (int) (_stmt.getLong(_columnIndexOfMessageSenderAvatarColor));
              }
              final String _tmpCommunicatorType;
              if (_stmt.isNull(_columnIndexOfMessageSenderCommunicatorType)) {
                _tmpCommunicatorType = null;
              } else {
                _tmpCommunicatorType = _stmt.getText(_columnIndexOfMessageSenderCommunicatorType);
              }
              final boolean _tmpIsSeen;
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMessageIsSeen));
              _tmpIsSeen = _tmp_1 != 0;
              final String _tmpParentKey;
              if (_stmt.isNull(_columnIndexOfMessageParentKey)) {
                _tmpParentKey = null;
              } else {
                _tmpParentKey = _stmt.getText(_columnIndexOfMessageParentKey);
              }
              final int _tmpPageId;
              _tmpPageId = (int) (_stmt.getLong(_columnIndexOfMessagePageKey));
              final String _tmpPosition;
              if (_stmt.isNull(_columnIndexOfMessagePosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _stmt.getText(_columnIndexOfMessagePosition);
              }
              final String _tmpSenderProfilePictureUrl;
              if (_stmt.isNull(_columnIndexOfMessageSenderProfilePictureUrl)) {
                _tmpSenderProfilePictureUrl = null;
              } else {
                _tmpSenderProfilePictureUrl = _stmt.getText(_columnIndexOfMessageSenderProfilePictureUrl);
              }
              final int _tmpFlags;
              _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
              // The message is rebuilt with the same positional order used by getMessages.
              _tmpKey_1 = new MessageEntity(_tmpKey_2,_tmpId,_tmpThreadId,_tmpText,_tmpCreatedAt,_tmpSenderId,_tmpSenderFirstName,_tmpSenderLastName,_tmpSenderAlias,_tmpAvatarColor,_tmpCommunicatorType,_tmpIsSeen,_tmpParentKey,_tmpPageId,_tmpPosition,_tmpSenderProfilePictureUrl,_tmpFlags);
              // Attachments are found by reading message_id again, the key used in the first pass.
              final List<MessageAttachmentEntity> _tmpAttachmentsCollection;
              final String _tmpKey_3;
              if (_stmt.isNull(_columnIndexOfMessageId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _stmt.getText(_columnIndexOfMessageId);
              }
              // A message with a non-null id gets the shared list from the map. A null id gets a
              // fresh empty list, so no message ever receives null for attachments.
              if (_tmpKey_3 != null) {
                _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey_3);
              } else {
                _tmpAttachmentsCollection = new ArrayList<MessageAttachmentEntity>();
              }
              // Each result pairs a message with its attachment list.
              _item_1 = new MessageWithAttachmentsEntity(_tmpKey_1,_tmpAttachmentsCollection);
              _result.add(_item_1);
            }
            // Returns the page's items in query order.
            return _result;
          } finally {
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  // Returns a paging source over one child's feed threads, newest last update first, each with its
  // recipients and org unit. It is invalidated when message_thread_recipients, org_unit_table or
  // message_feed_items changes, so recipient or org unit edits also refresh the list.
  @Override
  public PagingSource<Integer, MessageThreadWithRecipients> getMessagesFeedDataSource(
      final String childId) {
    // Ordering uses the stored millis. In SQLite, NULL sorts as smallest, so with DESC, threads
    // without a date come last.
    final String _sql = "SELECT * FROM message_feed_items WHERE message_thread_child_id = ? ORDER BY message_thread_last_update_date DESC";
    // The binding function binds only the child id; a null child id binds NULL and the source is
    // empty.
    return new LimitOffsetPagingSource<MessageThreadWithRecipients>(new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @NonNull
      @Override
      public Unit invoke(@NonNull final SQLiteStatement stmt) {
        int _argIndex = 1;
        if (childId == null) {
          stmt.bindNull(_argIndex);
        } else {
          stmt.bindText(_argIndex, childId);
        }
        return Unit.INSTANCE;
      }
    }), __db, "message_thread_recipients", "org_unit_table", "message_feed_items") {
      // Page conversion works like the message paging source: gather keys, load relations, then
      // build rows.
      @Override
      @NonNull
      protected Object convertRows(
          @NonNull final RoomRawQuery tempQuery, final int limit,
          @NonNull final Continuation $completion) {
        // Each page is read on a read-only connection without a transaction.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          final String _sql_1 = tempQuery.getSql();
          final SQLiteStatement _stmt = _connection.prepare(_sql_1);
          // Page parameters are bound before column lookup and stepping.
          tempQuery.getBindingFunction().invoke(_stmt);
          try {
            final int _columnIndexOfMessageThreadKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_key");
            final int _columnIndexOfMessageThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_id");
            final int _columnIndexOfMessageThreadChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_child_id");
            final int _columnIndexOfMessageThreadOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_org_unit_id");
            final int _columnIndexOfMessageThreadHasAttachments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_has_attachments");
            final int _columnIndexOfMessageThreadIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_seen");
            final int _columnIndexOfMessageThreadLastMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_id");
            final int _columnIndexOfMessageThreadLastMessageSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_first_name");
            final int _columnIndexOfMessageThreadLastMessageSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_alias");
            final int _columnIndexOfMessageThreadLastMessageSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_last_name");
            final int _columnIndexOfMessageThreadLastMessageSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_avatar_color");
            final int _columnIndexOfMessageThreadLastMessageSenderCommunicatorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_communicator_type");
            final int _columnIndexOfMessageThreadIsAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_author");
            final int _columnIndexOfMessageThreadNumberOfRecipients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_number_of_recipients");
            final int _columnIndexOfMessageThreadIsLastReplyAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_last_reply_author");
            final int _columnIndexOfMessageThreadTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_title");
            final int _columnIndexOfMessageThreadText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_text");
            final int _columnIndexOfMessageThreadLastUpdateDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_update_date");
            final int _columnIndexOfMessageThreadMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_id");
            final int _columnIndexOfMessageThreadMessageSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_first_name");
            final int _columnIndexOfMessageThreadMessageSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_alias");
            final int _columnIndexOfMessageThreadMessageSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_last_name");
            final int _columnIndexOfMessageThreadMessageSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_avatar_color");
            final int _columnIndexOfMessageThreadMessageSenderCommunicatorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_communicator_type");
            final int _columnIndexOfMessageThreadIsSfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_sfo");
            final int _columnIndexOfMessageThreadPageKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_page_id");
            final int _columnIndexOfMessageThreadSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_sender_profile_picture");
            final int _columnIndexOfMessageThreadLastMessageSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_profile_picture");
            final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
            final int _columnIndexOfMessageThreadLastMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_id");
            // Maps thread key to its recipient list. Recipients are joined on message_thread_key,
            // not on the thread id.
            final ArrayMap<String, List<MessageThreadRecipientEntity>> _collectionRecipients = new ArrayMap<String, List<MessageThreadRecipientEntity>>();
            // Maps org unit id to OrgUnitEntity, with null placeholders until fetched.
            final ArrayMap<String, OrgUnitEntity> _collectionOrgUnit = new ArrayMap<String, OrgUnitEntity>();
            // One pass gathers keys for both relations at the same time.
            while (_stmt.step()) {
              final String _tmpKey;
              if (_stmt.isNull(_columnIndexOfMessageThreadKey)) {
                _tmpKey = null;
              } else {
                _tmpKey = _stmt.getText(_columnIndexOfMessageThreadKey);
              }
              if (_tmpKey != null) {
                // The guard keeps one list per thread key even if the key repeats within the page.
                if (!_collectionRecipients.containsKey(_tmpKey)) {
                  _collectionRecipients.put(_tmpKey, new ArrayList<MessageThreadRecipientEntity>());
                }
              }
              final String _tmpKey_1;
              if (_stmt.isNull(_columnIndexOfMessageThreadOrgUnitId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _stmt.getText(_columnIndexOfMessageThreadOrgUnitId);
              }
              // Org unit ids are gathered as with the details reader; repeats collapse into one
              // key.
              if (_tmpKey_1 != null) {
                _collectionOrgUnit.put(_tmpKey_1, null);
              }
            }
            // Rewind so both relations are loaded before the rows are built.
            _stmt.reset();
            // Fills recipient lists by thread key. Threads with no recipients keep their empty
            // list.
            __fetchRelationshipMessageThreadRecipients(_connection, _collectionRecipients);
            // Fills org units by id. Missing org units stay null.
            __fetchRelationshipOrgUnit(_connection, _collectionOrgUnit);
            final List<MessageThreadWithRecipients> _result = new ArrayList<MessageThreadWithRecipients>();
            // The second pass builds one combined result per page row.
            while (_stmt.step()) {
              final MessageThreadWithRecipients _item_1;
              final MessageThreadEntity _tmpKey_2;
              final String _tmpKey_3;
              if (_stmt.isNull(_columnIndexOfMessageThreadKey)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _stmt.getText(_columnIndexOfMessageThreadKey);
              }
              final String _tmpId;
              if (_stmt.isNull(_columnIndexOfMessageThreadId)) {
                _tmpId = null;
              } else {
                _tmpId = _stmt.getText(_columnIndexOfMessageThreadId);
              }
              final String _tmpChildId;
              if (_stmt.isNull(_columnIndexOfMessageThreadChildId)) {
                _tmpChildId = null;
              } else {
                _tmpChildId = _stmt.getText(_columnIndexOfMessageThreadChildId);
              }
              final String _tmpOrgUnitId;
              if (_stmt.isNull(_columnIndexOfMessageThreadOrgUnitId)) {
                _tmpOrgUnitId = null;
              } else {
                _tmpOrgUnitId = _stmt.getText(_columnIndexOfMessageThreadOrgUnitId);
              }
              final boolean _tmpHasAttachments;
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfMessageThreadHasAttachments));
              _tmpHasAttachments = _tmp != 0;
              final boolean _tmpIsSeen;
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsSeen));
              _tmpIsSeen = _tmp_1 != 0;
              final String _tmpLastMessageSenderId;
              if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderId)) {
                _tmpLastMessageSenderId = null;
              } else {
                _tmpLastMessageSenderId = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderId);
              }
              final String _tmpLastMessageSenderFirstName;
              if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderFirstName)) {
                _tmpLastMessageSenderFirstName = null;
              } else {
                _tmpLastMessageSenderFirstName = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderFirstName);
              }
              final String _tmpLastMessageSenderAlias;
              if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderAlias)) {
                _tmpLastMessageSenderAlias = null;
              } else {
                _tmpLastMessageSenderAlias = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderAlias);
              }
              final String _tmpLastMessageSenderLastName;
              if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderLastName)) {
                _tmpLastMessageSenderLastName = null;
              } else {
                _tmpLastMessageSenderLastName = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderLastName);
              }
              final Integer _tmpLastMessageSenderAvatarColor;
              if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderAvatarColor)) {
                _tmpLastMessageSenderAvatarColor = null;
              } else {
                _tmpLastMessageSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfMessageThreadLastMessageSenderAvatarColor));
              }
              final String _tmpLastMessageSenderCommunicatorType;
              if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderCommunicatorType)) {
                _tmpLastMessageSenderCommunicatorType = null;
              } else {
                _tmpLastMessageSenderCommunicatorType = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderCommunicatorType);
              }
              final boolean _tmpIsAuthor;
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsAuthor));
              _tmpIsAuthor = _tmp_2 != 0;
              final int _tmpNumberOfRecipients;
              _tmpNumberOfRecipients = (int) (_stmt.getLong(_columnIndexOfMessageThreadNumberOfRecipients));
              final boolean _tmpIsLastReplyAuthor;
              final int _tmp_3;
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsLastReplyAuthor));
              _tmpIsLastReplyAuthor = _tmp_3 != 0;
              final String _tmpTitle;
              if (_stmt.isNull(_columnIndexOfMessageThreadTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _stmt.getText(_columnIndexOfMessageThreadTitle);
              }
              final String _tmpText;
              if (_stmt.isNull(_columnIndexOfMessageThreadText)) {
                _tmpText = null;
              } else {
                _tmpText = _stmt.getText(_columnIndexOfMessageThreadText);
              }
              final Long _tmp_4;
              if (_stmt.isNull(_columnIndexOfMessageThreadLastUpdateDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _stmt.getLong(_columnIndexOfMessageThreadLastUpdateDate);
              }
              final ZonedDateTime _tmpLastUpdateDate = __converters.fromMillisToZonedDateTime(_tmp_4);
              final String _tmpMessageSenderId;
              if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderId)) {
                _tmpMessageSenderId = null;
              } else {
                _tmpMessageSenderId = _stmt.getText(_columnIndexOfMessageThreadMessageSenderId);
              }
              final String _tmpMessageSenderFirstName;
              if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderFirstName)) {
                _tmpMessageSenderFirstName = null;
              } else {
                _tmpMessageSenderFirstName = _stmt.getText(_columnIndexOfMessageThreadMessageSenderFirstName);
              }
              final String _tmpMessageSenderAlias;
              if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderAlias)) {
                _tmpMessageSenderAlias = null;
              } else {
                _tmpMessageSenderAlias = _stmt.getText(_columnIndexOfMessageThreadMessageSenderAlias);
              }
              final String _tmpMessageSenderLastName;
              if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderLastName)) {
                _tmpMessageSenderLastName = null;
              } else {
                _tmpMessageSenderLastName = _stmt.getText(_columnIndexOfMessageThreadMessageSenderLastName);
              }
              final Integer _tmpMessageSenderAvatarColor;
              if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderAvatarColor)) {
                _tmpMessageSenderAvatarColor = null;
              } else {
                _tmpMessageSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfMessageThreadMessageSenderAvatarColor));
              }
              final String _tmpMessageSenderCommunicatorType;
              if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderCommunicatorType)) {
                _tmpMessageSenderCommunicatorType = null;
              } else {
                _tmpMessageSenderCommunicatorType = _stmt.getText(_columnIndexOfMessageThreadMessageSenderCommunicatorType);
              }
              final boolean _tmpIsSfo;
              final int _tmp_5;
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsSfo));
              _tmpIsSfo = _tmp_5 != 0;
              final Integer _tmpPageKey;
              if (_stmt.isNull(_columnIndexOfMessageThreadPageKey)) {
                _tmpPageKey = null;
              } else {
                _tmpPageKey = (int) (_stmt.getLong(_columnIndexOfMessageThreadPageKey));
              }
              final String _tmpSenderProfilePictureUrl;
              if (_stmt.isNull(_columnIndexOfMessageThreadSenderProfilePictureUrl)) {
                _tmpSenderProfilePictureUrl = null;
              } else {
                _tmpSenderProfilePictureUrl = _stmt.getText(_columnIndexOfMessageThreadSenderProfilePictureUrl);
              }
              final String _tmpLastMessageSenderProfilePictureUrl;
              if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderProfilePictureUrl)) {
                _tmpLastMessageSenderProfilePictureUrl = null;
              } else {
                _tmpLastMessageSenderProfilePictureUrl = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderProfilePictureUrl);
              }
              final int _tmpFlags;
              _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
              final String _tmpLastMessageId;
              if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageId)) {
                _tmpLastMessageId = null;
              } else {
                _tmpLastMessageId = _stmt.getText(_columnIndexOfMessageThreadLastMessageId);
              }
              // The thread entity is built in the same thirty-argument order as the other feed
              // readers.
              _tmpKey_2 = new MessageThreadEntity(_tmpKey_3,_tmpId,_tmpChildId,_tmpOrgUnitId,_tmpHasAttachments,_tmpIsSeen,_tmpLastMessageSenderId,_tmpLastMessageSenderFirstName,_tmpLastMessageSenderAlias,_tmpLastMessageSenderLastName,_tmpLastMessageSenderAvatarColor,_tmpLastMessageSenderCommunicatorType,_tmpIsAuthor,_tmpNumberOfRecipients,_tmpIsLastReplyAuthor,_tmpTitle,_tmpText,_tmpLastUpdateDate,_tmpMessageSenderId,_tmpMessageSenderFirstName,_tmpMessageSenderAlias,_tmpMessageSenderLastName,_tmpMessageSenderAvatarColor,_tmpMessageSenderCommunicatorType,_tmpIsSfo,_tmpPageKey,_tmpSenderProfilePictureUrl,_tmpLastMessageSenderProfilePictureUrl,_tmpFlags,_tmpLastMessageId);
              // The recipient list is looked up by the thread key, matching how the map was keyed
              // in the first pass.
              final List<MessageThreadRecipientEntity> _tmpRecipientsCollection;
              final String _tmpKey_4;
              if (_stmt.isNull(_columnIndexOfMessageThreadKey)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _stmt.getText(_columnIndexOfMessageThreadKey);
              }
              // Every non-null key was given a list in the first pass, so the lookup returns a
              // list and never null.
              if (_tmpKey_4 != null) {
                _tmpRecipientsCollection = _collectionRecipients.get(_tmpKey_4);
              } else {
                _tmpRecipientsCollection = new ArrayList<MessageThreadRecipientEntity>();
              }
              // The org unit is resolved from the same org unit id column used when gathering
              // keys.
              final OrgUnitEntity _tmpOrgUnit;
              final String _tmpKey_5;
              if (_stmt.isNull(_columnIndexOfMessageThreadOrgUnitId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _stmt.getText(_columnIndexOfMessageThreadOrgUnitId);
              }
              // The org unit is null when the id is null or when no org_unit_table row matched.
              if (_tmpKey_5 != null) {
                _tmpOrgUnit = _collectionOrgUnit.get(_tmpKey_5);
              } else {
                _tmpOrgUnit = null;
              }
              // Each result combines the thread, its recipients and its org unit.
              _item_1 = new MessageThreadWithRecipients(_tmpKey_2,_tmpRecipientsCollection,_tmpOrgUnit);
              _result.add(_item_1);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  // Same as getMessagesFeedDataSource but leaves out threads whose is_sfo flag is not 0. Rows with
  // a non-zero flag are excluded, and so are rows where the column is NULL, because "NULL = 0" is
  // not true.
  @Override
  public PagingSource<Integer, MessageThreadWithRecipients> getMessagesFeedWithoutSfoDataSource(
      final String childId) {
    // The only difference from the unfiltered feed query is the "message_thread_is_sfo = 0"
    // condition.
    final String _sql = "SELECT * FROM message_feed_items WHERE message_thread_child_id = ? AND message_thread_is_sfo = 0 ORDER BY message_thread_last_update_date DESC";
    return new LimitOffsetPagingSource<MessageThreadWithRecipients>(new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @NonNull
      @Override
      public Unit invoke(@NonNull final SQLiteStatement stmt) {
        int _argIndex = 1;
        if (childId == null) {
          stmt.bindNull(_argIndex);
        } else {
          stmt.bindText(_argIndex, childId);
        }
        return Unit.INSTANCE;
      }
    }), __db, "message_thread_recipients", "org_unit_table", "message_feed_items") {
      // Page conversion is the same as in the unfiltered source, with the same three invalidation
      // tables.
      @Override
      @NonNull
      protected Object convertRows(
          @NonNull final RoomRawQuery tempQuery, final int limit,
          @NonNull final Continuation $completion) {
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          final String _sql_1 = tempQuery.getSql();
          final SQLiteStatement _stmt = _connection.prepare(_sql_1);
          tempQuery.getBindingFunction().invoke(_stmt);
          try {
            final int _columnIndexOfMessageThreadKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_key");
            final int _columnIndexOfMessageThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_id");
            final int _columnIndexOfMessageThreadChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_child_id");
            final int _columnIndexOfMessageThreadOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_org_unit_id");
            final int _columnIndexOfMessageThreadHasAttachments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_has_attachments");
            final int _columnIndexOfMessageThreadIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_seen");
            final int _columnIndexOfMessageThreadLastMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_id");
            final int _columnIndexOfMessageThreadLastMessageSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_first_name");
            final int _columnIndexOfMessageThreadLastMessageSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_alias");
            final int _columnIndexOfMessageThreadLastMessageSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_last_name");
            final int _columnIndexOfMessageThreadLastMessageSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_avatar_color");
            final int _columnIndexOfMessageThreadLastMessageSenderCommunicatorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_communicator_type");
            final int _columnIndexOfMessageThreadIsAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_author");
            final int _columnIndexOfMessageThreadNumberOfRecipients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_number_of_recipients");
            final int _columnIndexOfMessageThreadIsLastReplyAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_last_reply_author");
            final int _columnIndexOfMessageThreadTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_title");
            final int _columnIndexOfMessageThreadText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_text");
            final int _columnIndexOfMessageThreadLastUpdateDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_update_date");
            final int _columnIndexOfMessageThreadMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_id");
            final int _columnIndexOfMessageThreadMessageSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_first_name");
            final int _columnIndexOfMessageThreadMessageSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_alias");
            final int _columnIndexOfMessageThreadMessageSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_last_name");
            final int _columnIndexOfMessageThreadMessageSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_avatar_color");
            final int _columnIndexOfMessageThreadMessageSenderCommunicatorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_communicator_type");
            final int _columnIndexOfMessageThreadIsSfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_sfo");
            final int _columnIndexOfMessageThreadPageKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_page_id");
            final int _columnIndexOfMessageThreadSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_sender_profile_picture");
            final int _columnIndexOfMessageThreadLastMessageSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_profile_picture");
            final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
            final int _columnIndexOfMessageThreadLastMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_id");
            // The two relation maps are set up exactly as in getMessagesFeedDataSource. Only the
            // SQL filter differs between the two sources.
            final ArrayMap<String, List<MessageThreadRecipientEntity>> _collectionRecipients = new ArrayMap<String, List<MessageThreadRecipientEntity>>();
            final ArrayMap<String, OrgUnitEntity> _collectionOrgUnit = new ArrayMap<String, OrgUnitEntity>();
            // First pass gathers thread keys and org unit ids for this page.
            while (_stmt.step()) {
              final String _tmpKey;
              if (_stmt.isNull(_columnIndexOfMessageThreadKey)) {
                _tmpKey = null;
              } else {
                _tmpKey = _stmt.getText(_columnIndexOfMessageThreadKey);
              }
              if (_tmpKey != null) {
                if (!_collectionRecipients.containsKey(_tmpKey)) {
                  _collectionRecipients.put(_tmpKey, new ArrayList<MessageThreadRecipientEntity>());
                }
              }
              final String _tmpKey_1;
              if (_stmt.isNull(_columnIndexOfMessageThreadOrgUnitId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _stmt.getText(_columnIndexOfMessageThreadOrgUnitId);
              }
              if (_tmpKey_1 != null) {
                _collectionOrgUnit.put(_tmpKey_1, null);
              }
            }
            // Rewind before loading relations; the page bindings are kept.
            _stmt.reset();
            __fetchRelationshipMessageThreadRecipients(_connection, _collectionRecipients);
            __fetchRelationshipOrgUnit(_connection, _collectionOrgUnit);
            final List<MessageThreadWithRecipients> _result = new ArrayList<MessageThreadWithRecipients>();
            // Second pass builds the combined results in the page's order.
            while (_stmt.step()) {
              final MessageThreadWithRecipients _item_1;
              final MessageThreadEntity _tmpKey_2;
              final String _tmpKey_3;
              if (_stmt.isNull(_columnIndexOfMessageThreadKey)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _stmt.getText(_columnIndexOfMessageThreadKey);
              }
              final String _tmpId;
              if (_stmt.isNull(_columnIndexOfMessageThreadId)) {
                _tmpId = null;
              } else {
                _tmpId = _stmt.getText(_columnIndexOfMessageThreadId);
              }
              final String _tmpChildId;
              if (_stmt.isNull(_columnIndexOfMessageThreadChildId)) {
                _tmpChildId = null;
              } else {
                _tmpChildId = _stmt.getText(_columnIndexOfMessageThreadChildId);
              }
              final String _tmpOrgUnitId;
              if (_stmt.isNull(_columnIndexOfMessageThreadOrgUnitId)) {
                _tmpOrgUnitId = null;
              } else {
                _tmpOrgUnitId = _stmt.getText(_columnIndexOfMessageThreadOrgUnitId);
              }
              final boolean _tmpHasAttachments;
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfMessageThreadHasAttachments));
              _tmpHasAttachments = _tmp != 0;
              final boolean _tmpIsSeen;
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsSeen));
              _tmpIsSeen = _tmp_1 != 0;
              final String _tmpLastMessageSenderId;
              if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderId)) {
                _tmpLastMessageSenderId = null;
              } else {
                _tmpLastMessageSenderId = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderId);
              }
              final String _tmpLastMessageSenderFirstName;
              if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderFirstName)) {
                _tmpLastMessageSenderFirstName = null;
              } else {
                _tmpLastMessageSenderFirstName = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderFirstName);
              }
              final String _tmpLastMessageSenderAlias;
              if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderAlias)) {
                _tmpLastMessageSenderAlias = null;
              } else {
                _tmpLastMessageSenderAlias = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderAlias);
              }
              final String _tmpLastMessageSenderLastName;
              if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderLastName)) {
                _tmpLastMessageSenderLastName = null;
              } else {
                _tmpLastMessageSenderLastName = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderLastName);
              }
              final Integer _tmpLastMessageSenderAvatarColor;
              if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderAvatarColor)) {
                _tmpLastMessageSenderAvatarColor = null;
              } else {
                _tmpLastMessageSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfMessageThreadLastMessageSenderAvatarColor));
              }
              final String _tmpLastMessageSenderCommunicatorType;
              if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderCommunicatorType)) {
                _tmpLastMessageSenderCommunicatorType = null;
              } else {
                _tmpLastMessageSenderCommunicatorType = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderCommunicatorType);
              }
              final boolean _tmpIsAuthor;
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsAuthor));
              _tmpIsAuthor = _tmp_2 != 0;
              final int _tmpNumberOfRecipients;
              _tmpNumberOfRecipients = (int) (_stmt.getLong(_columnIndexOfMessageThreadNumberOfRecipients));
              final boolean _tmpIsLastReplyAuthor;
              final int _tmp_3;
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsLastReplyAuthor));
              _tmpIsLastReplyAuthor = _tmp_3 != 0;
              final String _tmpTitle;
              if (_stmt.isNull(_columnIndexOfMessageThreadTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _stmt.getText(_columnIndexOfMessageThreadTitle);
              }
              final String _tmpText;
              if (_stmt.isNull(_columnIndexOfMessageThreadText)) {
                _tmpText = null;
              } else {
                _tmpText = _stmt.getText(_columnIndexOfMessageThreadText);
              }
              final Long _tmp_4;
              if (_stmt.isNull(_columnIndexOfMessageThreadLastUpdateDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _stmt.getLong(_columnIndexOfMessageThreadLastUpdateDate);
              }
              final ZonedDateTime _tmpLastUpdateDate = __converters.fromMillisToZonedDateTime(_tmp_4);
              final String _tmpMessageSenderId;
              if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderId)) {
                _tmpMessageSenderId = null;
              } else {
                _tmpMessageSenderId = _stmt.getText(_columnIndexOfMessageThreadMessageSenderId);
              }
              final String _tmpMessageSenderFirstName;
              if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderFirstName)) {
                _tmpMessageSenderFirstName = null;
              } else {
                _tmpMessageSenderFirstName = _stmt.getText(_columnIndexOfMessageThreadMessageSenderFirstName);
              }
              final String _tmpMessageSenderAlias;
              if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderAlias)) {
                _tmpMessageSenderAlias = null;
              } else {
                _tmpMessageSenderAlias = _stmt.getText(_columnIndexOfMessageThreadMessageSenderAlias);
              }
              final String _tmpMessageSenderLastName;
              if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderLastName)) {
                _tmpMessageSenderLastName = null;
              } else {
                _tmpMessageSenderLastName = _stmt.getText(_columnIndexOfMessageThreadMessageSenderLastName);
              }
              final Integer _tmpMessageSenderAvatarColor;
              if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderAvatarColor)) {
                _tmpMessageSenderAvatarColor = null;
              } else {
                _tmpMessageSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfMessageThreadMessageSenderAvatarColor));
              }
              final String _tmpMessageSenderCommunicatorType;
              if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderCommunicatorType)) {
                _tmpMessageSenderCommunicatorType = null;
              } else {
                _tmpMessageSenderCommunicatorType = _stmt.getText(_columnIndexOfMessageThreadMessageSenderCommunicatorType);
              }
              final boolean _tmpIsSfo;
              final int _tmp_5;
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsSfo));
              _tmpIsSfo = _tmp_5 != 0;
              final Integer _tmpPageKey;
              if (_stmt.isNull(_columnIndexOfMessageThreadPageKey)) {
                _tmpPageKey = null;
              } else {
                _tmpPageKey = (int) (_stmt.getLong(_columnIndexOfMessageThreadPageKey));
              }
              final String _tmpSenderProfilePictureUrl;
              if (_stmt.isNull(_columnIndexOfMessageThreadSenderProfilePictureUrl)) {
                _tmpSenderProfilePictureUrl = null;
              } else {
                _tmpSenderProfilePictureUrl = _stmt.getText(_columnIndexOfMessageThreadSenderProfilePictureUrl);
              }
              final String _tmpLastMessageSenderProfilePictureUrl;
              if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderProfilePictureUrl)) {
                _tmpLastMessageSenderProfilePictureUrl = null;
              } else {
                _tmpLastMessageSenderProfilePictureUrl = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderProfilePictureUrl);
              }
              final int _tmpFlags;
              _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
              final String _tmpLastMessageId;
              if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageId)) {
                _tmpLastMessageId = null;
              } else {
                _tmpLastMessageId = _stmt.getText(_columnIndexOfMessageThreadLastMessageId);
              }
              _tmpKey_2 = new MessageThreadEntity(_tmpKey_3,_tmpId,_tmpChildId,_tmpOrgUnitId,_tmpHasAttachments,_tmpIsSeen,_tmpLastMessageSenderId,_tmpLastMessageSenderFirstName,_tmpLastMessageSenderAlias,_tmpLastMessageSenderLastName,_tmpLastMessageSenderAvatarColor,_tmpLastMessageSenderCommunicatorType,_tmpIsAuthor,_tmpNumberOfRecipients,_tmpIsLastReplyAuthor,_tmpTitle,_tmpText,_tmpLastUpdateDate,_tmpMessageSenderId,_tmpMessageSenderFirstName,_tmpMessageSenderAlias,_tmpMessageSenderLastName,_tmpMessageSenderAvatarColor,_tmpMessageSenderCommunicatorType,_tmpIsSfo,_tmpPageKey,_tmpSenderProfilePictureUrl,_tmpLastMessageSenderProfilePictureUrl,_tmpFlags,_tmpLastMessageId);
              final List<MessageThreadRecipientEntity> _tmpRecipientsCollection;
              final String _tmpKey_4;
              if (_stmt.isNull(_columnIndexOfMessageThreadKey)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _stmt.getText(_columnIndexOfMessageThreadKey);
              }
              if (_tmpKey_4 != null) {
                // A shared list from the map is used; a null thread key yields a fresh empty list.
                _tmpRecipientsCollection = _collectionRecipients.get(_tmpKey_4);
              } else {
                _tmpRecipientsCollection = new ArrayList<MessageThreadRecipientEntity>();
              }
              final OrgUnitEntity _tmpOrgUnit;
              final String _tmpKey_5;
              if (_stmt.isNull(_columnIndexOfMessageThreadOrgUnitId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _stmt.getText(_columnIndexOfMessageThreadOrgUnitId);
              }
              if (_tmpKey_5 != null) {
                _tmpOrgUnit = _collectionOrgUnit.get(_tmpKey_5);
              } else {
                _tmpOrgUnit = null;
              }
              // Results carry thread, recipients and org unit, as in the unfiltered source.
              _item_1 = new MessageThreadWithRecipients(_tmpKey_2,_tmpRecipientsCollection,_tmpOrgUnit);
              _result.add(_item_1);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  // Returns one child's feed row with the greatest last-update millis, or null when the child has
  // none. Rows with a NULL date sort last under DESC, so they are returned only when no dated row
  // exists. Between equal dates, the query does not fix which row is chosen.
  @Override
  public Object getMostRecentFeedItem(final String childIdOfUser,
      final Continuation<? super MessageThreadEntity> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // LIMIT 1 lets SQLite stop after the first row of the sorted result.
      final String _sql = "SELECT * FROM message_feed_items WHERE message_thread_child_id = ? ORDER BY message_thread_last_update_date DESC LIMIT 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (childIdOfUser == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, childIdOfUser);
        }
        // The same column lookups as the list readers, even though at most one row is read.
        final int _columnIndexOfMessageThreadKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_key");
        final int _columnIndexOfMessageThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_id");
        final int _columnIndexOfMessageThreadChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_child_id");
        final int _columnIndexOfMessageThreadOrgUnitId = SQLiteStatementUtil
                .getColumnIndexOrThrow(_stmt, "message_thread_org_unit_id");
        final int _columnIndexOfMessageThreadHasAttachments = SQLiteStatementUtil
                .getColumnIndexOrThrow(_stmt, "message_thread_has_attachments");
        final int _columnIndexOfMessageThreadIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_seen");
        final int _columnIndexOfMessageThreadLastMessageSenderId = SQLiteStatementUtil
                .getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_id");
        final int _columnIndexOfMessageThreadLastMessageSenderFirstName = SQLiteStatementUtil
                .getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_first_name");
        final int _columnIndexOfMessageThreadLastMessageSenderAlias = SQLiteStatementUtil
                .getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_alias");
        final int _columnIndexOfMessageThreadLastMessageSenderLastName = SQLiteStatementUtil
                .getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_last_name");
        final int _columnIndexOfMessageThreadLastMessageSenderAvatarColor = SQLiteStatementUtil
                .getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_avatar_color");
        final int _columnIndexOfMessageThreadLastMessageSenderCommunicatorType = SQLiteStatementUtil
                .getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_communicator_type");
        final int _columnIndexOfMessageThreadIsAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_author");
        final int _columnIndexOfMessageThreadNumberOfRecipients = SQLiteStatementUtil
                .getColumnIndexOrThrow(_stmt, "message_thread_number_of_recipients");
        final int _columnIndexOfMessageThreadIsLastReplyAuthor = SQLiteStatementUtil
                .getColumnIndexOrThrow(_stmt, "message_thread_is_last_reply_author");
        final int _columnIndexOfMessageThreadTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_title");
        final int _columnIndexOfMessageThreadText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_text");
        final int _columnIndexOfMessageThreadLastUpdateDate = SQLiteStatementUtil
                .getColumnIndexOrThrow(_stmt, "message_thread_last_update_date");
        final int _columnIndexOfMessageThreadMessageSenderId = SQLiteStatementUtil
                .getColumnIndexOrThrow(_stmt, "message_thread_message_sender_id");
        final int _columnIndexOfMessageThreadMessageSenderFirstName = SQLiteStatementUtil
                .getColumnIndexOrThrow(_stmt, "message_thread_message_sender_first_name");
        final int _columnIndexOfMessageThreadMessageSenderAlias = SQLiteStatementUtil
                .getColumnIndexOrThrow(_stmt, "message_thread_message_sender_alias");
        final int _columnIndexOfMessageThreadMessageSenderLastName = SQLiteStatementUtil
                .getColumnIndexOrThrow(_stmt, "message_thread_message_sender_last_name");
        final int _columnIndexOfMessageThreadMessageSenderAvatarColor = SQLiteStatementUtil
                .getColumnIndexOrThrow(_stmt, "message_thread_message_sender_avatar_color");
        final int _columnIndexOfMessageThreadMessageSenderCommunicatorType = SQLiteStatementUtil
                .getColumnIndexOrThrow(_stmt, "message_thread_message_sender_communicator_type");
        final int _columnIndexOfMessageThreadIsSfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_sfo");
        final int _columnIndexOfMessageThreadPageKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_page_id");
        final int _columnIndexOfMessageThreadSenderProfilePictureUrl = SQLiteStatementUtil
                .getColumnIndexOrThrow(_stmt, "message_thread_sender_profile_picture");
        final int _columnIndexOfMessageThreadLastMessageSenderProfilePictureUrl = SQLiteStatementUtil
                .getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_profile_picture");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
        final int _columnIndexOfMessageThreadLastMessageId = SQLiteStatementUtil
                .getColumnIndexOrThrow(_stmt, "last_message_id");
        // _result stays unassigned until the single step decides between an entity and null.
        final MessageThreadEntity _result;
        // A single step: true means one row exists, false means the child has no feed rows.
        if (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfMessageThreadKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfMessageThreadKey);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfMessageThreadId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfMessageThreadId);
          }
          final String _tmpChildId;
          if (_stmt.isNull(_columnIndexOfMessageThreadChildId)) {
            _tmpChildId = null;
          } else {
            _tmpChildId = _stmt.getText(_columnIndexOfMessageThreadChildId);
          }
          final String _tmpOrgUnitId;
          if (_stmt.isNull(_columnIndexOfMessageThreadOrgUnitId)) {
            _tmpOrgUnitId = null;
          } else {
            _tmpOrgUnitId = _stmt.getText(_columnIndexOfMessageThreadOrgUnitId);
          }
          final boolean _tmpHasAttachments;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfMessageThreadHasAttachments));
          _tmpHasAttachments = _tmp != 0;
          final boolean _tmpIsSeen;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsSeen));
          _tmpIsSeen = _tmp_1 != 0;
          final String _tmpLastMessageSenderId;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderId)) {
            _tmpLastMessageSenderId = null;
          } else {
            _tmpLastMessageSenderId = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderId);
          }
          final String _tmpLastMessageSenderFirstName;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderFirstName)) {
            _tmpLastMessageSenderFirstName = null;
          } else {
            _tmpLastMessageSenderFirstName = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderFirstName);
          }
          final String _tmpLastMessageSenderAlias;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderAlias)) {
            _tmpLastMessageSenderAlias = null;
          } else {
            _tmpLastMessageSenderAlias = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderAlias);
          }
          final String _tmpLastMessageSenderLastName;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderLastName)) {
            _tmpLastMessageSenderLastName = null;
          } else {
            _tmpLastMessageSenderLastName = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderLastName);
          }
          final Integer _tmpLastMessageSenderAvatarColor;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderAvatarColor)) {
            _tmpLastMessageSenderAvatarColor = null;
          } else {
            _tmpLastMessageSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfMessageThreadLastMessageSenderAvatarColor));
          }
          final String _tmpLastMessageSenderCommunicatorType;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderCommunicatorType)) {
            _tmpLastMessageSenderCommunicatorType = null;
          } else {
            _tmpLastMessageSenderCommunicatorType = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderCommunicatorType);
          }
          final boolean _tmpIsAuthor;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsAuthor));
          _tmpIsAuthor = _tmp_2 != 0;
          final int _tmpNumberOfRecipients;
          _tmpNumberOfRecipients = (int) (_stmt.getLong(_columnIndexOfMessageThreadNumberOfRecipients));
          final boolean _tmpIsLastReplyAuthor;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsLastReplyAuthor));
          _tmpIsLastReplyAuthor = _tmp_3 != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfMessageThreadTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfMessageThreadTitle);
          }
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfMessageThreadText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfMessageThreadText);
          }
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastUpdateDate)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfMessageThreadLastUpdateDate);
          }
          // The date conversion follows the same nullable path as the other feed readers.
          final ZonedDateTime _tmpLastUpdateDate = __converters.fromMillisToZonedDateTime(_tmp_4);
          final String _tmpMessageSenderId;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderId)) {
            _tmpMessageSenderId = null;
          } else {
            _tmpMessageSenderId = _stmt.getText(_columnIndexOfMessageThreadMessageSenderId);
          }
          final String _tmpMessageSenderFirstName;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderFirstName)) {
            _tmpMessageSenderFirstName = null;
          } else {
            _tmpMessageSenderFirstName = _stmt.getText(_columnIndexOfMessageThreadMessageSenderFirstName);
          }
          final String _tmpMessageSenderAlias;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderAlias)) {
            _tmpMessageSenderAlias = null;
          } else {
            _tmpMessageSenderAlias = _stmt.getText(_columnIndexOfMessageThreadMessageSenderAlias);
          }
          final String _tmpMessageSenderLastName;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderLastName)) {
            _tmpMessageSenderLastName = null;
          } else {
            _tmpMessageSenderLastName = _stmt.getText(_columnIndexOfMessageThreadMessageSenderLastName);
          }
          final Integer _tmpMessageSenderAvatarColor;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderAvatarColor)) {
            _tmpMessageSenderAvatarColor = null;
          } else {
            _tmpMessageSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfMessageThreadMessageSenderAvatarColor));
          }
          final String _tmpMessageSenderCommunicatorType;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderCommunicatorType)) {
            _tmpMessageSenderCommunicatorType = null;
          } else {
            _tmpMessageSenderCommunicatorType = _stmt.getText(_columnIndexOfMessageThreadMessageSenderCommunicatorType);
          }
          final boolean _tmpIsSfo;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsSfo));
          _tmpIsSfo = _tmp_5 != 0;
          final Integer _tmpPageKey;
          if (_stmt.isNull(_columnIndexOfMessageThreadPageKey)) {
            _tmpPageKey = null;
          } else {
            _tmpPageKey = (int) (_stmt.getLong(_columnIndexOfMessageThreadPageKey));
          }
          final String _tmpSenderProfilePictureUrl;
          if (_stmt.isNull(_columnIndexOfMessageThreadSenderProfilePictureUrl)) {
            _tmpSenderProfilePictureUrl = null;
          } else {
            _tmpSenderProfilePictureUrl = _stmt.getText(_columnIndexOfMessageThreadSenderProfilePictureUrl);
          }
          final String _tmpLastMessageSenderProfilePictureUrl;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderProfilePictureUrl)) {
            _tmpLastMessageSenderProfilePictureUrl = null;
          } else {
            _tmpLastMessageSenderProfilePictureUrl = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderProfilePictureUrl);
          }
          final int _tmpFlags;
          _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
          final String _tmpLastMessageId;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageId)) {
            _tmpLastMessageId = null;
          } else {
            _tmpLastMessageId = _stmt.getText(_columnIndexOfMessageThreadLastMessageId);
          }
          // Built positionally like every other feed entity in this class.
          _result = new MessageThreadEntity(_tmpKey,_tmpId,_tmpChildId,_tmpOrgUnitId,_tmpHasAttachments,_tmpIsSeen,_tmpLastMessageSenderId,_tmpLastMessageSenderFirstName,_tmpLastMessageSenderAlias,_tmpLastMessageSenderLastName,_tmpLastMessageSenderAvatarColor,_tmpLastMessageSenderCommunicatorType,_tmpIsAuthor,_tmpNumberOfRecipients,_tmpIsLastReplyAuthor,_tmpTitle,_tmpText,_tmpLastUpdateDate,_tmpMessageSenderId,_tmpMessageSenderFirstName,_tmpMessageSenderAlias,_tmpMessageSenderLastName,_tmpMessageSenderAvatarColor,_tmpMessageSenderCommunicatorType,_tmpIsSfo,_tmpPageKey,_tmpSenderProfilePictureUrl,_tmpLastMessageSenderProfilePictureUrl,_tmpFlags,_tmpLastMessageId);
        } else {
          // A child with no rows gets null, not an exception.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Flow form of getMostRecentFeedItem. It runs the query again whenever message_feed_items is
  // written and emits the newest row for the child, or null when there is none. Writes to other
  // tables do not trigger a new emission.
  @Override
  public Flow<MessageThreadEntity> getMostRecentFeedItemFlow(final String childIdOfUser) {
    // Same SQL as the suspend version, so both choose the same row for the same data.
    final String _sql = "SELECT * FROM message_feed_items WHERE message_thread_child_id = ? ORDER BY message_thread_last_update_date DESC LIMIT 1";
    // createFlow takes false for the transaction flag and watches only message_feed_items. The
    // lambda runs once per emission.
    return FlowUtil.createFlow(__db, false, new String[] {"message_feed_items"}, (_connection) -> {
      // A new statement is prepared on each run and closed in finally, so no statement is held
      // between emissions.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (childIdOfUser == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, childIdOfUser);
        }
        final int _columnIndexOfMessageThreadKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_key");
        final int _columnIndexOfMessageThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_id");
        final int _columnIndexOfMessageThreadChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_child_id");
        final int _columnIndexOfMessageThreadOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_org_unit_id");
        final int _columnIndexOfMessageThreadHasAttachments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_has_attachments");
        final int _columnIndexOfMessageThreadIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_seen");
        final int _columnIndexOfMessageThreadLastMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_id");
        final int _columnIndexOfMessageThreadLastMessageSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_first_name");
        final int _columnIndexOfMessageThreadLastMessageSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_alias");
        final int _columnIndexOfMessageThreadLastMessageSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_last_name");
        final int _columnIndexOfMessageThreadLastMessageSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_avatar_color");
        final int _columnIndexOfMessageThreadLastMessageSenderCommunicatorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_communicator_type");
        final int _columnIndexOfMessageThreadIsAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_author");
        final int _columnIndexOfMessageThreadNumberOfRecipients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_number_of_recipients");
        final int _columnIndexOfMessageThreadIsLastReplyAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_last_reply_author");
        final int _columnIndexOfMessageThreadTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_title");
        final int _columnIndexOfMessageThreadText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_text");
        final int _columnIndexOfMessageThreadLastUpdateDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_update_date");
        final int _columnIndexOfMessageThreadMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_id");
        final int _columnIndexOfMessageThreadMessageSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_first_name");
        final int _columnIndexOfMessageThreadMessageSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_alias");
        final int _columnIndexOfMessageThreadMessageSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_last_name");
        final int _columnIndexOfMessageThreadMessageSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_avatar_color");
        final int _columnIndexOfMessageThreadMessageSenderCommunicatorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_communicator_type");
        final int _columnIndexOfMessageThreadIsSfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_sfo");
        final int _columnIndexOfMessageThreadPageKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_page_id");
        final int _columnIndexOfMessageThreadSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_sender_profile_picture");
        final int _columnIndexOfMessageThreadLastMessageSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_profile_picture");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
        final int _columnIndexOfMessageThreadLastMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_id");
        // At most one row is read per emission.
        final MessageThreadEntity _result;
        // An empty result emits null.
        if (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfMessageThreadKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfMessageThreadKey);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfMessageThreadId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfMessageThreadId);
          }
          final String _tmpChildId;
          if (_stmt.isNull(_columnIndexOfMessageThreadChildId)) {
            _tmpChildId = null;
          } else {
            _tmpChildId = _stmt.getText(_columnIndexOfMessageThreadChildId);
          }
          final String _tmpOrgUnitId;
          if (_stmt.isNull(_columnIndexOfMessageThreadOrgUnitId)) {
            _tmpOrgUnitId = null;
          } else {
            _tmpOrgUnitId = _stmt.getText(_columnIndexOfMessageThreadOrgUnitId);
          }
          final boolean _tmpHasAttachments;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfMessageThreadHasAttachments));
          _tmpHasAttachments = _tmp != 0;
          final boolean _tmpIsSeen;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsSeen));
          _tmpIsSeen = _tmp_1 != 0;
          final String _tmpLastMessageSenderId;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderId)) {
            _tmpLastMessageSenderId = null;
          } else {
            _tmpLastMessageSenderId = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderId);
          }
          final String _tmpLastMessageSenderFirstName;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderFirstName)) {
            _tmpLastMessageSenderFirstName = null;
          } else {
            _tmpLastMessageSenderFirstName = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderFirstName);
          }
          final String _tmpLastMessageSenderAlias;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderAlias)) {
            _tmpLastMessageSenderAlias = null;
          } else {
            _tmpLastMessageSenderAlias = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderAlias);
          }
          final String _tmpLastMessageSenderLastName;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderLastName)) {
            _tmpLastMessageSenderLastName = null;
          } else {
            _tmpLastMessageSenderLastName = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderLastName);
          }
          final Integer _tmpLastMessageSenderAvatarColor;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderAvatarColor)) {
            _tmpLastMessageSenderAvatarColor = null;
          } else {
            _tmpLastMessageSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfMessageThreadLastMessageSenderAvatarColor));
          }
          final String _tmpLastMessageSenderCommunicatorType;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderCommunicatorType)) {
            _tmpLastMessageSenderCommunicatorType = null;
          } else {
            _tmpLastMessageSenderCommunicatorType = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderCommunicatorType);
          }
          final boolean _tmpIsAuthor;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsAuthor));
          _tmpIsAuthor = _tmp_2 != 0;
          final int _tmpNumberOfRecipients;
          _tmpNumberOfRecipients = (int) (_stmt.getLong(_columnIndexOfMessageThreadNumberOfRecipients));
          final boolean _tmpIsLastReplyAuthor;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsLastReplyAuthor));
          _tmpIsLastReplyAuthor = _tmp_3 != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfMessageThreadTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfMessageThreadTitle);
          }
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfMessageThreadText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfMessageThreadText);
          }
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastUpdateDate)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfMessageThreadLastUpdateDate);
          }
          final ZonedDateTime _tmpLastUpdateDate = __converters.fromMillisToZonedDateTime(_tmp_4);
          final String _tmpMessageSenderId;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderId)) {
            _tmpMessageSenderId = null;
          } else {
            _tmpMessageSenderId = _stmt.getText(_columnIndexOfMessageThreadMessageSenderId);
          }
          final String _tmpMessageSenderFirstName;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderFirstName)) {
            _tmpMessageSenderFirstName = null;
          } else {
            _tmpMessageSenderFirstName = _stmt.getText(_columnIndexOfMessageThreadMessageSenderFirstName);
          }
          final String _tmpMessageSenderAlias;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderAlias)) {
            _tmpMessageSenderAlias = null;
          } else {
            _tmpMessageSenderAlias = _stmt.getText(_columnIndexOfMessageThreadMessageSenderAlias);
          }
          final String _tmpMessageSenderLastName;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderLastName)) {
            _tmpMessageSenderLastName = null;
          } else {
            _tmpMessageSenderLastName = _stmt.getText(_columnIndexOfMessageThreadMessageSenderLastName);
          }
          final Integer _tmpMessageSenderAvatarColor;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderAvatarColor)) {
            _tmpMessageSenderAvatarColor = null;
          } else {
            _tmpMessageSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfMessageThreadMessageSenderAvatarColor));
          }
          final String _tmpMessageSenderCommunicatorType;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderCommunicatorType)) {
            _tmpMessageSenderCommunicatorType = null;
          } else {
            _tmpMessageSenderCommunicatorType = _stmt.getText(_columnIndexOfMessageThreadMessageSenderCommunicatorType);
          }
          final boolean _tmpIsSfo;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsSfo));
          _tmpIsSfo = _tmp_5 != 0;
          final Integer _tmpPageKey;
          if (_stmt.isNull(_columnIndexOfMessageThreadPageKey)) {
            _tmpPageKey = null;
          } else {
            _tmpPageKey = (int) (_stmt.getLong(_columnIndexOfMessageThreadPageKey));
          }
          final String _tmpSenderProfilePictureUrl;
          if (_stmt.isNull(_columnIndexOfMessageThreadSenderProfilePictureUrl)) {
            _tmpSenderProfilePictureUrl = null;
          } else {
            _tmpSenderProfilePictureUrl = _stmt.getText(_columnIndexOfMessageThreadSenderProfilePictureUrl);
          }
          final String _tmpLastMessageSenderProfilePictureUrl;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderProfilePictureUrl)) {
            _tmpLastMessageSenderProfilePictureUrl = null;
          } else {
            _tmpLastMessageSenderProfilePictureUrl = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderProfilePictureUrl);
          }
          final int _tmpFlags;
          _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
          final String _tmpLastMessageId;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageId)) {
            _tmpLastMessageId = null;
          } else {
            _tmpLastMessageId = _stmt.getText(_columnIndexOfMessageThreadLastMessageId);
          }
          _result = new MessageThreadEntity(_tmpKey,_tmpId,_tmpChildId,_tmpOrgUnitId,_tmpHasAttachments,_tmpIsSeen,_tmpLastMessageSenderId,_tmpLastMessageSenderFirstName,_tmpLastMessageSenderAlias,_tmpLastMessageSenderLastName,_tmpLastMessageSenderAvatarColor,_tmpLastMessageSenderCommunicatorType,_tmpIsAuthor,_tmpNumberOfRecipients,_tmpIsLastReplyAuthor,_tmpTitle,_tmpText,_tmpLastUpdateDate,_tmpMessageSenderId,_tmpMessageSenderFirstName,_tmpMessageSenderAlias,_tmpMessageSenderLastName,_tmpMessageSenderAvatarColor,_tmpMessageSenderCommunicatorType,_tmpIsSfo,_tmpPageKey,_tmpSenderProfilePictureUrl,_tmpLastMessageSenderProfilePictureUrl,_tmpFlags,_tmpLastMessageId);
        } else {
          // Observers must accept null, which is emitted whenever the child has no feed rows.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns one child's feed row with the smallest last-update millis, or null if there are none.
  // SQLite sorts NULL as smallest, so under ASC a row with a NULL date is returned ahead of any
  // dated row.
  @Override
  public Object getOldestFeedItem(final String childIdOfUser,
      final Continuation<? super MessageThreadEntity> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // Only the direction differs from getMostRecentFeedItem: ASC instead of DESC.
      final String _sql = "SELECT * FROM message_feed_items WHERE message_thread_child_id = ? ORDER BY message_thread_last_update_date ASC LIMIT 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (childIdOfUser == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, childIdOfUser);
        }
        final int _columnIndexOfMessageThreadKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_key");
        final int _columnIndexOfMessageThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_id");
        final int _columnIndexOfMessageThreadChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_child_id");
        final int _columnIndexOfMessageThreadOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_org_unit_id");
        final int _columnIndexOfMessageThreadHasAttachments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_has_attachments");
        final int _columnIndexOfMessageThreadIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_seen");
        final int _columnIndexOfMessageThreadLastMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_id");
        final int _columnIndexOfMessageThreadLastMessageSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_first_name");
        final int _columnIndexOfMessageThreadLastMessageSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_alias");
        final int _columnIndexOfMessageThreadLastMessageSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_last_name");
        final int _columnIndexOfMessageThreadLastMessageSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_avatar_color");
        final int _columnIndexOfMessageThreadLastMessageSenderCommunicatorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_communicator_type");
        final int _columnIndexOfMessageThreadIsAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_author");
        final int _columnIndexOfMessageThreadNumberOfRecipients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_number_of_recipients");
        final int _columnIndexOfMessageThreadIsLastReplyAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_last_reply_author");
        final int _columnIndexOfMessageThreadTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_title");
        final int _columnIndexOfMessageThreadText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_text");
        final int _columnIndexOfMessageThreadLastUpdateDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_update_date");
        final int _columnIndexOfMessageThreadMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_id");
        final int _columnIndexOfMessageThreadMessageSenderFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_first_name");
        final int _columnIndexOfMessageThreadMessageSenderAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_alias");
        final int _columnIndexOfMessageThreadMessageSenderLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_last_name");
        final int _columnIndexOfMessageThreadMessageSenderAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_avatar_color");
        final int _columnIndexOfMessageThreadMessageSenderCommunicatorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_message_sender_communicator_type");
        final int _columnIndexOfMessageThreadIsSfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_sfo");
        final int _columnIndexOfMessageThreadPageKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_page_id");
        final int _columnIndexOfMessageThreadSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_sender_profile_picture");
        final int _columnIndexOfMessageThreadLastMessageSenderProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_message_sender_profile_picture");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
        final int _columnIndexOfMessageThreadLastMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_id");
        final MessageThreadEntity _result;
        // A single step reads the oldest row if one exists.
        if (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfMessageThreadKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfMessageThreadKey);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfMessageThreadId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfMessageThreadId);
          }
          final String _tmpChildId;
          if (_stmt.isNull(_columnIndexOfMessageThreadChildId)) {
            _tmpChildId = null;
          } else {
            _tmpChildId = _stmt.getText(_columnIndexOfMessageThreadChildId);
          }
          final String _tmpOrgUnitId;
          if (_stmt.isNull(_columnIndexOfMessageThreadOrgUnitId)) {
            _tmpOrgUnitId = null;
          } else {
            _tmpOrgUnitId = _stmt.getText(_columnIndexOfMessageThreadOrgUnitId);
          }
          final boolean _tmpHasAttachments;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfMessageThreadHasAttachments));
          _tmpHasAttachments = _tmp != 0;
          final boolean _tmpIsSeen;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsSeen));
          _tmpIsSeen = _tmp_1 != 0;
          final String _tmpLastMessageSenderId;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderId)) {
            _tmpLastMessageSenderId = null;
          } else {
            _tmpLastMessageSenderId = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderId);
          }
          final String _tmpLastMessageSenderFirstName;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderFirstName)) {
            _tmpLastMessageSenderFirstName = null;
          } else {
            _tmpLastMessageSenderFirstName = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderFirstName);
          }
          final String _tmpLastMessageSenderAlias;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderAlias)) {
            _tmpLastMessageSenderAlias = null;
          } else {
            _tmpLastMessageSenderAlias = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderAlias);
          }
          final String _tmpLastMessageSenderLastName;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderLastName)) {
            _tmpLastMessageSenderLastName = null;
          } else {
            _tmpLastMessageSenderLastName = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderLastName);
          }
          final Integer _tmpLastMessageSenderAvatarColor;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderAvatarColor)) {
            _tmpLastMessageSenderAvatarColor = null;
          } else {
            _tmpLastMessageSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfMessageThreadLastMessageSenderAvatarColor));
          }
          final String _tmpLastMessageSenderCommunicatorType;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderCommunicatorType)) {
            _tmpLastMessageSenderCommunicatorType = null;
          } else {
            _tmpLastMessageSenderCommunicatorType = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderCommunicatorType);
          }
          final boolean _tmpIsAuthor;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsAuthor));
          _tmpIsAuthor = _tmp_2 != 0;
          final int _tmpNumberOfRecipients;
          _tmpNumberOfRecipients = (int) (_stmt.getLong(_columnIndexOfMessageThreadNumberOfRecipients));
          final boolean _tmpIsLastReplyAuthor;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsLastReplyAuthor));
          _tmpIsLastReplyAuthor = _tmp_3 != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfMessageThreadTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfMessageThreadTitle);
          }
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfMessageThreadText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfMessageThreadText);
          }
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastUpdateDate)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfMessageThreadLastUpdateDate);
          }
          // The date conversion is identical to the other feed readers.
          final ZonedDateTime _tmpLastUpdateDate = __converters.fromMillisToZonedDateTime(_tmp_4);
          final String _tmpMessageSenderId;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderId)) {
            _tmpMessageSenderId = null;
          } else {
            _tmpMessageSenderId = _stmt.getText(_columnIndexOfMessageThreadMessageSenderId);
          }
          final String _tmpMessageSenderFirstName;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderFirstName)) {
            _tmpMessageSenderFirstName = null;
          } else {
            _tmpMessageSenderFirstName = _stmt.getText(_columnIndexOfMessageThreadMessageSenderFirstName);
          }
          final String _tmpMessageSenderAlias;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderAlias)) {
            _tmpMessageSenderAlias = null;
          } else {
            _tmpMessageSenderAlias = _stmt.getText(_columnIndexOfMessageThreadMessageSenderAlias);
          }
          final String _tmpMessageSenderLastName;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderLastName)) {
            _tmpMessageSenderLastName = null;
          } else {
            _tmpMessageSenderLastName = _stmt.getText(_columnIndexOfMessageThreadMessageSenderLastName);
          }
          final Integer _tmpMessageSenderAvatarColor;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderAvatarColor)) {
            _tmpMessageSenderAvatarColor = null;
          } else {
            _tmpMessageSenderAvatarColor = (int) (_stmt.getLong(_columnIndexOfMessageThreadMessageSenderAvatarColor));
          }
          final String _tmpMessageSenderCommunicatorType;
          if (_stmt.isNull(_columnIndexOfMessageThreadMessageSenderCommunicatorType)) {
            _tmpMessageSenderCommunicatorType = null;
          } else {
            _tmpMessageSenderCommunicatorType = _stmt.getText(_columnIndexOfMessageThreadMessageSenderCommunicatorType);
          }
          final boolean _tmpIsSfo;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsSfo));
          _tmpIsSfo = _tmp_5 != 0;
          final Integer _tmpPageKey;
          if (_stmt.isNull(_columnIndexOfMessageThreadPageKey)) {
            _tmpPageKey = null;
          } else {
            _tmpPageKey = (int) (_stmt.getLong(_columnIndexOfMessageThreadPageKey));
          }
          final String _tmpSenderProfilePictureUrl;
          if (_stmt.isNull(_columnIndexOfMessageThreadSenderProfilePictureUrl)) {
            _tmpSenderProfilePictureUrl = null;
          } else {
            _tmpSenderProfilePictureUrl = _stmt.getText(_columnIndexOfMessageThreadSenderProfilePictureUrl);
          }
          final String _tmpLastMessageSenderProfilePictureUrl;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageSenderProfilePictureUrl)) {
            _tmpLastMessageSenderProfilePictureUrl = null;
          } else {
            _tmpLastMessageSenderProfilePictureUrl = _stmt.getText(_columnIndexOfMessageThreadLastMessageSenderProfilePictureUrl);
          }
          final int _tmpFlags;
          _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
          final String _tmpLastMessageId;
          if (_stmt.isNull(_columnIndexOfMessageThreadLastMessageId)) {
            _tmpLastMessageId = null;
          } else {
            _tmpLastMessageId = _stmt.getText(_columnIndexOfMessageThreadLastMessageId);
          }
          _result = new MessageThreadEntity(_tmpKey,_tmpId,_tmpChildId,_tmpOrgUnitId,_tmpHasAttachments,_tmpIsSeen,_tmpLastMessageSenderId,_tmpLastMessageSenderFirstName,_tmpLastMessageSenderAlias,_tmpLastMessageSenderLastName,_tmpLastMessageSenderAvatarColor,_tmpLastMessageSenderCommunicatorType,_tmpIsAuthor,_tmpNumberOfRecipients,_tmpIsLastReplyAuthor,_tmpTitle,_tmpText,_tmpLastUpdateDate,_tmpMessageSenderId,_tmpMessageSenderFirstName,_tmpMessageSenderAlias,_tmpMessageSenderLastName,_tmpMessageSenderAvatarColor,_tmpMessageSenderCommunicatorType,_tmpIsSfo,_tmpPageKey,_tmpSenderProfilePictureUrl,_tmpLastMessageSenderProfilePictureUrl,_tmpFlags,_tmpLastMessageId);
        } else {
          // No rows for the child gives null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the details rows whose thread id is in the list, with no child filter and no org unit.
  // A thread id stored for several children yields one details entity per child, and the order is
  // not fixed.
  @Override
  public Object getMessageThreadDetailsByIds(final List<String> threadIds,
      final Continuation<? super List<MessageThreadDetailsEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final StringBuilder _stringBuilder = new StringBuilder();
      // The details table is queried directly, with one placeholder per requested thread id.
      _stringBuilder.append("SELECT * FROM message_thread_details WHERE message_thread_id IN (");
      final int _inputSize = threadIds.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Null ids bind NULL and match nothing; the other ids still apply.
        for (String _item : threadIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfMessageThreadKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_key");
        final int _columnIndexOfMessageThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_id");
        final int _columnIndexOfMessageThreadTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_title");
        final int _columnIndexOfMessageThreadIsReplyDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_reply_disabled");
        final int _columnIndexOfMessageThreadOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_org_unit_id");
        final int _columnIndexOfMessageThreadIsGroupThread = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_group_thread");
        final int _columnIndexOfMessageThreadNumberOfRecipients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_number_of_recipients");
        final int _columnIndexOfMessageThreadCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_created_at");
        final int _columnIndexOfMessageThreadStarterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_starter_id");
        final int _columnIndexOfMessageThreadStarterFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_starter_first_name");
        final int _columnIndexOfMessageThreadStarterLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_starter_last_name");
        final int _columnIndexOfMessageThreadChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_child_id");
        // The flags index again uses the details table's message_thread_flags name.
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_flags");
        // An empty list means no details matched.
        final List<MessageThreadDetailsEntity> _result = new ArrayList<MessageThreadDetailsEntity>();
        // Every matching row becomes one entity; no relation pass is needed because org units are
        // not included.
        while (_stmt.step()) {
          final MessageThreadDetailsEntity _item_1;
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfMessageThreadKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfMessageThreadKey);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfMessageThreadId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfMessageThreadId);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfMessageThreadTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfMessageThreadTitle);
          }
          final boolean _tmpIsReplyDisabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsReplyDisabled));
          _tmpIsReplyDisabled = _tmp != 0;
          final String _tmpOrgUnitId;
          if (_stmt.isNull(_columnIndexOfMessageThreadOrgUnitId)) {
            _tmpOrgUnitId = null;
          } else {
            _tmpOrgUnitId = _stmt.getText(_columnIndexOfMessageThreadOrgUnitId);
          }
          final boolean _tmpIsGroupThread;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsGroupThread));
          _tmpIsGroupThread = _tmp_1 != 0;
          final int _tmpNumberOfRecipients;
          _tmpNumberOfRecipients = (int) (_stmt.getLong(_columnIndexOfMessageThreadNumberOfRecipients));
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfMessageThreadCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfMessageThreadCreatedAt);
          }
          // The creation time is converted from nullable millis.
          final ZonedDateTime _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp_2);
          final String _tmpThreadStarterId;
          if (_stmt.isNull(_columnIndexOfMessageThreadStarterId)) {
            _tmpThreadStarterId = null;
          } else {
            _tmpThreadStarterId = _stmt.getText(_columnIndexOfMessageThreadStarterId);
          }
          final String _tmpThreadStarterFirstName;
          if (_stmt.isNull(_columnIndexOfMessageThreadStarterFirstName)) {
            _tmpThreadStarterFirstName = null;
          } else {
            _tmpThreadStarterFirstName = _stmt.getText(_columnIndexOfMessageThreadStarterFirstName);
          }
          final String _tmpThreadStarterLastName;
          if (_stmt.isNull(_columnIndexOfMessageThreadStarterLastName)) {
            _tmpThreadStarterLastName = null;
          } else {
            _tmpThreadStarterLastName = _stmt.getText(_columnIndexOfMessageThreadStarterLastName);
          }
          final String _tmpChildId;
          if (_stmt.isNull(_columnIndexOfMessageThreadChildId)) {
            _tmpChildId = null;
          } else {
            _tmpChildId = _stmt.getText(_columnIndexOfMessageThreadChildId);
          }
          final int _tmpFlags;
          _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
          // Built in the details adapter's thirteen-field order.
          _item_1 = new MessageThreadDetailsEntity(_tmpKey,_tmpId,_tmpTitle,_tmpIsReplyDisabled,_tmpOrgUnitId,_tmpIsGroupThread,_tmpNumberOfRecipients,_tmpCreatedAt,_tmpThreadStarterId,_tmpThreadStarterFirstName,_tmpThreadStarterLastName,_tmpChildId,_tmpFlags);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Flow form of the single-thread details lookup. It emits the first matching details row with
  // its org unit, or null, and runs again whenever org_unit_table or message_thread_details
  // changes. A renamed org unit therefore reaches observers without any change to the details row.
  @Override
  public Flow<MessageThreadDetailsWithOrgUnitEntity> getMessageThreadDetailsFlow(
      final String threadId, final String childId) {
    // Same filter as the suspend version: both thread id and child id must match.
    final String _sql = "SELECT * FROM message_thread_details WHERE message_thread_id = ? and message_thread_child_id = ?";
    // The watched tables include org_unit_table because the result embeds an org unit entity.
    return FlowUtil.createFlow(__db, false, new String[] {"org_unit_table","message_thread_details"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (threadId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, threadId);
        }
        _argIndex = 2;
        if (childId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, childId);
        }
        final int _columnIndexOfMessageThreadKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_key");
        final int _columnIndexOfMessageThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_id");
        final int _columnIndexOfMessageThreadTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_title");
        final int _columnIndexOfMessageThreadIsReplyDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_reply_disabled");
        final int _columnIndexOfMessageThreadOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_org_unit_id");
        final int _columnIndexOfMessageThreadIsGroupThread = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_is_group_thread");
        final int _columnIndexOfMessageThreadNumberOfRecipients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_number_of_recipients");
        final int _columnIndexOfMessageThreadCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_created_at");
        final int _columnIndexOfMessageThreadStarterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_starter_id");
        final int _columnIndexOfMessageThreadStarterFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_starter_first_name");
        final int _columnIndexOfMessageThreadStarterLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_starter_last_name");
        final int _columnIndexOfMessageThreadChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_child_id");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_flags");
        // Org unit placeholders are gathered per emission; nothing is cached between runs.
        final ArrayMap<String, OrgUnitEntity> _collectionOrgUnit = new ArrayMap<String, OrgUnitEntity>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfMessageThreadOrgUnitId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfMessageThreadOrgUnitId);
          }
          if (_tmpKey != null) {
            _collectionOrgUnit.put(_tmpKey, null);
          }
        }
        // Rewind so the org units can be loaded before the first row is read again.
        _stmt.reset();
        // Loads org units for the gathered ids. Unknown ids keep null.
        __fetchRelationshipOrgUnit(_connection, _collectionOrgUnit);
        final MessageThreadDetailsWithOrgUnitEntity _result;
        // Only the first matching row becomes the emitted value.
        if (_stmt.step()) {
          final MessageThreadDetailsEntity _tmpThreadDetails;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfMessageThreadKey)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfMessageThreadKey);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfMessageThreadId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfMessageThreadId);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfMessageThreadTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfMessageThreadTitle);
          }
          final boolean _tmpIsReplyDisabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsReplyDisabled));
          _tmpIsReplyDisabled = _tmp != 0;
          final String _tmpOrgUnitId;
          if (_stmt.isNull(_columnIndexOfMessageThreadOrgUnitId)) {
            _tmpOrgUnitId = null;
          } else {
            _tmpOrgUnitId = _stmt.getText(_columnIndexOfMessageThreadOrgUnitId);
          }
          final boolean _tmpIsGroupThread;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMessageThreadIsGroupThread));
          _tmpIsGroupThread = _tmp_1 != 0;
          final int _tmpNumberOfRecipients;
          _tmpNumberOfRecipients = (int) (_stmt.getLong(_columnIndexOfMessageThreadNumberOfRecipients));
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfMessageThreadCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfMessageThreadCreatedAt);
          }
          final ZonedDateTime _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp_2);
          final String _tmpThreadStarterId;
          if (_stmt.isNull(_columnIndexOfMessageThreadStarterId)) {
            _tmpThreadStarterId = null;
          } else {
            _tmpThreadStarterId = _stmt.getText(_columnIndexOfMessageThreadStarterId);
          }
          final String _tmpThreadStarterFirstName;
          if (_stmt.isNull(_columnIndexOfMessageThreadStarterFirstName)) {
            _tmpThreadStarterFirstName = null;
          } else {
            _tmpThreadStarterFirstName = _stmt.getText(_columnIndexOfMessageThreadStarterFirstName);
          }
          final String _tmpThreadStarterLastName;
          if (_stmt.isNull(_columnIndexOfMessageThreadStarterLastName)) {
            _tmpThreadStarterLastName = null;
          } else {
            _tmpThreadStarterLastName = _stmt.getText(_columnIndexOfMessageThreadStarterLastName);
          }
          final String _tmpChildId;
          if (_stmt.isNull(_columnIndexOfMessageThreadChildId)) {
            _tmpChildId = null;
          } else {
            _tmpChildId = _stmt.getText(_columnIndexOfMessageThreadChildId);
          }
          final int _tmpFlags;
          _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
          _tmpThreadDetails = new MessageThreadDetailsEntity(_tmpKey_1,_tmpId,_tmpTitle,_tmpIsReplyDisabled,_tmpOrgUnitId,_tmpIsGroupThread,_tmpNumberOfRecipients,_tmpCreatedAt,_tmpThreadStarterId,_tmpThreadStarterFirstName,_tmpThreadStarterLastName,_tmpChildId,_tmpFlags);
          final OrgUnitEntity _tmpOrgUnit;
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfMessageThreadOrgUnitId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfMessageThreadOrgUnitId);
          }
          // A null id or a missing org unit row gives a null org unit inside a non-null result.
          if (_tmpKey_2 != null) {
            _tmpOrgUnit = _collectionOrgUnit.get(_tmpKey_2);
          } else {
            _tmpOrgUnit = null;
          }
          _result = new MessageThreadDetailsWithOrgUnitEntity(_tmpThreadDetails,_tmpOrgUnit);
        } else {
          // Emits null when the thread and child pair has no details row.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Appends recipients to the lists in _map, grouped by message_recipient_thread_key. It returns
  // at once for an empty map. Maps over 999 keys are split by RelationUtil into smaller maps, each
  // passed back to this method, so no single statement binds more than 999 parameters. Lists are
  // appended to, never cleared, so the callers always pass maps that were just created.
  private void __fetchRelationshipMessageThreadRecipients(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, List<MessageThreadRecipientEntity>> _map) {
    // The key set is a view of the map, used both for the placeholder count and for binding.
    final Set<String> _mapKeySet = _map.keySet();
    // Nothing to fetch: the lists stay empty and no query is prepared.
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // Example: 1500 thread keys take the recursive route, while 999 keys go straight to one IN
    // query below.
    if (_map.size() > 999) {
      // The true flag matches this map's list-valued entries. The lambda reenters this method for
      // each smaller map.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipMessageThreadRecipients(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    // The SQL is built per call because the placeholder count equals the number of keys.
    final StringBuilder _stringBuilder = new StringBuilder();
    // Columns are selected in a fixed order, so their indexes 0 to 3 below are known without
    // looking them up.
    _stringBuilder.append("SELECT `message_recipient_id`,`message_recipient_thread_key`,`message_recipient_name`,`message_recipient_communicator_type` FROM `message_thread_recipients` WHERE `message_recipient_thread_key` IN (");
    // One placeholder per thread key. For keys {"k1","k2"} the list reads "IN (?,?)".
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Keys are bound before the try; the statement is closed in the finally below.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    // Parameter numbering starts at 1 and follows the key set's iteration order.
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    // Everything from here on runs with the statement closed in finally.
    try {
      // Finds the grouping column in the result. getColumnIndex returns -1 rather than throwing
      // when a column is absent.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "message_recipient_thread_key");
      // If the grouping column is missing, every list keeps its current content and nothing is
      // added.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions match the explicit SELECT column order above.
      final int _columnIndexOfMessageRecipientId = 0;
      final int _columnIndexOfMessageRecipientThreadKey = 1;
      final int _columnIndexOfMessageRecipientName = 2;
      final int _columnIndexOfMessageRecipientCommunicatorType = 3;
      // One recipient row per step; its thread key decides which list it joins.
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        // Rows with a NULL thread key are skipped because they cannot belong to any requested
        // thread.
        if (_tmpKey != null) {
          // The lookup uses the same key text the caller put in the map.
          final List<MessageThreadRecipientEntity> _tmpRelation = _map.get(_tmpKey);
          // A row whose key is not in the map is skipped rather than creating a new entry.
          if (_tmpRelation != null) {
            final MessageThreadRecipientEntity _item_1;
            final String _tmpMessageRecipientId;
            if (_stmt.isNull(_columnIndexOfMessageRecipientId)) {
              _tmpMessageRecipientId = null;
            } else {
              _tmpMessageRecipientId = _stmt.getText(_columnIndexOfMessageRecipientId);
            }
            final String _tmpMessageThreadKey;
            if (_stmt.isNull(_columnIndexOfMessageRecipientThreadKey)) {
              _tmpMessageThreadKey = null;
            } else {
              _tmpMessageThreadKey = _stmt.getText(_columnIndexOfMessageRecipientThreadKey);
            }
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfMessageRecipientName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfMessageRecipientName);
            }
            final String _tmpCommunicatorType;
            if (_stmt.isNull(_columnIndexOfMessageRecipientCommunicatorType)) {
              _tmpCommunicatorType = null;
            } else {
              _tmpCommunicatorType = _stmt.getText(_columnIndexOfMessageRecipientCommunicatorType);
            }
            // The recipient is built in the same four-field order as the recipient insert adapter.
            _item_1 = new MessageThreadRecipientEntity(_tmpMessageRecipientId,_tmpMessageThreadKey,_tmpName,_tmpCommunicatorType);
            // Appended to the shared list, so every result that refers to this thread key sees the
            // recipient.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The statement is always released, including on the early return when the column is
      // missing.
      _stmt.close();
    }
  }

  // Appends attachments to the lists in _map, grouped by message_attachment_message_id, following
  // the same pattern as the recipient helper. An empty map returns at once, and more than 999 keys
  // are split into smaller maps that come back through this method.
  private void __fetchRelationshipMessageAttachments(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, List<MessageAttachmentEntity>> _map) {
    // The key set holds message ids gathered by the paging source's first pass.
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 message ids are split before any query, keeping each IN list at 999 parameters
    // or fewer.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipMessageAttachments(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Eight columns in a fixed order, matching the fixed indexes 0 to 7 below.
    _stringBuilder.append("SELECT `message_attachment_key`,`message_attachment_id`,`message_attachment_message_id`,`message_attachment_thread_id`,`message_attachment_mime_type`,`message_attachment_name`,`message_attachment_parent_key`,`message_attachment_url` FROM `message_attachments` WHERE `message_attachment_message_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // Attachments are grouped by their message id column, matched against the map keys.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "message_attachment_message_id");
      // A missing grouping column leaves every attachment list empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that follow the explicit SELECT list.
      final int _columnIndexOfMessageAttachmentKey = 0;
      final int _columnIndexOfMessageAttachmentId = 1;
      final int _columnIndexOfMessageAttachmentMessageId = 2;
      final int _columnIndexOfMessageAttachmentThreadId = 3;
      final int _columnIndexOfMessageAttachmentMimeType = 4;
      final int _columnIndexOfMessageAttachmentName = 5;
      final int _columnIndexOfMessageAttachmentParentKey = 6;
      final int _columnIndexOfMessageAttachmentUrl = 7;
      // Each step is one attachment row, added to the list of its message id.
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Attachments whose message id was not requested are skipped.
          final List<MessageAttachmentEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MessageAttachmentEntity _item_1;
            final String _tmpMessageAttachmentKey;
            if (_stmt.isNull(_columnIndexOfMessageAttachmentKey)) {
              _tmpMessageAttachmentKey = null;
            } else {
              _tmpMessageAttachmentKey = _stmt.getText(_columnIndexOfMessageAttachmentKey);
            }
            final String _tmpMessageAttachmentId;
            if (_stmt.isNull(_columnIndexOfMessageAttachmentId)) {
              _tmpMessageAttachmentId = null;
            } else {
              _tmpMessageAttachmentId = _stmt.getText(_columnIndexOfMessageAttachmentId);
            }
            final String _tmpMessageId;
            if (_stmt.isNull(_columnIndexOfMessageAttachmentMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _stmt.getText(_columnIndexOfMessageAttachmentMessageId);
            }
            final String _tmpThreadId;
            if (_stmt.isNull(_columnIndexOfMessageAttachmentThreadId)) {
              _tmpThreadId = null;
            } else {
              _tmpThreadId = _stmt.getText(_columnIndexOfMessageAttachmentThreadId);
            }
            final String _tmpMimeType;
            if (_stmt.isNull(_columnIndexOfMessageAttachmentMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _stmt.getText(_columnIndexOfMessageAttachmentMimeType);
            }
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfMessageAttachmentName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfMessageAttachmentName);
            }
            final String _tmpParentKey;
            if (_stmt.isNull(_columnIndexOfMessageAttachmentParentKey)) {
              _tmpParentKey = null;
            } else {
              _tmpParentKey = _stmt.getText(_columnIndexOfMessageAttachmentParentKey);
            }
            final String _tmpUrl;
            if (_stmt.isNull(_columnIndexOfMessageAttachmentUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _stmt.getText(_columnIndexOfMessageAttachmentUrl);
            }
            // Built in the attachment insert adapter's eight-field order.
            _item_1 = new MessageAttachmentEntity(_tmpMessageAttachmentKey,_tmpMessageAttachmentId,_tmpMessageId,_tmpThreadId,_tmpMimeType,_tmpName,_tmpParentKey,_tmpUrl);
            // Appending means a message id with three attachment rows ends with a list of three.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Replaces the null placeholder values in _map with OrgUnitEntity objects whose org_unit_id
  // matches a key. Keys with no matching row keep null. An empty map returns at once, and maps
  // over 999 keys are split into smaller maps and passed back here.
  private void __fetchRelationshipOrgUnit(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, OrgUnitEntity> _map) {
    // The key set carries the org unit ids gathered by the calling reader.
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // 999 keys still use a single query; 1000 or more are split first.
    if (_map.size() > 999) {
      // The false flag differs from the list-valued helpers, matching this map's single-entity
      // values.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipOrgUnit(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Five org unit columns in a fixed order, used by the fixed indexes 0 to 4 below.
    _stringBuilder.append("SELECT `org_unit_id`,`name`,`alias`,`avatar_color`,`type` FROM `org_unit_table` WHERE `org_unit_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Prepared once for all requested ids; closed in the finally below.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // The grouping column is org_unit_id itself, which is also the first selected column.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "org_unit_id");
      // If the id column is absent, every placeholder stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the explicit SELECT list.
      final int _columnIndexOfOrgUnitId = 0;
      final int _columnIndexOfOrgUnitName = 1;
      final int _columnIndexOfOrgUnitAlias = 2;
      final int _columnIndexOfOrgUnitAvatarColor = 3;
      final int _columnIndexOfOrgUnitType = 4;
      // One org unit row per step.
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // containsKey is needed here instead of a get-and-null test like the list helpers use.
          // Every value starts as null, so a get-based test would skip every row.
          if (_map.containsKey(_tmpKey)) {
            final String _tmpOrgUnitId;
            if (_stmt.isNull(_columnIndexOfOrgUnitId)) {
              _tmpOrgUnitId = null;
            } else {
              _tmpOrgUnitId = _stmt.getText(_columnIndexOfOrgUnitId);
            }
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfOrgUnitName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfOrgUnitName);
            }
            final String _tmpAlias;
            if (_stmt.isNull(_columnIndexOfOrgUnitAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _stmt.getText(_columnIndexOfOrgUnitAlias);
            }
            // Avatar colour and type are primitives; NULL columns read as 0.
            final int _tmpAvatarColor;
            // Values beyond int range keep only their low 32 bits after the cast.
            _tmpAvatarColor = (int) (_stmt.getLong(_columnIndexOfOrgUnitAvatarColor));
            final int _tmpType;
            _tmpType = (int) (_stmt.getLong(_columnIndexOfOrgUnitType));
            final OrgUnitEntity _item_1 = new OrgUnitEntity(_tmpOrgUnitId,_tmpName,_tmpAlias,_tmpAvatarColor,_tmpType);
            // Overwrites the null placeholder. If two rows shared the same id, the one read later
            // would win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Released on every path, including the early return.
      _stmt.close();
    }
  }

  // Returns an empty list, declaring that no type converters must be supplied from outside; the
  // Converters instance used throughout is created within this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
