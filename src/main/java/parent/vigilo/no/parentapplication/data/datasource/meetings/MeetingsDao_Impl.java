/*
 * Persists and reads meetings and registrations in a Room SQLite database, together with their
 * occurrences, choices, per-child selections, attachments and child links. Each public override
 * wraps one private worker in DBUtil.performSuspending, DBUtil.performInTransactionSuspending or
 * FlowUtil.createFlow. That worker runs on the SQLiteConnection it is handed, either through one
 * of the prebuilt insert, update or delete adapters or through SQL it binds by hand. A parent is
 * read with its children in two passes over one statement: first collect parent ids into
 * per-relation maps, then load each child table with batched IN queries, then rewind and build the
 * combined objects. Timestamps cross the database boundary only through the shared Converters
 * instance, as nullable Long values.
 */
package parent.vigilo.no.parentapplication.data.datasource.meetings;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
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
import java.util.Objects;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;

import parent.vigilo.no.parentapplication.data.entity.Converters;
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingAttachmentEntity;
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingChildCrossRef;
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingEntity;
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingOccurrenceEntity;
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingOccurrenceSelectionEntity;
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingWithOccurrencesEntity;
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationAttachmentEntity;
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChildCrossRef;
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChoiceEntity;
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChoiceSelectionEntity;
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationEntity;
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationWithChoicesEntity;

/**
 * Concrete MeetingsDao backed by the RoomDatabase passed to the constructor. The adapters and the
 * Converters instance are final fields built once and shared by every call; each call supplies the
 * connection they run on.
 */
@SuppressWarnings("unchecked")
public final class MeetingsDao_Impl extends MeetingsDao {
  /**
   * Source of connections and transactions for every override: performSuspending,
   * performInTransactionSuspending and createFlow all take it as their first argument.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR IGNORE: when a meeting insert hits a key or uniqueness conflict, SQLite skips that
   * row and keeps the stored one. Changed fields of an existing meeting therefore have to be
   * written through updateMeetings, not saveMeetings.
   */
  private final EntityInsertAdapter<MeetingEntity> __insertAdapterOfMeetingEntity;

  /**
   * INSERT OR REPLACE: on a conflict SQLite deletes the conflicting row and inserts the new one,
   * so re-saving an occurrence overwrites its times and availability.
   */
  private final EntityInsertAdapter<MeetingOccurrenceEntity> __insertAdapterOfMeetingOccurrenceEntity;

  /**
   * Also OR REPLACE, so saving a selection that conflicts with a stored one swaps in the new flags
   * and child id.
   */
  private final EntityInsertAdapter<MeetingOccurrenceSelectionEntity> __insertAdapterOfMeetingOccurrenceSelectionEntity;

  /**
   * OR IGNORE, like meetings: an attachment that conflicts with a stored row is skipped, not
   * refreshed.
   */
  private final EntityInsertAdapter<MeetingAttachmentEntity> __insertAdapterOfMeetingAttachmentEntity;

  /**
   * OR REPLACE link rows between a child and a meeting; re-saving a conflicting pair replaces the
   * stored row instead of failing.
   */
  private final EntityInsertAdapter<MeetingChildCrossRef> __insertAdapterOfMeetingChildCrossRef;

  /**
   * OR IGNORE; stored registration rows survive a save unchanged, and updateRegistrations is the
   * path that rewrites them.
   */
  private final EntityInsertAdapter<RegistrationEntity> __insertAdapterOfRegistrationEntity;

  /**
   * OR REPLACE for choices, so the number and text of a conflicting choice are overwritten.
   */
  private final EntityInsertAdapter<RegistrationChoiceEntity> __insertAdapterOfRegistrationChoiceEntity;

  /**
   * OR REPLACE into registration_replies, the table that holds per-child choice selections.
   */
  private final EntityInsertAdapter<RegistrationChoiceSelectionEntity> __insertAdapterOfRegistrationChoiceSelectionEntity;

  /**
   * OR IGNORE; conflicting registration attachments keep their stored values.
   */
  private final EntityInsertAdapter<RegistrationAttachmentEntity> __insertAdapterOfRegistrationAttachmentEntity;

  /**
   * Unlike the meeting link adapter, this one uses OR IGNORE, so on a conflict the stored
   * registration link is kept rather than replaced.
   */
  private final EntityInsertAdapter<RegistrationChildCrossRef> __insertAdapterOfRegistrationChildCrossRef;

  /**
   * Deletes match on meeting_id alone; every other field of the passed entity is ignored.
   */
  private final EntityDeleteOrUpdateAdapter<MeetingEntity> __deleteAdapterOfMeetingEntity;

  /**
   * Deletes match on registration_id alone; the other fields of the entity play no part.
   */
  private final EntityDeleteOrUpdateAdapter<RegistrationEntity> __deleteAdapterOfRegistrationEntity;

  /**
   * Rewrites every column of the meeting whose meeting_id equals the entity's id. OR ABORT makes a
   * constraint violation abort that statement and raise an error.
   */
  private final EntityDeleteOrUpdateAdapter<MeetingEntity> __updateAdapterOfMeetingEntity;

  /**
   * Rewrites every column of the registration whose registration_id equals the entity's id,
   * aborting the statement on a constraint violation.
   */
  private final EntityDeleteOrUpdateAdapter<RegistrationEntity> __updateAdapterOfRegistrationEntity;

  /**
   * Turns ZonedDateTime into a nullable Long for binding and back when reading. When a timestamp
   * column is NULL, the read side passes null to fromMillisToZonedDateTime, so that converter
   * decides what a missing time becomes.
   */
  private final Converters __converters = new Converters();

  /**
   * Builds every adapter once. Each anonymous adapter returns its SQL text from createQuery() and fills that
   * text's placeholders from an entity in bind(), in column-list order.
   */
  public MeetingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMeetingEntity = new EntityInsertAdapter<MeetingEntity>() {
      @Override
      protected String createQuery() {
        // Thirteen columns and thirteen placeholders; bind() must fill indexes 1 to 13 in exactly
        // this order, so adding a column means changing this list and bind() together.
        return "INSERT OR IGNORE INTO `meetings` (`meeting_id`,`type`,`title`,`description`,`location`,`registration_deadline`,`author_id`,`author_first_name`,`author_last_name`,`author_profile_picture`,`created_at`,`org_unit_id`,`org_unit_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MeetingEntity entity) {
        // A null field is bound as SQL NULL through bindNull rather than as text; the same check
        // repeats for every text column below.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getType());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDescription());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLocation());
        }
        // Timestamps go through the converter first; if it returns null the column is bound NULL,
        // otherwise the Long is stored.
        final Long _tmp = __converters.fromZonedDateTimeToMillis(entity.getRegistrationDeadline());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getAuthorId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAuthorId());
        }
        if (entity.getAuthorFirstName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAuthorFirstName());
        }
        if (entity.getAuthorLastName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAuthorLastName());
        }
        if (entity.getAuthorProfilePicture() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getAuthorProfilePicture());
        }
        final Long _tmp_1 = __converters.fromZonedDateTimeToMillis(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        if (entity.getOrgUnitId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getOrgUnitId());
        }
        if (entity.getOrgUnitName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getOrgUnitName());
        }
      }
    };
    this.__insertAdapterOfMeetingOccurrenceEntity = new EntityInsertAdapter<MeetingOccurrenceEntity>() {
      @Override
      protected String createQuery() {
        // Five placeholders: occurrence id, start, end, availability flag and owning meeting id.
        return "INSERT OR REPLACE INTO `meeting_occurrence` (`occurrence_id`,`start_time`,`end_time`,`is_available`,`meeting_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MeetingOccurrenceEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        // Start and end are each converted to Long separately, so either one can be NULL on its
        // own.
        final Long _tmp = __converters.fromZonedDateTimeToMillis(entity.getStartTime());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __converters.fromZonedDateTimeToMillis(entity.getEndTime());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        // Availability is stored as 1 for true and 0 for false; the read side treats any non-zero
        // value as true.
        final int _tmp_2 = entity.isAvailable() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        if (entity.getMeetingId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMeetingId());
        }
      }
    };
    this.__insertAdapterOfMeetingOccurrenceSelectionEntity = new EntityInsertAdapter<MeetingOccurrenceSelectionEntity>() {
      @Override
      protected String createQuery() {
        // One row links a meeting, one of its occurrences, a flags value and the child the
        // selection belongs to.
        return "INSERT OR REPLACE INTO `meeting_occurrence_selection` (`meeting_id`,`occurrence_id`,`flags`,`child_id`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MeetingOccurrenceSelectionEntity entity) {
        if (entity.getMeetingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMeetingId());
        }
        if (entity.getOccurrenceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOccurrenceId());
        }
        // flags is a primitive, so it is bound directly with no null branch.
        statement.bindLong(3, entity.getFlags());
        if (entity.getChildId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getChildId());
        }
      }
    };
    this.__insertAdapterOfMeetingAttachmentEntity = new EntityInsertAdapter<MeetingAttachmentEntity>() {
      @Override
      protected String createQuery() {
        // Five columns: attachment id, owning meeting id, MIME type, URL and name, bound in that
        // order.
        return "INSERT OR IGNORE INTO `meeting_attachments` (`id`,`meeting_id`,`mime_type`,`url`,`name`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MeetingAttachmentEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getMeetingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMeetingId());
        }
        if (entity.getMimeType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMimeType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUrl());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
      }
    };
    this.__insertAdapterOfMeetingChildCrossRef = new EntityInsertAdapter<MeetingChildCrossRef>() {
      @Override
      protected String createQuery() {
        // Column order here is child_id then meeting_id, so bind() fills the child id first.
        return "INSERT OR REPLACE INTO `meeting_child_cross_refs` (`child_id`,`meeting_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MeetingChildCrossRef entity) {
        if (entity.getChildId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getChildId());
        }
        if (entity.getMeetingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMeetingId());
        }
      }
    };
    this.__insertAdapterOfRegistrationEntity = new EntityInsertAdapter<RegistrationEntity>() {
      @Override
      protected String createQuery() {
        // Twelve columns; there is no location, and the picture column is
        // author_profile_picture_url while the getter is getAuthorProfilePicture.
        return "INSERT OR IGNORE INTO `registrations` (`registration_id`,`title`,`type`,`description`,`deadline`,`author_id`,`author_first_name`,`author_last_name`,`author_profile_picture_url`,`created_at`,`org_unit_id`,`org_unit_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RegistrationEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getType());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDescription());
        }
        // The deadline follows the same converter path as the meeting deadline: null converter
        // output binds NULL.
        final Long _tmp = __converters.fromZonedDateTimeToMillis(entity.getDeadline());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getAuthorId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAuthorId());
        }
        if (entity.getAuthorFirstName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAuthorFirstName());
        }
        if (entity.getAuthorLastName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAuthorLastName());
        }
        if (entity.getAuthorProfilePicture() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAuthorProfilePicture());
        }
        final Long _tmp_1 = __converters.fromZonedDateTimeToMillis(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        if (entity.getOrgUnitId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOrgUnitId());
        }
        if (entity.getOrgUnitName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getOrgUnitName());
        }
      }
    };
    this.__insertAdapterOfRegistrationChoiceEntity = new EntityInsertAdapter<RegistrationChoiceEntity>() {
      @Override
      protected String createQuery() {
        // Four placeholders; the choice number at index 2 is a primitive bound as a long.
        return "INSERT OR REPLACE INTO `registration_choices` (`choice_id`,`number`,`text`,`registration_id`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RegistrationChoiceEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getNumber());
        if (entity.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getText());
        }
        if (entity.getRegistrationId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getRegistrationId());
        }
      }
    };
    this.__insertAdapterOfRegistrationChoiceSelectionEntity = new EntityInsertAdapter<RegistrationChoiceSelectionEntity>() {
      @Override
      protected String createQuery() {
        // Six placeholders: registration and choice ids, the reply text and number, then flags and
        // the child the reply belongs to.
        return "INSERT OR REPLACE INTO `registration_replies` (`registration_id`,`choice_id`,`text`,`number`,`flags`,`child_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RegistrationChoiceSelectionEntity entity) {
        if (entity.getRegistrationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getRegistrationId());
        }
        if (entity.getChoiceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getChoiceId());
        }
        if (entity.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getText());
        }
        // Number and flags are primitives bound as longs with no null handling.
        statement.bindLong(4, entity.getNumber());
        statement.bindLong(5, entity.getFlags());
        if (entity.getChildId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getChildId());
        }
      }
    };
    this.__insertAdapterOfRegistrationAttachmentEntity = new EntityInsertAdapter<RegistrationAttachmentEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `registration_attachments` (`id`,`registration_id`,`mime_type`,`url`,`name`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RegistrationAttachmentEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getRegistrationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getRegistrationId());
        }
        if (entity.getMimeType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMimeType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUrl());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
      }
    };
    this.__insertAdapterOfRegistrationChildCrossRef = new EntityInsertAdapter<RegistrationChildCrossRef>() {
      @Override
      protected String createQuery() {
        // Two placeholders, child first, mirroring the meeting link table's column order.
        return "INSERT OR IGNORE INTO `registration_child_cross_refs` (`child_id`,`registration_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RegistrationChildCrossRef entity) {
        if (entity.getChildId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getChildId());
        }
        if (entity.getRegistrationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getRegistrationId());
        }
      }
    };
    this.__deleteAdapterOfMeetingEntity = new EntityDeleteOrUpdateAdapter<MeetingEntity>() {
      @Override
      protected String createQuery() {
        // Only the key placeholder is bound; the DELETE affects at most the rows with that
        // meeting_id.
        return "DELETE FROM `meetings` WHERE `meeting_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MeetingEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__deleteAdapterOfRegistrationEntity = new EntityDeleteOrUpdateAdapter<RegistrationEntity>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `registrations` WHERE `registration_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RegistrationEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfMeetingEntity = new EntityDeleteOrUpdateAdapter<MeetingEntity>() {
      @Override
      protected String createQuery() {
        // Fourteen placeholders: the thirteen SET values in insert order, then the key again for
        // WHERE. The SET list also writes meeting_id, but with the same value the WHERE matched,
        // so the key itself does not change.
        return "UPDATE OR ABORT `meetings` SET `meeting_id` = ?,`type` = ?,`title` = ?,`description` = ?,`location` = ?,`registration_deadline` = ?,`author_id` = ?,`author_first_name` = ?,`author_last_name` = ?,`author_profile_picture` = ?,`created_at` = ?,`org_unit_id` = ?,`org_unit_name` = ? WHERE `meeting_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MeetingEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getType());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDescription());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLocation());
        }
        final Long _tmp = __converters.fromZonedDateTimeToMillis(entity.getRegistrationDeadline());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getAuthorId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAuthorId());
        }
        if (entity.getAuthorFirstName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAuthorFirstName());
        }
        if (entity.getAuthorLastName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAuthorLastName());
        }
        if (entity.getAuthorProfilePicture() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getAuthorProfilePicture());
        }
        final Long _tmp_1 = __converters.fromZonedDateTimeToMillis(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        if (entity.getOrgUnitId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getOrgUnitId());
        }
        if (entity.getOrgUnitName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getOrgUnitName());
        }
        // Index 14 repeats the id for WHERE. Example: id "m1" binds "m1" at 1 and at 14, so only
        // the row whose meeting_id is "m1" is rewritten; if no such row exists the UPDATE changes
        // nothing and adds no row. A null id gives meeting_id = NULL, which matches no row.
        if (entity.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getId());
        }
      }
    };
    this.__updateAdapterOfRegistrationEntity = new EntityDeleteOrUpdateAdapter<RegistrationEntity>() {
      @Override
      protected String createQuery() {
        // Thirteen placeholders: twelve SET values in insert order, then the key for WHERE.
        return "UPDATE OR ABORT `registrations` SET `registration_id` = ?,`title` = ?,`type` = ?,`description` = ?,`deadline` = ?,`author_id` = ?,`author_first_name` = ?,`author_last_name` = ?,`author_profile_picture_url` = ?,`created_at` = ?,`org_unit_id` = ?,`org_unit_name` = ? WHERE `registration_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RegistrationEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getType());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDescription());
        }
        final Long _tmp = __converters.fromZonedDateTimeToMillis(entity.getDeadline());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getAuthorId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAuthorId());
        }
        if (entity.getAuthorFirstName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAuthorFirstName());
        }
        if (entity.getAuthorLastName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAuthorLastName());
        }
        if (entity.getAuthorProfilePicture() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAuthorProfilePicture());
        }
        final Long _tmp_1 = __converters.fromZonedDateTimeToMillis(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        if (entity.getOrgUnitId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOrgUnitId());
        }
        if (entity.getOrgUnitName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getOrgUnitName());
        }
        // Index 13 repeats the registration id for WHERE; a null id matches no row.
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getId());
        }
      }
    };
  }

  /**
   * Runs the OR IGNORE insert over the whole list on the caller's connection; kotlin.Unit is
   * returned so the method can serve as the block given to performSuspending.
   */
  private kotlin.Unit insertRegistrations(final List<RegistrationEntity> registrations,
      final SQLiteConnection _connection) {
    __insertAdapterOfRegistrationEntity.insert(_connection, registrations);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * handleMultiple binds and runs the update statement once per entity, in list order.
   */
  private kotlin.Unit updateMeetingRows(final List<MeetingEntity> meetings,
      final SQLiteConnection _connection) {
    __updateAdapterOfMeetingEntity.handleMultiple(_connection, meetings);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Same per-entity update for registrations, on the connection the caller's transaction uses.
   */
  private kotlin.Unit updateRegistrationRows(final List<RegistrationEntity> registrations,
      final SQLiteConnection _connection) {
    __updateAdapterOfRegistrationEntity.handleMultiple(_connection, registrations);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Appends to each list in _map the attachments whose meeting_id equals that list's key. The
   * caller creates one empty list per parent id beforehand and keeps ownership of the map; this
   * method only appends, so rows for ids outside the map are never collected.
   */
  private void loadMeetingAttachments(final SQLiteConnection _connection,
      final ArrayMap<String, ArrayList<MeetingAttachmentEntity>> _map) {
    final Set<String> keySet = _map.keySet();
    // No parent ids means nothing to query, and it also avoids building an IN clause with no
    // placeholders.
    if (keySet.isEmpty()) {
      return;
    }
    // More than 999 keys would need more than 999 bound parameters in one IN list, above SQLite's
    // long-standing default limit. RelationUtil.recursiveFetchArrayMap therefore splits the map
    // into smaller maps and calls loadMeetingAttachmentsBatch on each, which comes back here with
    // a map that passes this check.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> loadMeetingAttachmentsBatch(_connection, _tmpMap));
      return;
    }
    final StringBuilder _sb = new StringBuilder();
    // Columns are selected in a fixed order so that the cursor indexes below can be constants 0 to
    // 4.
    _sb.append("SELECT `id`,`meeting_id`,`mime_type`,`url`,`name` FROM `meeting_attachments` WHERE `meeting_id` IN (");
    final int _inputSize = keySet.size();
    // appendPlaceholders writes one ? per key, comma separated; for three keys the SQL ends in IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Keys are bound in keySet iteration order starting at index 1, so the bind count equals the
    // placeholder count, both being the key set size.
    for (String _item : keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // The key column is looked up by name; if it is absent, getColumnIndex gives -1 and the
      // method returns with the lists untouched, the finally block still closing the statement.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "meeting_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These constants must follow the SELECT column order above; reordering that list without
      // them would read the wrong columns.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfMeetingId = 1;
      final int _cursorIndexOfMimeType = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfName = 4;
      // One step per child row; each row is appended to its parent's list through the key.
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        // Rows with a NULL key are skipped, and so is any row whose key has no list in the map.
        if (_tmpKey != null) {
          final ArrayList<MeetingAttachmentEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _item_1;
            if (_stmt.isNull(_cursorIndexOfId)) {
              _item_1 = null;
            } else {
              _item_1 = _stmt.getText(_cursorIndexOfId);
            }
            final String _item_2;
            if (_stmt.isNull(_cursorIndexOfMeetingId)) {
              _item_2 = null;
            } else {
              _item_2 = _stmt.getText(_cursorIndexOfMeetingId);
            }
            final String _item_3;
            if (_stmt.isNull(_cursorIndexOfMimeType)) {
              _item_3 = null;
            } else {
              _item_3 = _stmt.getText(_cursorIndexOfMimeType);
            }
            final String _item_4;
            if (_stmt.isNull(_cursorIndexOfUrl)) {
              _item_4 = null;
            } else {
              _item_4 = _stmt.getText(_cursorIndexOfUrl);
            }
            final String _item_5;
            if (_stmt.isNull(_cursorIndexOfName)) {
              _item_5 = null;
            } else {
              _item_5 = _stmt.getText(_cursorIndexOfName);
            }
            // The new entity goes into the same list object the caller later hands to the parent,
            // so the result is filled in place.
            final MeetingAttachmentEntity _item_6 = new MeetingAttachmentEntity(_item_1, _item_2, _item_3, _item_4, _item_5);
            _tmpRelation.add(_item_6);
          }
        }
      }
    } finally {
      // Closes the statement on every exit, including the early return for a missing key column
      // and any exception while stepping.
      _stmt.close();
    }
  }

  /**
   * Same batching and in-place filling as loadMeetingAttachments, for occurrences keyed by
   * meeting_id; in addition it turns the stored times and availability flag back into Java values.
   */
  private void loadMeetingOccurrences(final SQLiteConnection _connection,
      final ArrayMap<String, ArrayList<MeetingOccurrenceEntity>> _map) {
    final Set<String> keySet = _map.keySet();
    if (keySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> loadMeetingOccurrencesBatch(_connection, _tmpMap));
      return;
    }
    final StringBuilder _sb = new StringBuilder();
    // Column order id, start, end, availability, meeting id matches the constant indexes 0 to 4
    // below.
    _sb.append("SELECT `occurrence_id`,`start_time`,`end_time`,`is_available`,`meeting_id` FROM `meeting_occurrence` WHERE `meeting_id` IN (");
    final int _inputSize = keySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "meeting_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfStartTime = 1;
      final int _cursorIndexOfEndTime = 2;
      final int _cursorIndexOfIsAvailable = 3;
      final int _cursorIndexOfMeetingId = 4;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<MeetingOccurrenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _item_1;
            if (_stmt.isNull(_cursorIndexOfId)) {
              _item_1 = null;
            } else {
              _item_1 = _stmt.getText(_cursorIndexOfId);
            }
            final Long _tmp;
            // A NULL time is passed to the converter as null instead of being read with getLong.
            if (_stmt.isNull(_cursorIndexOfStartTime)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getLong(_cursorIndexOfStartTime);
            }
            final ZonedDateTime _tmpStartTime = __converters.fromMillisToZonedDateTime(_tmp);
            final Long _tmp_1;
            if (_stmt.isNull(_cursorIndexOfEndTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getLong(_cursorIndexOfEndTime);
            }
            final ZonedDateTime _tmpEndTime = __converters.fromMillisToZonedDateTime(_tmp_1);
            final boolean _tmpIsAvailable;
            // The flag is read with getLong without an isNull check; SQLite returns 0 for an
            // integer read of NULL, so a NULL availability becomes false. Example: stored 1 gives
            // true, stored 0 gives false.
            final int _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsAvailable));
            _tmpIsAvailable = _tmp_2 != 0;
            final String _tmpMeetingId;
            if (_stmt.isNull(_cursorIndexOfMeetingId)) {
              _tmpMeetingId = null;
            } else {
              _tmpMeetingId = _stmt.getText(_cursorIndexOfMeetingId);
            }
            final MeetingOccurrenceEntity _item_2 = new MeetingOccurrenceEntity(_item_1, _tmpStartTime, _tmpEndTime, _tmpIsAvailable, _tmpMeetingId);
            _tmpRelation.add(_item_2);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  /**
   * Loads the per-child occurrence selections for each meeting id in the map, with the same
   * 999-key batching and append-in-place pattern.
   */
  private void loadMeetingOccurrenceSelections(final SQLiteConnection _connection,
      final ArrayMap<String, ArrayList<MeetingOccurrenceSelectionEntity>> _map) {
    final Set<String> keySet = _map.keySet();
    if (keySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> loadMeetingOccurrenceSelectionsBatch(_connection, _tmpMap));
      return;
    }
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT `meeting_id`,`occurrence_id`,`flags`,`child_id` FROM `meeting_occurrence_selection` WHERE `meeting_id` IN (");
    final int _inputSize = keySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "meeting_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMeetingId = 0;
      final int _cursorIndexOfOccurrenceId = 1;
      final int _cursorIndexOfFlags = 2;
      final int _cursorIndexOfChildId = 3;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<MeetingOccurrenceSelectionEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _item_1;
            if (_stmt.isNull(_cursorIndexOfMeetingId)) {
              _item_1 = null;
            } else {
              _item_1 = _stmt.getText(_cursorIndexOfMeetingId);
            }
            final String _item_2;
            if (_stmt.isNull(_cursorIndexOfOccurrenceId)) {
              _item_2 = null;
            } else {
              _item_2 = _stmt.getText(_cursorIndexOfOccurrenceId);
            }
            final int _item_3;
            // flags is read as a long and narrowed to int: a stored value outside int range keeps
            // only its low 32 bits, and NULL reads as 0.
            _item_3 = (int) (_stmt.getLong(_cursorIndexOfFlags));
            final String _item_4;
            if (_stmt.isNull(_cursorIndexOfChildId)) {
              _item_4 = null;
            } else {
              _item_4 = _stmt.getText(_cursorIndexOfChildId);
            }
            final MeetingOccurrenceSelectionEntity _item_5 = new MeetingOccurrenceSelectionEntity(_item_1, _item_2, _item_3, _item_4);
            _tmpRelation.add(_item_5);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  /**
   * Registration attachments keyed by registration_id; the flow matches loadMeetingAttachments
   * step for step.
   */
  private void loadRegistrationAttachments(final SQLiteConnection _connection,
      final ArrayMap<String, ArrayList<RegistrationAttachmentEntity>> _map) {
    final Set<String> keySet = _map.keySet();
    if (keySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> loadRegistrationAttachmentsBatch(_connection, _tmpMap));
      return;
    }
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT `id`,`registration_id`,`mime_type`,`url`,`name` FROM `registration_attachments` WHERE `registration_id` IN (");
    final int _inputSize = keySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // The grouping key here is registration_id, the column the IN filter used.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "registration_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRegistrationId = 1;
      final int _cursorIndexOfMimeType = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfName = 4;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<RegistrationAttachmentEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _item_1;
            if (_stmt.isNull(_cursorIndexOfId)) {
              _item_1 = null;
            } else {
              _item_1 = _stmt.getText(_cursorIndexOfId);
            }
            final String _item_2;
            if (_stmt.isNull(_cursorIndexOfRegistrationId)) {
              _item_2 = null;
            } else {
              _item_2 = _stmt.getText(_cursorIndexOfRegistrationId);
            }
            final String _item_3;
            if (_stmt.isNull(_cursorIndexOfMimeType)) {
              _item_3 = null;
            } else {
              _item_3 = _stmt.getText(_cursorIndexOfMimeType);
            }
            final String _item_4;
            if (_stmt.isNull(_cursorIndexOfUrl)) {
              _item_4 = null;
            } else {
              _item_4 = _stmt.getText(_cursorIndexOfUrl);
            }
            final String _item_5;
            if (_stmt.isNull(_cursorIndexOfName)) {
              _item_5 = null;
            } else {
              _item_5 = _stmt.getText(_cursorIndexOfName);
            }
            final RegistrationAttachmentEntity _item_6 = new RegistrationAttachmentEntity(_item_1, _item_2, _item_3, _item_4, _item_5);
            _tmpRelation.add(_item_6);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  /**
   * Loads the choices of each registration id in the map, appending to that registration's list.
   */
  private void loadRegistrationChoices(final SQLiteConnection _connection,
      final ArrayMap<String, ArrayList<RegistrationChoiceEntity>> _map) {
    final Set<String> keySet = _map.keySet();
    if (keySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> loadRegistrationChoicesBatch(_connection, _tmpMap));
      return;
    }
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT `choice_id`,`number`,`text`,`registration_id` FROM `registration_choices` WHERE `registration_id` IN (");
    final int _inputSize = keySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "registration_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfNumber = 1;
      final int _cursorIndexOfText = 2;
      final int _cursorIndexOfRegistrationId = 3;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<RegistrationChoiceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _item_1;
            if (_stmt.isNull(_cursorIndexOfId)) {
              _item_1 = null;
            } else {
              _item_1 = _stmt.getText(_cursorIndexOfId);
            }
            final int _item_2;
            // The choice number is read as a long and narrowed to int, with NULL becoming 0.
            _item_2 = (int) (_stmt.getLong(_cursorIndexOfNumber));
            final String _item_3;
            if (_stmt.isNull(_cursorIndexOfText)) {
              _item_3 = null;
            } else {
              _item_3 = _stmt.getText(_cursorIndexOfText);
            }
            final String _item_4;
            if (_stmt.isNull(_cursorIndexOfRegistrationId)) {
              _item_4 = null;
            } else {
              _item_4 = _stmt.getText(_cursorIndexOfRegistrationId);
            }
            final RegistrationChoiceEntity _item_5 = new RegistrationChoiceEntity(_item_1, _item_2, _item_3, _item_4);
            _tmpRelation.add(_item_5);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  /**
   * Loads per-child replies from registration_replies for each registration id, with the same
   * batching.
   */
  private void loadRegistrationChoiceSelections(final SQLiteConnection _connection,
      final ArrayMap<String, ArrayList<RegistrationChoiceSelectionEntity>> _map) {
    final Set<String> keySet = _map.keySet();
    if (keySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> loadRegistrationChoiceSelectionsBatch(_connection, _tmpMap));
      return;
    }
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT `registration_id`,`choice_id`,`text`,`number`,`flags`,`child_id` FROM `registration_replies` WHERE `registration_id` IN (");
    final int _inputSize = keySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "registration_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRegistrationId = 0;
      final int _cursorIndexOfChoiceId = 1;
      final int _cursorIndexOfText = 2;
      final int _cursorIndexOfNumber = 3;
      final int _cursorIndexOfFlags = 4;
      final int _cursorIndexOfChildId = 5;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<RegistrationChoiceSelectionEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _item_1;
            if (_stmt.isNull(_cursorIndexOfRegistrationId)) {
              _item_1 = null;
            } else {
              _item_1 = _stmt.getText(_cursorIndexOfRegistrationId);
            }
            final String _item_2;
            if (_stmt.isNull(_cursorIndexOfChoiceId)) {
              _item_2 = null;
            } else {
              _item_2 = _stmt.getText(_cursorIndexOfChoiceId);
            }
            final String _item_3;
            if (_stmt.isNull(_cursorIndexOfText)) {
              _item_3 = null;
            } else {
              _item_3 = _stmt.getText(_cursorIndexOfText);
            }
            final int _item_4;
            // Number and flags are both narrowed from long to int, and NULL becomes 0 for each.
            _item_4 = (int) (_stmt.getLong(_cursorIndexOfNumber));
            final int _item_5;
            _item_5 = (int) (_stmt.getLong(_cursorIndexOfFlags));
            final String _item_6;
            if (_stmt.isNull(_cursorIndexOfChildId)) {
              _item_6 = null;
            } else {
              _item_6 = _stmt.getText(_cursorIndexOfChildId);
            }
            // Constructor arguments follow the SELECT column order: registration id, choice id,
            // text, number, flags, child id.
            final RegistrationChoiceSelectionEntity _item_7 = new RegistrationChoiceSelectionEntity(_item_1, _item_2, _item_3, _item_4, _item_5, _item_6);
            _tmpRelation.add(_item_7);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  /**
   * Bridges RelationUtil.recursiveFetchArrayMap, whose callback returns kotlin.Unit, to the void
   * loader; the loader runs its size check again on each smaller map.
   */
  private kotlin.Unit loadMeetingAttachmentsBatch(final SQLiteConnection _connection,
      final ArrayMap<String, ArrayList<MeetingAttachmentEntity>> map) {
    loadMeetingAttachments(_connection, map);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Same bridge for occurrence batches.
   */
  private kotlin.Unit loadMeetingOccurrencesBatch(final SQLiteConnection _connection,
      final ArrayMap<String, ArrayList<MeetingOccurrenceEntity>> map) {
    loadMeetingOccurrences(_connection, map);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Same bridge for occurrence-selection batches.
   */
  private kotlin.Unit loadMeetingOccurrenceSelectionsBatch(final SQLiteConnection _connection,
      final ArrayMap<String, ArrayList<MeetingOccurrenceSelectionEntity>> map) {
    loadMeetingOccurrenceSelections(_connection, map);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Same bridge for registration attachment batches.
   */
  private kotlin.Unit loadRegistrationAttachmentsBatch(final SQLiteConnection _connection,
      final ArrayMap<String, ArrayList<RegistrationAttachmentEntity>> map) {
    loadRegistrationAttachments(_connection, map);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Same bridge for choice batches.
   */
  private kotlin.Unit loadRegistrationChoicesBatch(final SQLiteConnection _connection,
      final ArrayMap<String, ArrayList<RegistrationChoiceEntity>> map) {
    loadRegistrationChoices(_connection, map);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Same bridge for reply batches.
   */
  private kotlin.Unit loadRegistrationChoiceSelectionsBatch(final SQLiteConnection _connection,
      final ArrayMap<String, ArrayList<RegistrationChoiceSelectionEntity>> map) {
    loadRegistrationChoiceSelections(_connection, map);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Runs the DELETE built by deleteMeetingChildCrossRefsExcept: the meeting ids fill placeholders
   * 1 to n and the child id goes to n+1. Example: ids ["a","b"] with child "c" binds a at 1, b at
   * 2 and c at 3, giving WHERE meeting_id NOT IN ('a','b') AND child_id = 'c'.
   */
  private static kotlin.Unit bindAndDeleteMeetingChildCrossRefs(final String _sql,
      final List<String> $meetingIds, final int $meetingIdsLength, final String $childId,
      final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      for (String _item : $meetingIds) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      // The index comes from the passed length, not the loop counter; the two agree only while the
      // list keeps the size it had when the placeholders were written.
      _argIndex = 1 + $meetingIdsLength;
      // A null child id binds NULL, and child_id = NULL is never true in SQL, so no row is
      // deleted. Likewise a null among the meeting ids makes NOT IN yield NULL for unlisted rows,
      // which then survive.
      if ($childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, $childId);
      }
      // A DELETE completes in a single step, and its result flag is not needed.
      _stmt.step();
      return kotlin.Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Removes every occurrence selection of one child across all meetings; a null child id matches
   * no row.
   */
  private static kotlin.Unit deleteMeetingOccurrenceSelectionsByChild(final String childId,
      final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM meeting_occurrence_selection WHERE child_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      _stmt.step();
      return kotlin.Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Runs the keyed DELETE once per entity; an entity with no stored row changes nothing.
   */
  private kotlin.Unit deleteMeetingRows(final List<MeetingEntity> meetings,
      final SQLiteConnection _connection) {
    __deleteAdapterOfMeetingEntity.handleMultiple(_connection, meetings);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Registration counterpart of bindAndDeleteMeetingChildCrossRefs: registration ids fill
   * placeholders 1 to n and the child id goes to n+1.
   */
  private static kotlin.Unit bindAndDeleteRegistrationChildCrossRefs(final String _sql,
      final List<String> $registrationIds, final int $registrationIdsLength, final String $childId,
      final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      for (String _item : $registrationIds) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      _argIndex = 1 + $registrationIdsLength;
      if ($childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, $childId);
      }
      _stmt.step();
      return kotlin.Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Removes every reply of one child across all registrations; a null child id matches no row.
   */
  private static kotlin.Unit deleteRegistrationChoiceSelectionsByChild(final String childId,
      final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM registration_replies WHERE child_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      _stmt.step();
      return kotlin.Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Runs the keyed DELETE for each registration in the list, in order.
   */
  private kotlin.Unit deleteRegistrationRows(final List<RegistrationEntity> registrations,
      final SQLiteConnection _connection) {
    __deleteAdapterOfRegistrationEntity.handleMultiple(_connection, registrations);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Binds the kept ids into the NOT IN list built by deleteRegistrationsExceptIds and deletes
   * every other registration in one step, with no child filter. Example: ids ["r1"] removes each
   * registration whose id is not r1. If the list contains a null, NOT IN gives NULL for unlisted
   * rows and nothing is deleted.
   */
  private static kotlin.Unit deleteRegistrationsExcludingIds(final String _sql,
      final List<String> $ids, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      for (String _item : $ids) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      _stmt.step();
      return kotlin.Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns no converter classes; the only converter this DAO uses is the Converters instance it
   * constructs itself.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes one child's selections for one meeting; both placeholders must match, so a null in
   * either argument deletes nothing.
   */
  private static kotlin.Unit deleteSelectionByMeetingAndChild(final String meetingId,
      final String childId, final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM meeting_occurrence_selection WHERE meeting_id= ? AND child_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (meetingId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, meetingId);
      }
      // The second placeholder is set explicitly to index 2, the child id.
      _argIndex = 2;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      _stmt.step();
      return kotlin.Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Deletes one child's replies for one registration; a null in either argument matches no row.
   */
  private static kotlin.Unit deleteSelectionByRegistrationAndChild(final String registrationId,
      final String childId, final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM registration_replies WHERE registration_id = ? AND child_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (registrationId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, registrationId);
      }
      _argIndex = 2;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      _stmt.step();
      return kotlin.Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Calls the superclass body of deleteUnusedMeetings directly. Going through super keeps the
   * override below, which wraps this call in a transaction, from calling itself again.
   */
  private Object runDeleteUnusedMeetings(final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return super.deleteUnusedMeetings($completion);
  }

  /**
   * Same super call for registrations, so the transactional override below does not recurse into
   * itself.
   */
  private Object runDeleteUnusedRegistrations(
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return super.deleteUnusedRegistrations($completion);
  }

  /**
   * Returns each meeting linked to childId with its occurrences, selections and attachments. The
   * statement is stepped twice: the first pass only records meeting ids, the three loaders fill
   * the child lists, and after a reset the second pass builds the entities and picks up the filled
   * lists. No linked meetings gives an empty list.
   */
  private List<MeetingWithOccurrencesEntity> queryMeetingsWithOccurrencesForChild(
      final String childId, final SQLiteConnection _connection) {
    // The filter is on the link table's child_id, so a meeting with no link row for this child has
    // NULL there and drops out; a null childId matches nothing.
    final String _sql = "SELECT * FROM meetings LEFT JOIN meeting_child_cross_refs ON meetings.meeting_id = meeting_child_cross_refs.meeting_id WHERE meeting_child_cross_refs.child_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      // Columns are found by name because SELECT * over a join has no fixed order here; OrThrow
      // raises an error on a missing name instead of reading a wrong column.
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "meeting_id");
      final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
      final int _cursorIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
      final int _cursorIndexOfRegistrationDeadline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registration_deadline");
      final int _cursorIndexOfAuthorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_id");
      final int _cursorIndexOfAuthorFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_first_name");
      final int _cursorIndexOfAuthorLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_last_name");
      final int _cursorIndexOfAuthorProfilePicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_profile_picture");
      final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
      final int _cursorIndexOfOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_unit_id");
      final int _cursorIndexOfOrgUnitName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_unit_name");
      // One map per relation, keyed by meeting id; each value is the list that ends up inside a
      // result object.
      final ArrayMap<String, ArrayList<MeetingOccurrenceEntity>> _collectionOccurrences = new ArrayMap<String, ArrayList<MeetingOccurrenceEntity>>();
      final ArrayMap<String, ArrayList<MeetingOccurrenceSelectionEntity>> _collectionSelections = new ArrayMap<String, ArrayList<MeetingOccurrenceSelectionEntity>>();
      final ArrayMap<String, ArrayList<MeetingAttachmentEntity>> _collectionAttachments = new ArrayMap<String, ArrayList<MeetingAttachmentEntity>>();
      // First pass: only the meeting id is read, once for each of the three maps.
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey != null) {
          // containsKey keeps one list per id even if the id appears on several rows; each such
          // row later receives that same list object.
          if (!_collectionOccurrences.containsKey(_tmpKey)) {
            _collectionOccurrences.put(_tmpKey, new ArrayList<MeetingOccurrenceEntity>());
          }
        }
        final String _tmpKey_1;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionSelections.containsKey(_tmpKey_1)) {
            _collectionSelections.put(_tmpKey_1, new ArrayList<MeetingOccurrenceSelectionEntity>());
          }
        }
        final String _tmpKey_2;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey_2 != null) {
          if (!_collectionAttachments.containsKey(_tmpKey_2)) {
            _collectionAttachments.put(_tmpKey_2, new ArrayList<MeetingAttachmentEntity>());
          }
        }
      }
      // reset rewinds the statement to before its first row and keeps the bound childId, so the
      // second loop sees the same rows again.
      _stmt.reset();
      // The loaders run on the same connection between the two passes; each fills lists in place
      // with its own IN query, batched above 999 ids.
      loadMeetingOccurrences(_connection, _collectionOccurrences);
      loadMeetingOccurrenceSelections(_connection, _collectionSelections);
      loadMeetingAttachments(_connection, _collectionAttachments);
      final List<MeetingWithOccurrencesEntity> _result = new ArrayList<MeetingWithOccurrencesEntity>();
      // Second pass: each row becomes a MeetingEntity plus its three collections.
      while (_stmt.step()) {
        final MeetingEntity _item;
        final String _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_cursorIndexOfId);
        }
        final String _tmpType;
        if (_stmt.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _stmt.getText(_cursorIndexOfType);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_stmt.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
        }
        final String _tmpLocation;
        if (_stmt.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _stmt.getText(_cursorIndexOfLocation);
        }
        final Long _tmp;
        if (_stmt.isNull(_cursorIndexOfRegistrationDeadline)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getLong(_cursorIndexOfRegistrationDeadline);
        }
        // Both timestamps are read as nullable Long and handed to the converter.
        final ZonedDateTime _tmpRegistrationDeadline = __converters.fromMillisToZonedDateTime(_tmp);
        final String _tmpAuthorId;
        if (_stmt.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _stmt.getText(_cursorIndexOfAuthorId);
        }
        final String _tmpAuthorFirstName;
        if (_stmt.isNull(_cursorIndexOfAuthorFirstName)) {
          _tmpAuthorFirstName = null;
        } else {
          _tmpAuthorFirstName = _stmt.getText(_cursorIndexOfAuthorFirstName);
        }
        final String _tmpAuthorLastName;
        if (_stmt.isNull(_cursorIndexOfAuthorLastName)) {
          _tmpAuthorLastName = null;
        } else {
          _tmpAuthorLastName = _stmt.getText(_cursorIndexOfAuthorLastName);
        }
        final String _tmpAuthorProfilePicture;
        if (_stmt.isNull(_cursorIndexOfAuthorProfilePicture)) {
          _tmpAuthorProfilePicture = null;
        } else {
          _tmpAuthorProfilePicture = _stmt.getText(_cursorIndexOfAuthorProfilePicture);
        }
        final Long _tmp_1;
        if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_cursorIndexOfCreatedAt);
        }
        final ZonedDateTime _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp_1);
        final String _tmpOrgUnitId;
        if (_stmt.isNull(_cursorIndexOfOrgUnitId)) {
          _tmpOrgUnitId = null;
        } else {
          _tmpOrgUnitId = _stmt.getText(_cursorIndexOfOrgUnitId);
        }
        final String _tmpOrgUnitName;
        if (_stmt.isNull(_cursorIndexOfOrgUnitName)) {
          _tmpOrgUnitName = null;
        } else {
          _tmpOrgUnitName = _stmt.getText(_cursorIndexOfOrgUnitName);
        }
        _item = new MeetingEntity(_tmpId,_tmpType,_tmpTitle,_tmpDescription,_tmpLocation,_tmpRegistrationDeadline,_tmpAuthorId,_tmpAuthorFirstName,_tmpAuthorLastName,_tmpAuthorProfilePicture,_tmpCreatedAt,_tmpOrgUnitId,_tmpOrgUnitName);
        final ArrayList<MeetingOccurrenceEntity> _tmpOccurrencesCollection;
        final String _tmpKey_3;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey_3 != null) {
          // The key was added in the first pass, so get returns the list the loader filled, which
          // is still empty if the meeting has no occurrences.
          _tmpOccurrencesCollection = _collectionOccurrences.get(_tmpKey_3);
        } else {
          // A row with a NULL id never entered the maps, so it gets a fresh empty list instead of
          // a lookup.
          _tmpOccurrencesCollection = new ArrayList<MeetingOccurrenceEntity>();
        }
        final ArrayList<MeetingOccurrenceSelectionEntity> _tmpSelectionsCollection;
        final String _tmpKey_4;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey_4 != null) {
          _tmpSelectionsCollection = _collectionSelections.get(_tmpKey_4);
        } else {
          _tmpSelectionsCollection = new ArrayList<MeetingOccurrenceSelectionEntity>();
        }
        final ArrayList<MeetingAttachmentEntity> _tmpAttachmentsCollection;
        final String _tmpKey_5;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey_5 != null) {
          _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey_5);
        } else {
          _tmpAttachmentsCollection = new ArrayList<MeetingAttachmentEntity>();
        }
        // The result keeps the query's row order.
        final MeetingWithOccurrencesEntity _item_1 = new MeetingWithOccurrencesEntity(_item,_tmpOccurrencesCollection,_tmpSelectionsCollection,_tmpAttachmentsCollection);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Registration counterpart: returns registrations linked to childId with their choices, replies
   * and attachments, read in the same two passes.
   */
  private List<RegistrationWithChoicesEntity> queryRegistrationsWithChoicesForChild(
      final String childId, final SQLiteConnection _connection) {
    // Filtering on the link table's child_id keeps only linked registrations; a null childId
    // matches nothing.
    final String _sql = "SELECT * FROM registrations LEFT JOIN registration_child_cross_refs ON registrations.registration_id = registration_child_cross_refs.registration_id WHERE registration_child_cross_refs.child_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registration_id");
      final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
      final int _cursorIndexOfDeadline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline");
      final int _cursorIndexOfAuthorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_id");
      final int _cursorIndexOfAuthorFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_first_name");
      final int _cursorIndexOfAuthorLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_last_name");
      // The picture column for registrations is author_profile_picture_url, not
      // author_profile_picture.
      final int _cursorIndexOfAuthorProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_profile_picture_url");
      final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
      final int _cursorIndexOfOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_unit_id");
      final int _cursorIndexOfOrgUnitName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_unit_name");
      final ArrayMap<String, ArrayList<RegistrationChoiceEntity>> _collectionChoices = new ArrayMap<String, ArrayList<RegistrationChoiceEntity>>();
      final ArrayMap<String, ArrayList<RegistrationChoiceSelectionEntity>> _collectionSelections = new ArrayMap<String, ArrayList<RegistrationChoiceSelectionEntity>>();
      final ArrayMap<String, ArrayList<RegistrationAttachmentEntity>> _collectionAttachments = new ArrayMap<String, ArrayList<RegistrationAttachmentEntity>>();
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey != null) {
          if (!_collectionChoices.containsKey(_tmpKey)) {
            _collectionChoices.put(_tmpKey, new ArrayList<RegistrationChoiceEntity>());
          }
        }
        final String _tmpKey_1;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionSelections.containsKey(_tmpKey_1)) {
            _collectionSelections.put(_tmpKey_1, new ArrayList<RegistrationChoiceSelectionEntity>());
          }
        }
        final String _tmpKey_2;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey_2 != null) {
          if (!_collectionAttachments.containsKey(_tmpKey_2)) {
            _collectionAttachments.put(_tmpKey_2, new ArrayList<RegistrationAttachmentEntity>());
          }
        }
      }
      // Rewind for the second pass, keeping the bound childId.
      _stmt.reset();
      // Loaders run in order choices, replies, attachments, each filling the lists created in the
      // first pass.
      loadRegistrationChoices(_connection, _collectionChoices);
      loadRegistrationChoiceSelections(_connection, _collectionSelections);
      loadRegistrationAttachments(_connection, _collectionAttachments);
      final List<RegistrationWithChoicesEntity> _result = new ArrayList<RegistrationWithChoicesEntity>();
      while (_stmt.step()) {
        final RegistrationEntity _item;
        final String _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
        }
        final String _tmpType;
        if (_stmt.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _stmt.getText(_cursorIndexOfType);
        }
        final String _tmpDescription;
        if (_stmt.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
        }
        final Long _tmp;
        if (_stmt.isNull(_cursorIndexOfDeadline)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getLong(_cursorIndexOfDeadline);
        }
        final ZonedDateTime _tmpDeadline = __converters.fromMillisToZonedDateTime(_tmp);
        final String _tmpAuthorId;
        if (_stmt.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _stmt.getText(_cursorIndexOfAuthorId);
        }
        final String _tmpAuthorFirstName;
        if (_stmt.isNull(_cursorIndexOfAuthorFirstName)) {
          _tmpAuthorFirstName = null;
        } else {
          _tmpAuthorFirstName = _stmt.getText(_cursorIndexOfAuthorFirstName);
        }
        final String _tmpAuthorLastName;
        if (_stmt.isNull(_cursorIndexOfAuthorLastName)) {
          _tmpAuthorLastName = null;
        } else {
          _tmpAuthorLastName = _stmt.getText(_cursorIndexOfAuthorLastName);
        }
        final String _tmpAuthorProfilePictureUrl;
        if (_stmt.isNull(_cursorIndexOfAuthorProfilePictureUrl)) {
          _tmpAuthorProfilePictureUrl = null;
        } else {
          _tmpAuthorProfilePictureUrl = _stmt.getText(_cursorIndexOfAuthorProfilePictureUrl);
        }
        final Long _tmp_1;
        if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_cursorIndexOfCreatedAt);
        }
        final ZonedDateTime _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp_1);
        final String _tmpOrgUnitId;
        if (_stmt.isNull(_cursorIndexOfOrgUnitId)) {
          _tmpOrgUnitId = null;
        } else {
          _tmpOrgUnitId = _stmt.getText(_cursorIndexOfOrgUnitId);
        }
        final String _tmpOrgUnitName;
        if (_stmt.isNull(_cursorIndexOfOrgUnitName)) {
          _tmpOrgUnitName = null;
        } else {
          _tmpOrgUnitName = _stmt.getText(_cursorIndexOfOrgUnitName);
        }
        _item = new RegistrationEntity(_tmpId,_tmpTitle,_tmpType,_tmpDescription,_tmpDeadline,_tmpAuthorId,_tmpAuthorFirstName,_tmpAuthorLastName,_tmpAuthorProfilePictureUrl,_tmpCreatedAt,_tmpOrgUnitId,_tmpOrgUnitName);
        final ArrayList<RegistrationChoiceEntity> _tmpChoicesCollection;
        final String _tmpKey_3;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey_3 != null) {
          // Same list object the choice loader filled; empty if the registration has no choices.
          _tmpChoicesCollection = _collectionChoices.get(_tmpKey_3);
        } else {
          _tmpChoicesCollection = new ArrayList<RegistrationChoiceEntity>();
        }
        final ArrayList<RegistrationChoiceSelectionEntity> _tmpSelectionsCollection;
        final String _tmpKey_4;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey_4 != null) {
          _tmpSelectionsCollection = _collectionSelections.get(_tmpKey_4);
        } else {
          _tmpSelectionsCollection = new ArrayList<RegistrationChoiceSelectionEntity>();
        }
        final ArrayList<RegistrationAttachmentEntity> _tmpAttachmentsCollection;
        final String _tmpKey_5;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey_5 != null) {
          _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey_5);
        } else {
          _tmpAttachmentsCollection = new ArrayList<RegistrationAttachmentEntity>();
        }
        final RegistrationWithChoicesEntity _item_1 = new RegistrationWithChoicesEntity(_item,_tmpChoicesCollection,_tmpSelectionsCollection,_tmpAttachmentsCollection);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns meetings that have no link row in meeting_child_cross_refs for any child. The LEFT
   * JOIN keeps every meeting, and WHERE refs.meeting_id IS NULL retains only those for which no
   * link row matched. Plain meeting rows are returned, without child collections.
   */
  private List<MeetingEntity> queryUnusedMeetings(final SQLiteConnection _connection) {
    final String _sql = "SELECT `meetings`.`meeting_id` AS `meeting_id`, `meetings`.`type` AS `type`, `meetings`.`title` AS `title`, `meetings`.`description` AS `description`, `meetings`.`location` AS `location`, `meetings`.`registration_deadline` AS `registration_deadline`, `meetings`.`author_id` AS `author_id`, `meetings`.`author_first_name` AS `author_first_name`, `meetings`.`author_last_name` AS `author_last_name`, `meetings`.`author_profile_picture` AS `author_profile_picture`, `meetings`.`created_at` AS `created_at`, `meetings`.`org_unit_id` AS `org_unit_id`, `meetings`.`org_unit_name` AS `org_unit_name` FROM meetings LEFT JOIN meeting_child_cross_refs as refs ON meetings.meeting_id = refs.meeting_id WHERE refs.meeting_id IS NULL";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // The SELECT lists aliased columns explicitly, so positions are fixed and constants 0 to 12
      // replace name lookups; they must track that column order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfLocation = 4;
      final int _cursorIndexOfRegistrationDeadline = 5;
      final int _cursorIndexOfAuthorId = 6;
      final int _cursorIndexOfAuthorFirstName = 7;
      final int _cursorIndexOfAuthorLastName = 8;
      final int _cursorIndexOfAuthorProfilePicture = 9;
      final int _cursorIndexOfCreatedAt = 10;
      final int _cursorIndexOfOrgUnitId = 11;
      final int _cursorIndexOfOrgUnitName = 12;
      // Stays empty when every meeting has at least one link row.
      final List<MeetingEntity> _result = new ArrayList<MeetingEntity>();
      while (_stmt.step()) {
        final MeetingEntity _item;
        final String _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_cursorIndexOfId);
        }
        final String _tmpType;
        if (_stmt.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _stmt.getText(_cursorIndexOfType);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_stmt.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
        }
        final String _tmpLocation;
        if (_stmt.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _stmt.getText(_cursorIndexOfLocation);
        }
        final Long _tmp;
        if (_stmt.isNull(_cursorIndexOfRegistrationDeadline)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getLong(_cursorIndexOfRegistrationDeadline);
        }
        final ZonedDateTime _tmpRegistrationDeadline = __converters.fromMillisToZonedDateTime(_tmp);
        final String _tmpAuthorId;
        if (_stmt.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _stmt.getText(_cursorIndexOfAuthorId);
        }
        final String _tmpAuthorFirstName;
        if (_stmt.isNull(_cursorIndexOfAuthorFirstName)) {
          _tmpAuthorFirstName = null;
        } else {
          _tmpAuthorFirstName = _stmt.getText(_cursorIndexOfAuthorFirstName);
        }
        final String _tmpAuthorLastName;
        if (_stmt.isNull(_cursorIndexOfAuthorLastName)) {
          _tmpAuthorLastName = null;
        } else {
          _tmpAuthorLastName = _stmt.getText(_cursorIndexOfAuthorLastName);
        }
        final String _tmpAuthorProfilePicture;
        if (_stmt.isNull(_cursorIndexOfAuthorProfilePicture)) {
          _tmpAuthorProfilePicture = null;
        } else {
          _tmpAuthorProfilePicture = _stmt.getText(_cursorIndexOfAuthorProfilePicture);
        }
        final Long _tmp_1;
        if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_cursorIndexOfCreatedAt);
        }
        final ZonedDateTime _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp_1);
        final String _tmpOrgUnitId;
        if (_stmt.isNull(_cursorIndexOfOrgUnitId)) {
          _tmpOrgUnitId = null;
        } else {
          _tmpOrgUnitId = _stmt.getText(_cursorIndexOfOrgUnitId);
        }
        final String _tmpOrgUnitName;
        if (_stmt.isNull(_cursorIndexOfOrgUnitName)) {
          _tmpOrgUnitName = null;
        } else {
          _tmpOrgUnitName = _stmt.getText(_cursorIndexOfOrgUnitName);
        }
        _item = new MeetingEntity(_tmpId,_tmpType,_tmpTitle,_tmpDescription,_tmpLocation,_tmpRegistrationDeadline,_tmpAuthorId,_tmpAuthorFirstName,_tmpAuthorLastName,_tmpAuthorProfilePicture,_tmpCreatedAt,_tmpOrgUnitId,_tmpOrgUnitName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns registrations with no row in registration_child_cross_refs, using the same LEFT JOIN
   * and IS NULL test; plain rows only, without choices, replies or attachments.
   */
  private List<RegistrationEntity> queryUnusedRegistrations(final SQLiteConnection _connection) {
    final String _sql = "SELECT `registrations`.`registration_id` AS `registration_id`, `registrations`.`title` AS `title`, `registrations`.`type` AS `type`, `registrations`.`description` AS `description`, `registrations`.`deadline` AS `deadline`, `registrations`.`author_id` AS `author_id`, `registrations`.`author_first_name` AS `author_first_name`, `registrations`.`author_last_name` AS `author_last_name`, `registrations`.`author_profile_picture_url` AS `author_profile_picture_url`, `registrations`.`created_at` AS `created_at`, `registrations`.`org_unit_id` AS `org_unit_id`, `registrations`.`org_unit_name` AS `org_unit_name` FROM registrations LEFT JOIN registration_child_cross_refs as refs ON registrations.registration_id = refs.registration_id WHERE refs.registration_id IS NULL";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Fixed indexes 0 to 11 follow the aliased SELECT list.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfDeadline = 4;
      final int _cursorIndexOfAuthorId = 5;
      final int _cursorIndexOfAuthorFirstName = 6;
      final int _cursorIndexOfAuthorLastName = 7;
      final int _cursorIndexOfAuthorProfilePictureUrl = 8;
      final int _cursorIndexOfCreatedAt = 9;
      final int _cursorIndexOfOrgUnitId = 10;
      final int _cursorIndexOfOrgUnitName = 11;
      final List<RegistrationEntity> _result = new ArrayList<RegistrationEntity>();
      while (_stmt.step()) {
        final RegistrationEntity _item;
        final String _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
        }
        final String _tmpType;
        if (_stmt.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _stmt.getText(_cursorIndexOfType);
        }
        final String _tmpDescription;
        if (_stmt.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
        }
        final Long _tmp;
        if (_stmt.isNull(_cursorIndexOfDeadline)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getLong(_cursorIndexOfDeadline);
        }
        final ZonedDateTime _tmpDeadline = __converters.fromMillisToZonedDateTime(_tmp);
        final String _tmpAuthorId;
        if (_stmt.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _stmt.getText(_cursorIndexOfAuthorId);
        }
        final String _tmpAuthorFirstName;
        if (_stmt.isNull(_cursorIndexOfAuthorFirstName)) {
          _tmpAuthorFirstName = null;
        } else {
          _tmpAuthorFirstName = _stmt.getText(_cursorIndexOfAuthorFirstName);
        }
        final String _tmpAuthorLastName;
        if (_stmt.isNull(_cursorIndexOfAuthorLastName)) {
          _tmpAuthorLastName = null;
        } else {
          _tmpAuthorLastName = _stmt.getText(_cursorIndexOfAuthorLastName);
        }
        final String _tmpAuthorProfilePictureUrl;
        if (_stmt.isNull(_cursorIndexOfAuthorProfilePictureUrl)) {
          _tmpAuthorProfilePictureUrl = null;
        } else {
          _tmpAuthorProfilePictureUrl = _stmt.getText(_cursorIndexOfAuthorProfilePictureUrl);
        }
        final Long _tmp_1;
        if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_cursorIndexOfCreatedAt);
        }
        final ZonedDateTime _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp_1);
        final String _tmpOrgUnitId;
        if (_stmt.isNull(_cursorIndexOfOrgUnitId)) {
          _tmpOrgUnitId = null;
        } else {
          _tmpOrgUnitId = _stmt.getText(_cursorIndexOfOrgUnitId);
        }
        final String _tmpOrgUnitName;
        if (_stmt.isNull(_cursorIndexOfOrgUnitName)) {
          _tmpOrgUnitName = null;
        } else {
          _tmpOrgUnitName = _stmt.getText(_cursorIndexOfOrgUnitName);
        }
        _item = new RegistrationEntity(_tmpId,_tmpTitle,_tmpType,_tmpDescription,_tmpDeadline,_tmpAuthorId,_tmpAuthorFirstName,_tmpAuthorLastName,_tmpAuthorProfilePictureUrl,_tmpCreatedAt,_tmpOrgUnitId,_tmpOrgUnitName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns one meeting with its occurrences, selections and attachments, or null if no row has
   * that id. It reuses the two-pass read, and with LIMIT 1 the first pass collects at most one id.
   */
  private MeetingWithOccurrencesEntity queryMeetingWithOccurrencesById(final String meetingId,
      final SQLiteConnection _connection) {
    // LIMIT 1 caps the read at one row; a null meetingId binds NULL and matches no row.
    final String _sql = "SELECT * FROM meetings WHERE meeting_id = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (meetingId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, meetingId);
      }
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "meeting_id");
      final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
      final int _cursorIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
      final int _cursorIndexOfRegistrationDeadline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registration_deadline");
      final int _cursorIndexOfAuthorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_id");
      final int _cursorIndexOfAuthorFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_first_name");
      final int _cursorIndexOfAuthorLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_last_name");
      final int _cursorIndexOfAuthorProfilePicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_profile_picture");
      final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
      final int _cursorIndexOfOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_unit_id");
      final int _cursorIndexOfOrgUnitName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_unit_name");
      final ArrayMap<String, ArrayList<MeetingOccurrenceEntity>> _collectionOccurrences = new ArrayMap<String, ArrayList<MeetingOccurrenceEntity>>();
      final ArrayMap<String, ArrayList<MeetingOccurrenceSelectionEntity>> _collectionSelections = new ArrayMap<String, ArrayList<MeetingOccurrenceSelectionEntity>>();
      final ArrayMap<String, ArrayList<MeetingAttachmentEntity>> _collectionAttachments = new ArrayMap<String, ArrayList<MeetingAttachmentEntity>>();
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey != null) {
          if (!_collectionOccurrences.containsKey(_tmpKey)) {
            _collectionOccurrences.put(_tmpKey, new ArrayList<MeetingOccurrenceEntity>());
          }
        }
        final String _tmpKey_1;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionSelections.containsKey(_tmpKey_1)) {
            _collectionSelections.put(_tmpKey_1, new ArrayList<MeetingOccurrenceSelectionEntity>());
          }
        }
        final String _tmpKey_2;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey_2 != null) {
          if (!_collectionAttachments.containsKey(_tmpKey_2)) {
            _collectionAttachments.put(_tmpKey_2, new ArrayList<MeetingAttachmentEntity>());
          }
        }
      }
      // Rewinds the single-row statement so the row can be read again after the loaders run.
      _stmt.reset();
      loadMeetingOccurrences(_connection, _collectionOccurrences);
      loadMeetingOccurrenceSelections(_connection, _collectionSelections);
      loadMeetingAttachments(_connection, _collectionAttachments);
      final MeetingWithOccurrencesEntity _result;
      // if instead of while, since the query yields at most one row.
      if (_stmt.step()) {
        final MeetingEntity _item;
        final String _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_cursorIndexOfId);
        }
        final String _tmpType;
        if (_stmt.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _stmt.getText(_cursorIndexOfType);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_stmt.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
        }
        final String _tmpLocation;
        if (_stmt.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _stmt.getText(_cursorIndexOfLocation);
        }
        final Long _tmp;
        if (_stmt.isNull(_cursorIndexOfRegistrationDeadline)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getLong(_cursorIndexOfRegistrationDeadline);
        }
        final ZonedDateTime _tmpRegistrationDeadline = __converters.fromMillisToZonedDateTime(_tmp);
        final String _tmpAuthorId;
        if (_stmt.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _stmt.getText(_cursorIndexOfAuthorId);
        }
        final String _tmpAuthorFirstName;
        if (_stmt.isNull(_cursorIndexOfAuthorFirstName)) {
          _tmpAuthorFirstName = null;
        } else {
          _tmpAuthorFirstName = _stmt.getText(_cursorIndexOfAuthorFirstName);
        }
        final String _tmpAuthorLastName;
        if (_stmt.isNull(_cursorIndexOfAuthorLastName)) {
          _tmpAuthorLastName = null;
        } else {
          _tmpAuthorLastName = _stmt.getText(_cursorIndexOfAuthorLastName);
        }
        final String _tmpAuthorProfilePicture;
        if (_stmt.isNull(_cursorIndexOfAuthorProfilePicture)) {
          _tmpAuthorProfilePicture = null;
        } else {
          _tmpAuthorProfilePicture = _stmt.getText(_cursorIndexOfAuthorProfilePicture);
        }
        final Long _tmp_1;
        if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_cursorIndexOfCreatedAt);
        }
        final ZonedDateTime _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp_1);
        final String _tmpOrgUnitId;
        if (_stmt.isNull(_cursorIndexOfOrgUnitId)) {
          _tmpOrgUnitId = null;
        } else {
          _tmpOrgUnitId = _stmt.getText(_cursorIndexOfOrgUnitId);
        }
        final String _tmpOrgUnitName;
        if (_stmt.isNull(_cursorIndexOfOrgUnitName)) {
          _tmpOrgUnitName = null;
        } else {
          _tmpOrgUnitName = _stmt.getText(_cursorIndexOfOrgUnitName);
        }
        _item = new MeetingEntity(_tmpId,_tmpType,_tmpTitle,_tmpDescription,_tmpLocation,_tmpRegistrationDeadline,_tmpAuthorId,_tmpAuthorFirstName,_tmpAuthorLastName,_tmpAuthorProfilePicture,_tmpCreatedAt,_tmpOrgUnitId,_tmpOrgUnitName);
        final ArrayList<MeetingOccurrenceEntity> _tmpOccurrencesCollection;
        final String _tmpKey_3;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey_3 != null) {
          _tmpOccurrencesCollection = _collectionOccurrences.get(_tmpKey_3);
        } else {
          _tmpOccurrencesCollection = new ArrayList<MeetingOccurrenceEntity>();
        }
        final ArrayList<MeetingOccurrenceSelectionEntity> _tmpSelectionsCollection;
        final String _tmpKey_4;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey_4 != null) {
          _tmpSelectionsCollection = _collectionSelections.get(_tmpKey_4);
        } else {
          _tmpSelectionsCollection = new ArrayList<MeetingOccurrenceSelectionEntity>();
        }
        final ArrayList<MeetingAttachmentEntity> _tmpAttachmentsCollection;
        final String _tmpKey_5;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey_5 != null) {
          _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey_5);
        } else {
          _tmpAttachmentsCollection = new ArrayList<MeetingAttachmentEntity>();
        }
        _result = new MeetingWithOccurrencesEntity(_item,_tmpOccurrencesCollection,_tmpSelectionsCollection,_tmpAttachmentsCollection);
      } else {
        // No matching row: the loaders ran with empty maps and returned at once, and null is
        // returned.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns one registration with its choices, replies and attachments, or null when no row has
   * that id.
   */
  private RegistrationWithChoicesEntity queryRegistrationWithChoicesById(
      final String registrationId, final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM registrations WHERE registration_id = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (registrationId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, registrationId);
      }
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registration_id");
      final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
      final int _cursorIndexOfDeadline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline");
      final int _cursorIndexOfAuthorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_id");
      final int _cursorIndexOfAuthorFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_first_name");
      final int _cursorIndexOfAuthorLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_last_name");
      final int _cursorIndexOfAuthorProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_profile_picture_url");
      final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
      final int _cursorIndexOfOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_unit_id");
      final int _cursorIndexOfOrgUnitName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_unit_name");
      final ArrayMap<String, ArrayList<RegistrationChoiceEntity>> _collectionChoices = new ArrayMap<String, ArrayList<RegistrationChoiceEntity>>();
      final ArrayMap<String, ArrayList<RegistrationChoiceSelectionEntity>> _collectionSelections = new ArrayMap<String, ArrayList<RegistrationChoiceSelectionEntity>>();
      final ArrayMap<String, ArrayList<RegistrationAttachmentEntity>> _collectionAttachments = new ArrayMap<String, ArrayList<RegistrationAttachmentEntity>>();
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey != null) {
          if (!_collectionChoices.containsKey(_tmpKey)) {
            _collectionChoices.put(_tmpKey, new ArrayList<RegistrationChoiceEntity>());
          }
        }
        final String _tmpKey_1;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionSelections.containsKey(_tmpKey_1)) {
            _collectionSelections.put(_tmpKey_1, new ArrayList<RegistrationChoiceSelectionEntity>());
          }
        }
        final String _tmpKey_2;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey_2 != null) {
          if (!_collectionAttachments.containsKey(_tmpKey_2)) {
            _collectionAttachments.put(_tmpKey_2, new ArrayList<RegistrationAttachmentEntity>());
          }
        }
      }
      _stmt.reset();
      loadRegistrationChoices(_connection, _collectionChoices);
      loadRegistrationChoiceSelections(_connection, _collectionSelections);
      loadRegistrationAttachments(_connection, _collectionAttachments);
      final RegistrationWithChoicesEntity _result;
      if (_stmt.step()) {
        final RegistrationEntity _item;
        final String _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
        }
        final String _tmpType;
        if (_stmt.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _stmt.getText(_cursorIndexOfType);
        }
        final String _tmpDescription;
        if (_stmt.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
        }
        final Long _tmp;
        if (_stmt.isNull(_cursorIndexOfDeadline)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getLong(_cursorIndexOfDeadline);
        }
        final ZonedDateTime _tmpDeadline = __converters.fromMillisToZonedDateTime(_tmp);
        final String _tmpAuthorId;
        if (_stmt.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _stmt.getText(_cursorIndexOfAuthorId);
        }
        final String _tmpAuthorFirstName;
        if (_stmt.isNull(_cursorIndexOfAuthorFirstName)) {
          _tmpAuthorFirstName = null;
        } else {
          _tmpAuthorFirstName = _stmt.getText(_cursorIndexOfAuthorFirstName);
        }
        final String _tmpAuthorLastName;
        if (_stmt.isNull(_cursorIndexOfAuthorLastName)) {
          _tmpAuthorLastName = null;
        } else {
          _tmpAuthorLastName = _stmt.getText(_cursorIndexOfAuthorLastName);
        }
        final String _tmpAuthorProfilePictureUrl;
        if (_stmt.isNull(_cursorIndexOfAuthorProfilePictureUrl)) {
          _tmpAuthorProfilePictureUrl = null;
        } else {
          _tmpAuthorProfilePictureUrl = _stmt.getText(_cursorIndexOfAuthorProfilePictureUrl);
        }
        final Long _tmp_1;
        if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_cursorIndexOfCreatedAt);
        }
        final ZonedDateTime _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp_1);
        final String _tmpOrgUnitId;
        if (_stmt.isNull(_cursorIndexOfOrgUnitId)) {
          _tmpOrgUnitId = null;
        } else {
          _tmpOrgUnitId = _stmt.getText(_cursorIndexOfOrgUnitId);
        }
        final String _tmpOrgUnitName;
        if (_stmt.isNull(_cursorIndexOfOrgUnitName)) {
          _tmpOrgUnitName = null;
        } else {
          _tmpOrgUnitName = _stmt.getText(_cursorIndexOfOrgUnitName);
        }
        _item = new RegistrationEntity(_tmpId,_tmpTitle,_tmpType,_tmpDescription,_tmpDeadline,_tmpAuthorId,_tmpAuthorFirstName,_tmpAuthorLastName,_tmpAuthorProfilePictureUrl,_tmpCreatedAt,_tmpOrgUnitId,_tmpOrgUnitName);
        final ArrayList<RegistrationChoiceEntity> _tmpChoicesCollection;
        final String _tmpKey_3;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey_3 != null) {
          _tmpChoicesCollection = _collectionChoices.get(_tmpKey_3);
        } else {
          _tmpChoicesCollection = new ArrayList<RegistrationChoiceEntity>();
        }
        final ArrayList<RegistrationChoiceSelectionEntity> _tmpSelectionsCollection;
        final String _tmpKey_4;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey_4 != null) {
          _tmpSelectionsCollection = _collectionSelections.get(_tmpKey_4);
        } else {
          _tmpSelectionsCollection = new ArrayList<RegistrationChoiceSelectionEntity>();
        }
        final ArrayList<RegistrationAttachmentEntity> _tmpAttachmentsCollection;
        final String _tmpKey_5;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey_5 != null) {
          _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey_5);
        } else {
          _tmpAttachmentsCollection = new ArrayList<RegistrationAttachmentEntity>();
        }
        _result = new RegistrationWithChoicesEntity(_item,_tmpChoicesCollection,_tmpSelectionsCollection,_tmpAttachmentsCollection);
      } else {
        // No row for this id yields null.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Inserts meeting attachments with OR IGNORE and returns Unit for performSuspending.
   */
  private kotlin.Unit insertMeetingAttachments(final List<MeetingAttachmentEntity> attachments,
      final SQLiteConnection _connection) {
    __insertAdapterOfMeetingAttachmentEntity.insert(_connection, attachments);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Inserts child–meeting links with OR REPLACE.
   */
  private kotlin.Unit insertMeetingChildCrossRefs(final List<MeetingChildCrossRef> refs,
      final SQLiteConnection _connection) {
    __insertAdapterOfMeetingChildCrossRef.insert(_connection, refs);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Inserts occurrences with OR REPLACE, so conflicting ones are overwritten.
   */
  private kotlin.Unit insertMeetingOccurrences(final List<MeetingOccurrenceEntity> occurrences,
      final SQLiteConnection _connection) {
    __insertAdapterOfMeetingOccurrenceEntity.insert(_connection, occurrences);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Inserts per-child occurrence selections with OR REPLACE.
   */
  private kotlin.Unit insertMeetingOccurrenceSelections(
      final List<MeetingOccurrenceSelectionEntity> selections,
      final SQLiteConnection _connection) {
    __insertAdapterOfMeetingOccurrenceSelectionEntity.insert(_connection, selections);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Inserts meetings with OR IGNORE; conflicting stored meetings stay as they were.
   */
  private kotlin.Unit insertMeetings(final List<MeetingEntity> meetings,
      final SQLiteConnection _connection) {
    __insertAdapterOfMeetingEntity.insert(_connection, meetings);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Inserts registration attachments with OR IGNORE.
   */
  private kotlin.Unit insertRegistrationAttachments(
      final List<RegistrationAttachmentEntity> attachments, final SQLiteConnection _connection) {
    __insertAdapterOfRegistrationAttachmentEntity.insert(_connection, attachments);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Inserts child–registration links with OR IGNORE.
   */
  private kotlin.Unit insertRegistrationChildCrossRefs(
      final List<RegistrationChildCrossRef> refs, final SQLiteConnection _connection) {
    __insertAdapterOfRegistrationChildCrossRef.insert(_connection, refs);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Inserts choices with OR REPLACE.
   */
  private kotlin.Unit insertRegistrationChoices(final List<RegistrationChoiceEntity> choices,
      final SQLiteConnection _connection) {
    __insertAdapterOfRegistrationChoiceEntity.insert(_connection, choices);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Inserts replies into registration_replies with OR REPLACE.
   */
  private kotlin.Unit insertRegistrationChoiceSelections(
      final List<RegistrationChoiceSelectionEntity> selections, final SQLiteConnection _connection) {
    __insertAdapterOfRegistrationChoiceSelectionEntity.insert(_connection, selections);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Deletes this child's meeting links except those to the given meetings. The SQL text is built
   * before the database call because its placeholder count depends on the list; the size is
   * captured once and passed along so the child id lands right after the last meeting id.
   */
  @Override
  public Object deleteMeetingChildCrossRefsExcept(final String childId,
      final List<String> meetingIds, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM meeting_child_cross_refs WHERE meeting_id NOT IN (");
    // A null list fails here with NullPointerException before any database work. With an empty
    // list the IN clause gets no placeholders and the child id is bound at index 1.
    final int _inputSize = meetingIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND child_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // performSuspending with false and true: a writable connection, with the block run inside a
    // transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return bindAndDeleteMeetingChildCrossRefs(_sql, meetingIds, _inputSize, childId, _connection);
    }, $completion);
  }

  /**
   * Deletes all of one child's occurrence selections in a write transaction.
   */
  @Override
  public Object deleteMeetingOccurrenceSelections(final String childId,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return deleteMeetingOccurrenceSelectionsByChild(childId, _connection);
    }, $completion);
  }

  @Override
  public Object deleteMeetings(final List<MeetingEntity> meetings,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // requireNonNull rejects a null list on the calling side before any database work starts.
    Objects.requireNonNull(meetings);
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return deleteMeetingRows(meetings, _connection);
    }, $completion);
  }

  /**
   * Deletes this child's registration links except those to the given registrations; the list size
   * fixes the placeholders and the child id goes after them.
   */
  @Override
  public Object deleteRegistrationChildCrossRefsExcept(final String childId,
      final List<String> registrationIds,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM registration_child_cross_refs WHERE registration_id NOT IN (");
    final int _inputSize = registrationIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND child_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return bindAndDeleteRegistrationChildCrossRefs(_sql, registrationIds, _inputSize, childId, _connection);
    }, $completion);
  }

  /**
   * Deletes all of one child's replies in a write transaction.
   */
  @Override
  public Object deleteRegistrationChoiceSelections(final String childId,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return deleteRegistrationChoiceSelectionsByChild(childId, _connection);
    }, $completion);
  }

  @Override
  public Object deleteRegistrations(final List<RegistrationEntity> registrations,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // A null list throws here rather than inside the database block.
    Objects.requireNonNull(registrations);
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return deleteRegistrationRows(registrations, _connection);
    }, $completion);
  }

  /**
   * Keeps only the listed registrations and removes every other registration, regardless of child.
   */
  @Override
  public Object deleteRegistrationsExceptIds(final List<String> ids,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM registrations WHERE registration_id NOT IN (");
    // ids.size() fixes the placeholder count; a null list throws here.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return deleteRegistrationsExcludingIds(_sql, ids, _connection);
    }, $completion);
  }

  /**
   * Deletes the selections for one meeting and one child in a write transaction.
   */
  @Override
  public Object deleteSelectionForMeetingId(final String meetingId, final String childId,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return deleteSelectionByMeetingAndChild(meetingId, childId, _connection);
    }, $completion);
  }

  /**
   * Deletes the replies for one registration and one child in a write transaction.
   */
  @Override
  public Object deleteSelectionForRegistrationId(final String registrationId,
      final String childId,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return deleteSelectionByRegistrationAndChild(registrationId, childId, _connection);
    }, $completion);
  }

  @Override
  public Object deleteUnusedMeetings(
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // The inherited body runs inside performInTransactionSuspending, so its database calls commit
    // together, or roll back together if it throws.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> {
      return runDeleteUnusedMeetings(__cont);
    }, $completion);
  }

  @Override
  public Object deleteUnusedRegistrations(
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Same transactional wrapping for the inherited registration clean-up.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> {
      return runDeleteUnusedRegistrations(__cont);
    }, $completion);
  }

  @Override
  public Flow<List<MeetingWithOccurrencesEntity>> getMeetingsFlow(final String childId) {
    // The flow re-runs the query when any of these five tables changes: the meeting rows, the link
    // table used in the filter and the three child tables. A table left out here would not trigger
    // a refresh.
    return FlowUtil.createFlow(__db, false, new String[] {"meeting_occurrence",
        "meeting_occurrence_selection", "meeting_attachments", "meetings", "meeting_child_cross_refs"}, (_connection) -> {
      return queryMeetingsWithOccurrencesForChild(childId, _connection);
    });
  }

  @Override
  public Flow<List<RegistrationWithChoicesEntity>> getRegistrationsFlow(final String childId) {
    // Registration flow listens on the registration rows, the link table and the three child
    // tables.
    return FlowUtil.createFlow(__db, false, new String[] {"registration_choices",
        "registration_replies", "registration_attachments", "registrations", "registration_child_cross_refs"}, (_connection) -> {
      return queryRegistrationsWithChoicesForChild(childId, _connection);
    });
  }

  @Override
  public Object getUnusedMeetings(
      final kotlin.coroutines.Continuation<? super List<MeetingEntity>> $completion) {
    // performSuspending with true and false: a read-only connection and no explicit transaction
    // for this single SELECT.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryUnusedMeetings(_connection);
    }, $completion);
  }

  @Override
  public Object getUnusedRegistrations(
      final kotlin.coroutines.Continuation<? super List<RegistrationEntity>> $completion) {
    // Read-only, non-transactional read of registrations without link rows.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryUnusedRegistrations(_connection);
    }, $completion);
  }

  @Override
  public Flow<MeetingWithOccurrencesEntity> observeMeetingById(final String meetingId) {
    // Only four tables: this query reads no link table, so link changes do not re-run it.
    return FlowUtil.createFlow(__db, false, new String[] {"meeting_occurrence",
        "meeting_occurrence_selection", "meeting_attachments", "meetings"}, (_connection) -> {
      return queryMeetingWithOccurrencesById(meetingId, _connection);
    });
  }

  @Override
  public Flow<RegistrationWithChoicesEntity> observeRegistrationById(final String registrationId) {
    // Listens on the registration row and its three child tables; link changes do not re-run this
    // single-registration query.
    return FlowUtil.createFlow(__db, false, new String[] {"registration_choices",
        "registration_replies", "registration_attachments", "registrations"}, (_connection) -> {
      return queryRegistrationWithChoicesById(registrationId, _connection);
    });
  }

  @Override
  public Object saveMeetingAttachments(final List<MeetingAttachmentEntity> attachments,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Null lists are rejected before the write starts; the insert then runs inside a transaction
    // on a writable connection.
    Objects.requireNonNull(attachments);
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return insertMeetingAttachments(attachments, _connection);
    }, $completion);
  }

  @Override
  public Object saveMeetingChildCrossRefs(final List<MeetingChildCrossRef> refs,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Saves links with OR REPLACE inside one write transaction.
    Objects.requireNonNull(refs);
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return insertMeetingChildCrossRefs(refs, _connection);
    }, $completion);
  }

  @Override
  public Object saveMeetingOccurrences(final List<MeetingOccurrenceEntity> meetingOccurrences,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Saves occurrences with OR REPLACE, overwriting conflicting stored ones.
    Objects.requireNonNull(meetingOccurrences);
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return insertMeetingOccurrences(meetingOccurrences, _connection);
    }, $completion);
  }

  @Override
  public Object saveMeetingSelectedOccurrences(
      final List<MeetingOccurrenceSelectionEntity> selectedOccurrences,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Saves per-child selections with OR REPLACE; old selections that are not in the list stay
    // until a delete removes them.
    Objects.requireNonNull(selectedOccurrences);
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return insertMeetingOccurrenceSelections(selectedOccurrences, _connection);
    }, $completion);
  }

  @Override
  public Object saveMeetings(final List<MeetingEntity> meetings,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Saves meetings with INSERT OR IGNORE, so conflicting stored meetings are not overwritten.
    Objects.requireNonNull(meetings);
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return insertMeetings(meetings, _connection);
    }, $completion);
  }

  @Override
  public Object saveRegistrationAttachments(final List<RegistrationAttachmentEntity> attachments,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Saves registration attachments with OR IGNORE inside one write transaction.
    Objects.requireNonNull(attachments);
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return insertRegistrationAttachments(attachments, _connection);
    }, $completion);
  }

  @Override
  public Object saveRegistrationChildCrossRefs(final List<RegistrationChildCrossRef> refs,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Saves registration links with OR IGNORE, keeping stored conflicting links.
    Objects.requireNonNull(refs);
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return insertRegistrationChildCrossRefs(refs, _connection);
    }, $completion);
  }

  @Override
  public Object saveRegistrationChoices(final List<RegistrationChoiceEntity> choices,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Saves choices with OR REPLACE.
    Objects.requireNonNull(choices);
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return insertRegistrationChoices(choices, _connection);
    }, $completion);
  }

  @Override
  public Object saveRegistrationSelectedChoices(
      final List<RegistrationChoiceSelectionEntity> selectedChoices,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Saves replies with OR REPLACE; stored replies not in the list are left alone.
    Objects.requireNonNull(selectedChoices);
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return insertRegistrationChoiceSelections(selectedChoices, _connection);
    }, $completion);
  }

  @Override
  public Object saveRegistrations(final List<RegistrationEntity> registrations,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Saves registrations with OR IGNORE; updateRegistrations is needed to change stored ones.
    Objects.requireNonNull(registrations);
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return insertRegistrations(registrations, _connection);
    }, $completion);
  }

  @Override
  public Object updateMeetings(final List<MeetingEntity> meetings,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Rewrites each matching meeting row in full; a meeting with no stored row is not created.
    Objects.requireNonNull(meetings);
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return updateMeetingRows(meetings, _connection);
    }, $completion);
  }

  @Override
  public Object updateRegistrations(final List<RegistrationEntity> registrations,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Rewrites each matching registration row in full, in one write transaction; ids with no
    // stored row change nothing.
    Objects.requireNonNull(registrations);
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return updateRegistrationRows(registrations, _connection);
    }, $completion);
  }
}
