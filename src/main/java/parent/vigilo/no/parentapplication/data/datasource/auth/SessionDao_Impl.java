/*
 * Stores and reads login sessions and the child and org-unit reference rows that link other ids to
 * a session's user_id, all through one RoomDatabase. Five adapters built once in the constructor
 * hold the SQL text and the field-to-parameter binding for inserts, deletes and updates of whole
 * entities; hand-written statements cover deletes by id, lookups by user, child, org unit, tenant
 * or access token, and the session_state change. Every public method wraps a private worker that
 * takes an open SQLiteConnection, and DBUtil supplies that connection either blocking or as a
 * suspending call. Rows come back as SessionEntity, with expires_at kept as epoch milliseconds and
 * turned back into a ZonedDateTime by the shared Converters instance.
 */
package parent.vigilo.no.parentapplication.data.datasource.auth;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import parent.vigilo.no.parentapplication.data.entity.Converters;
import parent.vigilo.no.parentapplication.data.entity.authentication.ChildAccountRefEntity;
import parent.vigilo.no.parentapplication.data.entity.authentication.OrgUnitAccountRefEntity;
import parent.vigilo.no.parentapplication.data.entity.authentication.SessionEntity;

/**
 * Implements SessionDao against three tables: sessions, child_account_refs and
 * org_unit_account_refs. Writes run with the transaction flag set and reads run read-only without
 * it, so a single call is atomic but a sequence of calls is not.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class SessionDao_Impl extends SessionDao {
  // Database that every public method passes to DBUtil or FlowUtil to obtain a connection; it is
  // also what tells the flow in getSessionsFlow that the sessions table has changed.
  private final RoomDatabase __db;

  // Writes all eight sessions columns in the order of its INSERT column list; used by saveSession.
  private final EntityInsertAdapter<SessionEntity> __insertAdapterOfSessionEntity;

  // Writes the pair (child_id, user_id) for each ChildAccountRefEntity in a list; used by
  // saveChildRefs.
  private final EntityInsertAdapter<ChildAccountRefEntity> __insertAdapterOfChildAccountRefEntity;

  // Writes the pair (org_unit_id, user_id) for each OrgUnitAccountRefEntity in a list; used by
  // saveOrgUnitsRefs.
  private final EntityInsertAdapter<OrgUnitAccountRefEntity> __insertAdapterOfOrgUnitAccountRefEntity;

  // Deletes a session by its user_id alone; no other field of the passed entity is read.
  private final EntityDeleteOrUpdateAdapter<SessionEntity> __deleteAdapterOfSessionEntity;

  // Rewrites every column of the session whose user_id matches the entity's own user_id.
  private final EntityDeleteOrUpdateAdapter<SessionEntity> __updateAdapterOfSessionEntity;

  // Converts expires_at between ZonedDateTime and epoch milliseconds, in both directions, for the
  // insert and update adapters and for every read path.
  private final Converters __converters = new Converters();

  // Builds the adapters once, so their SQL strings and bind code are shared by every later call on
  // this instance; the database reference must be non-null because every method dereferences it.
  public SessionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSessionEntity = new EntityInsertAdapter<SessionEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means saving a session that conflicts with an existing row replaces that row
        // instead of failing, which is how saveSession doubles as an upsert.
        return "INSERT OR REPLACE INTO `sessions` (`user_id`,`user_first_name`,`user_last_name`,`access_token`,`refresh_token`,`expires_at`,`tenant_id`,`session_state`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SessionEntity entity) {
        // Each nullable text field binds SQL NULL when absent, because bindText takes a non-null
        // String; parameter numbers follow the column list above, so user_id is 1 and tenant_id is
        // 7.
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserId());
        }
        if (entity.getUserFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUserFirstName());
        }
        if (entity.getUserLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUserLastName());
        }
        if (entity.getAccessToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAccessToken());
        }
        if (entity.getRefreshToken() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getRefreshToken());
        }
        // expires_at is stored as a long; a null converter result is bound as NULL, so a session
        // with no expiry keeps a NULL column rather than a zero.
        final Long _tmp = __converters.fromZonedDateTimeToMillis(entity.getExpiresAt());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getTenantId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTenantId());
        }
        // session_state is a primitive int, so it is bound with no null check and always receives
        // a number.
        statement.bindLong(8, entity.getSessionState());
      }
    };
    this.__insertAdapterOfChildAccountRefEntity = new EntityInsertAdapter<ChildAccountRefEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE lets the same child reference be saved again without raising a constraint
        // error when it conflicts with an existing row.
        return "INSERT OR REPLACE INTO `child_account_refs` (`child_id`,`user_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ChildAccountRefEntity entity) {
        if (entity.getChildId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getChildId());
        }
        // The entity's accountId is what fills the user_id column, tying the child to a session
        // row.
        if (entity.getAccountId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAccountId());
        }
      }
    };
    this.__insertAdapterOfOrgUnitAccountRefEntity = new EntityInsertAdapter<OrgUnitAccountRefEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same replace-on-conflict rule as the child references, applied to org-unit references.
        return "INSERT OR REPLACE INTO `org_unit_account_refs` (`org_unit_id`,`user_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OrgUnitAccountRefEntity entity) {
        if (entity.getOrgUnitId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getOrgUnitId());
        }
        // accountId is written into user_id, the column that getAccountByOrgUnitId joins on.
        if (entity.getAccountId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAccountId());
        }
      }
    };
    this.__deleteAdapterOfSessionEntity = new EntityDeleteOrUpdateAdapter<SessionEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches by user_id only; since NULL = NULL is not true in SQL, an entity with a null
        // user id deletes nothing.
        return "DELETE FROM `sessions` WHERE `user_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SessionEntity entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserId());
        }
      }
    };
    this.__updateAdapterOfSessionEntity = new EntityDeleteOrUpdateAdapter<SessionEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict abort the statement with an error rather than
        // replace or skip; user_id is both set and used in the WHERE clause, so the key itself is
        // never changed by this update.
        return "UPDATE OR ABORT `sessions` SET `user_id` = ?,`user_first_name` = ?,`user_last_name` = ?,`access_token` = ?,`refresh_token` = ?,`expires_at` = ?,`tenant_id` = ?,`session_state` = ? WHERE `user_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SessionEntity entity) {
        // Parameters 1 to 8 mirror the insert adapter's binding exactly, so a change to one column
        // list has to be made in both places.
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserId());
        }
        if (entity.getUserFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUserFirstName());
        }
        if (entity.getUserLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUserLastName());
        }
        if (entity.getAccessToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAccessToken());
        }
        if (entity.getRefreshToken() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getRefreshToken());
        }
        final Long _tmp = __converters.fromZonedDateTimeToMillis(entity.getExpiresAt());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getTenantId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTenantId());
        }
        statement.bindLong(8, entity.getSessionState());
        // Parameter 9 is the WHERE key; for a user "u1" the text "u1" is bound at both 1 and 9, so
        // the row updated is the one already keyed "u1".
        if (entity.getUserId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getUserId());
        }
      }
    };
  }

  // Worker for saveSession; the null return is the value performBlocking hands back and the caller
  // ignores.
  private Object insertSession(final SessionEntity session, final SQLiteConnection _connection) {
    __insertAdapterOfSessionEntity.insert(_connection, session);
    return null;
  }

  // Accepts a raw List and passes the whole list to the adapter, which inserts its entries one by
  // one inside the transaction opened by saveChildRefs; an empty list writes nothing.
  private Unit insertChildRefs(final List children, final SQLiteConnection _connection) {
    __insertAdapterOfChildAccountRefEntity.insert(_connection, children);
    return Unit.INSTANCE;
  }

  // Org-unit counterpart of insertChildRefs, run inside the transaction opened by
  // saveOrgUnitsRefs.
  private Unit insertOrgUnitRefs(final List orgUnits, final SQLiteConnection _connection) {
    __insertAdapterOfOrgUnitAccountRefEntity.insert(_connection, orgUnits);
    return Unit.INSTANCE;
  }

  // Blocks the calling thread until the write finishes, in a writable transaction (read-only
  // false, transaction true).
  @Override
  public void saveSession(final SessionEntity session) {
    DBUtil.performBlocking(__db, false, true, _connection -> insertSession(session, _connection));
  }

  // Suspending form: the result object is either the coroutine suspension marker or Unit, as with
  // any Kotlin suspend function seen from Java, and all references in the list commit together or
  // not at all.
  @Override
  public Object saveChildRefs(final List<ChildAccountRefEntity> children,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, _connection -> insertChildRefs(children, _connection), $completion);
  }

  @Override
  public Object saveOrgUnitsRefs(final List<OrgUnitAccountRefEntity> orgUnits,
      final Continuation<? super Unit> $completion) {
    // Same transaction and suspension behaviour as saveChildRefs, for org-unit references.
    return DBUtil.performSuspending(__db, false, true, _connection -> insertOrgUnitRefs(orgUnits, _connection), $completion);
  }

  // Worker for deleteSession; the count of deleted rows that the adapter produces is not passed
  // back.
  private Object deleteSessionEntity(final SessionEntity session,
      final SQLiteConnection _connection) {
    __deleteAdapterOfSessionEntity.handle(_connection, session);
    return null;
  }

  @Override
  public void deleteSession(final SessionEntity session) {
    // Blocking delete in a writable transaction; the child and org-unit reference rows for the
    // user are not touched here.
    DBUtil.performBlocking(__db, false, true, _connection -> deleteSessionEntity(session, _connection));
  }

  // Removes every child reference that points at the given user_id, however many there are.
  private static Object deleteChildRefsForUserId(final String userId, final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM child_account_refs WHERE user_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null user id is bound as NULL, and because the WHERE uses =, no row matches and nothing
      // is deleted.
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, userId);
      }
      // A DELETE yields no result rows, so one step runs it to completion.
      _stmt.step();
      return null;
    } finally {
      // The statement is closed in finally, so a failure while binding or stepping still releases
      // it before the exception leaves the method.
      _stmt.close();
    }
  }

  // Removes every org-unit reference that points at the given user_id; null matches nothing, as
  // above.
  private static Object deleteOrgUnitRefsForUserId(final String userId, final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM org_unit_account_refs WHERE user_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, userId);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  // Removes the sessions row or rows for the given user_id by a direct statement, without needing
  // a SessionEntity as deleteSession does.
  private static Object deleteSessionsForUserIdQuery(final String userId,
      final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM sessions WHERE user_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, userId);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  // Each of these three blocking deletes opens its own transaction, so clearing a user's child
  // refs, org-unit refs and session by calling them one after another is not atomic: a failure
  // between calls leaves the remaining rows in place.
  @Override
  public void deleteSessionChildRefsForUserId(final String userId) {
    DBUtil.performBlocking(__db, false, true, _connection -> deleteChildRefsForUserId(userId, _connection));
  }

  @Override
  public void deleteSessionOrgUnitRefsForUserId(final String userId) {
    // Blocking, writable, in its own transaction.
    DBUtil.performBlocking(__db, false, true, _connection -> deleteOrgUnitRefsForUserId(userId, _connection));
  }

  @Override
  public void deleteSessionsForUserId(final String userId) {
    // Blocking, writable, in its own transaction; reference rows for the user are left for the two
    // methods above.
    DBUtil.performBlocking(__db, false, true, _connection -> deleteSessionsForUserIdQuery(userId, _connection));
  }

  // Worker for updateSession; if no row has the entity's user_id, the update changes nothing and
  // raises no error.
  private Object updateSessionEntity(final SessionEntity session,
      final SQLiteConnection _connection) {
    __updateAdapterOfSessionEntity.handle(_connection, session);
    return null;
  }

  @Override
  public void updateSession(final SessionEntity session) {
    // Blocking update in a writable transaction.
    DBUtil.performBlocking(__db, false, true, _connection -> updateSessionEntity(session, _connection));
  }

  // Removes the references for one child across all users, unlike deleteChildRefsForUserId which
  // removes all children of one user; returns Unit because it runs under a suspending call.
  private static Unit deleteChildRefsForChildId(final String childId, final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM child_account_refs WHERE child_id = ?";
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

  @Override
  public Object deleteChildIdRefs(final String childId, final Continuation<? super Unit> $completion) {
    // Suspending delete in a writable transaction; a null childId matches no rows.
    return DBUtil.performSuspending(__db, false, true, _connection -> deleteChildRefsForChildId(childId, _connection), $completion);
  }

  // Removes the references for one org unit across all users; returns Unit for the suspending
  // caller.
  private static Unit deleteOrgUnitRefsForOrgUnitId(final String orgUnitId,
      final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM org_unit_account_refs WHERE org_unit_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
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

  @Override
  public Object deleteOrgUnitIdRefs(final String orgUnitId,
      final Continuation<? super Unit> $completion) {
    // Suspending delete in a writable transaction; a null orgUnitId matches no rows.
    return DBUtil.performSuspending(__db, false, true, _connection -> deleteOrgUnitRefsForOrgUnitId(orgUnitId, _connection), $completion);
  }

  // Reads the session for one user_id; column positions are looked up by name first, so the
  // mapping below does not depend on the table's column order.
  private SessionEntity getSessionForAccount(final String userId, final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM sessions WHERE user_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, userId);
      }
      // getColumnIndexOrThrow fails at once if a column named here is missing from the result,
      // instead of reading a wrong position later.
      final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
      final int _columnIndexOfUserFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_first_name");
      final int _columnIndexOfUserLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_last_name");
      final int _columnIndexOfAccessToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "access_token");
      final int _columnIndexOfRefreshToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refresh_token");
      final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expires_at");
      final int _columnIndexOfTenantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tenant_id");
      final int _columnIndexOfSessionState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_state");
      final SessionEntity _result;
      // Only the first result row is read; with no row the method returns null.
      if (_stmt.step()) {
        final String _tmpUserId;
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId);
        }
        final String _tmpUserFirstName;
        if (_stmt.isNull(_columnIndexOfUserFirstName)) {
          _tmpUserFirstName = null;
        } else {
          _tmpUserFirstName = _stmt.getText(_columnIndexOfUserFirstName);
        }
        final String _tmpUserLastName;
        if (_stmt.isNull(_columnIndexOfUserLastName)) {
          _tmpUserLastName = null;
        } else {
          _tmpUserLastName = _stmt.getText(_columnIndexOfUserLastName);
        }
        final String _tmpAccessToken;
        if (_stmt.isNull(_columnIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken);
        }
        final String _tmpRefreshToken;
        if (_stmt.isNull(_columnIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken);
        }
        final Long _tmpExpiresAt;
        if (_stmt.isNull(_columnIndexOfExpiresAt)) {
          _tmpExpiresAt = null;
        } else {
          _tmpExpiresAt = _stmt.getLong(_columnIndexOfExpiresAt);
        }
        // A NULL expires_at stays a null Long here and is handed to the converter as such.
        final ZonedDateTime _tmpExpiresAt_1 = __converters.fromMillisToZonedDateTime(_tmpExpiresAt);
        final String _tmpTenantId;
        if (_stmt.isNull(_columnIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _stmt.getText(_columnIndexOfTenantId);
        }
        final int _tmpSessionState;
        // session_state is read as a long and narrowed to int, the type it was written from in
        // setSessionState and the adapters.
        _tmpSessionState = (int) (_stmt.getLong(_columnIndexOfSessionState));
        _result = new SessionEntity(_tmpUserId,_tmpUserFirstName,_tmpUserLastName,_tmpAccessToken,_tmpRefreshToken,_tmpExpiresAt_1,_tmpTenantId,_tmpSessionState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Blocking read, read-only and outside a transaction; returns null when no session has this
  // user_id.
  @Override
  public SessionEntity getSessionForAccount(final String userId) {
    return (SessionEntity) DBUtil.performBlocking(__db, true, false, _connection -> getSessionForAccount(userId, _connection));
  }

  // Finds the session that owns a given child by joining the reference table on user_id.
  private SessionEntity getAccountByChildId(final String childId, final SQLiteConnection _connection) {
    // The WHERE on refs.child_id drops every session with no matching reference, so despite the
    // LEFT JOIN only sessions linked to the child come back; LIMIT 1 keeps the first when a child
    // is linked to several users.
    final String _sql = "SELECT * FROM sessions LEFT JOIN child_account_refs AS refs ON sessions.user_id = refs.user_id WHERE refs.child_id = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (childId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, childId);
      }
      final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
      final int _columnIndexOfUserFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_first_name");
      final int _columnIndexOfUserLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_last_name");
      final int _columnIndexOfAccessToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "access_token");
      final int _columnIndexOfRefreshToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refresh_token");
      final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expires_at");
      final int _columnIndexOfTenantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tenant_id");
      final int _columnIndexOfSessionState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_state");
      final SessionEntity _result;
      // With no linked session, step returns false and the result is null.
      if (_stmt.step()) {
        final String _tmpUserId;
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId);
        }
        final String _tmpUserFirstName;
        if (_stmt.isNull(_columnIndexOfUserFirstName)) {
          _tmpUserFirstName = null;
        } else {
          _tmpUserFirstName = _stmt.getText(_columnIndexOfUserFirstName);
        }
        final String _tmpUserLastName;
        if (_stmt.isNull(_columnIndexOfUserLastName)) {
          _tmpUserLastName = null;
        } else {
          _tmpUserLastName = _stmt.getText(_columnIndexOfUserLastName);
        }
        final String _tmpAccessToken;
        if (_stmt.isNull(_columnIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken);
        }
        final String _tmpRefreshToken;
        if (_stmt.isNull(_columnIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken);
        }
        final Long _tmpExpiresAt;
        if (_stmt.isNull(_columnIndexOfExpiresAt)) {
          _tmpExpiresAt = null;
        } else {
          _tmpExpiresAt = _stmt.getLong(_columnIndexOfExpiresAt);
        }
        final ZonedDateTime _tmpExpiresAt_1 = __converters.fromMillisToZonedDateTime(_tmpExpiresAt);
        final String _tmpTenantId;
        if (_stmt.isNull(_columnIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _stmt.getText(_columnIndexOfTenantId);
        }
        final int _tmpSessionState;
        _tmpSessionState = (int) (_stmt.getLong(_columnIndexOfSessionState));
        _result = new SessionEntity(_tmpUserId,_tmpUserFirstName,_tmpUserLastName,_tmpAccessToken,_tmpRefreshToken,_tmpExpiresAt_1,_tmpTenantId,_tmpSessionState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public SessionEntity getAccountByChildId(final String childId) {
    // Blocking read-only lookup; returns null when no session is linked to the child.
    return (SessionEntity) DBUtil.performBlocking(__db, true, false, _connection -> getAccountByChildId(childId, _connection));
  }

  // Org-unit counterpart of getAccountByChildId: joins org_unit_account_refs on user_id and keeps
  // at most one session.
  private SessionEntity getAccountByOrgUnitId(final String orgUnitId, final SQLiteConnection _connection) {
    // As in the child query, the WHERE on refs.org_unit_id leaves only sessions that have a
    // reference to this org unit.
    final String _sql = "SELECT * FROM sessions LEFT JOIN org_unit_account_refs AS refs ON sessions.user_id = refs.user_id WHERE refs.org_unit_id = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (orgUnitId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, orgUnitId);
      }
      final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
      final int _columnIndexOfUserFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_first_name");
      final int _columnIndexOfUserLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_last_name");
      final int _columnIndexOfAccessToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "access_token");
      final int _columnIndexOfRefreshToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refresh_token");
      final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expires_at");
      final int _columnIndexOfTenantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tenant_id");
      final int _columnIndexOfSessionState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_state");
      final SessionEntity _result;
      if (_stmt.step()) {
        final String _tmpUserId;
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId);
        }
        final String _tmpUserFirstName;
        if (_stmt.isNull(_columnIndexOfUserFirstName)) {
          _tmpUserFirstName = null;
        } else {
          _tmpUserFirstName = _stmt.getText(_columnIndexOfUserFirstName);
        }
        final String _tmpUserLastName;
        if (_stmt.isNull(_columnIndexOfUserLastName)) {
          _tmpUserLastName = null;
        } else {
          _tmpUserLastName = _stmt.getText(_columnIndexOfUserLastName);
        }
        final String _tmpAccessToken;
        if (_stmt.isNull(_columnIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken);
        }
        final String _tmpRefreshToken;
        if (_stmt.isNull(_columnIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken);
        }
        final Long _tmpExpiresAt;
        if (_stmt.isNull(_columnIndexOfExpiresAt)) {
          _tmpExpiresAt = null;
        } else {
          _tmpExpiresAt = _stmt.getLong(_columnIndexOfExpiresAt);
        }
        final ZonedDateTime _tmpExpiresAt_1 = __converters.fromMillisToZonedDateTime(_tmpExpiresAt);
        final String _tmpTenantId;
        if (_stmt.isNull(_columnIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _stmt.getText(_columnIndexOfTenantId);
        }
        final int _tmpSessionState;
        _tmpSessionState = (int) (_stmt.getLong(_columnIndexOfSessionState));
        _result = new SessionEntity(_tmpUserId,_tmpUserFirstName,_tmpUserLastName,_tmpAccessToken,_tmpRefreshToken,_tmpExpiresAt_1,_tmpTenantId,_tmpSessionState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public SessionEntity getAccountByOrgUnitId(final String orgUnitId) {
    // Blocking read-only lookup; returns null when no session is linked to the org unit.
    return (SessionEntity) DBUtil.performBlocking(__db, true, false, _connection -> getAccountByOrgUnitId(orgUnitId, _connection));
  }

  // Finds a session by tenant_id; the query has no LIMIT, but only the first row is stepped, so
  // when several sessions share a tenant the one returned is whichever SQLite yields first.
  private SessionEntity getSessionForTenantId(final String tenantId, final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM sessions WHERE tenant_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null tenantId binds NULL, which = never matches, so it returns null even if sessions
      // with a NULL tenant_id exist.
      if (tenantId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, tenantId);
      }
      final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
      final int _columnIndexOfUserFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_first_name");
      final int _columnIndexOfUserLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_last_name");
      final int _columnIndexOfAccessToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "access_token");
      final int _columnIndexOfRefreshToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refresh_token");
      final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expires_at");
      final int _columnIndexOfTenantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tenant_id");
      final int _columnIndexOfSessionState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_state");
      final SessionEntity _result;
      if (_stmt.step()) {
        final String _tmpUserId;
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId);
        }
        final String _tmpUserFirstName;
        if (_stmt.isNull(_columnIndexOfUserFirstName)) {
          _tmpUserFirstName = null;
        } else {
          _tmpUserFirstName = _stmt.getText(_columnIndexOfUserFirstName);
        }
        final String _tmpUserLastName;
        if (_stmt.isNull(_columnIndexOfUserLastName)) {
          _tmpUserLastName = null;
        } else {
          _tmpUserLastName = _stmt.getText(_columnIndexOfUserLastName);
        }
        final String _tmpAccessToken;
        if (_stmt.isNull(_columnIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken);
        }
        final String _tmpRefreshToken;
        if (_stmt.isNull(_columnIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken);
        }
        final Long _tmpExpiresAt;
        if (_stmt.isNull(_columnIndexOfExpiresAt)) {
          _tmpExpiresAt = null;
        } else {
          _tmpExpiresAt = _stmt.getLong(_columnIndexOfExpiresAt);
        }
        final ZonedDateTime _tmpExpiresAt_1 = __converters.fromMillisToZonedDateTime(_tmpExpiresAt);
        final String _tmpTenantId;
        if (_stmt.isNull(_columnIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _stmt.getText(_columnIndexOfTenantId);
        }
        final int _tmpSessionState;
        _tmpSessionState = (int) (_stmt.getLong(_columnIndexOfSessionState));
        _result = new SessionEntity(_tmpUserId,_tmpUserFirstName,_tmpUserLastName,_tmpAccessToken,_tmpRefreshToken,_tmpExpiresAt_1,_tmpTenantId,_tmpSessionState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public SessionEntity getSessionForTenantId(final String tenantId) {
    // Blocking read-only lookup by tenant.
    return (SessionEntity) DBUtil.performBlocking(__db, true, false, _connection -> getSessionForTenantId(tenantId, _connection));
  }

  // Finds the session holding an exact access_token; LIMIT 1 stops after the first match.
  private SessionEntity getSessionForAccessToken(final String token, final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM sessions WHERE access_token = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (token == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, token);
      }
      final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
      final int _columnIndexOfUserFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_first_name");
      final int _columnIndexOfUserLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_last_name");
      final int _columnIndexOfAccessToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "access_token");
      final int _columnIndexOfRefreshToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refresh_token");
      final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expires_at");
      final int _columnIndexOfTenantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tenant_id");
      final int _columnIndexOfSessionState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_state");
      final SessionEntity _result;
      if (_stmt.step()) {
        final String _tmpUserId;
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId);
        }
        final String _tmpUserFirstName;
        if (_stmt.isNull(_columnIndexOfUserFirstName)) {
          _tmpUserFirstName = null;
        } else {
          _tmpUserFirstName = _stmt.getText(_columnIndexOfUserFirstName);
        }
        final String _tmpUserLastName;
        if (_stmt.isNull(_columnIndexOfUserLastName)) {
          _tmpUserLastName = null;
        } else {
          _tmpUserLastName = _stmt.getText(_columnIndexOfUserLastName);
        }
        final String _tmpAccessToken;
        if (_stmt.isNull(_columnIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken);
        }
        final String _tmpRefreshToken;
        if (_stmt.isNull(_columnIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken);
        }
        final Long _tmpExpiresAt;
        if (_stmt.isNull(_columnIndexOfExpiresAt)) {
          _tmpExpiresAt = null;
        } else {
          _tmpExpiresAt = _stmt.getLong(_columnIndexOfExpiresAt);
        }
        final ZonedDateTime _tmpExpiresAt_1 = __converters.fromMillisToZonedDateTime(_tmpExpiresAt);
        final String _tmpTenantId;
        if (_stmt.isNull(_columnIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _stmt.getText(_columnIndexOfTenantId);
        }
        final int _tmpSessionState;
        _tmpSessionState = (int) (_stmt.getLong(_columnIndexOfSessionState));
        _result = new SessionEntity(_tmpUserId,_tmpUserFirstName,_tmpUserLastName,_tmpAccessToken,_tmpRefreshToken,_tmpExpiresAt_1,_tmpTenantId,_tmpSessionState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public SessionEntity getSessionForAccessToken(final String token) {
    // Blocking read-only lookup; returns null when no session holds the token.
    return (SessionEntity) DBUtil.performBlocking(__db, true, false, _connection -> getSessionForAccessToken(token, _connection));
  }

  // Changes session_state alone, leaving tokens, names and expiry as stored, so it avoids
  // rewriting the whole row the way updateSession does.
  private static Object setSessionState(final String userId, final int state,
      final SQLiteConnection _connection) {
    final String _sql = "UPDATE sessions SET session_state = ? WHERE user_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // Parameter order follows the SQL text: the state fills the SET placeholder at 1 and the
      // user id the WHERE placeholder at 2.
      _stmt.bindLong(_argIndex, state);
      _argIndex = 2;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, userId);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public void setSessionState(final String userId, final int state) {
    // Blocking, writable, in its own transaction; an unknown or null user id updates nothing.
    DBUtil.performBlocking(__db, false, true, _connection -> setSessionState(userId, state, _connection));
  }

  @Override
  public List<SessionEntity> getSessions() {
    // Blocking read-only load of every session; an empty table gives an empty list, not null.
    return (List<SessionEntity>) DBUtil.performBlocking(__db, true, false, _connection -> getSessions(_connection));
  }

  @Override
  public Flow<List<SessionEntity>> getSessionsFlow() {
    // The flow re-runs getSessionsForFlow each time the sessions table is reported changed, so
    // collectors receive a fresh full list after every write to it; changes to the reference
    // tables do not trigger it.
    return FlowUtil.createFlow(__db, false, new String[] {"sessions"}, _connection -> getSessionsForFlow(_connection));
  }

  // The SELECT lists columns in a fixed aliased order, so the reader uses positions directly:
  // user_id at 0, expires_at at 5 and session_state at 7; reordering the select list means
  // renumbering every getter below.
  private List<SessionEntity> getSessions(final SQLiteConnection _connection) {
    final String _sql = "SELECT `sessions`.`user_id` AS `user_id`, `sessions`.`user_first_name` AS `user_first_name`, `sessions`.`user_last_name` AS `user_last_name`, `sessions`.`access_token` AS `access_token`, `sessions`.`refresh_token` AS `refresh_token`, `sessions`.`expires_at` AS `expires_at`, `sessions`.`tenant_id` AS `tenant_id`, `sessions`.`session_state` AS `session_state` FROM sessions";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final List<SessionEntity> _result = new ArrayList<SessionEntity>();
      // Steps through all rows, adding one SessionEntity per row in the order SQLite returns them.
      while (_stmt.step()) {
        final String _tmpUserId;
        if (_stmt.isNull(0)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _stmt.getText(0);
        }
        final String _tmpUserFirstName;
        if (_stmt.isNull(1)) {
          _tmpUserFirstName = null;
        } else {
          _tmpUserFirstName = _stmt.getText(1);
        }
        final String _tmpUserLastName;
        if (_stmt.isNull(2)) {
          _tmpUserLastName = null;
        } else {
          _tmpUserLastName = _stmt.getText(2);
        }
        final String _tmpAccessToken;
        if (_stmt.isNull(3)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _stmt.getText(3);
        }
        final String _tmpRefreshToken;
        if (_stmt.isNull(4)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _stmt.getText(4);
        }
        final Long _tmpExpiresAt;
        if (_stmt.isNull(5)) {
          _tmpExpiresAt = null;
        } else {
          _tmpExpiresAt = _stmt.getLong(5);
        }
        final ZonedDateTime _tmpExpiresAt_1 = __converters.fromMillisToZonedDateTime(_tmpExpiresAt);
        final String _tmpTenantId;
        if (_stmt.isNull(6)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _stmt.getText(6);
        }
        final int _tmpSessionState;
        _tmpSessionState = (int) (_stmt.getLong(7));
        _result.add(new SessionEntity(_tmpUserId,_tmpUserFirstName,_tmpUserLastName,_tmpAccessToken,_tmpRefreshToken,_tmpExpiresAt_1,_tmpTenantId,_tmpSessionState));
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Same query and mapping as getSessions, kept as a separate worker for the flow; a change to one
  // should be copied to the other.
  private List<SessionEntity> getSessionsForFlow(final SQLiteConnection _connection) {
    final String _sql = "SELECT `sessions`.`user_id` AS `user_id`, `sessions`.`user_first_name` AS `user_first_name`, `sessions`.`user_last_name` AS `user_last_name`, `sessions`.`access_token` AS `access_token`, `sessions`.`refresh_token` AS `refresh_token`, `sessions`.`expires_at` AS `expires_at`, `sessions`.`tenant_id` AS `tenant_id`, `sessions`.`session_state` AS `session_state` FROM sessions";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final List<SessionEntity> _result = new ArrayList<SessionEntity>();
      while (_stmt.step()) {
        final String _tmpUserId;
        if (_stmt.isNull(0)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _stmt.getText(0);
        }
        final String _tmpUserFirstName;
        if (_stmt.isNull(1)) {
          _tmpUserFirstName = null;
        } else {
          _tmpUserFirstName = _stmt.getText(1);
        }
        final String _tmpUserLastName;
        if (_stmt.isNull(2)) {
          _tmpUserLastName = null;
        } else {
          _tmpUserLastName = _stmt.getText(2);
        }
        final String _tmpAccessToken;
        if (_stmt.isNull(3)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _stmt.getText(3);
        }
        final String _tmpRefreshToken;
        if (_stmt.isNull(4)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _stmt.getText(4);
        }
        final Long _tmpExpiresAt;
        if (_stmt.isNull(5)) {
          _tmpExpiresAt = null;
        } else {
          _tmpExpiresAt = _stmt.getLong(5);
        }
        final ZonedDateTime _tmpExpiresAt_1 = __converters.fromMillisToZonedDateTime(_tmpExpiresAt);
        final String _tmpTenantId;
        if (_stmt.isNull(6)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _stmt.getText(6);
        }
        final int _tmpSessionState;
        _tmpSessionState = (int) (_stmt.getLong(7));
        _result.add(new SessionEntity(_tmpUserId,_tmpUserFirstName,_tmpUserLastName,_tmpAccessToken,_tmpRefreshToken,_tmpExpiresAt_1,_tmpTenantId,_tmpSessionState));
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Reports no converter classes that the database must supply.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
