/*
 * Implements UserDao with Room's SQLiteConnection API. Suspending methods run their statement
 * through DBUtil.performSuspending, blocking ones through performBlocking, and Flow methods
 * through FlowUtil.createFlow, which runs the query again whenever a listed table changes. Writes
 * pass read-only false and in-transaction true, and single reads pass the reverse. The constructor
 * builds the adapters that hold the insert and upsert SQL, and bindTextOrNull and getTextOrNull
 * carry nulls both ways for every text column. getTenantsNotificationSettingsFlow pairs each
 * tenant row with its settings row through a second batched query rather than a join.
 */
package parent.vigilo.no.parentapplication.data.datasource.user;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import parent.vigilo.no.parentapplication.data.entity.tenant.TenantChildCrossRefEntity;
import parent.vigilo.no.parentapplication.data.entity.tenant.TenantInfoEntity;
import parent.vigilo.no.parentapplication.data.entity.user.TenantSettingsEntityCombined;
import parent.vigilo.no.parentapplication.data.entity.user.UserEntity;
import parent.vigilo.no.parentapplication.data.entity.user.UserSettingsEntity;

/**
 * Room-backed access to the users, user settings, tenant info and tenant-child cross-ref tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl extends UserDao {
  private final RoomDatabase __db;

  // The user, settings and cross-ref adapters use INSERT OR REPLACE, so saving a row whose key
  // already exists replaces that row; tenant info goes through the upsert adapter instead.
  private final EntityInsertAdapter<UserEntity> __insertAdapterOfUserEntity;

  private final EntityInsertAdapter<UserSettingsEntity> __insertAdapterOfUserSettingsEntity;

  private final EntityInsertAdapter<TenantChildCrossRefEntity> __insertAdapterOfTenantChildCrossRefEntity;

  private final EntityUpsertAdapter<TenantInfoEntity> __upsertAdapterOfTenantInfoEntity;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUserEntity = new EntityInsertAdapter<UserEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order in this SQL fixes the bind indexes, from user_id at 1 to email at 6,
        // and the bind method below must follow it.
        return "INSERT OR REPLACE INTO `users_table` (`user_id`,`first_name`,`last_name`,`avatar_url`,`phone_number`,`email`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final UserEntity entity) {
        // Any of these getters may return null, which is stored as SQL NULL rather than rejected.
        bindTextOrNull(statement, 1, entity.getUserId());
        bindTextOrNull(statement, 2, entity.getFirstName());
        bindTextOrNull(statement, 3, entity.getLastName());
        bindTextOrNull(statement, 4, entity.getAvatarUrl());
        bindTextOrNull(statement, 5, entity.getPhone());
        bindTextOrNull(statement, 6, entity.getEmail());
      }
    };
    this.__insertAdapterOfUserSettingsEntity = new EntityInsertAdapter<UserSettingsEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_settings` (`user_id`,`tenant_id`,`flags`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UserSettingsEntity entity) {
        bindTextOrNull(statement, 1, entity.getUserId());
        bindTextOrNull(statement, 2, entity.getTenantId());
        // flags is an int bound as a long and read back with an (int) cast, so any int value
        // survives the round trip.
        statement.bindLong(3, entity.getFlags());
      }
    };
    this.__insertAdapterOfTenantChildCrossRefEntity = new EntityInsertAdapter<TenantChildCrossRefEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // On a key clash the old cross-ref row is replaced, so saving again a pair that clashes on
        // the table's key does not fail.
        return "INSERT OR REPLACE INTO `tenant_child_cross_refs` (`child_id`,`tenant_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TenantChildCrossRefEntity entity) {
        bindTextOrNull(statement, 1, entity.getChildId());
        bindTextOrNull(statement, 2, entity.getTenantId());
      }
    };
    // Upsert: the INSERT, and on a tenant id that is already stored the UPDATE of that row.
    this.__upsertAdapterOfTenantInfoEntity = new EntityUpsertAdapter<TenantInfoEntity>(new EntityInsertAdapter<TenantInfoEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain INSERT, not OR REPLACE, so a stored tenant id makes it fail and the UPDATE then
        // changes the row in place instead of deleting and re-adding it.
        return "INSERT INTO `tenant_info` (`tenant_id`,`tenant_name`,`tenant_key`,`logo_url`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TenantInfoEntity entity) {
        bindTextOrNull(statement, 1, entity.getId());
        bindTextOrNull(statement, 2, entity.getName());
        bindTextOrNull(statement, 3, entity.getKey());
        bindTextOrNull(statement, 4, entity.getLogoUrl());
      }
    }, new EntityDeleteOrUpdateAdapter<TenantInfoEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound a fifth time for the WHERE, so the row is found by the entity's own id
        // and tenant_id is set to the value it already has.
        return "UPDATE `tenant_info` SET `tenant_id` = ?,`tenant_name` = ?,`tenant_key` = ?,`logo_url` = ? WHERE `tenant_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TenantInfoEntity entity) {
        bindTextOrNull(statement, 1, entity.getId());
        bindTextOrNull(statement, 2, entity.getName());
        bindTextOrNull(statement, 3, entity.getKey());
        bindTextOrNull(statement, 4, entity.getLogoUrl());
        bindTextOrNull(statement, 5, entity.getId());
      }
    });
  }

  // Used for every text binding, so a null field becomes SQL NULL rather than an error.
  private static void bindTextOrNull(final SQLiteStatement statement, final int index,
      final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindText(index, value);
    }
  }

  private static String getTextOrNull(final SQLiteStatement statement, final int index) {
    return statement.isNull(index) ? null : statement.getText(index);
  }

  @Override
  public Object saveUser(final UserEntity user, final Continuation<? super Unit> $completion) {
    // Arguments false, true mark a write run inside a transaction; the caller suspends until it
    // ends.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfUserEntity.insert(_connection, user);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object saveUserSettings(final UserSettingsEntity user,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfUserSettingsEntity.insert(_connection, user);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object saveChildTenantCrossRefs(final List<TenantChildCrossRefEntity> childTenantCrossRefs,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The list is inserted row by row inside one transaction, so a failing row rolls back the
      // whole batch; an empty list writes nothing.
      __insertAdapterOfTenantChildCrossRefEntity.insert(_connection, childTenantCrossRefs);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object saveTenantInfo(final List<TenantInfoEntity> tenantsInfo,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Each tenant is inserted, or updated when its id is already stored, within the same
      // transaction.
      __upsertAdapterOfTenantInfoEntity.upsert(_connection, tenantsInfo);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public void deleteUserById(final String userId) {
    // Deletes only the user_settings rows of that user; the users_table row with this id stays.
    final String _sql = "DELETE FROM user_settings WHERE user_id = ?";
    // Blocking call on the caller's thread, so it belongs off the main thread unless the database
    // allows main-thread queries.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindTextOrNull(_stmt, 1, userId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteTenantsByIds(final List<String> tenantsIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM tenant_info WHERE tenant_id in (");
    // Adds one ? per id, so three ids give tenant_id in (?,?,?); an empty list gives in (), which
    // SQLite accepts and which matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, tenantsIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : tenantsIds) {
          // Placeholders are numbered from 1 and bound in list order; a null id binds NULL, which
          // IN never matches.
          bindTextOrNull(_stmt, _argIndex, _item);
          _argIndex++;
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object removeTenantInfoById(final String id, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM tenant_info WHERE tenant_id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindTextOrNull(_stmt, 1, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteTenantChildrenRefs(final Continuation<? super Unit> $completion) {
    // With no WHERE clause, every cross-ref row is deleted, for all children and tenants.
    final String _sql = "DELETE FROM tenant_child_cross_refs";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Flow<List<TenantSettingsEntityCombined>> getTenantsNotificationSettingsFlow() {
    final String _sql = "SELECT * FROM tenant_info";
    // The true flag runs both passes and the settings fetch in one transaction, so tenants and
    // settings come from one state; the flow runs again when either listed table changes.
    return FlowUtil.createFlow(__db, true, new String[] {"user_settings", "tenant_info"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The first pass collects each tenant id as a map key with a null value; a row with a null
        // id is skipped and later gets null settings.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tenant_id");
        final ArrayMap<String, UserSettingsEntity> _collectionSettingsEntity = new ArrayMap<String, UserSettingsEntity>();
        while (_stmt.step()) {
          final String _tmpKey = getTextOrNull(_stmt, _columnIndexOfId);
          if (_tmpKey != null) {
            _collectionSettingsEntity.put(_tmpKey, null);
          }
        }
        // reset rewinds the prepared statement so the second pass reads the same rows without
        // preparing it again.
        _stmt.reset();
        // Filling the map once here makes each row's lookup below a map read rather than one query
        // per tenant.
        __fetchRelationshipUserSettings(_connection, _collectionSettingsEntity);
        final List<TenantSettingsEntityCombined> _result = new ArrayList<TenantSettingsEntityCombined>();
        while (_stmt.step()) {
          final TenantInfoEntity _tmpTenantInfo = readTenantInfo(_stmt);
          final String _tmpKey_1 = getTextOrNull(_stmt, _columnIndexOfId);
          // A tenant without a settings row gets null; for example, tenants A and B with settings
          // stored only for A yield (A, A's settings) and (B, null).
          final UserSettingsEntity _tmpSettingsEntity = _tmpKey_1 != null ? _collectionSettingsEntity.get(_tmpKey_1) : null;
          _result.add(new TenantSettingsEntityCombined(_tmpTenantInfo, _tmpSettingsEntity));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Fills each key of the map with the settings row of that tenant, or leaves it null.
   */
  private void __fetchRelationshipUserSettings(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, UserSettingsEntity> _map) {
    final Set<String> _setOfKey = _map.keySet();
    // With no keys there is nothing to look up, so no query is prepared.
    if (_setOfKey.isEmpty()) {
      return;
    }
    // Over 999 keys, the map is split into parts of at most 999 and this method runs on each part,
    // keeping every IN list within that bound; 2500 tenants take three queries.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
        __fetchRelationshipUserSettings(_connection, _tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Only these three columns are selected, so they are read below by position 0, 1 and 2 instead
    // of by name.
    _stringBuilder.append("SELECT `user_id`,`tenant_id`,`flags` FROM `user_settings` WHERE `tenant_id` IN (");
    StringUtil.appendPlaceholders(_stringBuilder, _setOfKey.size());
    _stringBuilder.append(")");
    final SQLiteStatement _stmt = _connection.prepare(_stringBuilder.toString());
    int _argIndex = 1;
    for (String _item : _setOfKey) {
      bindTextOrNull(_stmt, _argIndex, _item);
      _argIndex++;
    }
    try {
      while (_stmt.step()) {
        // Position 1 is tenant_id; if several settings rows share a tenant id, the last one
        // stepped wins because put overwrites.
        final String _tmpKey = getTextOrNull(_stmt, 1);
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          // The constructor takes user id, tenant id and flags in select order, and the long is
          // narrowed to int.
          _map.put(_tmpKey, new UserSettingsEntity(getTextOrNull(_stmt, 0), getTextOrNull(_stmt, 1),
              (int) _stmt.getLong(2)));
        }
      }
    } finally {
      _stmt.close();
    }
  }

  private static UserEntity readUser(final SQLiteStatement _stmt) {
    // Columns are found by name, so any SELECT * over users_table works whatever the column order;
    // a missing column throws.
    final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
    final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_name");
    final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_name");
    final int _columnIndexOfAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar_url");
    final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone_number");
    final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
    return new UserEntity(getTextOrNull(_stmt, _columnIndexOfUserId),
        getTextOrNull(_stmt, _columnIndexOfFirstName), getTextOrNull(_stmt, _columnIndexOfLastName),
        getTextOrNull(_stmt, _columnIndexOfAvatarUrl), getTextOrNull(_stmt, _columnIndexOfPhone),
        getTextOrNull(_stmt, _columnIndexOfEmail));
  }

  private static TenantInfoEntity readTenantInfo(final SQLiteStatement _stmt) {
    // Also reads the tt.* rows of the join in getTenantInfoByChildId, because those keep the same
    // column names.
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tenant_id");
    final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tenant_name");
    final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tenant_key");
    final int _columnIndexOfLogoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logo_url");
    return new TenantInfoEntity(getTextOrNull(_stmt, _columnIndexOfId),
        getTextOrNull(_stmt, _columnIndexOfName), getTextOrNull(_stmt, _columnIndexOfKey),
        getTextOrNull(_stmt, _columnIndexOfLogoUrl));
  }

  private static UserEntity queryUserById(final String cognitoId,
      final SQLiteConnection _connection) {
    // Shared by the suspending, blocking and Flow lookups: only the first matching row is read,
    // and null comes back when no user has that id.
    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM users_table WHERE user_id = ?");
    try {
      bindTextOrNull(_stmt, 1, cognitoId);
      return _stmt.step() ? readUser(_stmt) : null;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Object findUserById(final String cognitoId,
      final Continuation<? super UserEntity> $completion) {
    // Arguments true, false mark a read-only call outside a transaction, because a single SELECT
    // needs none.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryUserById(cognitoId, _connection);
    }, $completion);
  }

  @Override
  public UserEntity getUserById(final String cognitoId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return queryUserById(cognitoId, _connection);
    });
  }

  @Override
  public Flow<UserEntity> getUserFlowById(final String cognitoId) {
    // Runs the lookup again after each change to users_table and emits null while no row matches.
    return FlowUtil.createFlow(__db, false, new String[] {"users_table"}, (_connection) -> {
      return queryUserById(cognitoId, _connection);
    });
  }

  @Override
  public Object getTenantInfoByChildId(final String childId,
      final Continuation<? super TenantInfoEntity> $completion) {
    // The INNER JOIN drops a child with no cross-ref or whose tenant is not stored, so the call
    // gives null; with several tenants, only the first row stepped is returned.
    final String _sql = "SELECT DISTINCT tt.* FROM children_table c LEFT JOIN tenant_child_cross_refs cr ON c.child_id = cr.child_id INNER JOIN tenant_info tt ON cr.tenant_id = tt.tenant_id WHERE c.child_id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindTextOrNull(_stmt, 1, childId);
        return _stmt.step() ? readTenantInfo(_stmt) : null;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public List<TenantInfoEntity> getTenantsByIds(final List<String> tenantsIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM tenant_info WHERE tenant_id in (");
    // Builds placeholders the same way as deleteTenantsByIds; rows come back in the order SQLite
    // yields them, not in list order, and unknown ids are simply absent.
    StringUtil.appendPlaceholders(_stringBuilder, tenantsIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : tenantsIds) {
          bindTextOrNull(_stmt, _argIndex, _item);
          _argIndex++;
        }
        final List<TenantInfoEntity> _result = new ArrayList<TenantInfoEntity>();
        while (_stmt.step()) {
          _result.add(readTenantInfo(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<TenantInfoEntity>> getTenantsFlow() {
    // Emits the whole tenant list again after each change to tenant_info.
    return FlowUtil.createFlow(__db, false, new String[] {"tenant_info"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM tenant_info");
      try {
        final List<TenantInfoEntity> _result = new ArrayList<TenantInfoEntity>();
        while (_stmt.step()) {
          _result.add(readTenantInfo(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column here is stored as text or an integer, so no type converter is
    // needed.
    return Collections.emptyList();
  }
}
