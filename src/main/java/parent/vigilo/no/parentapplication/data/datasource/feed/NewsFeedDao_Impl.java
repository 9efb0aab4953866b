/*
 * Implements the news feed data access object on Room's SQLite connection API, storing feed items,
 * attachments, pedagogic plan contents, custom fields and required actions, and reading feed items
 * back together with their related rows. Each feed read steps the item query twice on one
 * statement. The first pass gathers composite keys, the relation fetchers fill attachments, plan
 * contents (each with its own attachments) and custom fields keyed by those values, and the second
 * pass builds the combined objects from the filled maps. Public methods pick how work runs:
 * suspending reads, suspending writes in a transaction, blocking reads, table-watching flows, a
 * limit/offset paging source, and transactional wrappers around base-class bodies. Dates cross the
 * database as nullable Long values through one shared Converters instance, and booleans as 0 or 1.
 */
package parent.vigilo.no.parentapplication.data.datasource.feed;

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

import kotlinx.coroutines.flow.Flow;

import parent.vigilo.no.parentapplication.data.entity.Converters;
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedAttachmentEntity;
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntity;
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntityCombined;
import parent.vigilo.no.parentapplication.data.entity.feeds.news.PedagogicPlanContentEntity;
import parent.vigilo.no.parentapplication.data.entity.feeds.news.PedagogicPlanContentWithAttachments;
import parent.vigilo.no.parentapplication.data.entity.feeds.news.PedagogicPlanCustomFieldEntity;
import parent.vigilo.no.parentapplication.data.entity.feeds.news.RequiredActionEntity;

/**
 * Concrete subclass of the abstract NewsFeedDao. Plain queries and single-statement writes are
 * implemented here, while the replace and save-or-update entry points reuse the base class's own
 * bodies wrapped in a transaction. The suppressed warnings cover the raw List and Continuation
 * types that several private helpers pass around.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsFeedDao_Impl extends NewsFeedDao {
  // Database handle shared by every operation. DBUtil uses it to lend a connection for each call,
  // and FlowUtil and the paging source use it to learn of writes to the tables they watch. It must
  // therefore be the database that holds these tables.
  private final RoomDatabase __db;

  // Writes feed items with INSERT OR IGNORE. If a row would break a uniqueness constraint of
  // news_feed_items, the new row is dropped and the stored one keeps all its fields, including its
  // seen flag. Only saveNewsFeedEntities uses it.
  private final EntityInsertAdapter<NewsFeedItemEntity> __insertAdapterOfNewsFeedItemEntity;

  // Writes the same 28 columns with INSERT OR REPLACE. A conflicting stored row is deleted and the
  // incoming one is written in full, so every column, the seen flag included, takes the incoming
  // value. Only saveOrUpdateNewsFeedEntities uses it.
  private final EntityInsertAdapter<NewsFeedItemEntity> __insertAdapterOfNewsFeedItemEntity_1;

  // Writes attachment rows with INSERT OR REPLACE, so saving an attachment again under a
  // conflicting key overwrites the earlier row instead of failing. Only saveAttachments uses it.
  private final EntityInsertAdapter<NewsFeedAttachmentEntity> __insertAdapterOfNewsFeedAttachmentEntity;

  // Deletes feed item rows by composite key alone. removeEntities hands it a list and every other
  // field of each entity is ignored, so a stale copy of an item still deletes the stored row with
  // the same key.
  private final EntityDeleteOrUpdateAdapter<NewsFeedItemEntity> __deleteAdapterOfNewsFeedItemEntity;

  // Writes plan content rows with INSERT OR REPLACE for savePedagogicPlanContent. The owner
  // composite key it stores is what the plan content fetch later matches to attach a content row
  // to its feed item.
  private final EntityInsertAdapter<PedagogicPlanContentEntity> __insertAdapterOfPedagogicPlanContentEntity;

  // Writes plan custom field rows with INSERT OR REPLACE for savePedagogicPlanCustomFields. The
  // plan composite key column it fills is the link the custom field fetch matches on.
  private final EntityInsertAdapter<PedagogicPlanCustomFieldEntity> __insertAdapterOfPedagogicPlanCustomFieldEntity;

  // Writes required actions with INSERT OR IGNORE for saveRequiredActions. A repeated action is
  // skipped only if it breaks a uniqueness constraint of required_actions_table; only the six data
  // columns are written.
  private final EntityInsertAdapter<RequiredActionEntity> __insertAdapterOfRequiredActionEntity;

  // Single converter instance used for every date binding and every date reading in this class.
  // Stored values and read-back values therefore pass through the same pair of conversion methods.
  private final Converters __converters = new Converters();

  // Only stores the database and builds the adapter objects; no SQL runs here. Each adapter pairs
  // a statement text with a bind method. The bind positions must follow the column order of that
  // text exactly, since SQLite binds placeholders by position, not by name.
  public NewsFeedDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Positions 1 to 28 in bind follow the column list in createQuery one to one. Renaming, adding
    // or reordering a column means changing both the list and the bind method together.
    this.__insertAdapterOfNewsFeedItemEntity = new EntityInsertAdapter<NewsFeedItemEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `news_feed_items` (`news_feed_item_composite_key`,`news_feed_item_id`,`news_feed_item_child_id`,`news_feed_item_title`,`news_feed_item_routine_type_id`,`news_feed_item_icon`,`news_feed_item_posted_time`,`news_feed_item_posted_by_id`,`news_feed_item_posted_by_first_name`,`news_feed_item_posted_by_last_name`,`news_feed_item_posted_by_alias`,`news_feed_item_posted_by_avatar_color`,`news_feed_item_routine_type`,`news_feed_item_type`,`news_feed_item_text`,`news_feed_item_start_time`,`news_feed_item_end_time`,`news_feed_item_number_of_children`,`news_feed_item_is_seen`,`news_feed_item_edited_by_id`,`news_feed_item_edited_by_first_name`,`news_feed_item_edited_by_last_name`,`news_feed_item_edited_by_alias`,`news_feed_item_edited_by_avatar_color`,`news_feed_item_start_date`,`news_feed_item_end_date`,`news_feed_author_avatar_url`,`news_feed_edited_by_avatar_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement stmt,
          @NonNull final NewsFeedItemEntity entity) {
        // Text columns bind SQL NULL for a null getter value rather than an empty string, so
        // readers later see isNull true and rebuild the field as null. Position 1 is the composite
        // key, the value that the delete adapter and all relation lookups use.
        if (entity.getItemCompositeKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, entity.getItemCompositeKey());
        }
        if (entity.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, entity.getId());
        }
        if (entity.getChildId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, entity.getChildId());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, entity.getTitle());
        }
        if (entity.getRoutineTypeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, entity.getRoutineTypeId());
        }
        if (entity.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, entity.getIcon());
        }
        // Posted time is stored from getCreatedAt() after conversion to a Long. A null date, or a
        // null from the converter, binds NULL. SQLite orders such rows before all others in
        // ascending sorts on posted time.
        final Long _tmp = __converters.fromZonedDateTimeToMillis(entity.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (entity.getAuthorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindText(8, entity.getAuthorId());
        }
        if (entity.getAuthorFirstName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindText(9, entity.getAuthorFirstName());
        }
        if (entity.getAuthorLastName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindText(10, entity.getAuthorLastName());
        }
        if (entity.getAuthorAlias() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindText(11, entity.getAuthorAlias());
        }
        // Avatar colors are nullable integers stored as 64-bit longs, and readers narrow the long
        // back to int. Any value that came from an Integer here round-trips unchanged; for
        // example, -16777216 is written as that long and read back as the same int.
        if (entity.getAuthorAvatarColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, entity.getAuthorAvatarColor());
        }
        if (entity.getRoutineType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindText(13, entity.getRoutineType());
        }
        if (entity.getType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindText(14, entity.getType());
        }
        if (entity.getText() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindText(15, entity.getText());
        }
        // Start and end times use the same nullable conversion as posted time. Either may be null
        // independently of the other.
        final Long _tmp_1 = __converters.fromZonedDateTimeToMillis(entity.getStartTime());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_1);
        }
        final Long _tmp_2 = __converters.fromZonedDateTimeToMillis(entity.getEndTime());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        // Child count is a primitive with no null branch, so it is always bound as a number; 0 is
        // stored as 0, not as NULL.
        stmt.bindLong(18, entity.getNumberOfChildren());
        // The seen flag is stored as 1 for true and 0 for false. Readers count any nonzero value
        // as seen.
        final int _tmp_3 = entity.isSeen() ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
        if (entity.getEditedById() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindText(20, entity.getEditedById());
        }
        if (entity.getEditedByFirstName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindText(21, entity.getEditedByFirstName());
        }
        if (entity.getEditedByLastName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindText(22, entity.getEditedByLastName());
        }
        if (entity.getEditedByAlias() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindText(23, entity.getEditedByAlias());
        }
        if (entity.getEditedByAvatarColor() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, entity.getEditedByAvatarColor());
        }
        // Start and end dates follow the same nullable conversion as the time fields, in positions
        // 25 and 26.
        final Long _tmp_4 = __converters.fromZonedDateTimeToMillis(entity.getStartDate());
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_4);
        }
        final Long _tmp_5 = __converters.fromZonedDateTimeToMillis(entity.getEndDate());
        if (_tmp_5 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_5);
        }
        // The two avatar URLs are last in the column list, so they take positions 27 and 28.
        // Adding a column earlier in the list would shift these positions in both feed item
        // adapters.
        if (entity.getAuthorProfilePictureUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindText(27, entity.getAuthorProfilePictureUrl());
        }
        if (entity.getEditedByAvatarUrl() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindText(28, entity.getEditedByAvatarUrl());
        }
      }
    };
    // Replace variant of the feed item adapter. Its bind method must stay identical to the one
    // above, since both statements list the same columns in the same order and only the conflict
    // clause differs.
    this.__insertAdapterOfNewsFeedItemEntity_1 = new EntityInsertAdapter<NewsFeedItemEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `news_feed_items` (`news_feed_item_composite_key`,`news_feed_item_id`,`news_feed_item_child_id`,`news_feed_item_title`,`news_feed_item_routine_type_id`,`news_feed_item_icon`,`news_feed_item_posted_time`,`news_feed_item_posted_by_id`,`news_feed_item_posted_by_first_name`,`news_feed_item_posted_by_last_name`,`news_feed_item_posted_by_alias`,`news_feed_item_posted_by_avatar_color`,`news_feed_item_routine_type`,`news_feed_item_type`,`news_feed_item_text`,`news_feed_item_start_time`,`news_feed_item_end_time`,`news_feed_item_number_of_children`,`news_feed_item_is_seen`,`news_feed_item_edited_by_id`,`news_feed_item_edited_by_first_name`,`news_feed_item_edited_by_last_name`,`news_feed_item_edited_by_alias`,`news_feed_item_edited_by_avatar_color`,`news_feed_item_start_date`,`news_feed_item_end_date`,`news_feed_author_avatar_url`,`news_feed_edited_by_avatar_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement stmt,
          @NonNull final NewsFeedItemEntity entity) {
        if (entity.getItemCompositeKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, entity.getItemCompositeKey());
        }
        if (entity.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, entity.getId());
        }
        if (entity.getChildId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, entity.getChildId());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, entity.getTitle());
        }
        if (entity.getRoutineTypeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, entity.getRoutineTypeId());
        }
        if (entity.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, entity.getIcon());
        }
        // Positions 7, 16, 17, 25 and 26 are the five date fields, each converted before binding
        // exactly as in the IGNORE adapter.
        final Long _tmp = __converters.fromZonedDateTimeToMillis(entity.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (entity.getAuthorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindText(8, entity.getAuthorId());
        }
        if (entity.getAuthorFirstName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindText(9, entity.getAuthorFirstName());
        }
        if (entity.getAuthorLastName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindText(10, entity.getAuthorLastName());
        }
        if (entity.getAuthorAlias() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindText(11, entity.getAuthorAlias());
        }
        if (entity.getAuthorAvatarColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, entity.getAuthorAvatarColor());
        }
        if (entity.getRoutineType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindText(13, entity.getRoutineType());
        }
        if (entity.getType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindText(14, entity.getType());
        }
        if (entity.getText() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindText(15, entity.getText());
        }
        final Long _tmp_1 = __converters.fromZonedDateTimeToMillis(entity.getStartTime());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_1);
        }
        final Long _tmp_2 = __converters.fromZonedDateTimeToMillis(entity.getEndTime());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        // Child count and seen flag again bind without null checks, at positions 18 and 19.
        stmt.bindLong(18, entity.getNumberOfChildren());
        final int _tmp_3 = entity.isSeen() ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
        if (entity.getEditedById() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindText(20, entity.getEditedById());
        }
        if (entity.getEditedByFirstName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindText(21, entity.getEditedByFirstName());
        }
        if (entity.getEditedByLastName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindText(22, entity.getEditedByLastName());
        }
        if (entity.getEditedByAlias() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindText(23, entity.getEditedByAlias());
        }
        if (entity.getEditedByAvatarColor() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, entity.getEditedByAvatarColor());
        }
        final Long _tmp_4 = __converters.fromZonedDateTimeToMillis(entity.getStartDate());
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_4);
        }
        final Long _tmp_5 = __converters.fromZonedDateTimeToMillis(entity.getEndDate());
        if (_tmp_5 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_5);
        }
        if (entity.getAuthorProfilePictureUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindText(27, entity.getAuthorProfilePictureUrl());
        }
        if (entity.getEditedByAvatarUrl() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindText(28, entity.getEditedByAvatarUrl());
        }
      }
    };
    // Attachment adapter; its seven bind positions follow the column list in createQuery.
    this.__insertAdapterOfNewsFeedAttachmentEntity = new EntityInsertAdapter<NewsFeedAttachmentEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `attachments` (`attachment_id`,`attachment_child_id`,`attachment_name`,`attachment_mime_type`,`attachment_container_entity_id`,`attachment_owner_composite_key`,`attachment_url`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement stmt,
          @NonNull final NewsFeedAttachmentEntity entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, entity.getId());
        }
        if (entity.getChildId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, entity.getChildId());
        }
        if (entity.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, entity.getName());
        }
        if (entity.getMimeType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, entity.getMimeType());
        }
        // Position 5 is filled from getPostId(), but the column it fills is
        // attachment_container_entity_id. The attachment fetch reads that column back into the
        // fifth constructor argument.
        if (entity.getPostId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, entity.getPostId());
        }
        // The owner composite key is the link column. Both the feed item path and the plan content
        // path look up attachments by it, so one table serves attachments of either kind of owner,
        // told apart only by whose composite key is stored here.
        if (entity.getOwnerCompositeKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, entity.getOwnerCompositeKey());
        }
        if (entity.getUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindText(7, entity.getUrl());
        }
      }
    };
    // Delete adapter keyed on the composite key only; its single placeholder takes that key.
    this.__deleteAdapterOfNewsFeedItemEntity = new EntityDeleteOrUpdateAdapter<NewsFeedItemEntity>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `news_feed_items` WHERE `news_feed_item_composite_key` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement stmt,
          @NonNull final NewsFeedItemEntity entity) {
        // A null composite key binds NULL, and `= NULL` is never true in SQL, so such an entity
        // deletes no row.
        if (entity.getItemCompositeKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, entity.getItemCompositeKey());
        }
      }
    };
    // Plan content adapter. Position 1 is the content's own composite key, which nested attachment
    // lookups use, and position 10 is the owner key that ties the content to a feed item.
    this.__insertAdapterOfPedagogicPlanContentEntity = new EntityInsertAdapter<PedagogicPlanContentEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ped_plan_contents` (`ped_plan_entity_composite_key`,`ped_plan_entity_id`,`ped_plan_id`,`ped_plan_entity_title`,`ped_plan_entity_number`,`ped_plan_entity_short_text`,`ped_plan_entity_text`,`ped_plan_entity_type`,`ped_plan_entity_child_id`,`ped_plan_owner_entity_composite_key`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement stmt,
          @NonNull final PedagogicPlanContentEntity entity) {
        if (entity.getItemCompositeKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, entity.getItemCompositeKey());
        }
        if (entity.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, entity.getId());
        }
        if (entity.getPedPlanId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, entity.getPedPlanId());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, entity.getTitle());
        }
        // The content number is a primitive int and is always bound.
        stmt.bindLong(5, entity.getNumber());
        if (entity.getShortText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, entity.getShortText());
        }
        if (entity.getText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindText(7, entity.getText());
        }
        if (entity.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindText(8, entity.getType());
        }
        if (entity.getChildId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindText(9, entity.getChildId());
        }
        if (entity.getOwnerCompositeKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindText(10, entity.getOwnerCompositeKey());
        }
      }
    };
    // Custom field adapter. Position 6, the plan composite key, is the value the custom field
    // fetch matches against a feed item's composite key.
    this.__insertAdapterOfPedagogicPlanCustomFieldEntity = new EntityInsertAdapter<PedagogicPlanCustomFieldEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `pedagogic_plan_custom_fields` (`custom_field_item_composite_key`,`custom_field_title`,`custom_field_text`,`custom_field_ped_plan_id`,`custom_field_ped_plan_child_id`,`custom_field_ped_plan_composite_key`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement stmt,
          @NonNull final PedagogicPlanCustomFieldEntity entity) {
        if (entity.getCompositeKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, entity.getCompositeKey());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, entity.getTitle());
        }
        if (entity.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, entity.getText());
        }
        if (entity.getPedPlanId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, entity.getPedPlanId());
        }
        if (entity.getChildId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, entity.getChildId());
        }
        if (entity.getPedPlanCompositeKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, entity.getPedPlanCompositeKey());
        }
      }
    };
    // Required action adapter; the six values map one to one onto the column list.
    this.__insertAdapterOfRequiredActionEntity = new EntityInsertAdapter<RequiredActionEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `required_actions_table` (`required_action_child_id`,`required_action_child_first_name`,`required_action_child_last_name`,`required_action_org_unit_id`,`required_action_org_unit_name`,`required_action_type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement stmt,
          @NonNull final RequiredActionEntity entity) {
        if (entity.getChildId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, entity.getChildId());
        }
        if (entity.getChildFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, entity.getChildFirstName());
        }
        if (entity.getChildLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, entity.getChildLastName());
        }
        if (entity.getOrgUnitId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, entity.getOrgUnitId());
        }
        if (entity.getOrgUnitName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, entity.getOrgUnitName());
        }
        if (entity.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, entity.getType());
        }
      }
    };
  }

  // Fills the lists the caller has already created in _map, one per owner composite key, with the
  // attachments whose owner key equals that map key. The method adds and removes no keys, so
  // results reach the caller only through the list objects stored in the map. A key with no
  // attachments keeps its empty list.
  private void __fetchRelationshipattachmentsAsNewsFeedAttachmentEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<NewsFeedAttachmentEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up. Returning here also avoids preparing a statement
    // with an empty IN list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in chunks
    if (_map.size() > 999) {
      // Each chunk comes back into this method as a smaller map, so the single-statement path
      // below handles it. The lambda returns Unit because the helper takes a Kotlin function.
      RelationUtil.recursiveFetchArrayMap(_map, true, _param -> fetchAttachmentsRecursive(_param, _connection));
      return;
    }
    // The IN list is built per call because its length equals the key count. Three keys give "...
    // IN (?,?,?)", bound as positions 1, 2 and 3.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `attachment_id`,`attachment_child_id`,`attachment_name`,`attachment_mime_type`,`attachment_container_entity_id`,`attachment_owner_composite_key`,`attachment_url` FROM `attachments` WHERE `attachment_owner_composite_key` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    // Positions follow the key set's iteration order. Order within an IN list does not affect
    // which rows match.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // Callers in this class put only non-null keys into the map. A null key would bind NULL,
      // which an IN comparison never matches.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // The owner key column is found by name. A result of -1 means the result set has no such
      // column, and the method then leaves every list empty.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "attachment_owner_composite_key");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The other columns are read by fixed positions 0 to 6, which follow the order of the SELECT
      // list above, so changing that list means changing these indices.
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        // A row with a NULL owner key cannot have matched the IN list, so it is skipped.
        if (_tmpKey != null) {
          // Every returned owner key was bound into the IN list, so the lookup normally finds a
          // list. The null check skips a key that is not in the map rather than throwing.
          final ArrayList<NewsFeedAttachmentEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final NewsFeedAttachmentEntity _item_1;
            final String _tmp;
            if (_stmt.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getText(0);
            }
            final String _tmp_1;
            if (_stmt.isNull(1)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getText(1);
            }
            final String _tmp_2;
            if (_stmt.isNull(2)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _stmt.getText(2);
            }
            final String _tmp_3;
            if (_stmt.isNull(3)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _stmt.getText(3);
            }
            final String _tmp_4;
            if (_stmt.isNull(4)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _stmt.getText(4);
            }
            final String _tmp_5;
            if (_stmt.isNull(5)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _stmt.getText(5);
            }
            final String _tmp_6;
            if (_stmt.isNull(6)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _stmt.getText(6);
            }
            // Constructor arguments follow the SELECT order: id, child id, name, MIME type,
            // container entity id, owner key, URL.
            _item_1 = new NewsFeedAttachmentEntity(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6);
            // Adding to the list held in the map is how the result reaches the caller. Two
            // attachments with the same owner key end up in the same list, in the order SQLite
            // returned them.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The statement is closed on every exit from the try, including the early return for a
      // missing column.
      _stmt.close();
    }
  }

  // Loads the plan contents for each feed item key in _map and, for each content row, that
  // content's own attachments, so the result is two levels deep. Content rows are matched by their
  // owner composite key, while their attachments are matched by the content's own composite key.
  private void __fetchRelationshippedPlanContentsAsPedagogicPlanContentEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<PedagogicPlanContentWithAttachments>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map skips both the content query and the nested attachment query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in chunks
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, _param -> fetchPlanContentsRecursive(_param, _connection));
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Column 0 is the content's own composite key and column 9 is the owner key. The two passes
    // below read them for different purposes.
    _stringBuilder.append("SELECT `ped_plan_entity_composite_key`,`ped_plan_entity_id`,`ped_plan_id`,`ped_plan_entity_title`,`ped_plan_entity_number`,`ped_plan_entity_short_text`,`ped_plan_entity_text`,`ped_plan_entity_type`,`ped_plan_entity_child_id`,`ped_plan_owner_entity_composite_key` FROM `ped_plan_contents` WHERE `ped_plan_owner_entity_composite_key` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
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
      // Owner key column, used in the second pass to pick which feed item's list a content row
      // joins. A result of -1 leaves every list empty.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "ped_plan_owner_entity_composite_key");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Separate map for the nested attachments, keyed by content composite key rather than by the
      // owner key that _map uses.
      final ArrayMap<String, ArrayList<NewsFeedAttachmentEntity>> _collectionAttachments = new ArrayMap<String, ArrayList<NewsFeedAttachmentEntity>>();
      while (_stmt.step()) {
        final String _tmpKey;
        // In the first pass only column 0 is read, to learn which content rows need attachments.
        if (_stmt.isNull(0)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(0);
        }
        if (_tmpKey != null) {
          // A content key returned twice keeps a single list, so its attachments are fetched once.
          if (!_collectionAttachments.containsKey(_tmpKey)) {
            _collectionAttachments.put(_tmpKey, new ArrayList<NewsFeedAttachmentEntity>());
          }
        }
      }
      // reset rewinds the statement to before its first row while SQLite keeps the bound keys, so
      // the second pass walks the same rows without rebinding.
      _stmt.reset();
      // The nested fetch has to run between the passes, because the second pass hands out lists
      // taken from this map. For contents C1 and C2 under item I, the map goes from {C1: [], C2:
      // []} to lists holding their attachments before either content object is built.
      __fetchRelationshipattachmentsAsNewsFeedAttachmentEntity(_connection, _collectionAttachments);
      while (_stmt.step()) {
        final String _tmpKey_1;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _stmt.getText(_itemKeyIndex);
        }
        // In the second pass, rows whose owner key is null or absent from _map are skipped, as in
        // the attachment fetch.
        if (_tmpKey_1 != null) {
          final ArrayList<PedagogicPlanContentWithAttachments> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final PedagogicPlanContentWithAttachments _item_1;
            final PedagogicPlanContentEntity _tmpEntity;
            final String _tmp;
            if (_stmt.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getText(0);
            }
            final String _tmpId;
            if (_stmt.isNull(1)) {
              _tmpId = null;
            } else {
              _tmpId = _stmt.getText(1);
            }
            final String _tmpPedPlanId;
            if (_stmt.isNull(2)) {
              _tmpPedPlanId = null;
            } else {
              _tmpPedPlanId = _stmt.getText(2);
            }
            final String _tmpTitle;
            if (_stmt.isNull(3)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.getText(3);
            }
            final int _tmpNumber;
            // The number column has no null check; a stored NULL reads as 0 through SQLite's
            // integer conversion, and the long is narrowed to int.
            final long _tmp_1 = _stmt.getLong(4);
            _tmpNumber = (int) (_tmp_1);
            final String _tmpShortText;
            if (_stmt.isNull(5)) {
              _tmpShortText = null;
            } else {
              _tmpShortText = _stmt.getText(5);
            }
            final String _tmpText;
            if (_stmt.isNull(6)) {
              _tmpText = null;
            } else {
              _tmpText = _stmt.getText(6);
            }
            final String _tmpType;
            if (_stmt.isNull(7)) {
              _tmpType = null;
            } else {
              _tmpType = _stmt.getText(7);
            }
            final String _tmpChildId;
            if (_stmt.isNull(8)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _stmt.getText(8);
            }
            final String _tmpOwnerCompositeKey;
            if (_stmt.isNull(9)) {
              _tmpOwnerCompositeKey = null;
            } else {
              _tmpOwnerCompositeKey = _stmt.getText(9);
            }
            // Constructor arguments follow the SELECT order, ending with child id and owner
            // composite key.
            _tmpEntity = new PedagogicPlanContentEntity(_tmp,_tmpId,_tmpPedPlanId,_tmpTitle,_tmpNumber,_tmpShortText,_tmpText,_tmpType,_tmpChildId,_tmpOwnerCompositeKey);
            final ArrayList<NewsFeedAttachmentEntity> _tmpAttachmentsCollection;
            final String _tmpKey_2;
            // Column 0 is read again to find this content's attachments. Any non-null key here was
            // put into the map during the first pass, so the lookup returns a list, possibly
            // empty.
            if (_stmt.isNull(0)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _stmt.getText(0);
            }
            if (_tmpKey_2 != null) {
              _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey_2);
            } else {
              // A content row without a composite key was never collected, so it gets a fresh
              // empty list rather than null.
              _tmpAttachmentsCollection = new ArrayList<NewsFeedAttachmentEntity>();
            }
            _item_1 = new PedagogicPlanContentWithAttachments(_tmpEntity,_tmpAttachmentsCollection);
            // Content rows are appended in the order SQLite returned them. The statement has no
            // ORDER BY, so the number column does not decide their order here.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Fills each feed item's list in _map with the custom field rows whose plan composite key equals
  // the map key. The structure matches the attachment fetch, with one level and no nested lookups.
  private void __fetchRelationshippedPlanCustomFieldsAsPedagogicPlanCustomFieldEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<PedagogicPlanCustomFieldEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set runs no query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in chunks
    if (_map.size() > 999) {
      // Chunks re-enter this method through fetchCustomFieldsRecursive with smaller maps.
      RelationUtil.recursiveFetchArrayMap(_map, true, _param -> fetchCustomFieldsRecursive(_param, _connection));
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Column 5 is the plan composite key that links a custom field to a feed item.
    _stringBuilder.append("SELECT `custom_field_item_composite_key`,`custom_field_title`,`custom_field_text`,`custom_field_ped_plan_id`,`custom_field_ped_plan_child_id`,`custom_field_ped_plan_composite_key` FROM `pedagogic_plan_custom_fields` WHERE `custom_field_ped_plan_composite_key` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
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
      // A result without the link column leaves all lists empty.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "custom_field_ped_plan_composite_key");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Only keys bound into the IN list can come back, so a missing list is skipped rather
          // than created.
          final ArrayList<PedagogicPlanCustomFieldEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PedagogicPlanCustomFieldEntity _item_1;
            final String _tmpCompositeKey;
            if (_stmt.isNull(0)) {
              _tmpCompositeKey = null;
            } else {
              _tmpCompositeKey = _stmt.getText(0);
            }
            final String _tmpTitle;
            if (_stmt.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.getText(1);
            }
            final String _tmpText;
            if (_stmt.isNull(2)) {
              _tmpText = null;
            } else {
              _tmpText = _stmt.getText(2);
            }
            final String _tmpPedPlanId;
            if (_stmt.isNull(3)) {
              _tmpPedPlanId = null;
            } else {
              _tmpPedPlanId = _stmt.getText(3);
            }
            final String _tmpChildId;
            if (_stmt.isNull(4)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _stmt.getText(4);
            }
            final String _tmpPedPlanCompositeKey;
            if (_stmt.isNull(5)) {
              _tmpPedPlanCompositeKey = null;
            } else {
              _tmpPedPlanCompositeKey = _stmt.getText(5);
            }
            // Arguments follow the SELECT order: composite key, title, text, plan id, child id,
            // plan composite key.
            _item_1 = new PedagogicPlanCustomFieldEntity(_tmpCompositeKey,_tmpTitle,_tmpText,_tmpPedPlanId,_tmpChildId,_tmpPedPlanCompositeKey);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Bridges RelationUtil's chunking back to the attachment fetch. The returned Unit satisfies the
  // Kotlin function type the helper expects.
  private Unit fetchAttachmentsRecursive(
      final ArrayMap<String, ArrayList<NewsFeedAttachmentEntity>> _map,
      SQLiteConnection _connection_1) {
    __fetchRelationshipattachmentsAsNewsFeedAttachmentEntity(_connection_1, _map);
    return Unit.INSTANCE;
  }

  // Chunk bridge for plan contents. Each chunk still loads its own nested attachments inside the
  // called method.
  private Unit fetchPlanContentsRecursive(
      final ArrayMap<String, ArrayList<PedagogicPlanContentWithAttachments>> _map,
      SQLiteConnection _connection_1) {
    __fetchRelationshippedPlanContentsAsPedagogicPlanContentEntity(_connection_1, _map);
    return Unit.INSTANCE;
  }

  // Chunk bridge for custom fields; it is the same pattern as the two bridges above.
  private Unit fetchCustomFieldsRecursive(
      final ArrayMap<String, ArrayList<PedagogicPlanCustomFieldEntity>> _map,
      SQLiteConnection _connection_1) {
    __fetchRelationshippedPlanCustomFieldsAsPedagogicPlanCustomFieldEntity(_connection_1, _map);
    return Unit.INSTANCE;
  }

  // Deletes every required action row for all children. A single step runs the DELETE, and the
  // statement is closed even if the step throws. The method is static because it reads no instance
  // state.
  private static Unit doClearRequiredActions(final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM required_actions_table";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  // Deletes the required actions of one child only; rows of other children stay.
  private static Unit doClearRequiredActionsForChild(String childId,
      final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM required_actions_table WHERE required_action_child_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  // Deletes attachments by the child id stored on the attachment row itself, whatever owner key
  // the row carries.
  private static Unit doDeleteAttachmentsByChildId(String childId,
      final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM attachments WHERE attachment_child_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  // Deletes the feed item rows of one child. This statement touches only news_feed_items;
  // attachments, plan contents and custom fields go only if the schema or another call, such as
  // deleteAttachmentsByChildId, removes them.
  private static Unit doDeleteNewsByChildId(String childId,
      final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM news_feed_items WHERE news_feed_item_child_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  // Removes the required action rows where child id, type and organisation unit id all match. A
  // row that differs in any one of them stays.
  private static Unit doDeleteRequiredActionItem(String childId, String type,
      String orgUnitId, final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM required_actions_table WHERE required_action_child_id = ? AND required_action_type = ? AND required_action_org_unit_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      // Positions are set explicitly, in the order of the placeholders in the WHERE clause.
      _argIndex = 2;
      if (type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, type);
      }
      _argIndex = 3;
      if (orgUnitId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, orgUnitId);
      }
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  // Returns the child's feed item with the smallest posted time, without its related rows, or null
  // if the child has none. SQLite sorts NULL before any value in ascending order, so an item
  // stored without a posted time is returned first if one exists.
  private NewsFeedItemEntity queryFeedMediatorAppendItem(String childId,
      final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM news_feed_items WHERE news_feed_item_child_id = ? ORDER BY news_feed_item_posted_time ASC LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      // Columns are resolved by name against SELECT *, so the table's column order does not
      // matter. A missing column throws here instead of a wrong field being read.
      final int _columnIndexOfItemCompositeKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_composite_key");
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_id");
      final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_child_id");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_title");
      final int _columnIndexOfRoutineTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_routine_type_id");
      final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_icon");
      final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_time");
      final int _columnIndexOfAuthorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_id");
      final int _columnIndexOfAuthorFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_first_name");
      final int _columnIndexOfAuthorLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_last_name");
      final int _columnIndexOfAuthorAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_alias");
      final int _columnIndexOfAuthorAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_avatar_color");
      final int _columnIndexOfRoutineType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_routine_type");
      final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_type");
      final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_text");
      final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_start_time");
      final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_end_time");
      final int _columnIndexOfNumberOfChildren = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_number_of_children");
      final int _columnIndexOfIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_is_seen");
      final int _columnIndexOfEditedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_id");
      final int _columnIndexOfEditedByFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_first_name");
      final int _columnIndexOfEditedByLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_last_name");
      final int _columnIndexOfEditedByAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_alias");
      final int _columnIndexOfEditedByAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_avatar_color");
      final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_start_date");
      final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_end_date");
      final int _columnIndexOfAuthorProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_author_avatar_url");
      final int _columnIndexOfEditedByAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_edited_by_avatar_url");
      final NewsFeedItemEntity _result;
      // LIMIT 1 means at most one step succeeds; no row leaves the result null.
      if (_stmt.step()) {
        final String _tmpItemCompositeKey;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpItemCompositeKey = null;
        } else {
          _tmpItemCompositeKey = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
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
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final String _tmpRoutineTypeId;
        if (_stmt.isNull(_columnIndexOfRoutineTypeId)) {
          _tmpRoutineTypeId = null;
        } else {
          _tmpRoutineTypeId = _stmt.getText(_columnIndexOfRoutineTypeId);
        }
        final String _tmpIcon;
        if (_stmt.isNull(_columnIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _stmt.getText(_columnIndexOfIcon);
        }
        final Long _tmp;
        // Dates are checked for NULL before reading, so the converter receives null rather than 0.
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getLong(_columnIndexOfCreatedAt);
        }
        // The stored Long goes back through the same Converters instance that produced it on
        // insert.
        final ZonedDateTime _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp);
        final String _tmpAuthorId;
        if (_stmt.isNull(_columnIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _stmt.getText(_columnIndexOfAuthorId);
        }
        final String _tmpAuthorFirstName;
        if (_stmt.isNull(_columnIndexOfAuthorFirstName)) {
          _tmpAuthorFirstName = null;
        } else {
          _tmpAuthorFirstName = _stmt.getText(_columnIndexOfAuthorFirstName);
        }
        final String _tmpAuthorLastName;
        if (_stmt.isNull(_columnIndexOfAuthorLastName)) {
          _tmpAuthorLastName = null;
        } else {
          _tmpAuthorLastName = _stmt.getText(_columnIndexOfAuthorLastName);
        }
        final String _tmpAuthorAlias;
        if (_stmt.isNull(_columnIndexOfAuthorAlias)) {
          _tmpAuthorAlias = null;
        } else {
          _tmpAuthorAlias = _stmt.getText(_columnIndexOfAuthorAlias);
        }
        final Integer _tmpAuthorAvatarColor;
        if (_stmt.isNull(_columnIndexOfAuthorAvatarColor)) {
          _tmpAuthorAvatarColor = null;
        } else {
          // Avatar color is narrowed from long to int; values written from an Integer come back
          // unchanged.
          final long _tmp_1 = _stmt.getLong(_columnIndexOfAuthorAvatarColor);
          _tmpAuthorAvatarColor = (int) (_tmp_1);
        }
        final String _tmpRoutineType;
        if (_stmt.isNull(_columnIndexOfRoutineType)) {
          _tmpRoutineType = null;
        } else {
          _tmpRoutineType = _stmt.getText(_columnIndexOfRoutineType);
        }
        final String _tmpType;
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _stmt.getText(_columnIndexOfType);
        }
        final String _tmpText;
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText);
        }
        final Long _tmp_2;
        if (_stmt.isNull(_columnIndexOfStartTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfStartTime);
        }
        final ZonedDateTime _tmpStartTime = __converters.fromMillisToZonedDateTime(_tmp_2);
        final Long _tmp_3;
        if (_stmt.isNull(_columnIndexOfEndTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfEndTime);
        }
        final ZonedDateTime _tmpEndTime = __converters.fromMillisToZonedDateTime(_tmp_3);
        final int _tmpNumberOfChildren;
        // Child count has no null check; a NULL would read as 0.
        final long _tmp_4 = _stmt.getLong(_columnIndexOfNumberOfChildren);
        _tmpNumberOfChildren = (int) (_tmp_4);
        final boolean _tmpIsSeen;
        // Any nonzero stored value counts as seen, so 1 and, for example, 2 both read as true.
        final int _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsSeen));
        _tmpIsSeen = _tmp_5 != 0;
        final String _tmpEditedById;
        if (_stmt.isNull(_columnIndexOfEditedById)) {
          _tmpEditedById = null;
        } else {
          _tmpEditedById = _stmt.getText(_columnIndexOfEditedById);
        }
        final String _tmpEditedByFirstName;
        if (_stmt.isNull(_columnIndexOfEditedByFirstName)) {
          _tmpEditedByFirstName = null;
        } else {
          _tmpEditedByFirstName = _stmt.getText(_columnIndexOfEditedByFirstName);
        }
        final String _tmpEditedByLastName;
        if (_stmt.isNull(_columnIndexOfEditedByLastName)) {
          _tmpEditedByLastName = null;
        } else {
          _tmpEditedByLastName = _stmt.getText(_columnIndexOfEditedByLastName);
        }
        final String _tmpEditedByAlias;
        if (_stmt.isNull(_columnIndexOfEditedByAlias)) {
          _tmpEditedByAlias = null;
        } else {
          _tmpEditedByAlias = _stmt.getText(_columnIndexOfEditedByAlias);
        }
        final Integer _tmpEditedByAvatarColor;
        if (_stmt.isNull(_columnIndexOfEditedByAvatarColor)) {
          _tmpEditedByAvatarColor = null;
        } else {
          final long _tmp_6 = _stmt.getLong(_columnIndexOfEditedByAvatarColor);
          _tmpEditedByAvatarColor = (int) (_tmp_6);
        }
        final Long _tmp_7;
        if (_stmt.isNull(_columnIndexOfStartDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _stmt.getLong(_columnIndexOfStartDate);
        }
        final ZonedDateTime _tmpStartDate = __converters.fromMillisToZonedDateTime(_tmp_7);
        final Long _tmp_8;
        if (_stmt.isNull(_columnIndexOfEndDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _stmt.getLong(_columnIndexOfEndDate);
        }
        final ZonedDateTime _tmpEndDate = __converters.fromMillisToZonedDateTime(_tmp_8);
        final String _tmpAuthorProfilePictureUrl;
        if (_stmt.isNull(_columnIndexOfAuthorProfilePictureUrl)) {
          _tmpAuthorProfilePictureUrl = null;
        } else {
          _tmpAuthorProfilePictureUrl = _stmt.getText(_columnIndexOfAuthorProfilePictureUrl);
        }
        final String _tmpEditedByAvatarUrl;
        if (_stmt.isNull(_columnIndexOfEditedByAvatarUrl)) {
          _tmpEditedByAvatarUrl = null;
        } else {
          _tmpEditedByAvatarUrl = _stmt.getText(_columnIndexOfEditedByAvatarUrl);
        }
        // Values are passed in the entity constructor's parameter order, which matches the insert
        // column order, not the name-based indices above.
        _result = new NewsFeedItemEntity(_tmpItemCompositeKey,_tmpId,_tmpChildId,_tmpTitle,_tmpRoutineTypeId,_tmpIcon,_tmpCreatedAt,_tmpAuthorId,_tmpAuthorFirstName,_tmpAuthorLastName,_tmpAuthorAlias,_tmpAuthorAvatarColor,_tmpRoutineType,_tmpType,_tmpText,_tmpStartTime,_tmpEndTime,_tmpNumberOfChildren,_tmpIsSeen,_tmpEditedById,_tmpEditedByFirstName,_tmpEditedByLastName,_tmpEditedByAlias,_tmpEditedByAvatarColor,_tmpStartDate,_tmpEndDate,_tmpAuthorProfilePictureUrl,_tmpEditedByAvatarUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Builds the unexecuted feed query for the paging source; the child id is captured and bound
  // only when the binding function runs on a prepared statement. Newest items come first. Ties on
  // posted time fall back to author first name, then last name, so items posted at the same moment
  // by Anna and Bo list Anna first on every page query.
  private RoomRawQuery buildNewsFeedQuery(String childId) {
    final String _sql = "SELECT * FROM news_feed_items where news_feed_item_child_id = ? ORDER BY news_feed_item_posted_time DESC, news_feed_item_posted_by_first_name ASC, news_feed_item_posted_by_last_name ASC";
    return new RoomRawQuery(_sql, _stmt -> {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      return Unit.INSTANCE;
    });
  }

  // Looks up one feed item by id, child id and type and returns it with its attachments, plan
  // contents and custom fields, or null when nothing matches.
  private NewsFeedItemEntityCombined queryNewsFeedItemEntity(String id, String childId,
      String type, final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM news_feed_items WHERE news_feed_item_id = ? AND news_feed_item_child_id = ? AND news_feed_item_type = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, id);
      }
      _argIndex = 2;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      _argIndex = 3;
      if (type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, type);
      }
      // Column indices are resolved once and reused in both passes, since reset does not change
      // the shape of the result.
      final int _columnIndexOfItemCompositeKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_composite_key");
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_id");
      final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_child_id");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_title");
      final int _columnIndexOfRoutineTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_routine_type_id");
      final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_icon");
      final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_time");
      final int _columnIndexOfAuthorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_id");
      final int _columnIndexOfAuthorFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_first_name");
      final int _columnIndexOfAuthorLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_last_name");
      final int _columnIndexOfAuthorAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_alias");
      final int _columnIndexOfAuthorAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_avatar_color");
      final int _columnIndexOfRoutineType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_routine_type");
      final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_type");
      final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_text");
      final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_start_time");
      final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_end_time");
      final int _columnIndexOfNumberOfChildren = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_number_of_children");
      final int _columnIndexOfIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_is_seen");
      final int _columnIndexOfEditedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_id");
      final int _columnIndexOfEditedByFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_first_name");
      final int _columnIndexOfEditedByLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_last_name");
      final int _columnIndexOfEditedByAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_alias");
      final int _columnIndexOfEditedByAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_avatar_color");
      final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_start_date");
      final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_end_date");
      final int _columnIndexOfAuthorProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_author_avatar_url");
      final int _columnIndexOfEditedByAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_edited_by_avatar_url");
      // All three maps are keyed by the feed item's composite key, and each relation fetch fills
      // the lists of its own map.
      final ArrayMap<String, ArrayList<NewsFeedAttachmentEntity>> _collectionAttachments = new ArrayMap<String, ArrayList<NewsFeedAttachmentEntity>>();
      final ArrayMap<String, ArrayList<PedagogicPlanContentWithAttachments>> _collectionPlanContents = new ArrayMap<String, ArrayList<PedagogicPlanContentWithAttachments>>();
      final ArrayMap<String, ArrayList<PedagogicPlanCustomFieldEntity>> _collectionCustomFields = new ArrayMap<String, ArrayList<PedagogicPlanCustomFieldEntity>>();
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        // Null keys are left out, so a row without a composite key gets no related rows.
        if (_tmpKey != null) {
          if (!_collectionAttachments.containsKey(_tmpKey)) {
            _collectionAttachments.put(_tmpKey, new ArrayList<NewsFeedAttachmentEntity>());
          }
        }
        // The same column is read again for each map, so all three maps end up with the same key
        // set.
        final String _tmpKey_1;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionPlanContents.containsKey(_tmpKey_1)) {
            _collectionPlanContents.put(_tmpKey_1, new ArrayList<PedagogicPlanContentWithAttachments>());
          }
        }
        final String _tmpKey_2;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey_2 != null) {
          if (!_collectionCustomFields.containsKey(_tmpKey_2)) {
            _collectionCustomFields.put(_tmpKey_2, new ArrayList<PedagogicPlanCustomFieldEntity>());
          }
        }
      }
      // Rewinds the statement while keeping its bindings, so the next step sees the same first
      // row.
      _stmt.reset();
      // The three relation fetches are independent and use the same connection. Plan contents run
      // their own nested attachment query inside that call.
      __fetchRelationshipattachmentsAsNewsFeedAttachmentEntity(_connection, _collectionAttachments);
      __fetchRelationshippedPlanContentsAsPedagogicPlanContentEntity(_connection, _collectionPlanContents);
      __fetchRelationshippedPlanCustomFieldsAsPedagogicPlanCustomFieldEntity(_connection, _collectionCustomFields);
      final NewsFeedItemEntityCombined _result;
      // Only the first matching row becomes the result; zero rows give null.
      if (_stmt.step()) {
        final String _tmpItemCompositeKey;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpItemCompositeKey = null;
        } else {
          _tmpItemCompositeKey = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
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
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final String _tmpRoutineTypeId;
        if (_stmt.isNull(_columnIndexOfRoutineTypeId)) {
          _tmpRoutineTypeId = null;
        } else {
          _tmpRoutineTypeId = _stmt.getText(_columnIndexOfRoutineTypeId);
        }
        final String _tmpIcon;
        if (_stmt.isNull(_columnIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _stmt.getText(_columnIndexOfIcon);
        }
        final Long _tmp;
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getLong(_columnIndexOfCreatedAt);
        }
        final ZonedDateTime _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp);
        final String _tmpAuthorId;
        if (_stmt.isNull(_columnIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _stmt.getText(_columnIndexOfAuthorId);
        }
        final String _tmpAuthorFirstName;
        if (_stmt.isNull(_columnIndexOfAuthorFirstName)) {
          _tmpAuthorFirstName = null;
        } else {
          _tmpAuthorFirstName = _stmt.getText(_columnIndexOfAuthorFirstName);
        }
        final String _tmpAuthorLastName;
        if (_stmt.isNull(_columnIndexOfAuthorLastName)) {
          _tmpAuthorLastName = null;
        } else {
          _tmpAuthorLastName = _stmt.getText(_columnIndexOfAuthorLastName);
        }
        final String _tmpAuthorAlias;
        if (_stmt.isNull(_columnIndexOfAuthorAlias)) {
          _tmpAuthorAlias = null;
        } else {
          _tmpAuthorAlias = _stmt.getText(_columnIndexOfAuthorAlias);
        }
        final Integer _tmpAuthorAvatarColor;
        if (_stmt.isNull(_columnIndexOfAuthorAvatarColor)) {
          _tmpAuthorAvatarColor = null;
        } else {
          final long _tmp_1 = _stmt.getLong(_columnIndexOfAuthorAvatarColor);
          _tmpAuthorAvatarColor = (int) (_tmp_1);
        }
        final String _tmpRoutineType;
        if (_stmt.isNull(_columnIndexOfRoutineType)) {
          _tmpRoutineType = null;
        } else {
          _tmpRoutineType = _stmt.getText(_columnIndexOfRoutineType);
        }
        final String _tmpType;
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _stmt.getText(_columnIndexOfType);
        }
        final String _tmpText;
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText);
        }
        final Long _tmp_2;
        if (_stmt.isNull(_columnIndexOfStartTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfStartTime);
        }
        final ZonedDateTime _tmpStartTime = __converters.fromMillisToZonedDateTime(_tmp_2);
        final Long _tmp_3;
        if (_stmt.isNull(_columnIndexOfEndTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfEndTime);
        }
        final ZonedDateTime _tmpEndTime = __converters.fromMillisToZonedDateTime(_tmp_3);
        final int _tmpNumberOfChildren;
        final long _tmp_4 = _stmt.getLong(_columnIndexOfNumberOfChildren);
        _tmpNumberOfChildren = (int) (_tmp_4);
        final boolean _tmpIsSeen;
        final int _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsSeen));
        _tmpIsSeen = _tmp_5 != 0;
        final String _tmpEditedById;
        if (_stmt.isNull(_columnIndexOfEditedById)) {
          _tmpEditedById = null;
        } else {
          _tmpEditedById = _stmt.getText(_columnIndexOfEditedById);
        }
        final String _tmpEditedByFirstName;
        if (_stmt.isNull(_columnIndexOfEditedByFirstName)) {
          _tmpEditedByFirstName = null;
        } else {
          _tmpEditedByFirstName = _stmt.getText(_columnIndexOfEditedByFirstName);
        }
        final String _tmpEditedByLastName;
        if (_stmt.isNull(_columnIndexOfEditedByLastName)) {
          _tmpEditedByLastName = null;
        } else {
          _tmpEditedByLastName = _stmt.getText(_columnIndexOfEditedByLastName);
        }
        final String _tmpEditedByAlias;
        if (_stmt.isNull(_columnIndexOfEditedByAlias)) {
          _tmpEditedByAlias = null;
        } else {
          _tmpEditedByAlias = _stmt.getText(_columnIndexOfEditedByAlias);
        }
        final Integer _tmpEditedByAvatarColor;
        if (_stmt.isNull(_columnIndexOfEditedByAvatarColor)) {
          _tmpEditedByAvatarColor = null;
        } else {
          final long _tmp_6 = _stmt.getLong(_columnIndexOfEditedByAvatarColor);
          _tmpEditedByAvatarColor = (int) (_tmp_6);
        }
        final Long _tmp_7;
        if (_stmt.isNull(_columnIndexOfStartDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _stmt.getLong(_columnIndexOfStartDate);
        }
        final ZonedDateTime _tmpStartDate = __converters.fromMillisToZonedDateTime(_tmp_7);
        final Long _tmp_8;
        if (_stmt.isNull(_columnIndexOfEndDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _stmt.getLong(_columnIndexOfEndDate);
        }
        final ZonedDateTime _tmpEndDate = __converters.fromMillisToZonedDateTime(_tmp_8);
        final String _tmpAuthorProfilePictureUrl;
        if (_stmt.isNull(_columnIndexOfAuthorProfilePictureUrl)) {
          _tmpAuthorProfilePictureUrl = null;
        } else {
          _tmpAuthorProfilePictureUrl = _stmt.getText(_columnIndexOfAuthorProfilePictureUrl);
        }
        final String _tmpEditedByAvatarUrl;
        if (_stmt.isNull(_columnIndexOfEditedByAvatarUrl)) {
          _tmpEditedByAvatarUrl = null;
        } else {
          _tmpEditedByAvatarUrl = _stmt.getText(_columnIndexOfEditedByAvatarUrl);
        }
        final NewsFeedItemEntity _tmpEntity;
        _tmpEntity = new NewsFeedItemEntity(_tmpItemCompositeKey,_tmpId,_tmpChildId,_tmpTitle,_tmpRoutineTypeId,_tmpIcon,_tmpCreatedAt,_tmpAuthorId,_tmpAuthorFirstName,_tmpAuthorLastName,_tmpAuthorAlias,_tmpAuthorAvatarColor,_tmpRoutineType,_tmpType,_tmpText,_tmpStartTime,_tmpEndTime,_tmpNumberOfChildren,_tmpIsSeen,_tmpEditedById,_tmpEditedByFirstName,_tmpEditedByLastName,_tmpEditedByAlias,_tmpEditedByAvatarColor,_tmpStartDate,_tmpEndDate,_tmpAuthorProfilePictureUrl,_tmpEditedByAvatarUrl);
        final ArrayList<NewsFeedAttachmentEntity> _tmpAttachmentsCollection;
        final String _tmpKey_3;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey_3 != null) {
          // Every non-null key was added in the first pass, so this returns the list the fetch
          // filled, possibly empty.
          _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey_3);
        } else {
          // A row without a composite key gets fresh empty lists for all three relations.
          _tmpAttachmentsCollection = new ArrayList<NewsFeedAttachmentEntity>();
        }
        final ArrayList<PedagogicPlanContentWithAttachments> _tmpPedagogicPlanContentsCollection;
        final String _tmpKey_4;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey_4 != null) {
          _tmpPedagogicPlanContentsCollection = _collectionPlanContents.get(_tmpKey_4);
        } else {
          _tmpPedagogicPlanContentsCollection = new ArrayList<PedagogicPlanContentWithAttachments>();
        }
        final ArrayList<PedagogicPlanCustomFieldEntity> _tmpCustomFieldsCollection;
        final String _tmpKey_5;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey_5 != null) {
          _tmpCustomFieldsCollection = _collectionCustomFields.get(_tmpKey_5);
        } else {
          _tmpCustomFieldsCollection = new ArrayList<PedagogicPlanCustomFieldEntity>();
        }
        // The combined object receives the entity and the three lists, in that order.
        _result = new NewsFeedItemEntityCombined(_tmpEntity,_tmpAttachmentsCollection,_tmpPedagogicPlanContentsCollection,_tmpCustomFieldsCollection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Returns the child's feed items whose posted time lies within fromDate..toDate inclusive,
  // newest first, each with its related rows. If the dates convert to 1000 and 2000, rows stored
  // at 1000, 1500 and 2000 match and return as 2000, 1500, 1000. Rows with a NULL posted time
  // never match.
  private List queryNewsItems(String childId, ZonedDateTime fromDate,
      ZonedDateTime toDate, final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM news_feed_items where news_feed_item_child_id = ? AND news_feed_item_posted_time BETWEEN ? AND ? ORDER BY news_feed_item_posted_time DESC";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      _argIndex = 2;
      // Bounds use the same Converters method as the insert adapters, so they compare on the same
      // scale as stored values. A null bound makes BETWEEN unknown, which matches no row.
      final Long _tmp = __converters.fromZonedDateTimeToMillis(fromDate);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 3;
      final Long _tmp_1 = __converters.fromZonedDateTimeToMillis(toDate);
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp_1);
      }
      final int _columnIndexOfItemCompositeKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_composite_key");
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_id");
      final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_child_id");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_title");
      final int _columnIndexOfRoutineTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_routine_type_id");
      final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_icon");
      final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_time");
      final int _columnIndexOfAuthorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_id");
      final int _columnIndexOfAuthorFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_first_name");
      final int _columnIndexOfAuthorLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_last_name");
      final int _columnIndexOfAuthorAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_alias");
      final int _columnIndexOfAuthorAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_avatar_color");
      final int _columnIndexOfRoutineType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_routine_type");
      final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_type");
      final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_text");
      final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_start_time");
      final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_end_time");
      final int _columnIndexOfNumberOfChildren = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_number_of_children");
      final int _columnIndexOfIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_is_seen");
      final int _columnIndexOfEditedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_id");
      final int _columnIndexOfEditedByFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_first_name");
      final int _columnIndexOfEditedByLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_last_name");
      final int _columnIndexOfEditedByAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_alias");
      final int _columnIndexOfEditedByAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_avatar_color");
      final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_start_date");
      final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_end_date");
      final int _columnIndexOfAuthorProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_author_avatar_url");
      final int _columnIndexOfEditedByAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_edited_by_avatar_url");
      // The first pass collects keys for every row in the range, so each relation fetch issues one
      // IN query for the whole set, or chunks once there are more than 999 keys.
      final ArrayMap<String, ArrayList<NewsFeedAttachmentEntity>> _collectionAttachments = new ArrayMap<String, ArrayList<NewsFeedAttachmentEntity>>();
      final ArrayMap<String, ArrayList<PedagogicPlanContentWithAttachments>> _collectionPlanContents = new ArrayMap<String, ArrayList<PedagogicPlanContentWithAttachments>>();
      final ArrayMap<String, ArrayList<PedagogicPlanCustomFieldEntity>> _collectionCustomFields = new ArrayMap<String, ArrayList<PedagogicPlanCustomFieldEntity>>();
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey != null) {
          if (!_collectionAttachments.containsKey(_tmpKey)) {
            _collectionAttachments.put(_tmpKey, new ArrayList<NewsFeedAttachmentEntity>());
          }
        }
        final String _tmpKey_1;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionPlanContents.containsKey(_tmpKey_1)) {
            _collectionPlanContents.put(_tmpKey_1, new ArrayList<PedagogicPlanContentWithAttachments>());
          }
        }
        final String _tmpKey_2;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey_2 != null) {
          if (!_collectionCustomFields.containsKey(_tmpKey_2)) {
            _collectionCustomFields.put(_tmpKey_2, new ArrayList<PedagogicPlanCustomFieldEntity>());
          }
        }
      }
      // Rewinds while keeping the bindings, so the second pass revisits the same rows in the same
      // order.
      _stmt.reset();
      __fetchRelationshipattachmentsAsNewsFeedAttachmentEntity(_connection, _collectionAttachments);
      __fetchRelationshippedPlanContentsAsPedagogicPlanContentEntity(_connection, _collectionPlanContents);
      __fetchRelationshippedPlanCustomFieldsAsPedagogicPlanCustomFieldEntity(_connection, _collectionCustomFields);
      // The result keeps the statement's row order; no rows gives an empty list, not null.
      final List<NewsFeedItemEntityCombined> _result = new ArrayList<NewsFeedItemEntityCombined>();
      while (_stmt.step()) {
        final NewsFeedItemEntityCombined _item;
        final NewsFeedItemEntity _tmpEntity;
        final String _tmpItemCompositeKey;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpItemCompositeKey = null;
        } else {
          _tmpItemCompositeKey = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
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
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final String _tmpRoutineTypeId;
        if (_stmt.isNull(_columnIndexOfRoutineTypeId)) {
          _tmpRoutineTypeId = null;
        } else {
          _tmpRoutineTypeId = _stmt.getText(_columnIndexOfRoutineTypeId);
        }
        final String _tmpIcon;
        if (_stmt.isNull(_columnIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _stmt.getText(_columnIndexOfIcon);
        }
        // Local names shift here, with _tmp_2 holding posted time, because _tmp and _tmp_1 already
        // hold the converted bounds; the column read is still posted time.
        final Long _tmp_2;
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt);
        }
        final ZonedDateTime _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp_2);
        final String _tmpAuthorId;
        if (_stmt.isNull(_columnIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _stmt.getText(_columnIndexOfAuthorId);
        }
        final String _tmpAuthorFirstName;
        if (_stmt.isNull(_columnIndexOfAuthorFirstName)) {
          _tmpAuthorFirstName = null;
        } else {
          _tmpAuthorFirstName = _stmt.getText(_columnIndexOfAuthorFirstName);
        }
        final String _tmpAuthorLastName;
        if (_stmt.isNull(_columnIndexOfAuthorLastName)) {
          _tmpAuthorLastName = null;
        } else {
          _tmpAuthorLastName = _stmt.getText(_columnIndexOfAuthorLastName);
        }
        final String _tmpAuthorAlias;
        if (_stmt.isNull(_columnIndexOfAuthorAlias)) {
          _tmpAuthorAlias = null;
        } else {
          _tmpAuthorAlias = _stmt.getText(_columnIndexOfAuthorAlias);
        }
        final Integer _tmpAuthorAvatarColor;
        if (_stmt.isNull(_columnIndexOfAuthorAvatarColor)) {
          _tmpAuthorAvatarColor = null;
        } else {
          final long _tmp_3 = _stmt.getLong(_columnIndexOfAuthorAvatarColor);
          _tmpAuthorAvatarColor = (int) (_tmp_3);
        }
        final String _tmpRoutineType;
        if (_stmt.isNull(_columnIndexOfRoutineType)) {
          _tmpRoutineType = null;
        } else {
          _tmpRoutineType = _stmt.getText(_columnIndexOfRoutineType);
        }
        final String _tmpType;
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _stmt.getText(_columnIndexOfType);
        }
        final String _tmpText;
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText);
        }
        final Long _tmp_4;
        if (_stmt.isNull(_columnIndexOfStartTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfStartTime);
        }
        final ZonedDateTime _tmpStartTime = __converters.fromMillisToZonedDateTime(_tmp_4);
        final Long _tmp_5;
        if (_stmt.isNull(_columnIndexOfEndTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfEndTime);
        }
        final ZonedDateTime _tmpEndTime = __converters.fromMillisToZonedDateTime(_tmp_5);
        final int _tmpNumberOfChildren;
        final long _tmp_6 = _stmt.getLong(_columnIndexOfNumberOfChildren);
        _tmpNumberOfChildren = (int) (_tmp_6);
        final boolean _tmpIsSeen;
        final int _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsSeen));
        _tmpIsSeen = _tmp_7 != 0;
        final String _tmpEditedById;
        if (_stmt.isNull(_columnIndexOfEditedById)) {
          _tmpEditedById = null;
        } else {
          _tmpEditedById = _stmt.getText(_columnIndexOfEditedById);
        }
        final String _tmpEditedByFirstName;
        if (_stmt.isNull(_columnIndexOfEditedByFirstName)) {
          _tmpEditedByFirstName = null;
        } else {
          _tmpEditedByFirstName = _stmt.getText(_columnIndexOfEditedByFirstName);
        }
        final String _tmpEditedByLastName;
        if (_stmt.isNull(_columnIndexOfEditedByLastName)) {
          _tmpEditedByLastName = null;
        } else {
          _tmpEditedByLastName = _stmt.getText(_columnIndexOfEditedByLastName);
        }
        final String _tmpEditedByAlias;
        if (_stmt.isNull(_columnIndexOfEditedByAlias)) {
          _tmpEditedByAlias = null;
        } else {
          _tmpEditedByAlias = _stmt.getText(_columnIndexOfEditedByAlias);
        }
        final Integer _tmpEditedByAvatarColor;
        if (_stmt.isNull(_columnIndexOfEditedByAvatarColor)) {
          _tmpEditedByAvatarColor = null;
        } else {
          final long _tmp_8 = _stmt.getLong(_columnIndexOfEditedByAvatarColor);
          _tmpEditedByAvatarColor = (int) (_tmp_8);
        }
        final Long _tmp_9;
        if (_stmt.isNull(_columnIndexOfStartDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _stmt.getLong(_columnIndexOfStartDate);
        }
        final ZonedDateTime _tmpStartDate = __converters.fromMillisToZonedDateTime(_tmp_9);
        final Long _tmp_10;
        if (_stmt.isNull(_columnIndexOfEndDate)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _stmt.getLong(_columnIndexOfEndDate);
        }
        final ZonedDateTime _tmpEndDate = __converters.fromMillisToZonedDateTime(_tmp_10);
        final String _tmpAuthorProfilePictureUrl;
        if (_stmt.isNull(_columnIndexOfAuthorProfilePictureUrl)) {
          _tmpAuthorProfilePictureUrl = null;
        } else {
          _tmpAuthorProfilePictureUrl = _stmt.getText(_columnIndexOfAuthorProfilePictureUrl);
        }
        final String _tmpEditedByAvatarUrl;
        if (_stmt.isNull(_columnIndexOfEditedByAvatarUrl)) {
          _tmpEditedByAvatarUrl = null;
        } else {
          _tmpEditedByAvatarUrl = _stmt.getText(_columnIndexOfEditedByAvatarUrl);
        }
        _tmpEntity = new NewsFeedItemEntity(_tmpItemCompositeKey,_tmpId,_tmpChildId,_tmpTitle,_tmpRoutineTypeId,_tmpIcon,_tmpCreatedAt,_tmpAuthorId,_tmpAuthorFirstName,_tmpAuthorLastName,_tmpAuthorAlias,_tmpAuthorAvatarColor,_tmpRoutineType,_tmpType,_tmpText,_tmpStartTime,_tmpEndTime,_tmpNumberOfChildren,_tmpIsSeen,_tmpEditedById,_tmpEditedByFirstName,_tmpEditedByLastName,_tmpEditedByAlias,_tmpEditedByAvatarColor,_tmpStartDate,_tmpEndDate,_tmpAuthorProfilePictureUrl,_tmpEditedByAvatarUrl);
        final ArrayList<NewsFeedAttachmentEntity> _tmpAttachmentsCollection;
        final String _tmpKey_3;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey_3 != null) {
          _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey_3);
        } else {
          _tmpAttachmentsCollection = new ArrayList<NewsFeedAttachmentEntity>();
        }
        final ArrayList<PedagogicPlanContentWithAttachments> _tmpPedagogicPlanContentsCollection;
        final String _tmpKey_4;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey_4 != null) {
          _tmpPedagogicPlanContentsCollection = _collectionPlanContents.get(_tmpKey_4);
        } else {
          _tmpPedagogicPlanContentsCollection = new ArrayList<PedagogicPlanContentWithAttachments>();
        }
        final ArrayList<PedagogicPlanCustomFieldEntity> _tmpCustomFieldsCollection;
        final String _tmpKey_5;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey_5 != null) {
          _tmpCustomFieldsCollection = _collectionCustomFields.get(_tmpKey_5);
        } else {
          _tmpCustomFieldsCollection = new ArrayList<PedagogicPlanCustomFieldEntity>();
        }
        // Each row gets the lists from the maps for its composite key, so two rows with the same
        // key would share the same list objects.
        _item = new NewsFeedItemEntityCombined(_tmpEntity,_tmpAttachmentsCollection,_tmpPedagogicPlanContentsCollection,_tmpCustomFieldsCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Returns one feed item of the child with its related rows, or null if the child has none. There
  // is no ORDER BY, so the item returned is whichever row SQLite yields first.
  private NewsFeedItemEntityCombined queryOneItemForChildId(String childId,
      final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM news_feed_items WHERE news_feed_item_child_id = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      final int _columnIndexOfItemCompositeKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_composite_key");
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_id");
      final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_child_id");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_title");
      final int _columnIndexOfRoutineTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_routine_type_id");
      final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_icon");
      final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_time");
      final int _columnIndexOfAuthorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_id");
      final int _columnIndexOfAuthorFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_first_name");
      final int _columnIndexOfAuthorLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_last_name");
      final int _columnIndexOfAuthorAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_alias");
      final int _columnIndexOfAuthorAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_avatar_color");
      final int _columnIndexOfRoutineType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_routine_type");
      final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_type");
      final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_text");
      final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_start_time");
      final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_end_time");
      final int _columnIndexOfNumberOfChildren = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_number_of_children");
      final int _columnIndexOfIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_is_seen");
      final int _columnIndexOfEditedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_id");
      final int _columnIndexOfEditedByFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_first_name");
      final int _columnIndexOfEditedByLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_last_name");
      final int _columnIndexOfEditedByAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_alias");
      final int _columnIndexOfEditedByAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_avatar_color");
      final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_start_date");
      final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_end_date");
      final int _columnIndexOfAuthorProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_author_avatar_url");
      final int _columnIndexOfEditedByAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_edited_by_avatar_url");
      // With LIMIT 1 the maps hold at most one key, so each relation fetch binds a single value.
      final ArrayMap<String, ArrayList<NewsFeedAttachmentEntity>> _collectionAttachments = new ArrayMap<String, ArrayList<NewsFeedAttachmentEntity>>();
      final ArrayMap<String, ArrayList<PedagogicPlanContentWithAttachments>> _collectionPlanContents = new ArrayMap<String, ArrayList<PedagogicPlanContentWithAttachments>>();
      final ArrayMap<String, ArrayList<PedagogicPlanCustomFieldEntity>> _collectionCustomFields = new ArrayMap<String, ArrayList<PedagogicPlanCustomFieldEntity>>();
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey != null) {
          if (!_collectionAttachments.containsKey(_tmpKey)) {
            _collectionAttachments.put(_tmpKey, new ArrayList<NewsFeedAttachmentEntity>());
          }
        }
        final String _tmpKey_1;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionPlanContents.containsKey(_tmpKey_1)) {
            _collectionPlanContents.put(_tmpKey_1, new ArrayList<PedagogicPlanContentWithAttachments>());
          }
        }
        final String _tmpKey_2;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey_2 != null) {
          if (!_collectionCustomFields.containsKey(_tmpKey_2)) {
            _collectionCustomFields.put(_tmpKey_2, new ArrayList<PedagogicPlanCustomFieldEntity>());
          }
        }
      }
      // Rewinds to the single row so it can be built after the relation lists are filled.
      _stmt.reset();
      __fetchRelationshipattachmentsAsNewsFeedAttachmentEntity(_connection, _collectionAttachments);
      __fetchRelationshippedPlanContentsAsPedagogicPlanContentEntity(_connection, _collectionPlanContents);
      __fetchRelationshippedPlanCustomFieldsAsPedagogicPlanCustomFieldEntity(_connection, _collectionCustomFields);
      final NewsFeedItemEntityCombined _result;
      // Zero rows leave the result null, and the relation fetches have then run with empty maps
      // and issued no queries.
      if (_stmt.step()) {
        final String _tmpItemCompositeKey;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpItemCompositeKey = null;
        } else {
          _tmpItemCompositeKey = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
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
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final String _tmpRoutineTypeId;
        if (_stmt.isNull(_columnIndexOfRoutineTypeId)) {
          _tmpRoutineTypeId = null;
        } else {
          _tmpRoutineTypeId = _stmt.getText(_columnIndexOfRoutineTypeId);
        }
        final String _tmpIcon;
        if (_stmt.isNull(_columnIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _stmt.getText(_columnIndexOfIcon);
        }
        final Long _tmp;
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getLong(_columnIndexOfCreatedAt);
        }
        final ZonedDateTime _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp);
        final String _tmpAuthorId;
        if (_stmt.isNull(_columnIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _stmt.getText(_columnIndexOfAuthorId);
        }
        final String _tmpAuthorFirstName;
        if (_stmt.isNull(_columnIndexOfAuthorFirstName)) {
          _tmpAuthorFirstName = null;
        } else {
          _tmpAuthorFirstName = _stmt.getText(_columnIndexOfAuthorFirstName);
        }
        final String _tmpAuthorLastName;
        if (_stmt.isNull(_columnIndexOfAuthorLastName)) {
          _tmpAuthorLastName = null;
        } else {
          _tmpAuthorLastName = _stmt.getText(_columnIndexOfAuthorLastName);
        }
        final String _tmpAuthorAlias;
        if (_stmt.isNull(_columnIndexOfAuthorAlias)) {
          _tmpAuthorAlias = null;
        } else {
          _tmpAuthorAlias = _stmt.getText(_columnIndexOfAuthorAlias);
        }
        final Integer _tmpAuthorAvatarColor;
        if (_stmt.isNull(_columnIndexOfAuthorAvatarColor)) {
          _tmpAuthorAvatarColor = null;
        } else {
          final long _tmp_1 = _stmt.getLong(_columnIndexOfAuthorAvatarColor);
          _tmpAuthorAvatarColor = (int) (_tmp_1);
        }
        final String _tmpRoutineType;
        if (_stmt.isNull(_columnIndexOfRoutineType)) {
          _tmpRoutineType = null;
        } else {
          _tmpRoutineType = _stmt.getText(_columnIndexOfRoutineType);
        }
        final String _tmpType;
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _stmt.getText(_columnIndexOfType);
        }
        final String _tmpText;
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText);
        }
        final Long _tmp_2;
        if (_stmt.isNull(_columnIndexOfStartTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfStartTime);
        }
        final ZonedDateTime _tmpStartTime = __converters.fromMillisToZonedDateTime(_tmp_2);
        final Long _tmp_3;
        if (_stmt.isNull(_columnIndexOfEndTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfEndTime);
        }
        final ZonedDateTime _tmpEndTime = __converters.fromMillisToZonedDateTime(_tmp_3);
        final int _tmpNumberOfChildren;
        final long _tmp_4 = _stmt.getLong(_columnIndexOfNumberOfChildren);
        _tmpNumberOfChildren = (int) (_tmp_4);
        final boolean _tmpIsSeen;
        final int _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsSeen));
        _tmpIsSeen = _tmp_5 != 0;
        final String _tmpEditedById;
        if (_stmt.isNull(_columnIndexOfEditedById)) {
          _tmpEditedById = null;
        } else {
          _tmpEditedById = _stmt.getText(_columnIndexOfEditedById);
        }
        final String _tmpEditedByFirstName;
        if (_stmt.isNull(_columnIndexOfEditedByFirstName)) {
          _tmpEditedByFirstName = null;
        } else {
          _tmpEditedByFirstName = _stmt.getText(_columnIndexOfEditedByFirstName);
        }
        final String _tmpEditedByLastName;
        if (_stmt.isNull(_columnIndexOfEditedByLastName)) {
          _tmpEditedByLastName = null;
        } else {
          _tmpEditedByLastName = _stmt.getText(_columnIndexOfEditedByLastName);
        }
        final String _tmpEditedByAlias;
        if (_stmt.isNull(_columnIndexOfEditedByAlias)) {
          _tmpEditedByAlias = null;
        } else {
          _tmpEditedByAlias = _stmt.getText(_columnIndexOfEditedByAlias);
        }
        final Integer _tmpEditedByAvatarColor;
        if (_stmt.isNull(_columnIndexOfEditedByAvatarColor)) {
          _tmpEditedByAvatarColor = null;
        } else {
          final long _tmp_6 = _stmt.getLong(_columnIndexOfEditedByAvatarColor);
          _tmpEditedByAvatarColor = (int) (_tmp_6);
        }
        final Long _tmp_7;
        if (_stmt.isNull(_columnIndexOfStartDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _stmt.getLong(_columnIndexOfStartDate);
        }
        final ZonedDateTime _tmpStartDate = __converters.fromMillisToZonedDateTime(_tmp_7);
        final Long _tmp_8;
        if (_stmt.isNull(_columnIndexOfEndDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _stmt.getLong(_columnIndexOfEndDate);
        }
        final ZonedDateTime _tmpEndDate = __converters.fromMillisToZonedDateTime(_tmp_8);
        final String _tmpAuthorProfilePictureUrl;
        if (_stmt.isNull(_columnIndexOfAuthorProfilePictureUrl)) {
          _tmpAuthorProfilePictureUrl = null;
        } else {
          _tmpAuthorProfilePictureUrl = _stmt.getText(_columnIndexOfAuthorProfilePictureUrl);
        }
        final String _tmpEditedByAvatarUrl;
        if (_stmt.isNull(_columnIndexOfEditedByAvatarUrl)) {
          _tmpEditedByAvatarUrl = null;
        } else {
          _tmpEditedByAvatarUrl = _stmt.getText(_columnIndexOfEditedByAvatarUrl);
        }
        final NewsFeedItemEntity _tmpEntity;
        _tmpEntity = new NewsFeedItemEntity(_tmpItemCompositeKey,_tmpId,_tmpChildId,_tmpTitle,_tmpRoutineTypeId,_tmpIcon,_tmpCreatedAt,_tmpAuthorId,_tmpAuthorFirstName,_tmpAuthorLastName,_tmpAuthorAlias,_tmpAuthorAvatarColor,_tmpRoutineType,_tmpType,_tmpText,_tmpStartTime,_tmpEndTime,_tmpNumberOfChildren,_tmpIsSeen,_tmpEditedById,_tmpEditedByFirstName,_tmpEditedByLastName,_tmpEditedByAlias,_tmpEditedByAvatarColor,_tmpStartDate,_tmpEndDate,_tmpAuthorProfilePictureUrl,_tmpEditedByAvatarUrl);
        final ArrayList<NewsFeedAttachmentEntity> _tmpAttachmentsCollection;
        final String _tmpKey_3;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey_3 != null) {
          _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey_3);
        } else {
          _tmpAttachmentsCollection = new ArrayList<NewsFeedAttachmentEntity>();
        }
        final ArrayList<PedagogicPlanContentWithAttachments> _tmpPedagogicPlanContentsCollection;
        final String _tmpKey_4;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey_4 != null) {
          _tmpPedagogicPlanContentsCollection = _collectionPlanContents.get(_tmpKey_4);
        } else {
          _tmpPedagogicPlanContentsCollection = new ArrayList<PedagogicPlanContentWithAttachments>();
        }
        final ArrayList<PedagogicPlanCustomFieldEntity> _tmpCustomFieldsCollection;
        final String _tmpKey_5;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey_5 != null) {
          _tmpCustomFieldsCollection = _collectionCustomFields.get(_tmpKey_5);
        } else {
          _tmpCustomFieldsCollection = new ArrayList<PedagogicPlanCustomFieldEntity>();
        }
        _result = new NewsFeedItemEntityCombined(_tmpEntity,_tmpAttachmentsCollection,_tmpPedagogicPlanContentsCollection,_tmpCustomFieldsCollection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Returns every required action of the child as a new list, which is empty when there are none.
  // It is static because it reads no instance state.
  private static List queryRequiredActionsByChildId(String childId,
      final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM required_actions_table WHERE required_action_child_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      // Columns are looked up by name, so the table's column order is not relied on.
      final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required_action_child_id");
      final int _columnIndexOfChildFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required_action_child_first_name");
      final int _columnIndexOfChildLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required_action_child_last_name");
      final int _columnIndexOfOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required_action_org_unit_id");
      final int _columnIndexOfOrgUnitName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required_action_org_unit_name");
      final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required_action_type");
      final List<RequiredActionEntity> _result = new ArrayList<RequiredActionEntity>();
      while (_stmt.step()) {
        final RequiredActionEntity _item;
        final String _tmpChildId;
        if (_stmt.isNull(_columnIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _stmt.getText(_columnIndexOfChildId);
        }
        final String _tmpChildFirstName;
        if (_stmt.isNull(_columnIndexOfChildFirstName)) {
          _tmpChildFirstName = null;
        } else {
          _tmpChildFirstName = _stmt.getText(_columnIndexOfChildFirstName);
        }
        final String _tmpChildLastName;
        if (_stmt.isNull(_columnIndexOfChildLastName)) {
          _tmpChildLastName = null;
        } else {
          _tmpChildLastName = _stmt.getText(_columnIndexOfChildLastName);
        }
        final String _tmpOrgUnitId;
        if (_stmt.isNull(_columnIndexOfOrgUnitId)) {
          _tmpOrgUnitId = null;
        } else {
          _tmpOrgUnitId = _stmt.getText(_columnIndexOfOrgUnitId);
        }
        final String _tmpOrgUnitName;
        if (_stmt.isNull(_columnIndexOfOrgUnitName)) {
          _tmpOrgUnitName = null;
        } else {
          _tmpOrgUnitName = _stmt.getText(_columnIndexOfOrgUnitName);
        }
        final String _tmpType;
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _stmt.getText(_columnIndexOfType);
        }
        // Arguments follow the insert order: child id, child first and last name, org unit id and
        // name, type.
        _item = new RequiredActionEntity(_tmpChildId,_tmpChildFirstName,_tmpChildLastName,_tmpOrgUnitId,_tmpOrgUnitName,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Body of observeNewsFeedItemEntity's flow. It re-runs in full every time one of the watched
  // tables changes and returns a fresh object, or null, each time.
  private NewsFeedItemEntityCombined queryObservedNewsFeedItemEntity(String id,
      String childId, String type, final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM news_feed_items WHERE news_feed_item_id = ? AND news_feed_item_child_id = ? AND news_feed_item_type = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, id);
      }
      _argIndex = 2;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      _argIndex = 3;
      if (type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, type);
      }
      final int _columnIndexOfItemCompositeKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_composite_key");
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_id");
      final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_child_id");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_title");
      final int _columnIndexOfRoutineTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_routine_type_id");
      final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_icon");
      final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_time");
      final int _columnIndexOfAuthorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_id");
      final int _columnIndexOfAuthorFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_first_name");
      final int _columnIndexOfAuthorLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_last_name");
      final int _columnIndexOfAuthorAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_alias");
      final int _columnIndexOfAuthorAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_avatar_color");
      final int _columnIndexOfRoutineType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_routine_type");
      final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_type");
      final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_text");
      final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_start_time");
      final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_end_time");
      final int _columnIndexOfNumberOfChildren = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_number_of_children");
      final int _columnIndexOfIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_is_seen");
      final int _columnIndexOfEditedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_id");
      final int _columnIndexOfEditedByFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_first_name");
      final int _columnIndexOfEditedByLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_last_name");
      final int _columnIndexOfEditedByAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_alias");
      final int _columnIndexOfEditedByAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_avatar_color");
      final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_start_date");
      final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_end_date");
      final int _columnIndexOfAuthorProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_author_avatar_url");
      final int _columnIndexOfEditedByAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_edited_by_avatar_url");
      final ArrayMap<String, ArrayList<NewsFeedAttachmentEntity>> _collectionAttachments = new ArrayMap<String, ArrayList<NewsFeedAttachmentEntity>>();
      final ArrayMap<String, ArrayList<PedagogicPlanContentWithAttachments>> _collectionPlanContents = new ArrayMap<String, ArrayList<PedagogicPlanContentWithAttachments>>();
      final ArrayMap<String, ArrayList<PedagogicPlanCustomFieldEntity>> _collectionCustomFields = new ArrayMap<String, ArrayList<PedagogicPlanCustomFieldEntity>>();
      // The first pass visits every matching row, although only the first becomes the result
      // below.
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey != null) {
          if (!_collectionAttachments.containsKey(_tmpKey)) {
            _collectionAttachments.put(_tmpKey, new ArrayList<NewsFeedAttachmentEntity>());
          }
        }
        final String _tmpKey_1;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionPlanContents.containsKey(_tmpKey_1)) {
            _collectionPlanContents.put(_tmpKey_1, new ArrayList<PedagogicPlanContentWithAttachments>());
          }
        }
        final String _tmpKey_2;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey_2 != null) {
          if (!_collectionCustomFields.containsKey(_tmpKey_2)) {
            _collectionCustomFields.put(_tmpKey_2, new ArrayList<PedagogicPlanCustomFieldEntity>());
          }
        }
      }
      // Rewinds with bindings intact so the second step lands on the same first row.
      _stmt.reset();
      __fetchRelationshipattachmentsAsNewsFeedAttachmentEntity(_connection, _collectionAttachments);
      __fetchRelationshippedPlanContentsAsPedagogicPlanContentEntity(_connection, _collectionPlanContents);
      __fetchRelationshippedPlanCustomFieldsAsPedagogicPlanCustomFieldEntity(_connection, _collectionCustomFields);
      final NewsFeedItemEntityCombined _result;
      // Only the first row is built; zero rows give null, which the flow then emits.
      if (_stmt.step()) {
        final String _tmpItemCompositeKey;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpItemCompositeKey = null;
        } else {
          _tmpItemCompositeKey = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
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
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final String _tmpRoutineTypeId;
        if (_stmt.isNull(_columnIndexOfRoutineTypeId)) {
          _tmpRoutineTypeId = null;
        } else {
          _tmpRoutineTypeId = _stmt.getText(_columnIndexOfRoutineTypeId);
        }
        final String _tmpIcon;
        if (_stmt.isNull(_columnIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _stmt.getText(_columnIndexOfIcon);
        }
        final Long _tmp;
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getLong(_columnIndexOfCreatedAt);
        }
        final ZonedDateTime _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp);
        final String _tmpAuthorId;
        if (_stmt.isNull(_columnIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _stmt.getText(_columnIndexOfAuthorId);
        }
        final String _tmpAuthorFirstName;
        if (_stmt.isNull(_columnIndexOfAuthorFirstName)) {
          _tmpAuthorFirstName = null;
        } else {
          _tmpAuthorFirstName = _stmt.getText(_columnIndexOfAuthorFirstName);
        }
        final String _tmpAuthorLastName;
        if (_stmt.isNull(_columnIndexOfAuthorLastName)) {
          _tmpAuthorLastName = null;
        } else {
          _tmpAuthorLastName = _stmt.getText(_columnIndexOfAuthorLastName);
        }
        final String _tmpAuthorAlias;
        if (_stmt.isNull(_columnIndexOfAuthorAlias)) {
          _tmpAuthorAlias = null;
        } else {
          _tmpAuthorAlias = _stmt.getText(_columnIndexOfAuthorAlias);
        }
        final Integer _tmpAuthorAvatarColor;
        if (_stmt.isNull(_columnIndexOfAuthorAvatarColor)) {
          _tmpAuthorAvatarColor = null;
        } else {
          final long _tmp_1 = _stmt.getLong(_columnIndexOfAuthorAvatarColor);
          _tmpAuthorAvatarColor = (int) (_tmp_1);
        }
        final String _tmpRoutineType;
        if (_stmt.isNull(_columnIndexOfRoutineType)) {
          _tmpRoutineType = null;
        } else {
          _tmpRoutineType = _stmt.getText(_columnIndexOfRoutineType);
        }
        final String _tmpType;
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _stmt.getText(_columnIndexOfType);
        }
        final String _tmpText;
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText);
        }
        final Long _tmp_2;
        if (_stmt.isNull(_columnIndexOfStartTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfStartTime);
        }
        final ZonedDateTime _tmpStartTime = __converters.fromMillisToZonedDateTime(_tmp_2);
        final Long _tmp_3;
        if (_stmt.isNull(_columnIndexOfEndTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfEndTime);
        }
        final ZonedDateTime _tmpEndTime = __converters.fromMillisToZonedDateTime(_tmp_3);
        final int _tmpNumberOfChildren;
        final long _tmp_4 = _stmt.getLong(_columnIndexOfNumberOfChildren);
        _tmpNumberOfChildren = (int) (_tmp_4);
        final boolean _tmpIsSeen;
        final int _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsSeen));
        _tmpIsSeen = _tmp_5 != 0;
        final String _tmpEditedById;
        if (_stmt.isNull(_columnIndexOfEditedById)) {
          _tmpEditedById = null;
        } else {
          _tmpEditedById = _stmt.getText(_columnIndexOfEditedById);
        }
        final String _tmpEditedByFirstName;
        if (_stmt.isNull(_columnIndexOfEditedByFirstName)) {
          _tmpEditedByFirstName = null;
        } else {
          _tmpEditedByFirstName = _stmt.getText(_columnIndexOfEditedByFirstName);
        }
        final String _tmpEditedByLastName;
        if (_stmt.isNull(_columnIndexOfEditedByLastName)) {
          _tmpEditedByLastName = null;
        } else {
          _tmpEditedByLastName = _stmt.getText(_columnIndexOfEditedByLastName);
        }
        final String _tmpEditedByAlias;
        if (_stmt.isNull(_columnIndexOfEditedByAlias)) {
          _tmpEditedByAlias = null;
        } else {
          _tmpEditedByAlias = _stmt.getText(_columnIndexOfEditedByAlias);
        }
        final Integer _tmpEditedByAvatarColor;
        if (_stmt.isNull(_columnIndexOfEditedByAvatarColor)) {
          _tmpEditedByAvatarColor = null;
        } else {
          final long _tmp_6 = _stmt.getLong(_columnIndexOfEditedByAvatarColor);
          _tmpEditedByAvatarColor = (int) (_tmp_6);
        }
        final Long _tmp_7;
        if (_stmt.isNull(_columnIndexOfStartDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _stmt.getLong(_columnIndexOfStartDate);
        }
        final ZonedDateTime _tmpStartDate = __converters.fromMillisToZonedDateTime(_tmp_7);
        final Long _tmp_8;
        if (_stmt.isNull(_columnIndexOfEndDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _stmt.getLong(_columnIndexOfEndDate);
        }
        final ZonedDateTime _tmpEndDate = __converters.fromMillisToZonedDateTime(_tmp_8);
        final String _tmpAuthorProfilePictureUrl;
        if (_stmt.isNull(_columnIndexOfAuthorProfilePictureUrl)) {
          _tmpAuthorProfilePictureUrl = null;
        } else {
          _tmpAuthorProfilePictureUrl = _stmt.getText(_columnIndexOfAuthorProfilePictureUrl);
        }
        final String _tmpEditedByAvatarUrl;
        if (_stmt.isNull(_columnIndexOfEditedByAvatarUrl)) {
          _tmpEditedByAvatarUrl = null;
        } else {
          _tmpEditedByAvatarUrl = _stmt.getText(_columnIndexOfEditedByAvatarUrl);
        }
        final NewsFeedItemEntity _tmpEntity;
        _tmpEntity = new NewsFeedItemEntity(_tmpItemCompositeKey,_tmpId,_tmpChildId,_tmpTitle,_tmpRoutineTypeId,_tmpIcon,_tmpCreatedAt,_tmpAuthorId,_tmpAuthorFirstName,_tmpAuthorLastName,_tmpAuthorAlias,_tmpAuthorAvatarColor,_tmpRoutineType,_tmpType,_tmpText,_tmpStartTime,_tmpEndTime,_tmpNumberOfChildren,_tmpIsSeen,_tmpEditedById,_tmpEditedByFirstName,_tmpEditedByLastName,_tmpEditedByAlias,_tmpEditedByAvatarColor,_tmpStartDate,_tmpEndDate,_tmpAuthorProfilePictureUrl,_tmpEditedByAvatarUrl);
        final ArrayList<NewsFeedAttachmentEntity> _tmpAttachmentsCollection;
        final String _tmpKey_3;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey_3 != null) {
          _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey_3);
        } else {
          _tmpAttachmentsCollection = new ArrayList<NewsFeedAttachmentEntity>();
        }
        final ArrayList<PedagogicPlanContentWithAttachments> _tmpPedagogicPlanContentsCollection;
        final String _tmpKey_4;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey_4 != null) {
          _tmpPedagogicPlanContentsCollection = _collectionPlanContents.get(_tmpKey_4);
        } else {
          _tmpPedagogicPlanContentsCollection = new ArrayList<PedagogicPlanContentWithAttachments>();
        }
        final ArrayList<PedagogicPlanCustomFieldEntity> _tmpCustomFieldsCollection;
        final String _tmpKey_5;
        if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _stmt.getText(_columnIndexOfItemCompositeKey);
        }
        if (_tmpKey_5 != null) {
          _tmpCustomFieldsCollection = _collectionCustomFields.get(_tmpKey_5);
        } else {
          _tmpCustomFieldsCollection = new ArrayList<PedagogicPlanCustomFieldEntity>();
        }
        _result = new NewsFeedItemEntityCombined(_tmpEntity,_tmpAttachmentsCollection,_tmpPedagogicPlanContentsCollection,_tmpCustomFieldsCollection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Executes the DELETE text built by removeAttachmentsByEntityKeys. The list must be the one the
  // placeholders were counted from, since one value is bound per placeholder. For keys ["a", "b"]
  // the SQL ends in IN (?,?) and the keys bind at positions 1 and 2.
  private static Unit doRemoveAttachmentsByEntityKeys(String _sql, List<String> id,
      SQLiteConnection _connection) {
    SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      for (String _item : id) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      // One step executes the DELETE for all listed keys at once.
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  // Runs the delete adapter for each entity in the list on the given connection. The calling
  // transaction makes the deletions commit or roll back together.
  private Unit doRemoveEntities(List entities, SQLiteConnection it) {
    this.__deleteAdapterOfNewsFeedItemEntity.handleMultiple(it, entities);
    return Unit.INSTANCE;
  }

  // Deletes the child's feed items whose posted time lies inclusively between the bounds, the same
  // rows queryNewsItems would return for the same arguments. This statement does not touch related
  // rows in other tables.
  private Unit doRemoveNewsForDates(String childId, ZonedDateTime fromDate,
      ZonedDateTime toDate, final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM news_feed_items WHERE news_feed_item_child_id = ? AND news_feed_item_posted_time BETWEEN ? AND ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      _argIndex = 2;
      // Same conversion as the query method; a null bound matches nothing, so nothing is deleted.
      final Long _tmp = __converters.fromZonedDateTimeToMillis(fromDate);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 3;
      final Long _tmp_1 = __converters.fromZonedDateTimeToMillis(toDate);
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp_1);
      }
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  // The following delegate to the base implementations so they run inside a transaction
  private Object callReplaceNewsFeedData(List items, String childId, boolean isRefresh,
      Continuation continuation) {
    // Runs the base class body with the continuation supplied by the transaction helper, so the
    // database calls it makes on that coroutine share one transaction.
    return super.replaceNewsFeedData(items, childId, isRefresh, continuation);
  }

  private Object callReplaceNewsFeedForChildId(String childId, List items,
      Continuation continuation) {
    // Base body of replaceNewsFeedForChildId, reached only from its transaction wrapper below.
    return super.replaceNewsFeedForChildId(childId, items, continuation);
  }

  private Object callReplaceRequiredActions(List actions, String childId,
      Continuation continuation) {
    // Base body of replaceRequiredActions, reached only from its transaction wrapper below.
    return super.replaceRequiredActions(actions, childId, continuation);
  }

  private Object callSaveOrUpdateFeedEntity(String childId, NewsFeedItemEntityCombined entity,
      Continuation continuation) {
    // Base body of saveOrUpdateFeedEntity, reached only from its transaction wrapper below.
    return super.saveOrUpdateFeedEntity(childId, entity, continuation);
  }

  // Inserts each attachment with the REPLACE adapter, so conflicting rows are overwritten.
  private Unit doSaveAttachments(List entities, SQLiteConnection it) {
    this.__insertAdapterOfNewsFeedAttachmentEntity.insert(it, entities);
    return Unit.INSTANCE;
  }

  // Inserts each feed item with the IGNORE adapter, so items already stored keep their current
  // values.
  private Unit doSaveNewsFeedEntities(List entities, SQLiteConnection it) {
    this.__insertAdapterOfNewsFeedItemEntity.insert(it, entities);
    return Unit.INSTANCE;
  }

  // Inserts each feed item with the REPLACE adapter, so stored items are overwritten in full.
  private Unit doSaveOrUpdateNewsFeedEntities(List entities, SQLiteConnection it) {
    this.__insertAdapterOfNewsFeedItemEntity_1.insert(it, entities);
    return Unit.INSTANCE;
  }

  // Inserts each plan content row with the REPLACE adapter.
  private Unit doSavePedagogicPlanContent(List entities, SQLiteConnection it) {
    this.__insertAdapterOfPedagogicPlanContentEntity.insert(it, entities);
    return Unit.INSTANCE;
  }

  // Inserts each custom field row with the REPLACE adapter.
  private Unit doSavePedagogicPlanCustomFields(List entities, SQLiteConnection it) {
    this.__insertAdapterOfPedagogicPlanCustomFieldEntity.insert(it, entities);
    return Unit.INSTANCE;
  }

  // Inserts each required action with the IGNORE adapter.
  private Unit doSaveRequiredActions(List entities, SQLiteConnection it) {
    this.__insertAdapterOfRequiredActionEntity.insert(it, entities);
    return Unit.INSTANCE;
  }

  // Sets the seen flag on rows matching both news id and child id; an unmatched pair updates
  // nothing and raises no error. Parameters arrive in SQL placeholder order, unlike the public
  // method's childId, newsId, isSeen order.
  private static Unit doSetNewsItemSeen(boolean isSeen, String newsId, String childId,
      final SQLiteConnection _connection) {
    final String _sql = "UPDATE news_feed_items SET news_feed_item_is_seen = ? WHERE news_feed_item_id = ? AND news_feed_item_child_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // true binds 1 and false binds 0, the same encoding the insert adapters use.
      final int _tmp = isSeen ? 1 : 0;
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (newsId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, newsId);
      }
      _argIndex = 3;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  // Removes all required actions of all children as one suspending write.
  @Override
  public Object clearRequiredActions(
      @NonNull final Continuation<? super Unit> continuation) {
    // The flags ask DBUtil for a writable connection and a transaction, so the DELETE commits on
    // its own when the lambda returns.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      doClearRequiredActions(_connection);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object clearRequiredActions(@NonNull final String childId,
      @NonNull final Continuation<? super Unit> continuation) {
    // Same write setup as the all-children overload, limited to one child id.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      doClearRequiredActionsForChild(childId, _connection);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object deleteAttachmentsByChildId(@NonNull final String childId,
      @NonNull final Continuation<? super Unit> continuation) {
    // Single-statement delete wrapped in its own write transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      doDeleteAttachmentsByChildId(childId, _connection);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object deleteNewsByChildId(@NonNull final String childId,
      @NonNull final Continuation<? super Unit> continuation) {
    // Deletes the child's feed item rows in a write transaction. Observers of news_feed_items,
    // such as the paging source and observeNewsFeedItemEntity, are invalidated by the write.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      doDeleteNewsByChildId(childId, _connection);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object deleteRequiredActionItem(@NonNull final String childId,
      @NonNull final String type, @NonNull final String orgUnitId,
      @NonNull final Continuation<? super Unit> continuation) {
    // Deletes the matching required action rows in one write transaction; observers of
    // required_actions_table see the change.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      doDeleteRequiredActionItem(childId, type, orgUnitId, _connection);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object getFeedMediatorAppendItem(@NonNull final String childId,
      @NonNull final Continuation<? super NewsFeedItemEntity> continuation) {
    // Read-only and without a transaction, since a single SELECT needs no atomicity. The
    // continuation resumes with the item or null.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> queryFeedMediatorAppendItem(childId, _connection), continuation);
  }

  @Override
  public PagingSource<Integer, NewsFeedItemEntityCombined> getNewsFeed(
      @NonNull final String childId) {
    // Builds a limit/offset paging source over the feed query. The four table names are the ones
    // the source watches: a write to any of them, including attachments or plan rows, invalidates
    // it so the list reloads.
    return new LimitOffsetPagingSource<NewsFeedItemEntityCombined>(buildNewsFeedQuery(childId), __db, "attachments", "ped_plan_contents", "pedagogic_plan_custom_fields", "news_feed_items") {
        // Runs one page query with the same two-pass pattern as the other feed reads, so each page
        // loads relations only for its own rows.
        private List queryPagingItems(RoomRawQuery query,
            SQLiteConnection connection) {
          final String _sql = query.getSql();
          final SQLiteStatement _stmt = connection.prepare(_sql);
          // Applies the query's binding function to the freshly prepared statement before any
          // step, setting the child id captured by buildNewsFeedQuery.
          query.getBindingFunction().invoke(_stmt);
          try {
            final int _columnIndexOfItemCompositeKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_composite_key");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_id");
            final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_child_id");
            final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_title");
            final int _columnIndexOfRoutineTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_routine_type_id");
            final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_icon");
            final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_time");
            final int _columnIndexOfAuthorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_id");
            final int _columnIndexOfAuthorFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_first_name");
            final int _columnIndexOfAuthorLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_last_name");
            final int _columnIndexOfAuthorAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_alias");
            final int _columnIndexOfAuthorAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_posted_by_avatar_color");
            final int _columnIndexOfRoutineType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_routine_type");
            final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_type");
            final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_text");
            final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_start_time");
            final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_end_time");
            final int _columnIndexOfNumberOfChildren = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_number_of_children");
            final int _columnIndexOfIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_is_seen");
            final int _columnIndexOfEditedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_id");
            final int _columnIndexOfEditedByFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_first_name");
            final int _columnIndexOfEditedByLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_last_name");
            final int _columnIndexOfEditedByAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_alias");
            final int _columnIndexOfEditedByAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_edited_by_avatar_color");
            final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_start_date");
            final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_item_end_date");
            final int _columnIndexOfAuthorProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_author_avatar_url");
            final int _columnIndexOfEditedByAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_feed_edited_by_avatar_url");
            // The maps are created per page, so no relation lists are shared between pages.
            final ArrayMap<String, ArrayList<NewsFeedAttachmentEntity>> _collectionAttachments = new ArrayMap<String, ArrayList<NewsFeedAttachmentEntity>>();
            final ArrayMap<String, ArrayList<PedagogicPlanContentWithAttachments>> _collectionPlanContents = new ArrayMap<String, ArrayList<PedagogicPlanContentWithAttachments>>();
            final ArrayMap<String, ArrayList<PedagogicPlanCustomFieldEntity>> _collectionCustomFields = new ArrayMap<String, ArrayList<PedagogicPlanCustomFieldEntity>>();
            while (_stmt.step()) {
              final String _tmpKey;
              if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
                _tmpKey = null;
              } else {
                _tmpKey = _stmt.getText(_columnIndexOfItemCompositeKey);
              }
              if (_tmpKey != null) {
                if (!_collectionAttachments.containsKey(_tmpKey)) {
                  _collectionAttachments.put(_tmpKey, new ArrayList<NewsFeedAttachmentEntity>());
                }
              }
              final String _tmpKey_1;
              if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _stmt.getText(_columnIndexOfItemCompositeKey);
              }
              if (_tmpKey_1 != null) {
                if (!_collectionPlanContents.containsKey(_tmpKey_1)) {
                  _collectionPlanContents.put(_tmpKey_1, new ArrayList<PedagogicPlanContentWithAttachments>());
                }
              }
              final String _tmpKey_2;
              if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _stmt.getText(_columnIndexOfItemCompositeKey);
              }
              if (_tmpKey_2 != null) {
                if (!_collectionCustomFields.containsKey(_tmpKey_2)) {
                  _collectionCustomFields.put(_tmpKey_2, new ArrayList<PedagogicPlanCustomFieldEntity>());
                }
              }
            }
            // Rewinds with bindings intact so the second pass covers the same page rows.
            _stmt.reset();
            __fetchRelationshipattachmentsAsNewsFeedAttachmentEntity(connection, _collectionAttachments);
            __fetchRelationshippedPlanContentsAsPedagogicPlanContentEntity(connection, _collectionPlanContents);
            __fetchRelationshippedPlanCustomFieldsAsPedagogicPlanCustomFieldEntity(connection, _collectionCustomFields);
            // Rows are added in the order the statement returns them.
            final List<NewsFeedItemEntityCombined> _result = new ArrayList<NewsFeedItemEntityCombined>();
            while (_stmt.step()) {
              final NewsFeedItemEntityCombined _item;
              final NewsFeedItemEntity _tmpEntity;
              final String _tmpItemCompositeKey;
              if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
                _tmpItemCompositeKey = null;
              } else {
                _tmpItemCompositeKey = _stmt.getText(_columnIndexOfItemCompositeKey);
              }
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
              final String _tmpTitle;
              if (_stmt.isNull(_columnIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _stmt.getText(_columnIndexOfTitle);
              }
              final String _tmpRoutineTypeId;
              if (_stmt.isNull(_columnIndexOfRoutineTypeId)) {
                _tmpRoutineTypeId = null;
              } else {
                _tmpRoutineTypeId = _stmt.getText(_columnIndexOfRoutineTypeId);
              }
              final String _tmpIcon;
              if (_stmt.isNull(_columnIndexOfIcon)) {
                _tmpIcon = null;
              } else {
                _tmpIcon = _stmt.getText(_columnIndexOfIcon);
              }
              final Long _tmp_1;
              if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt);
              }
              final ZonedDateTime _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp_1);
              final String _tmpAuthorId;
              if (_stmt.isNull(_columnIndexOfAuthorId)) {
                _tmpAuthorId = null;
              } else {
                _tmpAuthorId = _stmt.getText(_columnIndexOfAuthorId);
              }
              final String _tmpAuthorFirstName;
              if (_stmt.isNull(_columnIndexOfAuthorFirstName)) {
                _tmpAuthorFirstName = null;
              } else {
                _tmpAuthorFirstName = _stmt.getText(_columnIndexOfAuthorFirstName);
              }
              final String _tmpAuthorLastName;
              if (_stmt.isNull(_columnIndexOfAuthorLastName)) {
                _tmpAuthorLastName = null;
              } else {
                _tmpAuthorLastName = _stmt.getText(_columnIndexOfAuthorLastName);
              }
              final String _tmpAuthorAlias;
              if (_stmt.isNull(_columnIndexOfAuthorAlias)) {
                _tmpAuthorAlias = null;
              } else {
                _tmpAuthorAlias = _stmt.getText(_columnIndexOfAuthorAlias);
              }
              final Integer _tmpAuthorAvatarColor;
              if (_stmt.isNull(_columnIndexOfAuthorAvatarColor)) {
                _tmpAuthorAvatarColor = null;
              } else {
                final long _tmp_2 = _stmt.getLong(_columnIndexOfAuthorAvatarColor);
                _tmpAuthorAvatarColor = (int) (_tmp_2);
              }
              final String _tmpRoutineType;
              if (_stmt.isNull(_columnIndexOfRoutineType)) {
                _tmpRoutineType = null;
              } else {
                _tmpRoutineType = _stmt.getText(_columnIndexOfRoutineType);
              }
              final String _tmpType;
              if (_stmt.isNull(_columnIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _stmt.getText(_columnIndexOfType);
              }
              final String _tmpText;
              if (_stmt.isNull(_columnIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _stmt.getText(_columnIndexOfText);
              }
              final Long _tmp_3;
              if (_stmt.isNull(_columnIndexOfStartTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _stmt.getLong(_columnIndexOfStartTime);
              }
              final ZonedDateTime _tmpStartTime = __converters.fromMillisToZonedDateTime(_tmp_3);
              final Long _tmp_4;
              if (_stmt.isNull(_columnIndexOfEndTime)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _stmt.getLong(_columnIndexOfEndTime);
              }
              final ZonedDateTime _tmpEndTime = __converters.fromMillisToZonedDateTime(_tmp_4);
              final int _tmpNumberOfChildren;
              final long _tmp_5 = _stmt.getLong(_columnIndexOfNumberOfChildren);
              _tmpNumberOfChildren = (int) (_tmp_5);
              final boolean _tmpIsSeen;
              final int _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsSeen));
              _tmpIsSeen = _tmp_6 != 0;
              final String _tmpEditedById;
              if (_stmt.isNull(_columnIndexOfEditedById)) {
                _tmpEditedById = null;
              } else {
                _tmpEditedById = _stmt.getText(_columnIndexOfEditedById);
              }
              final String _tmpEditedByFirstName;
              if (_stmt.isNull(_columnIndexOfEditedByFirstName)) {
                _tmpEditedByFirstName = null;
              } else {
                _tmpEditedByFirstName = _stmt.getText(_columnIndexOfEditedByFirstName);
              }
              final String _tmpEditedByLastName;
              if (_stmt.isNull(_columnIndexOfEditedByLastName)) {
                _tmpEditedByLastName = null;
              } else {
                _tmpEditedByLastName = _stmt.getText(_columnIndexOfEditedByLastName);
              }
              final String _tmpEditedByAlias;
              if (_stmt.isNull(_columnIndexOfEditedByAlias)) {
                _tmpEditedByAlias = null;
              } else {
                _tmpEditedByAlias = _stmt.getText(_columnIndexOfEditedByAlias);
              }
              final Integer _tmpEditedByAvatarColor;
              if (_stmt.isNull(_columnIndexOfEditedByAvatarColor)) {
                _tmpEditedByAvatarColor = null;
              } else {
                final long _tmp_7 = _stmt.getLong(_columnIndexOfEditedByAvatarColor);
                _tmpEditedByAvatarColor = (int) (_tmp_7);
              }
              final Long _tmp_8;
              if (_stmt.isNull(_columnIndexOfStartDate)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _stmt.getLong(_columnIndexOfStartDate);
              }
              final ZonedDateTime _tmpStartDate = __converters.fromMillisToZonedDateTime(_tmp_8);
              final Long _tmp_9;
              if (_stmt.isNull(_columnIndexOfEndDate)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _stmt.getLong(_columnIndexOfEndDate);
              }
              final ZonedDateTime _tmpEndDate = __converters.fromMillisToZonedDateTime(_tmp_9);
              final String _tmpAuthorProfilePictureUrl;
              if (_stmt.isNull(_columnIndexOfAuthorProfilePictureUrl)) {
                _tmpAuthorProfilePictureUrl = null;
              } else {
                _tmpAuthorProfilePictureUrl = _stmt.getText(_columnIndexOfAuthorProfilePictureUrl);
              }
              final String _tmpEditedByAvatarUrl;
              if (_stmt.isNull(_columnIndexOfEditedByAvatarUrl)) {
                _tmpEditedByAvatarUrl = null;
              } else {
                _tmpEditedByAvatarUrl = _stmt.getText(_columnIndexOfEditedByAvatarUrl);
              }
              _tmpEntity = new NewsFeedItemEntity(_tmpItemCompositeKey,_tmpId,_tmpChildId,_tmpTitle,_tmpRoutineTypeId,_tmpIcon,_tmpCreatedAt,_tmpAuthorId,_tmpAuthorFirstName,_tmpAuthorLastName,_tmpAuthorAlias,_tmpAuthorAvatarColor,_tmpRoutineType,_tmpType,_tmpText,_tmpStartTime,_tmpEndTime,_tmpNumberOfChildren,_tmpIsSeen,_tmpEditedById,_tmpEditedByFirstName,_tmpEditedByLastName,_tmpEditedByAlias,_tmpEditedByAvatarColor,_tmpStartDate,_tmpEndDate,_tmpAuthorProfilePictureUrl,_tmpEditedByAvatarUrl);
              final ArrayList<NewsFeedAttachmentEntity> _tmpAttachmentsCollection;
              final String _tmpKey_3;
              if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _stmt.getText(_columnIndexOfItemCompositeKey);
              }
              if (_tmpKey_3 != null) {
                _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey_3);
              } else {
                _tmpAttachmentsCollection = new ArrayList<NewsFeedAttachmentEntity>();
              }
              final ArrayList<PedagogicPlanContentWithAttachments> _tmpPedagogicPlanContentsCollection;
              final String _tmpKey_4;
              if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _stmt.getText(_columnIndexOfItemCompositeKey);
              }
              if (_tmpKey_4 != null) {
                _tmpPedagogicPlanContentsCollection = _collectionPlanContents.get(_tmpKey_4);
              } else {
                _tmpPedagogicPlanContentsCollection = new ArrayList<PedagogicPlanContentWithAttachments>();
              }
              final ArrayList<PedagogicPlanCustomFieldEntity> _tmpCustomFieldsCollection;
              final String _tmpKey_5;
              if (_stmt.isNull(_columnIndexOfItemCompositeKey)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _stmt.getText(_columnIndexOfItemCompositeKey);
              }
              if (_tmpKey_5 != null) {
                _tmpCustomFieldsCollection = _collectionCustomFields.get(_tmpKey_5);
              } else {
                _tmpCustomFieldsCollection = new ArrayList<PedagogicPlanCustomFieldEntity>();
              }
              _item = new NewsFeedItemEntityCombined(_tmpEntity,_tmpAttachmentsCollection,_tmpPedagogicPlanContentsCollection,_tmpCustomFieldsCollection);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }

        // Called by the paging source for each page; runs queryPagingItems on a read-only
        // connection outside a transaction.
        @Override
        protected Object convertRows(RoomRawQuery query, int itemCount,
            Continuation continuation) {
          return DBUtil.performSuspending(__db, true, false, (_connection) -> queryPagingItems(query, _connection), continuation);
        }
      };
  }

  // Suspending read-only lookup; resumes with the combined item or null.
  @Override
  public Object getNewsFeedItemEntity(@NonNull final String id, @NonNull final String childId,
      @NonNull final String type,
      @NonNull final Continuation<? super NewsFeedItemEntityCombined> continuation) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> queryNewsFeedItemEntity(id, childId, type, _connection), continuation);
  }

  // Blocking read: the calling thread waits until the query and its relation fetches finish.
  @Override
  public List<NewsFeedItemEntityCombined> getNewsItems(@NonNull final String childId,
      @NonNull final ZonedDateTime fromDate, @NonNull final ZonedDateTime toDate) {
    return (List) DBUtil.performBlocking(__db, true, false, (_connection) -> queryNewsItems(childId, fromDate, toDate, _connection));
  }

  // Blocking read of any one item of the child with its relations, or null.
  @Override
  public NewsFeedItemEntityCombined getOneItemForChildId(@NonNull final String childId) {
    return (NewsFeedItemEntityCombined) DBUtil.performBlocking(__db, true, false, (_connection) -> queryOneItemForChildId(childId, _connection));
  }

  // Flow that re-runs the required actions query whenever required_actions_table is written,
  // emitting a new list each time. Writes to other tables do not trigger it.
  @Override
  public Flow<List<RequiredActionEntity>> getRequiredActionsByChildId(
      @NonNull final String childId) {
    return FlowUtil.createFlow(__db, false, new String[] {"required_actions_table"}, (_connection) -> queryRequiredActionsByChildId(childId, _connection));
  }

  // Watches all four tables because the emitted object holds rows from each. A change to an
  // attachment alone re-runs the query and emits again.
  @Override
  public Flow<NewsFeedItemEntityCombined> observeNewsFeedItemEntity(@NonNull final String id,
      @NonNull final String childId, @NonNull final String type) {
    return FlowUtil.createFlow(__db, false, new String[] {"attachments", "ped_plan_contents", "pedagogic_plan_custom_fields", "news_feed_items"}, (_connection) -> queryObservedNewsFeedItemEntity(id, childId, type, _connection));
  }

  // The IN list is sized before the call, so two keys give "... IN (?,?)" and an empty list gives
  // "IN ()". The keys are then bound by doRemoveAttachmentsByEntityKeys inside a write
  // transaction.
  @Override
  public Object removeAttachmentsByEntityKeys(@NonNull final List<String> id,
      @NonNull final Continuation<? super Unit> continuation) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM attachments WHERE attachment_owner_composite_key IN (");
    StringUtil.appendPlaceholders(_stringBuilder, id.size());
    final String _sql = _stringBuilder.append(")").toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> doRemoveAttachmentsByEntityKeys(_sql, id, _connection), continuation);
  }

  // Deletes the given items by composite key in one write transaction.
  @Override
  public Object removeEntities(@NonNull final List<NewsFeedItemEntity> entities,
      @NonNull final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> doRemoveEntities(entities, _connection), continuation);
  }

  // Deletes the child's items in the inclusive date range in one write transaction.
  @Override
  public Object removeNewsForDates(@NonNull final String childId,
      @NonNull final ZonedDateTime fromDate, @NonNull final ZonedDateTime toDate,
      @NonNull final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> doRemoveNewsForDates(childId, fromDate, toDate, _connection), continuation);
  }

  // Runs the base class's replaceNewsFeedData inside one transaction, so its steps commit
  // together, or none of them do if it throws.
  @Override
  public Object replaceNewsFeedData(@NonNull final List<NewsFeedItemEntityCombined> items,
      @NonNull final String childId, final boolean isRefresh,
      @NonNull final Continuation<? super Unit> continuation) {
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> callReplaceNewsFeedData(items, childId, isRefresh, _cont), continuation);
  }

  // Transaction wrapper around the base replaceNewsFeedForChildId, with the same all-or-nothing
  // effect.
  @Override
  public Object replaceNewsFeedForChildId(@NonNull final String childId,
      @NonNull final List<NewsFeedItemEntityCombined> items,
      @NonNull final Continuation<? super Unit> continuation) {
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> callReplaceNewsFeedForChildId(childId, items, _cont), continuation);
  }

  // Transaction wrapper around the base replaceRequiredActions, with the same all-or-nothing
  // effect.
  @Override
  public Object replaceRequiredActions(@NonNull final List<RequiredActionEntity> actions,
      @NonNull final String childId, @NonNull final Continuation<? super Unit> continuation) {
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> callReplaceRequiredActions(actions, childId, _cont), continuation);
  }

  // Saves attachments with replace-on-conflict in one write transaction.
  @Override
  public Object saveAttachments(@NonNull final List<NewsFeedAttachmentEntity> entities,
      @NonNull final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> doSaveAttachments(entities, _connection), continuation);
  }

  // Saves feed items with ignore-on-conflict in one write transaction; existing rows stay as they
  // are.
  @Override
  public Object saveNewsFeedEntities(@NonNull final List<NewsFeedItemEntity> entities,
      @NonNull final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> doSaveNewsFeedEntities(entities, _connection), continuation);
  }

  // Transaction wrapper around the base saveOrUpdateFeedEntity, so its writes to the several
  // tables land together.
  @Override
  public Object saveOrUpdateFeedEntity(@NonNull final String childId,
      @NonNull final NewsFeedItemEntityCombined entity,
      @NonNull final Continuation<? super Unit> continuation) {
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> callSaveOrUpdateFeedEntity(childId, entity, _cont), continuation);
  }

  // Saves feed items with replace-on-conflict in one write transaction.
  @Override
  public Object saveOrUpdateNewsFeedEntities(@NonNull final List<NewsFeedItemEntity> entities,
      @NonNull final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> doSaveOrUpdateNewsFeedEntities(entities, _connection), continuation);
  }

  // Saves plan contents with replace-on-conflict in one write transaction.
  @Override
  public Object savePedagogicPlanContent(
      @NonNull final List<PedagogicPlanContentEntity> entities,
      @NonNull final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> doSavePedagogicPlanContent(entities, _connection), continuation);
  }

  // Saves custom fields with replace-on-conflict in one write transaction.
  @Override
  public Object savePedagogicPlanCustomFields(
      @NonNull final List<PedagogicPlanCustomFieldEntity> entities,
      @NonNull final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> doSavePedagogicPlanCustomFields(entities, _connection), continuation);
  }

  // Saves required actions with ignore-on-conflict in one write transaction.
  @Override
  public Object saveRequiredActions(@NonNull final List<RequiredActionEntity> entities,
      @NonNull final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> doSaveRequiredActions(entities, _connection), continuation);
  }

  // Argument order is switched to match the UPDATE's placeholders before the call.
  @Override
  public Object setNewsItemSeen(@NonNull final String childId, @NonNull final String newsId,
      final boolean isSeen, @NonNull final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      doSetNewsItemSeen(isSeen, newsId, childId, _connection);
      return Unit.INSTANCE;
    }, continuation);
  }

  // Reports no converters that the database must be given from outside; this class creates its own
  // Converters instance.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
