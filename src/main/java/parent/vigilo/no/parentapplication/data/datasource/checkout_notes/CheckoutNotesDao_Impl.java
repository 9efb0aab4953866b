/*
 * Stores checkout notes for a child in a Room SQLite database, together with each note's
 * recurrence pattern and its dated occurrences, which live in two side tables keyed by note_id.
 * Writes go through three insert adapters built once in the constructor, each using INSERT OR
 * REPLACE. Reads run the note query as two passes over one statement. The first pass collects note
 * ids into two maps, the two relationship fetchers fill those maps with IN queries, and the second
 * pass builds wrappers that pair each note with its pattern and occurrences. Public methods hand
 * the private helpers to DBUtil.performSuspending, and the list query is exposed as a Flow tied to
 * all three tables.
 */
package parent.vigilo.no.parentapplication.data.datasource.checkout_notes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.time.LocalDate;
import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import parent.vigilo.no.parentapplication.data.entity.Converters;
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.CheckoutNoteEntity;
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.CheckoutNoteEntityWrapper;
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.DateOccurrenceEntity;
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.RecurrencePatternEntity;

/**
 * Implements CheckoutNotesDao on top of a single RoomDatabase. The three insert adapters and the
 * private query helpers each take the SQLiteConnection handed to them, so each one works within
 * whatever read or write scope its public caller opened.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckoutNotesDao_Impl extends CheckoutNotesDao {
  // Database every public method runs against; performSuspending and createFlow take their
  // connections from it.
  private final RoomDatabase __db;

  // Writes all twenty columns of checkout_notes; reused for every note insert rather than rebuilt
  // per call.
  private final EntityInsertAdapter<CheckoutNoteEntity> __insertAdapterOfCheckoutNoteEntity;

  // Writes rows of checkout_note_date_occurrence, one per date on which a note occurs.
  private final EntityInsertAdapter<DateOccurrenceEntity> __insertAdapterOfDateOccurrenceEntity;

  // Single shared converter instance used by the adapters and by every row reader to turn
  // ZonedDateTime and LocalDate values into the Long values stored in integer columns, and back
  // again.
  private final Converters __converters = new Converters();

  // Writes rows of checkout_note_recurrence_pattern, one pattern per note id.
  private final EntityInsertAdapter<RecurrencePatternEntity> __insertAdapterOfRecurrencePatternEntity;

  // Field initializers such as __converters run before this body, so the adapters created here can
  // capture a converter that already exists when bind is first called.
  public CheckoutNotesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCheckoutNoteEntity = new EntityInsertAdapter<CheckoutNoteEntity>() {
      @Override
      protected String createQuery() {
        // The column list order fixes the bind indexes 1 to 20 used below, so adding or reordering
        // a column means changing both together. OR REPLACE means that a row hitting a uniqueness
        // conflict replaces the stored row instead of making the insert fail.
        return "INSERT OR REPLACE INTO `checkout_notes` (`id`,`child_id`,`org_unit_id`,`note`,`category`,`flags`,`type_id`,`type_name`,`start_date`,`end_date`,`time`,`is_recurring`,`last_updated_at`,`created_at`,`created_by_person_id`,`created_by_person_first_name`,`created_by_person_last_name`,`updated_by_person_id`,`updated_by_person_first_name`,`updated_by_person_last_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final CheckoutNoteEntity entity) {
        // Every nullable text property follows this pattern: null is bound as SQL NULL, otherwise
        // the text is bound at the column's index.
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
        if (entity.getNote() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getNote());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCategory());
        }
        // Flags is a primitive int, so it is bound straight away and is never NULL.
        statement.bindLong(6, entity.getFlags());
        if (entity.getTypeId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTypeId());
        }
        if (entity.getTypeName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getTypeName());
        }
        // Dates go through the converter first; a null Long from the converter is stored as NULL
        // rather than as a number.
        final Long _tmp = __converters.fromZonedDateTimeToMillis(entity.getStartDate());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        final Long _tmp_1 = __converters.fromZonedDateTimeToMillis(entity.getEndDate());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        if (entity.getTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getTime());
        }
        // The boolean is stored as 1 or 0. The readers below treat any nonzero value as true.
        final int _tmp_2 = entity.isRecurring() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        // The property is named lastUpdated but is written to the last_updated_at column, which
        // the list query sorts on.
        final Long _tmp_3 = __converters.fromZonedDateTimeToMillis(entity.getLastUpdated());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_3);
        }
        final Long _tmp_4 = __converters.fromZonedDateTimeToMillis(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_4);
        }
        if (entity.getCreatedByPersonId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCreatedByPersonId());
        }
        if (entity.getCreatedByPersonFirstName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getCreatedByPersonFirstName());
        }
        if (entity.getCreatedByPersonLastName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCreatedByPersonLastName());
        }
        if (entity.getUpdatedByPersonId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getUpdatedByPersonId());
        }
        if (entity.getUpdatedByPersonFirstName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getUpdatedByPersonFirstName());
        }
        if (entity.getUpdatedByPersonLastName() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getUpdatedByPersonLastName());
        }
      }
    };
    // Occurrence rows hold only the owning note id and one date.
    this.__insertAdapterOfDateOccurrenceEntity = new EntityInsertAdapter<DateOccurrenceEntity>() {
      @Override
      protected String createQuery() {
        // OR REPLACE lets the same note id and date be written again without an error, provided
        // the table's unique key covers them.
        return "INSERT OR REPLACE INTO `checkout_note_date_occurrence` (`note_id`,`occurrence_date`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final DateOccurrenceEntity entity) {
        if (entity.getNoteId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getNoteId());
        }
        // LocalDate is converted by its own converter method, not the ZonedDateTime one used for
        // note dates.
        final Long _tmp = __converters.fromLocalDateToMillis(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
      }
    };
    // Pattern rows hold the owning note id, a type string and two integer fields.
    this.__insertAdapterOfRecurrencePatternEntity = new EntityInsertAdapter<RecurrencePatternEntity>() {
      @Override
      protected String createQuery() {
        // The four placeholders match bind indexes 1 to 4 below, in the same column order.
        return "INSERT OR REPLACE INTO `checkout_note_recurrence_pattern` (`note_id`,`recurrence_type`,`recurrence_interval`,`recurrence_days_of_week`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final RecurrencePatternEntity entity) {
        if (entity.getNoteId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getNoteId());
        }
        if (entity.getRecurrenceType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getRecurrenceType());
        }
        // Interval and days-of-week are primitive ints, bound without null checks, so these
        // columns never receive NULL from this adapter.
        statement.bindLong(3, entity.getInterval());
        statement.bindLong(4, entity.getDaysOfWeek());
      }
    };
  }

  // Returns an empty list because no converter has to be supplied from outside; this class creates
  // its own Converters instance.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the occurrence lists already placed in the map, one per note id. Each result row is
  // appended to the list of its note_id, so a note with three dates ends with three entities. Keys
  // must come in with an existing list; rows for ids not present in the map are dropped.
  private void __fetchRelationshipDateOccurrenceAscomParentVigiloNoParentapplicationDataEntityCheckoutNotesDateOccurrenceEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<DateOccurrenceEntity>> _map) {
    final Set<String> _setOfKey = _map.keySet();
    // With no note ids there is nothing to look up, so no statement is prepared.
    if (_setOfKey.isEmpty()) {
      return;
    }
    // Above 999 keys the map is split and this same method is called on each smaller part, so no
    // single IN list binds more than that many parameters. For example, 2,500 ids lead to several
    // nested calls, each one under the cap.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshipDateOccurrenceAscomParentVigiloNoParentapplicationDataEntityCheckoutNotesDateOccurrenceEntity(_connection, _tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // Builds an IN list with one placeholder per key; three keys give "IN (?,?,?)".
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `note_id`,`occurrence_date` FROM `checkout_note_date_occurrence` WHERE `note_id` IN (");
    final int _inputSize = _setOfKey.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    // Parameters are numbered from 1 in the key set's iteration order. The count always equals the
    // number of placeholders appended above.
    int _argIndex = 1;
    for (String _item : _setOfKey) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // A missing note_id column gives -1, and the method then returns without adding anything;
      // the finally block still closes the statement.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "note_id");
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
        // Rows with a NULL note_id cannot be matched to any note, so they are skipped.
        if (_tmpKey != null) {
          final ArrayList<DateOccurrenceEntity> _tmpRelation = _map.get(_tmpKey);
          // A null list means this id was not asked for in this batch, so the row is ignored.
          if (_tmpRelation != null) {
            final String _tmpNoteId;
            // Columns 0 and 1 follow the SELECT order: note_id first, then occurrence_date.
            if (_stmt.isNull(0)) {
              _tmpNoteId = null;
            } else {
              _tmpNoteId = _stmt.getText(0);
            }
            final Long _tmp;
            if (_stmt.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getLong(1);
            }
            // A NULL date is passed to the converter as null rather than being skipped.
            final LocalDate _tmpDate = __converters.fromMillisToLocalDate(_tmp);
            final DateOccurrenceEntity _item_1 = new DateOccurrenceEntity(_tmpNoteId, _tmpDate);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in finally releases the statement even when a step or a conversion throws.
      _stmt.close();
    }
  }

  // Resolves at most one pattern per note. The map comes in with a null value for each note id,
  // and each matching row overwrites that value with a built entity. Ids with no pattern row keep
  // null, which later becomes a wrapper without a pattern.
  private void __fetchRelationshipRecurrencePatternAscomParentVigiloNoParentapplicationDataEntityCheckoutNotesRecurrencePatternEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, RecurrencePatternEntity> _map) {
    final Set<String> _setOfKey = _map.keySet();
    if (_setOfKey.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Same 999-key split as the occurrence fetcher, with false passed here where that fetcher
      // passes true, matching that this map holds single entities rather than lists.
      RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
        __fetchRelationshipRecurrencePatternAscomParentVigiloNoParentapplicationDataEntityCheckoutNotesRecurrencePatternEntity(_connection, _tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Selects the pattern columns in the order read below: note id at 0, type at 1, interval at 2,
    // days of week at 3.
    _stringBuilder.append("SELECT `note_id`,`recurrence_type`,`recurrence_interval`,`recurrence_days_of_week` FROM `checkout_note_recurrence_pattern` WHERE `note_id` IN (");
    final int _inputSize = _setOfKey.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : _setOfKey) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // If note_id is absent from the result, the method returns without setting any pattern;
      // finally still closes the statement.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "note_id");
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
        // Membership is tested with containsKey because the values start as null, so a get would
        // not tell a requested id from an unknown one. If several rows share a note_id, the last
        // row stepped wins.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final String _tmpNoteId;
          if (_stmt.isNull(0)) {
            _tmpNoteId = null;
          } else {
            _tmpNoteId = _stmt.getText(0);
          }
          final String _tmpRecurrenceType;
          if (_stmt.isNull(1)) {
            _tmpRecurrenceType = null;
          } else {
            _tmpRecurrenceType = _stmt.getText(1);
          }
          final int _tmpInterval;
          // Interval and days-of-week are read without a null check and narrowed from long to int.
          _tmpInterval = (int) (_stmt.getLong(2));
          final int _tmpDaysOfWeek;
          _tmpDaysOfWeek = (int) (_stmt.getLong(3));
          final RecurrencePatternEntity _item_1 = new RecurrencePatternEntity(_tmpNoteId, _tmpRecurrenceType, _tmpInterval, _tmpDaysOfWeek);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Deletes the note row with the given id and returns Unit so it can serve directly as the result
  // of the suspending lambda. This statement touches only checkout_notes.
  private static Unit deleteNoteRow(final String id, final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM checkout_notes WHERE id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, id);
      }
      // A single step runs the DELETE. The number of affected rows is not read, so deleting an id
      // that does not exist ends quietly.
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  // Looks up one note by both child id and note id, together with its pattern and occurrences.
  // Returns null when no row matches, for example when the id exists but belongs to a different
  // child.
  private CheckoutNoteEntityWrapper queryCheckoutNote(final String childId, final String id,
      final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM checkout_notes WHERE child_id = ? AND id = ? LIMIT 1";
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
      // Column positions are looked up by name from the SELECT * result. OrThrow fails at once if
      // the table lacks a column the entity expects.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child_id");
      final int _columnIndexOfOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_unit_id");
      final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
      final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
      final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
      final int _columnIndexOfTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type_id");
      final int _columnIndexOfTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type_name");
      final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_date");
      final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_date");
      final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
      final int _columnIndexOfIsRecurring = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_recurring");
      final int _columnIndexOfLastUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_updated_at");
      final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
      final int _columnIndexOfCreatedByPersonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_by_person_id");
      final int _columnIndexOfCreatedByPersonFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_by_person_first_name");
      final int _columnIndexOfCreatedByPersonLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_by_person_last_name");
      final int _columnIndexOfUpdatedByPersonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_by_person_id");
      final int _columnIndexOfUpdatedByPersonFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_by_person_first_name");
      final int _columnIndexOfUpdatedByPersonLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_by_person_last_name");
      // Both maps are keyed by note id. Pattern values start as null and occurrence values as
      // empty lists, so the fetchers know which ids to query and where to put each result.
      final ArrayMap<String, RecurrencePatternEntity> _collectionRecurrencePattern = new ArrayMap<>();
      final ArrayMap<String, ArrayList<DateOccurrenceEntity>> _collectionDateOccurrence = new ArrayMap<>();
      // The first pass only collects ids; because of LIMIT 1 it sees at most one row here.
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfId);
        }
        if (_tmpKey != null) {
          _collectionRecurrencePattern.put(_tmpKey, null);
        }
        final String _tmpKey_1;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _stmt.getText(_columnIndexOfId);
        }
        if (_tmpKey_1 != null) {
          // The containsKey guard keeps one list per id, so a repeated id would not reset a list
          // that already exists.
          if (!_collectionDateOccurrence.containsKey(_tmpKey_1)) {
            _collectionDateOccurrence.put(_tmpKey_1, new ArrayList<DateOccurrenceEntity>());
          }
        }
      }
      // Reset rewinds the statement so the same rows can be stepped again after the fetchers have
      // run. The bound child id and note id stay in place, since reset does not clear bindings.
      _stmt.reset();
      // Both fetchers must run before the second pass so the maps already hold the related rows
      // when the wrapper is built. They use the same connection as the main query.
      __fetchRelationshipRecurrencePatternAscomParentVigiloNoParentapplicationDataEntityCheckoutNotesRecurrencePatternEntity(_connection, _collectionRecurrencePattern);
      __fetchRelationshipDateOccurrenceAscomParentVigiloNoParentapplicationDataEntityCheckoutNotesDateOccurrenceEntity(_connection, _collectionDateOccurrence);
      final CheckoutNoteEntityWrapper _result;
      // Second pass: a row builds the wrapper, and no row leaves the result null.
      if (_stmt.step()) {
        final CheckoutNoteEntity _tmpNote;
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
        final String _tmpNote_1;
        if (_stmt.isNull(_columnIndexOfNote)) {
          _tmpNote_1 = null;
        } else {
          _tmpNote_1 = _stmt.getText(_columnIndexOfNote);
        }
        final String _tmpCategory;
        if (_stmt.isNull(_columnIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _stmt.getText(_columnIndexOfCategory);
        }
        final int _tmpFlags;
        // Flags is read as a long and narrowed to int without a null check.
        _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
        final String _tmpTypeId;
        if (_stmt.isNull(_columnIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _stmt.getText(_columnIndexOfTypeId);
        }
        final String _tmpTypeName;
        if (_stmt.isNull(_columnIndexOfTypeName)) {
          _tmpTypeName = null;
        } else {
          _tmpTypeName = _stmt.getText(_columnIndexOfTypeName);
        }
        final Long _tmp;
        if (_stmt.isNull(_columnIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getLong(_columnIndexOfStartDate);
        }
        final ZonedDateTime _tmpStartDate = __converters.fromMillisToZonedDateTime(_tmp);
        final Long _tmp_1;
        if (_stmt.isNull(_columnIndexOfEndDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfEndDate);
        }
        final ZonedDateTime _tmpEndDate = __converters.fromMillisToZonedDateTime(_tmp_1);
        final String _tmpTime;
        if (_stmt.isNull(_columnIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _stmt.getText(_columnIndexOfTime);
        }
        final boolean _tmpIsRecurring;
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsRecurring));
        // Any nonzero stored value reads as true; for example a stored 1 gives true and 0 gives
        // false.
        _tmpIsRecurring = _tmp_2 != 0;
        final Long _tmp_3;
        if (_stmt.isNull(_columnIndexOfLastUpdated)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfLastUpdated);
        }
        final ZonedDateTime _tmpLastUpdated = __converters.fromMillisToZonedDateTime(_tmp_3);
        final Long _tmp_4;
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt);
        }
        final ZonedDateTime _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp_4);
        final String _tmpCreatedByPersonId;
        if (_stmt.isNull(_columnIndexOfCreatedByPersonId)) {
          _tmpCreatedByPersonId = null;
        } else {
          _tmpCreatedByPersonId = _stmt.getText(_columnIndexOfCreatedByPersonId);
        }
        final String _tmpCreatedByPersonFirstName;
        if (_stmt.isNull(_columnIndexOfCreatedByPersonFirstName)) {
          _tmpCreatedByPersonFirstName = null;
        } else {
          _tmpCreatedByPersonFirstName = _stmt.getText(_columnIndexOfCreatedByPersonFirstName);
        }
        final String _tmpCreatedByPersonLastName;
        if (_stmt.isNull(_columnIndexOfCreatedByPersonLastName)) {
          _tmpCreatedByPersonLastName = null;
        } else {
          _tmpCreatedByPersonLastName = _stmt.getText(_columnIndexOfCreatedByPersonLastName);
        }
        final String _tmpUpdatedByPersonId;
        if (_stmt.isNull(_columnIndexOfUpdatedByPersonId)) {
          _tmpUpdatedByPersonId = null;
        } else {
          _tmpUpdatedByPersonId = _stmt.getText(_columnIndexOfUpdatedByPersonId);
        }
        final String _tmpUpdatedByPersonFirstName;
        if (_stmt.isNull(_columnIndexOfUpdatedByPersonFirstName)) {
          _tmpUpdatedByPersonFirstName = null;
        } else {
          _tmpUpdatedByPersonFirstName = _stmt.getText(_columnIndexOfUpdatedByPersonFirstName);
        }
        final String _tmpUpdatedByPersonLastName;
        if (_stmt.isNull(_columnIndexOfUpdatedByPersonLastName)) {
          _tmpUpdatedByPersonLastName = null;
        } else {
          _tmpUpdatedByPersonLastName = _stmt.getText(_columnIndexOfUpdatedByPersonLastName);
        }
        // The arguments follow the entity constructor's order, which differs from no column here
        // but must be kept in step if fields change.
        _tmpNote = new CheckoutNoteEntity(_tmpId,_tmpChildId,_tmpOrgUnitId,_tmpNote_1,_tmpCategory,_tmpFlags,_tmpTypeId,_tmpTypeName,_tmpStartDate,_tmpEndDate,_tmpTime,_tmpIsRecurring,_tmpLastUpdated,_tmpCreatedAt,_tmpCreatedByPersonId,_tmpCreatedByPersonFirstName,_tmpCreatedByPersonLastName,_tmpUpdatedByPersonId,_tmpUpdatedByPersonFirstName,_tmpUpdatedByPersonLastName);
        final RecurrencePatternEntity _tmpRecurrencePatternEntity;
        final String _tmpKey_2;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _stmt.getText(_columnIndexOfId);
        }
        // Null when the note has no recurrence pattern row, because the map value for its id was
        // never replaced.
        if (_tmpKey_2 != null) {
          _tmpRecurrencePatternEntity = _collectionRecurrencePattern.get(_tmpKey_2);
        } else {
          _tmpRecurrencePatternEntity = null;
        }
        final ArrayList<DateOccurrenceEntity> _tmpDateOccurrenceEntityCollection;
        final String _tmpKey_3;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _stmt.getText(_columnIndexOfId);
        }
        // For a non-null id the list always exists from the first pass, and it is empty when the
        // note has no dates. A NULL id gets a fresh empty list, so the wrapper never receives a
        // null occurrence list.
        if (_tmpKey_3 != null) {
          _tmpDateOccurrenceEntityCollection = _collectionDateOccurrence.get(_tmpKey_3);
        } else {
          _tmpDateOccurrenceEntityCollection = new ArrayList<DateOccurrenceEntity>();
        }
        _result = new CheckoutNoteEntityWrapper(_tmpNote,_tmpRecurrencePatternEntity,_tmpDateOccurrenceEntityCollection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Loads every note of one child with its pattern and occurrences. It uses the same two-pass
  // approach as the single-note query, but with no row limit. Rows sort by last_updated_at
  // ascending, and ties are broken by created_at descending, since DESC applies only to the last
  // sort key.
  private List queryCheckoutNotes(final String childId, final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM checkout_notes WHERE child_id = ? ORDER BY last_updated_at, created_at DESC";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child_id");
      final int _columnIndexOfOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_unit_id");
      final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
      final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
      final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
      final int _columnIndexOfTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type_id");
      final int _columnIndexOfTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type_name");
      final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_date");
      final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_date");
      final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
      final int _columnIndexOfIsRecurring = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_recurring");
      final int _columnIndexOfLastUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_updated_at");
      final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
      final int _columnIndexOfCreatedByPersonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_by_person_id");
      final int _columnIndexOfCreatedByPersonFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_by_person_first_name");
      final int _columnIndexOfCreatedByPersonLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_by_person_last_name");
      final int _columnIndexOfUpdatedByPersonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_by_person_id");
      final int _columnIndexOfUpdatedByPersonFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_by_person_first_name");
      final int _columnIndexOfUpdatedByPersonLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_by_person_last_name");
      final ArrayMap<String, RecurrencePatternEntity> _collectionRecurrencePattern = new ArrayMap<>();
      final ArrayMap<String, ArrayList<DateOccurrenceEntity>> _collectionDateOccurrence = new ArrayMap<>();
      // First pass gathers the id of every matching note, so the fetchers can batch all related
      // rows into IN queries rather than querying once per note.
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfId);
        }
        if (_tmpKey != null) {
          _collectionRecurrencePattern.put(_tmpKey, null);
        }
        final String _tmpKey_1;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _stmt.getText(_columnIndexOfId);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionDateOccurrence.containsKey(_tmpKey_1)) {
            _collectionDateOccurrence.put(_tmpKey_1, new ArrayList<DateOccurrenceEntity>());
          }
        }
      }
      // Rewinds to the first row; the bound child id is kept for the second pass.
      _stmt.reset();
      // For many notes these calls may split into several IN queries, as described in the
      // fetchers; the result maps are the same either way.
      __fetchRelationshipRecurrencePatternAscomParentVigiloNoParentapplicationDataEntityCheckoutNotesRecurrencePatternEntity(_connection, _collectionRecurrencePattern);
      __fetchRelationshipDateOccurrenceAscomParentVigiloNoParentapplicationDataEntityCheckoutNotesDateOccurrenceEntity(_connection, _collectionDateOccurrence);
      // Stays empty when the child has no notes, and that empty list is what the Flow emits.
      final List<CheckoutNoteEntityWrapper> _result = new ArrayList<CheckoutNoteEntityWrapper>();
      while (_stmt.step()) {
        final CheckoutNoteEntity _tmpNote;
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
        final String _tmpNote_1;
        if (_stmt.isNull(_columnIndexOfNote)) {
          _tmpNote_1 = null;
        } else {
          _tmpNote_1 = _stmt.getText(_columnIndexOfNote);
        }
        final String _tmpCategory;
        if (_stmt.isNull(_columnIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _stmt.getText(_columnIndexOfCategory);
        }
        final int _tmpFlags;
        _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
        final String _tmpTypeId;
        if (_stmt.isNull(_columnIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _stmt.getText(_columnIndexOfTypeId);
        }
        final String _tmpTypeName;
        if (_stmt.isNull(_columnIndexOfTypeName)) {
          _tmpTypeName = null;
        } else {
          _tmpTypeName = _stmt.getText(_columnIndexOfTypeName);
        }
        final Long _tmp;
        if (_stmt.isNull(_columnIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getLong(_columnIndexOfStartDate);
        }
        final ZonedDateTime _tmpStartDate = __converters.fromMillisToZonedDateTime(_tmp);
        final Long _tmp_1;
        if (_stmt.isNull(_columnIndexOfEndDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfEndDate);
        }
        final ZonedDateTime _tmpEndDate = __converters.fromMillisToZonedDateTime(_tmp_1);
        final String _tmpTime;
        if (_stmt.isNull(_columnIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _stmt.getText(_columnIndexOfTime);
        }
        final boolean _tmpIsRecurring;
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsRecurring));
        _tmpIsRecurring = _tmp_2 != 0;
        final Long _tmp_3;
        if (_stmt.isNull(_columnIndexOfLastUpdated)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfLastUpdated);
        }
        final ZonedDateTime _tmpLastUpdated = __converters.fromMillisToZonedDateTime(_tmp_3);
        final Long _tmp_4;
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt);
        }
        final ZonedDateTime _tmpCreatedAt = __converters.fromMillisToZonedDateTime(_tmp_4);
        final String _tmpCreatedByPersonId;
        if (_stmt.isNull(_columnIndexOfCreatedByPersonId)) {
          _tmpCreatedByPersonId = null;
        } else {
          _tmpCreatedByPersonId = _stmt.getText(_columnIndexOfCreatedByPersonId);
        }
        final String _tmpCreatedByPersonFirstName;
        if (_stmt.isNull(_columnIndexOfCreatedByPersonFirstName)) {
          _tmpCreatedByPersonFirstName = null;
        } else {
          _tmpCreatedByPersonFirstName = _stmt.getText(_columnIndexOfCreatedByPersonFirstName);
        }
        final String _tmpCreatedByPersonLastName;
        if (_stmt.isNull(_columnIndexOfCreatedByPersonLastName)) {
          _tmpCreatedByPersonLastName = null;
        } else {
          _tmpCreatedByPersonLastName = _stmt.getText(_columnIndexOfCreatedByPersonLastName);
        }
        final String _tmpUpdatedByPersonId;
        if (_stmt.isNull(_columnIndexOfUpdatedByPersonId)) {
          _tmpUpdatedByPersonId = null;
        } else {
          _tmpUpdatedByPersonId = _stmt.getText(_columnIndexOfUpdatedByPersonId);
        }
        final String _tmpUpdatedByPersonFirstName;
        if (_stmt.isNull(_columnIndexOfUpdatedByPersonFirstName)) {
          _tmpUpdatedByPersonFirstName = null;
        } else {
          _tmpUpdatedByPersonFirstName = _stmt.getText(_columnIndexOfUpdatedByPersonFirstName);
        }
        final String _tmpUpdatedByPersonLastName;
        if (_stmt.isNull(_columnIndexOfUpdatedByPersonLastName)) {
          _tmpUpdatedByPersonLastName = null;
        } else {
          _tmpUpdatedByPersonLastName = _stmt.getText(_columnIndexOfUpdatedByPersonLastName);
        }
        // Each row becomes one entity, converted the same way as in the single-note query.
        _tmpNote = new CheckoutNoteEntity(_tmpId,_tmpChildId,_tmpOrgUnitId,_tmpNote_1,_tmpCategory,_tmpFlags,_tmpTypeId,_tmpTypeName,_tmpStartDate,_tmpEndDate,_tmpTime,_tmpIsRecurring,_tmpLastUpdated,_tmpCreatedAt,_tmpCreatedByPersonId,_tmpCreatedByPersonFirstName,_tmpCreatedByPersonLastName,_tmpUpdatedByPersonId,_tmpUpdatedByPersonFirstName,_tmpUpdatedByPersonLastName);
        final RecurrencePatternEntity _tmpRecurrencePatternEntity;
        final String _tmpKey_2;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _stmt.getText(_columnIndexOfId);
        }
        // Looks up the pattern found for this note's id, or null when it has none.
        if (_tmpKey_2 != null) {
          _tmpRecurrencePatternEntity = _collectionRecurrencePattern.get(_tmpKey_2);
        } else {
          _tmpRecurrencePatternEntity = null;
        }
        final ArrayList<DateOccurrenceEntity> _tmpDateOccurrenceEntityCollection;
        final String _tmpKey_3;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _stmt.getText(_columnIndexOfId);
        }
        // Uses the list filled by the occurrence fetcher; a NULL id gets a new empty list.
        if (_tmpKey_3 != null) {
          _tmpDateOccurrenceEntityCollection = _collectionDateOccurrence.get(_tmpKey_3);
        } else {
          _tmpDateOccurrenceEntityCollection = new ArrayList<DateOccurrenceEntity>();
        }
        // Wrappers are appended in the query's sort order.
        final CheckoutNoteEntityWrapper _item_1 = new CheckoutNoteEntityWrapper(_tmpNote,_tmpRecurrencePatternEntity,_tmpDateOccurrenceEntityCollection);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Passes the whole list to the note adapter in one call, which writes every entity with the
  // shared INSERT OR REPLACE statement.
  private Unit insertNoteRows(final List<CheckoutNoteEntity> entities,
      final SQLiteConnection _connection) {
    __insertAdapterOfCheckoutNoteEntity.insert(_connection, entities);
    return Unit.INSTANCE;
  }

  // Writes every occurrence in the list through the occurrence adapter on the given connection.
  private Unit insertDateOccurrenceRows(final List<DateOccurrenceEntity> entities,
      final SQLiteConnection _connection) {
    __insertAdapterOfDateOccurrenceEntity.insert(_connection, entities);
    return Unit.INSTANCE;
  }

  // Writes every pattern in the list through the pattern adapter on the given connection.
  private Unit insertRecurrencePatternRows(final List<RecurrencePatternEntity> entities,
      final SQLiteConnection _connection) {
    __insertAdapterOfRecurrencePatternEntity.insert(_connection, entities);
    return Unit.INSTANCE;
  }

  // Kotlin suspend signature as seen from Java: the Unit result is delivered through the
  // continuation, and the returned Object follows the coroutine convention. The delete runs as a
  // write transaction.
  @Override
  @Nullable
  public Object deleteCheckoutNoteById(@NonNull final String id,
      @NonNull final Continuation<? super Unit> $completion) {
    final boolean _isRead = false;
    final boolean _isWriteTransaction = true;
    return DBUtil.performSuspending(__db, _isRead, _isWriteTransaction, (_connection) -> {
      return deleteNoteRow(id, _connection);
    }, $completion);
  }

  // Runs the single-note lookup as a read with no write transaction, and resumes the caller with
  // the wrapper or null.
  @Override
  @Nullable
  public Object getCheckoutNote(@NonNull final String childId, @NonNull final String id,
      @NonNull final Continuation<? super CheckoutNoteEntityWrapper> $completion) {
    final boolean _isRead = true;
    final boolean _isWriteTransaction = false;
    return DBUtil.performSuspending(__db, _isRead, _isWriteTransaction, (_connection) -> {
      return queryCheckoutNote(childId, id, _connection);
    }, $completion);
  }

  @Override
  @NonNull
  public Flow<List<CheckoutNoteEntityWrapper>> getCheckoutNotes(@NonNull final String childId) {
    // The listed tables are the ones the Flow watches, so a write to notes, patterns or
    // occurrences makes it run the query again and emit a fresh list.
    return FlowUtil.createFlow(__db, false, new String[] {"checkout_note_recurrence_pattern","checkout_note_date_occurrence","checkout_notes"}, (_connection) -> {
      return queryCheckoutNotes(childId, _connection);
    });
  }

  @Override
  @Nullable
  public Object insertCheckoutNotes(@NonNull final List<CheckoutNoteEntity> entity,
      @NonNull final Continuation<? super Unit> $completion) {
    // Calling getClass throws NullPointerException for a null list before any database work
    // begins.
    entity.getClass();
    final boolean _isRead = false;
    final boolean _isWriteTransaction = true;
    // All notes in the list are inserted in one write transaction.
    return DBUtil.performSuspending(__db, _isRead, _isWriteTransaction, (_connection) -> {
      return insertNoteRows(entity, _connection);
    }, $completion);
  }

  @Override
  @Nullable
  public Object insertCheckoutNotesDateOccurrences(
      @NonNull final List<DateOccurrenceEntity> dateOccurrences,
      @NonNull final Continuation<? super Unit> $completion) {
    // Fails fast on a null list, as in insertCheckoutNotes.
    dateOccurrences.getClass();
    final boolean _isRead = false;
    final boolean _isWriteTransaction = true;
    // Inserts the occurrence rows on their own; this method does not check that each note id
    // already exists in checkout_notes.
    return DBUtil.performSuspending(__db, _isRead, _isWriteTransaction, (_connection) -> {
      return insertDateOccurrenceRows(dateOccurrences, _connection);
    }, $completion);
  }

  @Override
  @Nullable
  public Object insertRecurrencePatternData(
      @NonNull final List<RecurrencePatternEntity> recurrencePattern,
      @NonNull final Continuation<? super Unit> $completion) {
    // Fails fast on a null list before opening a transaction.
    recurrencePattern.getClass();
    final boolean _isRead = false;
    final boolean _isWriteTransaction = true;
    // Inserts the pattern rows in one write transaction, separate from the note insert.
    return DBUtil.performSuspending(__db, _isRead, _isWriteTransaction, (_connection) -> {
      return insertRecurrencePatternRows(recurrencePattern, _connection);
    }, $completion);
  }
}
