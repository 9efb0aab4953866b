/*
 * Room data-access code that stores and looks up last-update times in three tables: one filtered
 * by child and feed type, and two filtered by child and thread, for message threads and absence
 * threads. Each public method is a suspend function that hands a lambda to
 * DBUtil.performSuspending, which supplies a connection. Reads run read-only without a
 * transaction, and writes run inside one. Writes go through one insert adapter per table, built in
 * the constructor. Reads prepare a SELECT, bind the filters and map at most one row to an entity.
 * A single Converters instance turns ZonedDateTime into a nullable Long and back.
 */
package parent.vigilo.no.parentapplication.data.datasource;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.time.ZonedDateTime;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import parent.vigilo.no.parentapplication.data.entity.Converters;
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageThreadLastUpdateTimeEntity;
import parent.vigilo.no.parentapplication.data.entity.feeds.FeedUpdateTimeRecordEntity;
import parent.vigilo.no.parentapplication.data.entity.messages.MessageThreadLastUpdateTimeEntity;

public final class FeedUpdateTimeDao_Impl extends FeedUpdateTimeDao {
  /**
   * The database that performSuspending draws connections from; each adapter and each query works
   * only on the connection passed to it.
   */
  private final RoomDatabase __db;

  /**
   * There is one adapter per table. Each pairs an insert statement with a bind method that maps an
   * entity's getters to its placeholders.
   */
  private final EntityInsertAdapter<FeedUpdateTimeRecordEntity> __insertAdapterOfFeedUpdateTimeRecordEntity;

  private final EntityInsertAdapter<MessageThreadLastUpdateTimeEntity> __insertAdapterOfMessageThreadLastUpdateTimeEntity;

  private final EntityInsertAdapter<AbsenceMessageThreadLastUpdateTimeEntity> __insertAdapterOfAbsenceMessageThreadLastUpdateTimeEntity;

  /**
   * Shared by all three adapters and all three queries, so a stored time and a read time pass
   * through the same conversion pair.
   */
  private final Converters __converters = new Converters();

  public FeedUpdateTimeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFeedUpdateTimeRecordEntity = new EntityInsertAdapter<FeedUpdateTimeRecordEntity>() {
      @Override
      protected String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing key or unique constraint
        // deletes the old row and writes the new one instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `feed_update_time_data` (`feed_update_child_id`,`feed_update_time`,`feed_update_type`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FeedUpdateTimeRecordEntity entity) {
        // Positions 1 to 3 follow the column list in createQuery, and a null child id is stored as
        // SQL NULL.
        if (entity.getChildId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getChildId());
        }
        // The converter may return null, which is written as SQL NULL rather than as a number.
        final Long _tmp = __converters.fromZonedDateTimeToMillis(entity.getTime());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        // The int feed type is widened to long for binding, so a feed type of 2 is stored as the
        // integer 2.
        statement.bindLong(3, entity.getFeedType());
      }
    };
    this.__insertAdapterOfMessageThreadLastUpdateTimeEntity = new EntityInsertAdapter<MessageThreadLastUpdateTimeEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `message_thread_last_update_date` (`message_thread_last_update_child_id`,`message_thread_last_update_thread_id`,`message_thread_last_update_time`,`message_thread_last_update_load_type`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MessageThreadLastUpdateTimeEntity entity) {
        // Null handling matches the feed adapter, but with four positions: child id, thread id,
        // time and load type.
        if (entity.getChildId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getChildId());
        }
        if (entity.getThreadId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getThreadId());
        }
        final Long _tmp = __converters.fromZonedDateTimeToMillis(entity.getTime());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindLong(4, entity.getLoadType());
      }
    };
    // Absence records use their own table and column names, but they follow the same four-value
    // layout and replace-on-conflict rule as message thread records.
    this.__insertAdapterOfAbsenceMessageThreadLastUpdateTimeEntity = new EntityInsertAdapter<AbsenceMessageThreadLastUpdateTimeEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `absence_details_last_update_dates` (`absence_details_last_update_child_id`,`absence_details_update_thread_id`,`absence_details_last_update_time`,`absence_details_last_update_load_type`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AbsenceMessageThreadLastUpdateTimeEntity entity) {
        if (entity.getChildId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getChildId());
        }
        if (entity.getThreadId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getThreadId());
        }
        final Long _tmp = __converters.fromZonedDateTimeToMillis(entity.getTime());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindLong(4, entity.getLoadType());
      }
    };
  }

  @Override
  public Object getLastAbsenceMessageThreadUpdateRecord(final String childId, final String threadId,
      final Continuation<? super AbsenceMessageThreadLastUpdateTimeEntity> $completion) {
    // The second and third arguments mark the work read-only and outside a transaction. As with
    // any suspend function called from Java, the returned Object is the entity, null, or the
    // coroutine suspension marker.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return __query_getLastAbsenceMessageThreadUpdateRecord(childId, threadId, _connection);
    }, $completion);
  }

  @Override
  public Object getLastFeedUpdateRecord(final String childId, final int feedType,
      final Continuation<? super FeedUpdateTimeRecordEntity> $completion) {
    // Resolves to null when no row matches both the child id and the feed type.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return __query_getLastFeedUpdateRecord(childId, feedType, _connection);
    }, $completion);
  }

  @Override
  public Object getLastMessageThreadUpdateRecord(final String childId, final String threadId,
      final Continuation<? super MessageThreadLastUpdateTimeEntity> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return __query_getLastMessageThreadUpdateRecord(childId, threadId, _connection);
    }, $completion);
  }

  @Override
  public Object saveAbsenceMessageThreadUpdateTimeData(
      final AbsenceMessageThreadLastUpdateTimeEntity feedUpdateTime,
      final Continuation<? super Unit> $completion) {
    // Writes run with read-only false and inside a transaction, so the single insert either
    // completes or is rolled back.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insert_saveAbsenceMessageThreadUpdateTimeData(feedUpdateTime, _connection);
    }, $completion);
  }

  @Override
  public Object saveFeedUpdateTimeData(final FeedUpdateTimeRecordEntity feedUpdateTime,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insert_saveFeedUpdateTimeData(feedUpdateTime, _connection);
    }, $completion);
  }

  @Override
  public Object saveMessageThreadUpdateTimeData(final MessageThreadLastUpdateTimeEntity feedUpdateTime,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insert_saveMessageThreadUpdateTimeData(feedUpdateTime, _connection);
    }, $completion);
  }

  private AbsenceMessageThreadLastUpdateTimeEntity __query_getLastAbsenceMessageThreadUpdateRecord(
      final String childId, final String threadId, final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM absence_details_last_update_dates where absence_details_last_update_child_id = ? and absence_details_update_thread_id = ?";
    // The statement is prepared before the try, so a prepare failure leaves nothing to close.
    // After that point, finally always closes it.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Argument positions match the two placeholders in order: 1 for the child id and 2 for the
      // thread id.
      int _argIndex = 1;
      if (childId == null) {
        // Binding NULL makes the equality test unknown in SQL, so a null child id or thread id
        // matches no row and the method returns null.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      _argIndex = 2;
      if (threadId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, threadId);
      }
      // Columns are looked up by name before stepping, so a table missing any of them throws
      // instead of returning a partial entity.
      final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_last_update_child_id");
      final int _columnIndexOfThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_update_thread_id");
      final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_last_update_time");
      final int _columnIndexOfLoadType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "absence_details_last_update_load_type");
      final AbsenceMessageThreadLastUpdateTimeEntity _result;
      // Only the first row is read. If more than one row matched, the rest are ignored, and if no
      // row matched, the result is null.
      if (_stmt.step()) {
        final String _tmpChildId;
        if (_stmt.isNull(_columnIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _stmt.getText(_columnIndexOfChildId);
        }
        final String _tmpThreadId;
        if (_stmt.isNull(_columnIndexOfThreadId)) {
          _tmpThreadId = null;
        } else {
          _tmpThreadId = _stmt.getText(_columnIndexOfThreadId);
        }
        final Long _tmp;
        if (_stmt.isNull(_columnIndexOfTime)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getLong(_columnIndexOfTime);
        }
        // A NULL time column reaches the converter as null, so the entity's time depends on how
        // the converter treats null.
        final ZonedDateTime _tmpTime = __converters.fromMillisToZonedDateTime(_tmp);
        final int _tmpLoadType;
        // The load type is read as a long and narrowed to int, so a stored value outside the int
        // range would lose its high bits.
        _tmpLoadType = (int) (_stmt.getLong(_columnIndexOfLoadType));
        _result = new AbsenceMessageThreadLastUpdateTimeEntity(_tmpChildId,_tmpThreadId,_tmpTime,_tmpLoadType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private FeedUpdateTimeRecordEntity __query_getLastFeedUpdateRecord(final String childId,
      final int feedType, final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM feed_update_time_data where feed_update_child_id = ? and feed_update_type = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      _argIndex = 2;
      // The feed type is bound as a number. A record saved with child id c1 and type 2 is found by
      // (c1, 2) but not by (c1, 3).
      _stmt.bindLong(_argIndex, feedType);
      final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feed_update_child_id");
      final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feed_update_time");
      final int _columnIndexOfFeedType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feed_update_type");
      final FeedUpdateTimeRecordEntity _result;
      if (_stmt.step()) {
        final String _tmpChildId;
        if (_stmt.isNull(_columnIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _stmt.getText(_columnIndexOfChildId);
        }
        final Long _tmp;
        if (_stmt.isNull(_columnIndexOfTime)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getLong(_columnIndexOfTime);
        }
        final ZonedDateTime _tmpTime = __converters.fromMillisToZonedDateTime(_tmp);
        final int _tmpFeedType;
        // This is narrowed to int in the same way as the load type in the thread queries.
        _tmpFeedType = (int) (_stmt.getLong(_columnIndexOfFeedType));
        _result = new FeedUpdateTimeRecordEntity(_tmpChildId,_tmpTime,_tmpFeedType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private MessageThreadLastUpdateTimeEntity __query_getLastMessageThreadUpdateRecord(
      final String childId, final String threadId, final SQLiteConnection _connection) {
    // Uses the same lookup pattern as the absence query, against the message thread table and its
    // column names.
    final String _sql = "SELECT * FROM message_thread_last_update_date where message_thread_last_update_child_id = ? and message_thread_last_update_thread_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      _argIndex = 2;
      if (threadId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, threadId);
      }
      final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_update_child_id");
      final int _columnIndexOfThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_update_thread_id");
      final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_update_time");
      final int _columnIndexOfLoadType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_thread_last_update_load_type");
      final MessageThreadLastUpdateTimeEntity _result;
      if (_stmt.step()) {
        final String _tmpChildId;
        if (_stmt.isNull(_columnIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _stmt.getText(_columnIndexOfChildId);
        }
        final String _tmpThreadId;
        if (_stmt.isNull(_columnIndexOfThreadId)) {
          _tmpThreadId = null;
        } else {
          _tmpThreadId = _stmt.getText(_columnIndexOfThreadId);
        }
        final Long _tmp;
        if (_stmt.isNull(_columnIndexOfTime)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getLong(_columnIndexOfTime);
        }
        final ZonedDateTime _tmpTime = __converters.fromMillisToZonedDateTime(_tmp);
        final int _tmpLoadType;
        _tmpLoadType = (int) (_stmt.getLong(_columnIndexOfLoadType));
        _result = new MessageThreadLastUpdateTimeEntity(_tmpChildId,_tmpThreadId,_tmpTime,_tmpLoadType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private Unit __insert_saveAbsenceMessageThreadUpdateTimeData(
      final AbsenceMessageThreadLastUpdateTimeEntity feedUpdateTime, final SQLiteConnection _connection) {
    // The adapter prepares its INSERT OR REPLACE on this connection and binds the entity's fields
    // through its bind method.
    __insertAdapterOfAbsenceMessageThreadLastUpdateTimeEntity.insert(_connection, feedUpdateTime);
    // Unit.INSTANCE is returned because the lambda must produce a value for the Unit-typed suspend
    // result.
    return Unit.INSTANCE;
  }

  private Unit __insert_saveFeedUpdateTimeData(final FeedUpdateTimeRecordEntity feedUpdateTime,
      final SQLiteConnection _connection) {
    __insertAdapterOfFeedUpdateTimeRecordEntity.insert(_connection, feedUpdateTime);
    return Unit.INSTANCE;
  }

  private Unit __insert_saveMessageThreadUpdateTimeData(
      final MessageThreadLastUpdateTimeEntity feedUpdateTime, final SQLiteConnection _connection) {
    __insertAdapterOfMessageThreadLastUpdateTimeEntity.insert(_connection, feedUpdateTime);
    return Unit.INSTANCE;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list means no converter has to be supplied to the database for this DAO, because it
    // builds its own Converters instance.
    return Collections.emptyList();
  }
}
