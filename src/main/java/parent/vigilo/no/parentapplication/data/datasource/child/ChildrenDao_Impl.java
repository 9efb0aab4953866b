/*
 * Implements ChildrenDao on top of Room, reading and writing rows for children, org units, groups,
 * the child/org-unit and child/org-unit/group link tables, org unit feature flags and child
 * profile pictures. The constructor builds one SQL adapter per table and conflict rule. Most save
 * and delete methods pass their whole list to the matching adapter inside DBUtil.performSuspending
 * with writable, in-transaction flags. Query methods prepare a statement on the connection Room
 * supplies, bind parameters from index 1, step through the rows and map each into an entity,
 * closing the statement in a finally block. Three methods run the base class's own logic inside
 * one transaction, and observeChildrenEntities returns a Flow that re-queries whenever
 * children_table changes.
 */
package parent.vigilo.no.parentapplication.data.datasource.child;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import parent.vigilo.no.parentapplication.data.entity.child.ChildEntity;
import parent.vigilo.no.parentapplication.data.entity.child.ChildOrgUnitCrossRefEntity;
import parent.vigilo.no.parentapplication.data.entity.child.ChildOrgUnitGroupCrossRefEntity;
import parent.vigilo.no.parentapplication.data.entity.child.ChildProfilePictureEntity;
import parent.vigilo.no.parentapplication.data.entity.child.ChildWithOrgUnitsWithGroups;
import parent.vigilo.no.parentapplication.data.entity.child.GroupEntity;
import parent.vigilo.no.parentapplication.data.entity.child.OrgUnitEntity;
import parent.vigilo.no.parentapplication.data.entity.child.OrgUnitFeaturesEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChildrenDao_Impl extends ChildrenDao {
  // Database handle that every method passes to DBUtil or FlowUtil to get a connection and, for
  // writes, a transaction.
  private final RoomDatabase __db;

  // Upserts children. INSERT OR REPLACE means saving a child whose key already exists overwrites
  // the stored row instead of failing.
  private final EntityInsertAdapter<ChildEntity> __insertAdapterOfChildEntity;

  private final EntityInsertAdapter<OrgUnitFeaturesEntity> __insertAdapterOfOrgUnitFeaturesEntity;

  private final EntityInsertAdapter<OrgUnitEntity> __insertAdapterOfOrgUnitEntity;

  // Second adapter for org_unit_table that differs only in INSERT OR IGNORE. An org unit whose key
  // already exists keeps its stored name, alias, colour and type, and the new values are dropped
  // without an error.
  private final EntityInsertAdapter<OrgUnitEntity> __insertAdapterOfOrgUnitEntity_1;

  private final EntityInsertAdapter<GroupEntity> __insertAdapterOfGroupEntity;

  // Link rows use INSERT OR IGNORE, so saving a pair that is already stored is a silent no-op.
  private final EntityInsertAdapter<ChildOrgUnitCrossRefEntity> __insertAdapterOfChildOrgUnitCrossRefEntity;

  private final EntityInsertAdapter<ChildOrgUnitGroupCrossRefEntity> __insertAdapterOfChildOrgUnitGroupCrossRefEntity;

  private final EntityInsertAdapter<ChildProfilePictureEntity> __insertAdapterOfChildProfilePictureEntity;

  // Each delete adapter binds only the columns in its WHERE clause; the other fields of the entity
  // passed in are never read.
  private final EntityDeleteOrUpdateAdapter<ChildOrgUnitCrossRefEntity> __deleteAdapterOfChildOrgUnitCrossRefEntity;

  private final EntityDeleteOrUpdateAdapter<ChildOrgUnitGroupCrossRefEntity> __deleteAdapterOfChildOrgUnitGroupCrossRefEntity;

  private final EntityDeleteOrUpdateAdapter<GroupEntity> __deleteAdapterOfGroupEntity;

  private final EntityDeleteOrUpdateAdapter<OrgUnitEntity> __deleteAdapterOfOrgUnitEntity;

  private final EntityDeleteOrUpdateAdapter<ChildEntity> __deleteAdapterOfChildEntity;

  // Builds every adapter once so the SQL templates are reused for each call. Each adapter pairs a
  // template with a bind method that fills its ? slots from one entity, and the adapter runs the
  // template once per entity of a list.
  public ChildrenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfChildEntity = new EntityInsertAdapter<ChildEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `children_table` (`child_id`,`first_name`,`last_name`,`avatar_color`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, ChildEntity entity) {
        // Nullable text fields bind SQL NULL rather than a string. Bind indices are 1-based and
        // must follow the column order written in createQuery; shifting one index would store a
        // value in the wrong column.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLastName());
        }
        // Int fields are widened to long when bound. A negative value such as -15654349 is stored
        // as -15654349, and the (int) cast on read gives back the same number.
        statement.bindLong(4, entity.getAvatarColor());
        statement.bindLong(5, entity.getType());
      }
    };
    // Upserts feature flag rows for a (org unit, child) pair. On a conflict with an existing row,
    // REPLACE swaps in the new flags.
    this.__insertAdapterOfOrgUnitFeaturesEntity = new EntityInsertAdapter<OrgUnitFeaturesEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `org_unit_features` (`org_unit_feature_org_unit_id`,`org_unit_feature_child_id`,`org_unit_feature_flags`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, OrgUnitFeaturesEntity entity) {
        if (entity.getOrgUnitId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getOrgUnitId());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getChildId());
        }
        statement.bindLong(3, entity.getFlags());
      }
    };
    this.__insertAdapterOfOrgUnitEntity = new EntityInsertAdapter<OrgUnitEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `org_unit_table` (`org_unit_id`,`name`,`alias`,`avatar_color`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, OrgUnitEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getAlias() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAlias());
        }
        statement.bindLong(4, entity.getAvatarColor());
        statement.bindLong(5, entity.getType());
      }
    };
    // Same bind order as the REPLACE adapter above. Only the conflict clause differs, so a change
    // to the column list must be made in both adapters.
    this.__insertAdapterOfOrgUnitEntity_1 = new EntityInsertAdapter<OrgUnitEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `org_unit_table` (`org_unit_id`,`name`,`alias`,`avatar_color`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, OrgUnitEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getAlias() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAlias());
        }
        statement.bindLong(4, entity.getAvatarColor());
        statement.bindLong(5, entity.getType());
      }
    };
    // Upserts groups by the values in group_id and name; a repeated key replaces the stored name.
    this.__insertAdapterOfGroupEntity = new EntityInsertAdapter<GroupEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `groups_table` (`group_id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, GroupEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
      }
    };
    this.__insertAdapterOfChildOrgUnitCrossRefEntity = new EntityInsertAdapter<ChildOrgUnitCrossRefEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `child_org_units_cross_refs` (`child_id`,`org_unit_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, ChildOrgUnitCrossRefEntity entity) {
        if (entity.getChildId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getChildId());
        }
        if (entity.getOrgUnitId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOrgUnitId());
        }
      }
    };
    // Three-column link of child, org unit and group. A duplicate triple is ignored rather than
    // raising a constraint error.
    this.__insertAdapterOfChildOrgUnitGroupCrossRefEntity = new EntityInsertAdapter<ChildOrgUnitGroupCrossRefEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `child_org_unit_group_cross_refs` (`child_id`,`org_unit_id`,`group_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, ChildOrgUnitGroupCrossRefEntity entity) {
        if (entity.getChildId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getChildId());
        }
        if (entity.getOrgUnitId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOrgUnitId());
        }
        if (entity.getGroupId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGroupId());
        }
      }
    };
    // Stores one URL per row. REPLACE lets a later save of a conflicting row overwrite the earlier
    // URL.
    this.__insertAdapterOfChildProfilePictureEntity = new EntityInsertAdapter<ChildProfilePictureEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `child_profile_pictures` (`child_profile_picture_id`,`child_profile_picture_url`) VALUES (?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, ChildProfilePictureEntity entity) {
        if (entity.getChildId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getChildId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUrl());
        }
      }
    };
    // Matches on both columns, so only that exact child/org-unit pair is removed; the child's
    // other links stay.
    this.__deleteAdapterOfChildOrgUnitCrossRefEntity = new EntityDeleteOrUpdateAdapter<ChildOrgUnitCrossRefEntity>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `child_org_units_cross_refs` WHERE `child_id` = ? AND `org_unit_id` = ?";
      }

      @Override
      protected void bind(SQLiteStatement statement, ChildOrgUnitCrossRefEntity entity) {
        if (entity.getChildId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getChildId());
        }
        if (entity.getOrgUnitId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOrgUnitId());
        }
      }
    };
    // All three columns must match, so removing a child from one group leaves their other groups
    // in the same org unit intact.
    this.__deleteAdapterOfChildOrgUnitGroupCrossRefEntity = new EntityDeleteOrUpdateAdapter<ChildOrgUnitGroupCrossRefEntity>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `child_org_unit_group_cross_refs` WHERE `child_id` = ? AND `org_unit_id` = ? AND `group_id` = ?";
      }

      @Override
      protected void bind(SQLiteStatement statement, ChildOrgUnitGroupCrossRefEntity entity) {
        if (entity.getChildId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getChildId());
        }
        if (entity.getOrgUnitId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOrgUnitId());
        }
        if (entity.getGroupId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGroupId());
        }
      }
    };
    // Deletes by group_id only. This statement touches no link table, so link rows naming the
    // group are not removed by it.
    this.__deleteAdapterOfGroupEntity = new EntityDeleteOrUpdateAdapter<GroupEntity>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `groups_table` WHERE `group_id` = ?";
      }

      @Override
      protected void bind(SQLiteStatement statement, GroupEntity entity) {
        // A null id binds NULL, and `group_id = NULL` is never true in SQL, so such an entity
        // deletes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    // Deletes by org_unit_id alone. The other fields bound by the insert adapters play no part
    // here.
    this.__deleteAdapterOfOrgUnitEntity = new EntityDeleteOrUpdateAdapter<OrgUnitEntity>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `org_unit_table` WHERE `org_unit_id` = ?";
      }

      @Override
      protected void bind(SQLiteStatement statement, OrgUnitEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    // Deletes a child row by child_id. A null id deletes nothing, because NULL never compares
    // equal.
    this.__deleteAdapterOfChildEntity = new EntityDeleteOrUpdateAdapter<ChildEntity>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `children_table` WHERE `child_id` = ?";
      }

      @Override
      protected void bind(SQLiteStatement statement, ChildEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
  }

  // Returns a Flow that runs the query when collected and again whenever Room reports a write to
  // children_table. The false flag runs each query outside a transaction. Writes to other tables
  // do not trigger a re-query, even if they affect children.
  @Override
  public Flow<List<ChildEntity>> observeChildrenEntities() {
    // Sorted by first name, with ties broken by last name. In SQLite's ascending order, NULL names
    // sort before all others.
    final String _sql = "SELECT `children_table`.`child_id` AS `child_id`, `children_table`.`first_name` AS `first_name`, `children_table`.`last_name` AS `last_name`, `children_table`.`avatar_color` AS `avatar_color`, `children_table`.`type` AS `type` FROM children_table ORDER BY first_name, last_name";
    return FlowUtil.createFlow(__db, false, new String[] {"children_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are fixed because the SELECT lists the five columns in exactly this
        // order. Reordering the select list needs matching changes to these indices.
        final int _columnIndexOfChildId = 0;
        final int _columnIndexOfFirstName = 1;
        final int _columnIndexOfLastName = 2;
        final int _columnIndexOfAvatarColor = 3;
        final int _columnIndexOfType = 4;
        final List<ChildEntity> _result = new ArrayList<ChildEntity>();
        while (_stmt.step()) {
          final ChildEntity _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfChildId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfChildId);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final int _tmpAvatarColor;
          // The narrowing cast keeps only the low 32 bits, so a stored value outside the int range
          // would read back changed.
          _tmpAvatarColor = (int) (_stmt.getLong(_columnIndexOfAvatarColor));
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          _item = new ChildEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpAvatarColor,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs with writable, in-transaction flags (false, true), so the whole list is written
  // atomically. If one insert throws, no row of the list is kept. An empty list writes nothing and
  // still completes with Unit.
  @Override
  public Object saveChildrenEntities(final List<ChildEntity> childrenEntities,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfChildEntity.insert(_connection, childrenEntities);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Looks up a single child by id with read-only flags and no transaction. It resolves to null
  // when no row matches, which is always the case for a null childId because `child_id = NULL` is
  // never true.
  @Override
  public Object getChildEntityById(final String childId,
      final Continuation<? super ChildEntity> $completion) {
    final String _sql = "SELECT * FROM children_table WHERE child_id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (childId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, childId);
        }
        // SELECT * leaves the column order to the table definition, so each index is looked up by
        // name. getColumnIndexOrThrow throws if a column is absent, which catches a schema that no
        // longer matches the entity.
        final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child_id");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_name");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_name");
        final int _columnIndexOfAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar_color");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final ChildEntity _result;
        // Only the first row is mapped; any further rows are not read.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfChildId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfChildId);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final int _tmpAvatarColor;
          _tmpAvatarColor = (int) (_stmt.getLong(_columnIndexOfAvatarColor));
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          _result = new ChildEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpAvatarColor,_tmpType);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // One-shot form of observeChildrenEntities: same SQL, order and mapping, but run once and
  // returned as a list. The list is empty when the table has no rows, never null.
  @Override
  public Object getAllChildrenEntities(final Continuation<? super List<ChildEntity>> $completion) {
    final String _sql = "SELECT `children_table`.`child_id` AS `child_id`, `children_table`.`first_name` AS `first_name`, `children_table`.`last_name` AS `last_name`, `children_table`.`avatar_color` AS `avatar_color`, `children_table`.`type` AS `type` FROM children_table ORDER BY first_name, last_name";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfChildId = 0;
        final int _columnIndexOfFirstName = 1;
        final int _columnIndexOfLastName = 2;
        final int _columnIndexOfAvatarColor = 3;
        final int _columnIndexOfType = 4;
        final List<ChildEntity> _result = new ArrayList<ChildEntity>();
        while (_stmt.step()) {
          final ChildEntity _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfChildId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfChildId);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final int _tmpAvatarColor;
          _tmpAvatarColor = (int) (_stmt.getLong(_columnIndexOfAvatarColor));
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          _item = new ChildEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpAvatarColor,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns only the children linked to tenantId through tenant_child_cross_refs. This class has
  // no adapter for that link table. With no ORDER BY, list order is whatever SQLite produces.
  @Override
  public Object getChildrenForTenant(final String tenantId,
      final Continuation<? super List<ChildEntity>> $completion) {
    // c.* limits the result to children_table columns, so the name lookups below cannot pick up a
    // same-named column from the link table. The embedded newlines are plain whitespace to SQLite.
    final String _sql = "\n        SELECT c.* FROM children_table c \n        INNER JOIN tenant_child_cross_refs tcr ON c.child_id = tcr.child_id \n        WHERE tcr.tenant_id = ?\n    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (tenantId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tenantId);
        }
        final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child_id");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_name");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_name");
        final int _columnIndexOfAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar_color");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<ChildEntity> _result = new ArrayList<ChildEntity>();
        while (_stmt.step()) {
          final ChildEntity _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfChildId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfChildId);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final int _tmpAvatarColor;
          _tmpAvatarColor = (int) (_stmt.getLong(_columnIndexOfAvatarColor));
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          _item = new ChildEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpAvatarColor,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Upserts feature rows in one writable transaction; each row that conflicts with a stored one
  // takes the new flags.
  @Override
  public Object saveOrgUnitFeatures(final List<OrgUnitFeaturesEntity> orgUnitFeatures,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfOrgUnitFeaturesEntity.insert(_connection, orgUnitFeatures);
      return Unit.INSTANCE;
    }, $completion);
  }

  // The only lookup that is not suspending. performBlocking runs the query on the calling thread
  // and returns the entity, or null when no row matches, directly.
  @Override
  public OrgUnitFeaturesEntity getOrgUnitFeatures(final String orgUnitId, final String childId) {
    final String _sql = "SELECT * FROM org_unit_features WHERE org_unit_feature_child_id = ? AND org_unit_feature_org_unit_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The SQL names the child column first, so childId goes to index 1 and orgUnitId to index
        // 2, the reverse of the parameter order. Swapping them would silently match no rows.
        int _argIndex = 1;
        if (childId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, childId);
        }
        _argIndex = 2;
        if (orgUnitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orgUnitId);
        }
        final int _columnIndexOfOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_unit_feature_org_unit_id");
        final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_unit_feature_child_id");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_unit_feature_flags");
        final OrgUnitFeaturesEntity _result;
        if (_stmt.step()) {
          final String _tmpOrgUnitId;
          if (_stmt.isNull(_columnIndexOfOrgUnitId)) {
            _tmpOrgUnitId = null;
          } else {
            _tmpOrgUnitId = _stmt.getText(_columnIndexOfOrgUnitId);
          }
          final String _tmpChildId;
          if (_stmt.isNull(_columnIndexOfChildId)) {
            _tmpChildId = null;
          } else {
            _tmpChildId = _stmt.getText(_columnIndexOfChildId);
          }
          final int _tmpFlags;
          _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
          _result = new OrgUnitFeaturesEntity(_tmpOrgUnitId,_tmpChildId,_tmpFlags);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns feature rows of one child whose flags share at least one bit with the given mask. The
  // inner join keeps only rows whose (org unit, child) pair still has a link in
  // child_org_units_cross_refs.
  @Override
  public Object getOrgUnitIdsByFeature(final String childId, final int flags,
      final Continuation<? super List<OrgUnitFeaturesEntity>> $completion) {
    // `flags & ?` is the whole second condition, and SQLite treats any non-zero result as true.
    // With stored flags 5 (binary 101), a mask of 4 keeps the row (5 & 4 = 4) and a mask of 2
    // drops it (5 & 2 = 0). A mask of 0 matches nothing.
    final String _sql = "SELECT * FROM org_unit_features INNER JOIN child_org_units_cross_refs ON org_unit_id = org_unit_feature_org_unit_id AND child_id = org_unit_feature_child_id WHERE org_unit_feature_child_id = ? AND org_unit_feature_flags & ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (childId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, childId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, flags);
        // SELECT * also returns the link table's child_id and org_unit_id, but only the three
        // prefixed feature columns are looked up, and their names are unique across both tables.
        final int _columnIndexOfOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_unit_feature_org_unit_id");
        final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_unit_feature_child_id");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_unit_feature_flags");
        final List<OrgUnitFeaturesEntity> _result = new ArrayList<OrgUnitFeaturesEntity>();
        while (_stmt.step()) {
          final OrgUnitFeaturesEntity _item;
          final String _tmpOrgUnitId;
          if (_stmt.isNull(_columnIndexOfOrgUnitId)) {
            _tmpOrgUnitId = null;
          } else {
            _tmpOrgUnitId = _stmt.getText(_columnIndexOfOrgUnitId);
          }
          final String _tmpChildId;
          if (_stmt.isNull(_columnIndexOfChildId)) {
            _tmpChildId = null;
          } else {
            _tmpChildId = _stmt.getText(_columnIndexOfChildId);
          }
          final int _tmpFlags;
          _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
          _item = new OrgUnitFeaturesEntity(_tmpOrgUnitId,_tmpChildId,_tmpFlags);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Upserts the groups in one writable transaction; an existing group_id gets the new name.
  @Override
  public Object saveGroupEntities(final List<GroupEntity> groups,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfGroupEntity.insert(_connection, groups);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Fetches groups whose id is in the list. Ids with no stored row are simply absent from the
  // result, and result order follows SQLite rather than the input list.
  @Override
  public Object getGroupEntitiesByIds(final List<String> groupsIds,
      final Continuation<? super List<GroupEntity>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM groups_table WHERE group_id IN (");
    // The list is read twice: once here for the placeholder count and again in the bind loop when
    // the block runs. It must keep the same size in between, or the placeholder and bind counts
    // would differ.
    final int _inputSize = groupsIds.size();
    // Writes one comma-separated ? per id, so three ids give `group_id IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : groupsIds) {
          // A null id binds NULL, which never matches under IN, so it contributes no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final List<GroupEntity> _result = new ArrayList<GroupEntity>();
        while (_stmt.step()) {
          final GroupEntity _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item_1 = new GroupEntity(_tmpId,_tmpName);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Upserts org units. Any stored unit with the same key is overwritten with the new values.
  @Override
  public Object saveOrgUnitEntities(final List<OrgUnitEntity> orgUnits,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfOrgUnitEntity.insert(_connection, orgUnits);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Inserts only org units whose key is not yet stored, through the INSERT OR IGNORE adapter.
  // Existing units keep their current values, so this cannot overwrite data saved earlier by
  // saveOrgUnitEntities.
  @Override
  public Object saveOrIgnoreOrgUnitEntities(final List<OrgUnitEntity> orgUnits,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfOrgUnitEntity_1.insert(_connection, orgUnits);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Reads every org unit in no particular order; the fixed indices follow the explicit select
  // list.
  @Override
  public Object getAllOrgUnits(final Continuation<? super List<OrgUnitEntity>> $completion) {
    final String _sql = "SELECT `org_unit_table`.`org_unit_id` AS `org_unit_id`, `org_unit_table`.`name` AS `name`, `org_unit_table`.`alias` AS `alias`, `org_unit_table`.`avatar_color` AS `avatar_color`, `org_unit_table`.`type` AS `type` from org_unit_table";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = 0;
        final int _columnIndexOfName = 1;
        final int _columnIndexOfAlias = 2;
        final int _columnIndexOfAvatarColor = 3;
        final int _columnIndexOfType = 4;
        final List<OrgUnitEntity> _result = new ArrayList<OrgUnitEntity>();
        while (_stmt.step()) {
          final OrgUnitEntity _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpAlias;
          if (_stmt.isNull(_columnIndexOfAlias)) {
            _tmpAlias = null;
          } else {
            _tmpAlias = _stmt.getText(_columnIndexOfAlias);
          }
          final int _tmpAvatarColor;
          _tmpAvatarColor = (int) (_stmt.getLong(_columnIndexOfAvatarColor));
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          _item = new OrgUnitEntity(_tmpId,_tmpName,_tmpAlias,_tmpAvatarColor,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reads every group without a WHERE or ORDER BY; the result is empty for an empty table.
  @Override
  public Object getAllGroups(final Continuation<? super List<GroupEntity>> $completion) {
    final String _sql = "SELECT `groups_table`.`group_id` AS `group_id`, `groups_table`.`name` AS `name` from groups_table";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = 0;
        final int _columnIndexOfName = 1;
        final List<GroupEntity> _result = new ArrayList<GroupEntity>();
        while (_stmt.step()) {
          final GroupEntity _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item = new GroupEntity(_tmpId,_tmpName);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns every child/org-unit link row, with column positions fixed by the select list.
  @Override
  public Object getAllChildOrgUnitCrossRefs(
      final Continuation<? super List<ChildOrgUnitCrossRefEntity>> $completion) {
    final String _sql = "SELECT `child_org_units_cross_refs`.`child_id` AS `child_id`, `child_org_units_cross_refs`.`org_unit_id` AS `org_unit_id` from child_org_units_cross_refs";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfChildId = 0;
        final int _columnIndexOfOrgUnitId = 1;
        final List<ChildOrgUnitCrossRefEntity> _result = new ArrayList<ChildOrgUnitCrossRefEntity>();
        while (_stmt.step()) {
          final ChildOrgUnitCrossRefEntity _item;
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
          _item = new ChildOrgUnitCrossRefEntity(_tmpChildId,_tmpOrgUnitId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns every child/org-unit/group link row, with child, org unit and group read from
  // positions 0, 1 and 2.
  @Override
  public Object getAllChildOrgUnitGroupCrossRefs(
      final Continuation<? super List<ChildOrgUnitGroupCrossRefEntity>> $completion) {
    final String _sql = "SELECT `child_org_unit_group_cross_refs`.`child_id` AS `child_id`, `child_org_unit_group_cross_refs`.`org_unit_id` AS `org_unit_id`, `child_org_unit_group_cross_refs`.`group_id` AS `group_id` from child_org_unit_group_cross_refs";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfChildId = 0;
        final int _columnIndexOfOrgUnitId = 1;
        final int _columnIndexOfGroupId = 2;
        final List<ChildOrgUnitGroupCrossRefEntity> _result = new ArrayList<ChildOrgUnitGroupCrossRefEntity>();
        while (_stmt.step()) {
          final ChildOrgUnitGroupCrossRefEntity _item;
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
          final String _tmpGroupId;
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _stmt.getText(_columnIndexOfGroupId);
          }
          _item = new ChildOrgUnitGroupCrossRefEntity(_tmpChildId,_tmpOrgUnitId,_tmpGroupId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Upserts profile picture rows in one writable transaction.
  @Override
  public Object saveProfilePictures(final List<ChildProfilePictureEntity> profilePictures,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfChildProfilePictureEntity.insert(_connection, profilePictures);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns the whole picture row for the child, not just the URL string, or null when none is
  // stored or childId is null.
  @Override
  public Object getChildProfilePictureUrl(final String childId,
      final Continuation<? super ChildProfilePictureEntity> $completion) {
    final String _sql = "SELECT * FROM child_profile_pictures WHERE child_profile_picture_id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (childId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, childId);
        }
        final int _columnIndexOfChildProfilePictureId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child_profile_picture_id");
        final int _columnIndexOfChildProfilePictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child_profile_picture_url");
        final ChildProfilePictureEntity _result;
        if (_stmt.step()) {
          final String _tmpChildId;
          if (_stmt.isNull(_columnIndexOfChildProfilePictureId)) {
            _tmpChildId = null;
          } else {
            _tmpChildId = _stmt.getText(_columnIndexOfChildProfilePictureId);
          }
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfChildProfilePictureUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfChildProfilePictureUrl);
          }
          _result = new ChildProfilePictureEntity(_tmpChildId,_tmpUrl);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the link rows for one child, from which each org_unit_id can be read. The list is
  // empty when the child has no links.
  @Override
  public Object getOrgUnitIdsByChildId(final String childId,
      final Continuation<? super List<ChildOrgUnitCrossRefEntity>> $completion) {
    final String _sql = "SELECT * FROM child_org_units_cross_refs WHERE child_id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (childId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, childId);
        }
        final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child_id");
        final int _columnIndexOfOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_unit_id");
        final List<ChildOrgUnitCrossRefEntity> _result = new ArrayList<ChildOrgUnitCrossRefEntity>();
        while (_stmt.step()) {
          final ChildOrgUnitCrossRefEntity _item;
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
          _item = new ChildOrgUnitCrossRefEntity(_tmpChildId,_tmpOrgUnitId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the group link rows for one child within one org unit. The bind order, childId then
  // orgUnitId, matches the order of the conditions in the SQL.
  @Override
  public Object getGroupIdsByChildOrgUnitIds(final String childId, final String orgUnitId,
      final Continuation<? super List<ChildOrgUnitGroupCrossRefEntity>> $completion) {
    final String _sql = "SELECT * FROM child_org_unit_group_cross_refs WHERE child_id = ? AND org_unit_id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (childId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, childId);
        }
        _argIndex = 2;
        if (orgUnitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orgUnitId);
        }
        final int _columnIndexOfChildId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child_id");
        final int _columnIndexOfOrgUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_unit_id");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_id");
        final List<ChildOrgUnitGroupCrossRefEntity> _result = new ArrayList<ChildOrgUnitGroupCrossRefEntity>();
        while (_stmt.step()) {
          final ChildOrgUnitGroupCrossRefEntity _item;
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
          final String _tmpGroupId;
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _stmt.getText(_columnIndexOfGroupId);
          }
          _item = new ChildOrgUnitGroupCrossRefEntity(_tmpChildId,_tmpOrgUnitId,_tmpGroupId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getOrgUnitEntityById(final String orgUnitId,
      final Continuation<? super OrgUnitEntity> $completion) {
    // `IN (?)` with a single parameter behaves like `org_unit_id = ?`.
    final String _sql = "SELECT * FROM org_unit_table WHERE org_unit_id IN (?)";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orgUnitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orgUnitId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_unit_id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alias");
        final int _columnIndexOfAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar_color");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final OrgUnitEntity _result;
        // The first matching row is mapped into the entity; with no match the result is null.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpAlias;
          if (_stmt.isNull(_columnIndexOfAlias)) {
            _tmpAlias = null;
          } else {
            _tmpAlias = _stmt.getText(_columnIndexOfAlias);
          }
          final int _tmpAvatarColor;
          _tmpAvatarColor = (int) (_stmt.getLong(_columnIndexOfAvatarColor));
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          _result = new OrgUnitEntity(_tmpId,_tmpName,_tmpAlias,_tmpAvatarColor,_tmpType);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Finds an org unit by id whose type is one of the given values. Only the first matching row is
  // mapped, and the result is null when the type is not in the list.
  @Override
  public Object getOrgUnitEntitiesByTypes(final String orgUnitId, final List<Integer> types,
      final Continuation<? super OrgUnitEntity> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The id placeholder is index 1, so the type placeholders are numbered from 2. For types [1,
    // 3] the SQL ends `type IN (?,?)`, and index 2 gets 1 and index 3 gets 3.
    _stringBuilder.append("SELECT * FROM org_unit_table WHERE org_unit_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND type IN (");
    // types is read here for its size and again in the bind loop, so it must not change size
    // before the block runs.
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orgUnitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orgUnitId);
        }
        _argIndex = 2;
        for (Integer _item : types) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_unit_id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alias");
        final int _columnIndexOfAvatarColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar_color");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final OrgUnitEntity _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpAlias;
          if (_stmt.isNull(_columnIndexOfAlias)) {
            _tmpAlias = null;
          } else {
            _tmpAlias = _stmt.getText(_columnIndexOfAlias);
          }
          final int _tmpAvatarColor;
          _tmpAvatarColor = (int) (_stmt.getLong(_columnIndexOfAvatarColor));
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          _result = new OrgUnitEntity(_tmpId,_tmpName,_tmpAlias,_tmpAvatarColor,_tmpType);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Runs the body that ChildrenDao itself defines for this method, so all of its queries see one
  // consistent state of the tables instead of state that may change between separate reads.
  @Override
  public Object getOrgUnitsByChildId(final String childId,
      final Continuation<? super List<OrgUnitEntity>> $completion) {
    // Runs the base implementation inside a single transaction
    return DBUtil.performInTransactionSuspending(__db,
        (_cont) -> ChildrenDao_Impl.super.getOrgUnitsByChildId(childId, _cont), $completion);
  }

  // Same wrapping as getOrgUnitsByChildId. childId, hasFeature and flags pass unchanged to the
  // base implementation, which runs inside one transaction.
  @Override
  public Object getOrgUnitsByFeature(final String childId, final boolean hasFeature,
      final int flags, final Continuation<? super List<OrgUnitEntity>> $completion) {
    return DBUtil.performInTransactionSuspending(__db,
        (_cont) -> ChildrenDao_Impl.super.getOrgUnitsByFeature(childId, hasFeature, flags, _cont),
        $completion);
  }

  // Stores link rows with INSERT OR IGNORE in one writable transaction, so pairs that are already
  // present are skipped.
  @Override
  public Object saveChildOrgUnitCrossRefs(final List<ChildOrgUnitCrossRefEntity> crossRefs,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfChildOrgUnitCrossRefEntity.insert(_connection, crossRefs);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Stores group link rows. Duplicate triples are skipped, and the rest are kept even when some of
  // the list were duplicates.
  @Override
  public Object saveChildOrgUnitGroupCrossRefs(
      final List<ChildOrgUnitGroupCrossRefEntity> crossRefs,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfChildOrgUnitGroupCrossRefEntity.insert(_connection, crossRefs);
      return Unit.INSTANCE;
    }, $completion);
  }

  // handleMultiple runs the keyed DELETE once per entity within this transaction. Pairs that are
  // not stored delete nothing and raise no error.
  @Override
  public Object deleteChildOrgUnitCrossRefs(final List<ChildOrgUnitCrossRefEntity> crossRefs,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfChildOrgUnitCrossRefEntity.handleMultiple(_connection, crossRefs);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Deletes each listed triple exactly; rows that differ in any of the three columns remain.
  @Override
  public Object deleteChildOrgUnitGroupCrossRefs(
      final List<ChildOrgUnitGroupCrossRefEntity> crossRefs,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfChildOrgUnitGroupCrossRefEntity.handleMultiple(_connection, crossRefs);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Deletes groups by id only. Rows linking children to those groups are not touched here.
  @Override
  public Object deleteGroups(final List<GroupEntity> groups,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfGroupEntity.handleMultiple(_connection, groups);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Deletes org units by id only. Their link and feature rows are not touched by this statement.
  @Override
  public Object deleteOrgUnits(final List<OrgUnitEntity> orgUnits,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfOrgUnitEntity.handleMultiple(_connection, orgUnits);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Deletes children by id and resolves to the number of rows removed. Ids that match no row
  // simply do not count.
  @Override
  public Object deleteChildrenByIds(final List<String> childrenIds,
      final Continuation<? super Integer> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM children_table WHERE child_id IN (");
    // childrenIds is read for its size here and again in the bind loop, so it must keep the same
    // size until the block runs.
    final int _inputSize = childrenIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : childrenIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // A DELETE yields no result rows, so a single step runs it to completion.
        _stmt.step();
        // Read on the same connection right after the step, so it reports this DELETE's count.
        // With ids ["a", "b", "x"] where only "a" and "b" are stored, the result is 2.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes children by child_id one entity at a time. Unlike deleteChildrenByIds, it reports no
  // count and completes with Unit.
  @Override
  public Object deleteChildren(final List<ChildEntity> childEntities,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfChildEntity.handleMultiple(_connection, childEntities);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Runs the base class's save logic inside one transaction. If it throws partway, every write it
  // has made is rolled back, so children are never left half-saved with only some of their links.
  @Override
  public Object saveChildrenWithOrgUnits(final List<ChildWithOrgUnitsWithGroups> children,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db,
        (_cont) -> ChildrenDao_Impl.super.saveChildrenWithOrgUnits(children, _cont), $completion);
  }

  @Override
  public Object clearOrgUnitFeatures(final Continuation<? super Unit> $completion) {
    // The DELETE has no WHERE clause, so every feature row of every child and org unit is removed.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM org_unit_features";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object clearProfilePictures(final Continuation<? super Unit> $completion) {
    // Removes every stored profile picture row; the table itself stays.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM child_profile_pictures";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns an empty list, as no column here needs a type converter: every value is bound and read
  // as text or a long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
