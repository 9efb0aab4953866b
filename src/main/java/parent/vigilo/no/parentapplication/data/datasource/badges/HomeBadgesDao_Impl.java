/*
 * Keeps badge rows (count, child id, feed type, load date) in the badges_info table and reads them
 * back as BadgeInfoEntity objects. Writes go through one insert adapter built in the constructor.
 * Queries that take lists build their SQL with one placeholder per list element and then bind the
 * values in that same order. Every reader maps rows the same way, turning the stored Long load
 * date into a ZonedDateTime through the shared Converters instance. Suspending calls run through
 * DBUtil.performSuspending. getBadgesFlow instead re-runs its query whenever badges_info changes.
 */
package parent.vigilo.no.parentapplication.data.datasource.badges;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import parent.vigilo.no.parentapplication.data.entity.Converters;
import parent.vigilo.no.parentapplication.data.entity.feeds.badges.BadgeInfoEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeBadgesDao_Impl extends HomeBadgesDao {
  // Database that supplies the connections for every query, insert and observed flow in this
  // class.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by saveBadges. Because of INSERT OR REPLACE, a row
  // that collides with an existing key replaces the old row instead of failing.
  private final EntityInsertAdapter<BadgeInfoEntity> __insertAdapterOfBadgeInfoEntity;

  // One converter instance shared by the insert adapter and all row mappers, so dates are written
  // and read through the same object.
  private final Converters __converters = new Converters();

  public HomeBadgesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBadgeInfoEntity = new EntityInsertAdapter<BadgeInfoEntity>() {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind indexes used below: 1 count, 2 child id, 3 feed
        // type, 4 load date.
        return "INSERT OR REPLACE INTO `badges_info` (`badges_info_count`,`badges_info_child_id`,`badges_info_feed_type`,`badges_info_load_date`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final BadgeInfoEntity entity) {
        statement.bindLong(1, entity.getCount());
        // A null child id or feed type is stored as SQL NULL rather than as text.
        if (entity.getChildId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getChildId());
        }
        if (entity.getFeedType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFeedType());
        }
        final Long _tmp;
        // The load date is converted to a Long before binding. A null result is written as NULL in
        // column 4.
        _tmp = __converters.fromZonedDateTimeToMillis(entity.getLoadDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
      }
    };
  }

  // Empty because this DAO creates its own Converters instance instead of receiving one from the
  // database builder.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes only the rows whose child id is in childIds and whose feed type is in feedTypes. For
  // childIds ["a","b"] and feedTypes ["x"] the SQL ends "IN (?,?) AND badges_info_feed_type IN
  // (?)", and a, b, x bind to indexes 1, 2 and 3.
  @Override
  public Object deleteBadges(final List<String> childIds, final List<String> feedTypes,
      final Continuation<? super Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM badges_info WHERE badges_info_child_id IN (");
    final int _inputSize = childIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND badges_info_feed_type IN (");
    final int _inputSize_1 = feedTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The flags run this as a write (not read-only) inside a transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (final String _item : childIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Feed-type indexes continue after the child-id placeholders. With two child ids, the
        // first feed type binds at index 3.
        int _argIndex_1 = 1 + _inputSize;
        for (final String _item_1 : feedTypes) {
          if (_item_1 == null) {
            _stmt.bindNull(_argIndex_1);
          } else {
            _stmt.bindText(_argIndex_1, _item_1);
          }
          _argIndex_1++;
        }
        // One step runs the DELETE; there are no result rows to read.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        // The statement is closed in finally, so it is released even if binding or stepping
        // throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the rows of one child limited to the given feed types. The child id is compared with
  // "=", so a null childId is bound as NULL, the comparison is never true, and the list comes back
  // empty.
  @Override
  public Object getBadgesData(final String childId, final List<String> feedTypes,
      final Continuation<? super List<BadgeInfoEntity>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM badges_info WHERE badges_info_child_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND badges_info_feed_type IN (");
    final int _inputSize = feedTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Read-only and outside a transaction, unlike the delete and save paths.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (childId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, childId);
        }
        // Feed types start at index 2, right after the single child-id parameter.
        _argIndex = 2;
        for (final String _item : feedTypes) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // SELECT * gives no fixed column order, so each column is looked up by name. A missing
        // column throws.
        final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badges_info_count");
        final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badges_info_child_id");
        final int _columnIndexOfFeedType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badges_info_feed_type");
        final int _columnIndexOfLoadDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badges_info_load_date");
        final List<BadgeInfoEntity> _result = new ArrayList<BadgeInfoEntity>();
        while (_stmt.step()) {
          final BadgeInfoEntity _item_1;
          final int _tmpCount;
          // The count is read as a long and narrowed with a cast to int for the entity.
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final String _tmpChildId;
          // Nullable text columns become null fields instead of empty strings.
          if (_stmt.isNull(_columnIndexOfChildId)) {
            _tmpChildId = null;
          } else {
            _tmpChildId = _stmt.getText(_columnIndexOfChildId);
          }
          final String _tmpFeedType;
          if (_stmt.isNull(_columnIndexOfFeedType)) {
            _tmpFeedType = null;
          } else {
            _tmpFeedType = _stmt.getText(_columnIndexOfFeedType);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfLoadDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLoadDate);
          }
          final ZonedDateTime _tmpLoadDate;
          // A NULL load date reaches the converter as a null Long.
          _tmpLoadDate = __converters.fromMillisToZonedDateTime(_tmp);
          // Constructor argument order is count, child id, feed type, load date.
          _item_1 = new BadgeInfoEntity(_tmpCount,_tmpChildId,_tmpFeedType,_tmpLoadDate);
          _result.add(_item_1);
        }
        // If no row matches, the result is an empty list, not null.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Emits the whole table as a list, then queries and emits again each time badges_info is
  // invalidated, for example after saveBadges or deleteBadges. The false argument means the query
  // does not run inside a transaction.
  @Override
  public Flow<List<BadgeInfoEntity>> getBadgesFlow() {
    return FlowUtil.createFlow(__db, false, new String[] {
        "badges_info"}, (_connection) -> {
      final String _sql = "SELECT `badges_info`.`badges_info_count` AS `badges_info_count`, `badges_info`.`badges_info_child_id` AS `badges_info_child_id`, `badges_info`.`badges_info_feed_type` AS `badges_info_feed_type`, `badges_info`.`badges_info_load_date` AS `badges_info_load_date` FROM badges_info";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Fixed indexes are valid here because the SELECT lists the four columns explicitly in
        // this order.
        final int _columnIndexOfCount = 0;
        final int _columnIndexOfChildId = 1;
        final int _columnIndexOfFeedType = 2;
        final int _columnIndexOfLoadDate = 3;
        final List<BadgeInfoEntity> _result = new ArrayList<BadgeInfoEntity>();
        while (_stmt.step()) {
          final BadgeInfoEntity _item;
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final String _tmpChildId;
          if (_stmt.isNull(_columnIndexOfChildId)) {
            _tmpChildId = null;
          } else {
            _tmpChildId = _stmt.getText(_columnIndexOfChildId);
          }
          final String _tmpFeedType;
          if (_stmt.isNull(_columnIndexOfFeedType)) {
            _tmpFeedType = null;
          } else {
            _tmpFeedType = _stmt.getText(_columnIndexOfFeedType);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfLoadDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLoadDate);
          }
          final ZonedDateTime _tmpLoadDate;
          _tmpLoadDate = __converters.fromMillisToZonedDateTime(_tmp);
          _item = new BadgeInfoEntity(_tmpCount,_tmpChildId,_tmpFeedType,_tmpLoadDate);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Writes all badges in one transaction through the shared adapter. Each entity either adds a row
  // or replaces the one it collides with.
  @Override
  public Object saveBadges(final List<BadgeInfoEntity> badges,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfBadgeInfoEntity.insert(_connection, badges);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns every row of one child, whatever its feed type. A null childId matches nothing, for
  // the same "=" reason as the overload above.
  @Override
  public Object getBadgesData(final String childId,
      final Continuation<? super List<BadgeInfoEntity>> $completion) {
    // Unlike the list overloads, this SQL is a constant string because it has exactly one
    // parameter.
    final String _sql = "SELECT * FROM badges_info WHERE badges_info_child_id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (childId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, childId);
        }
        final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badges_info_count");
        final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badges_info_child_id");
        final int _columnIndexOfFeedType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badges_info_feed_type");
        final int _columnIndexOfLoadDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badges_info_load_date");
        final List<BadgeInfoEntity> _result = new ArrayList<BadgeInfoEntity>();
        while (_stmt.step()) {
          final BadgeInfoEntity _item;
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final String _tmpChildId;
          if (_stmt.isNull(_columnIndexOfChildId)) {
            _tmpChildId = null;
          } else {
            _tmpChildId = _stmt.getText(_columnIndexOfChildId);
          }
          final String _tmpFeedType;
          if (_stmt.isNull(_columnIndexOfFeedType)) {
            _tmpFeedType = null;
          } else {
            _tmpFeedType = _stmt.getText(_columnIndexOfFeedType);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfLoadDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLoadDate);
          }
          final ZonedDateTime _tmpLoadDate;
          _tmpLoadDate = __converters.fromMillisToZonedDateTime(_tmp);
          _item = new BadgeInfoEntity(_tmpCount,_tmpChildId,_tmpFeedType,_tmpLoadDate);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Filters only by feed type, across all children. Parameters are numbered from 1 in the list's
  // iteration order.
  @Override
  public Object getBadgesData(final List<String> feedTypes,
      final Continuation<? super List<BadgeInfoEntity>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM badges_info WHERE badges_info_feed_type IN (");
    final int _inputSize = feedTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (final String _item : feedTypes) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badges_info_count");
        final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badges_info_child_id");
        final int _columnIndexOfFeedType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badges_info_feed_type");
        final int _columnIndexOfLoadDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badges_info_load_date");
        final List<BadgeInfoEntity> _result = new ArrayList<BadgeInfoEntity>();
        while (_stmt.step()) {
          final BadgeInfoEntity _item_1;
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final String _tmpChildId;
          if (_stmt.isNull(_columnIndexOfChildId)) {
            _tmpChildId = null;
          } else {
            _tmpChildId = _stmt.getText(_columnIndexOfChildId);
          }
          final String _tmpFeedType;
          if (_stmt.isNull(_columnIndexOfFeedType)) {
            _tmpFeedType = null;
          } else {
            _tmpFeedType = _stmt.getText(_columnIndexOfFeedType);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfLoadDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLoadDate);
          }
          final ZonedDateTime _tmpLoadDate;
          _tmpLoadDate = __converters.fromMillisToZonedDateTime(_tmp);
          _item_1 = new BadgeInfoEntity(_tmpCount,_tmpChildId,_tmpFeedType,_tmpLoadDate);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reads every row once, without observing later changes the way getBadgesFlow does.
  @Override
  public Object getBadgesData(final Continuation<? super List<BadgeInfoEntity>> $completion) {
    // Uses the same explicit column list as getBadgesFlow, which is what lets the fixed indexes
    // below work.
    final String _sql = "SELECT `badges_info`.`badges_info_count` AS `badges_info_count`, `badges_info`.`badges_info_child_id` AS `badges_info_child_id`, `badges_info`.`badges_info_feed_type` AS `badges_info_feed_type`, `badges_info`.`badges_info_load_date` AS `badges_info_load_date` FROM badges_info";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfCount = 0;
        final int _columnIndexOfChildId = 1;
        final int _columnIndexOfFeedType = 2;
        final int _columnIndexOfLoadDate = 3;
        final List<BadgeInfoEntity> _result = new ArrayList<BadgeInfoEntity>();
        while (_stmt.step()) {
          final BadgeInfoEntity _item;
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final String _tmpChildId;
          if (_stmt.isNull(_columnIndexOfChildId)) {
            _tmpChildId = null;
          } else {
            _tmpChildId = _stmt.getText(_columnIndexOfChildId);
          }
          final String _tmpFeedType;
          if (_stmt.isNull(_columnIndexOfFeedType)) {
            _tmpFeedType = null;
          } else {
            _tmpFeedType = _stmt.getText(_columnIndexOfFeedType);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfLoadDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLoadDate);
          }
          final ZonedDateTime _tmpLoadDate;
          _tmpLoadDate = __converters.fromMillisToZonedDateTime(_tmp);
          _item = new BadgeInfoEntity(_tmpCount,_tmpChildId,_tmpFeedType,_tmpLoadDate);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
