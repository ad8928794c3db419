/*
 * Builds the SQLite open helper for the running_data table and checks on every open that the table
 * on disk matches the expected columns. The RoomOpenHelper delegate creates the tables on first
 * open and stamps room_master_table with the identity hash. It then validates the schema through
 * TableInfo and fails the open on any difference. The InvalidationTracker watches running_data so
 * that observable queries rerun after writes. clearAllTables empties the table off the main
 * thread, and recordDao hands out one shared DAO created on first use.
 */
package com.ralrono.sports.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.ralrono.sports.db.dao.RunningRecordDao;
import com.ralrono.sports.db.dao.RunningRecordDao_Impl;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of RunningDatabase, in the shape Room 2.3 generates: version 1, one table
 * running_data whose 30 columns are the ones RunningRecordDao_Impl reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RunningDatabase_Impl extends RunningDatabase {
  // volatile, so the double-checked locking in recordDao publishes a fully built DAO to other
  // threads.
  private volatile RunningRecordDao _runningRecordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) fixes schema version 1. A file opened with another stored version goes through
    // RoomOpenHelper's migration handling before these callbacks run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL, so an insert with a null field fails the constraint. localId
        // is the only key and SQLite assigns it; AUTOINCREMENT keeps it from reusing the ids of
        // deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `running_data` (`id` TEXT NOT NULL, `college` TEXT NOT NULL, `collegeName` TEXT NOT NULL, `distance` TEXT NOT NULL, `createTime` TEXT NOT NULL, `feet` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `minkm` TEXT NOT NULL, `ruleId` TEXT NOT NULL, `ruleName` TEXT NOT NULL, `schoolId` TEXT NOT NULL, `schoolName` TEXT NOT NULL, `sportCover` TEXT NOT NULL, `sportScore` REAL NOT NULL, `sportState` INTEGER NOT NULL, `sportType` INTEGER NOT NULL, `studentNo` TEXT NOT NULL, `totalDistance` TEXT NOT NULL, `totalTime` INTEGER NOT NULL, `traces` TEXT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `userId` TEXT NOT NULL, `userName` TEXT NOT NULL, `groupRuleId` TEXT NOT NULL, `cacheDataFlag` INTEGER NOT NULL, `mix` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `reason` TEXT NOT NULL, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. When an existing file is opened, RoomOpenHelper compares
        // it with the hash passed to its constructor, and a mismatch stops the open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17902df7a2148c4f48fe9af08c929fba')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called on a destructive migration; the callbacks are told after the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `running_data`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables, so the callbacks see the empty tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker starts, because initialising the tracker
        // creates its bookkeeping on this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any triggers Room kept for FTS content syncing before a migration runs; this
        // schema declares no FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // 30 expected columns. The fourth argument is the primary-key position: 1 for localId and
        // 0 for all others. true marks each column as NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRunningData = new HashMap<String, TableInfo.Column>(30);
        _columnsRunningData.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("college", new TableInfo.Column("college", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("collegeName", new TableInfo.Column("collegeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("distance", new TableInfo.Column("distance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("feet", new TableInfo.Column("feet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("minkm", new TableInfo.Column("minkm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("ruleId", new TableInfo.Column("ruleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("ruleName", new TableInfo.Column("ruleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("schoolId", new TableInfo.Column("schoolId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("schoolName", new TableInfo.Column("schoolName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("sportCover", new TableInfo.Column("sportCover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("sportScore", new TableInfo.Column("sportScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("sportState", new TableInfo.Column("sportState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("sportType", new TableInfo.Column("sportType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("studentNo", new TableInfo.Column("studentNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("totalDistance", new TableInfo.Column("totalDistance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("traces", new TableInfo.Column("traces", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("groupRuleId", new TableInfo.Column("groupRuleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("cacheDataFlag", new TableInfo.Column("cacheDataFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("mix", new TableInfo.Column("mix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("deviceType", new TableInfo.Column("deviceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningData.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRunningData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRunningData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRunningData = new TableInfo("running_data", _columnsRunningData, _foreignKeysRunningData, _indicesRunningData);
        // Reads the actual table from SQLite's table metadata. TableInfo equality compares the
        // columns, foreign keys and indices; the last two are empty here.
        final TableInfo _existingRunningData = TableInfo.read(_db, "running_data");
        if (! _infoRunningData.equals(_existingRunningData)) {
          // A false result makes Room abort the open with this Expected/Found text, which names
          // the SportUserRecord entity behind the table.
          return new RoomOpenHelper.ValidationResult(false, "running_data(com.ralrono.sports.data.response.SportUserRecord).\n"
                  + " Expected:\n" + _infoRunningData + "\n"
                  + " Found:\n" + _existingRunningData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "17902df7a2148c4f48fe9af08c929fba", "17902df7a2148c4f48fe9af08c929fba");
    // The file name comes from the builder's configuration, and _openCallback drives create, open
    // and migration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The builder's factory creates the helper; no file is opened until a database is first
    // requested from it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, and running_data is the only table whose writes notify
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "running_data");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs in a transaction, so a failure leaves the rows in place.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `running_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint copies the deletion into the main file, and VACUUM then shrinks
      // the file. VACUUM is skipped inside an enclosing transaction because SQLite rejects it
      // there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the type converters its implementation needs, so Room can check that they
    // were supplied to the builder.
    _typeConvertersMap.put(RunningRecordDao.class, RunningRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RunningRecordDao recordDao() {
    // Fast path without locking. The check is repeated inside the lock, so two threads racing here
    // create only one RunningRecordDao_Impl.
    if (_runningRecordDao != null) {
      return _runningRecordDao;
    } else {
      synchronized(this) {
        if(_runningRecordDao == null) {
          _runningRecordDao = new RunningRecordDao_Impl(this);
        }
        return _runningRecordDao;
      }
    }
  }
}
