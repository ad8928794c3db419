/*
 * Stores, changes, removes and reads SportUserRecord rows in the SQLite table running_data through
 * the RoomDatabase given to the constructor. The constructor prepares four reusable write helpers:
 * an insert-or-replace adapter, a delete adapter and an update adapter that both match on localId,
 * and a shared delete-by-startTime statement. Each write runs its helper between beginTransaction
 * and endTransaction, so an exception rolls the change back. Each read binds its arguments into a
 * RoomSQLiteQuery and copies every cursor row, column by column, into a new SportUserRecord. Two
 * reads return a PagingSource that is invalidated when running_data changes; insertOne suspends,
 * and the remaining reads and writes block the calling thread.
 */
package com.ralrono.sports.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrono.sports.data.response.SportUserRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Hides the unchecked warnings raised by the generic adapter and paging types, and the deprecation
 * warnings raised by DataSource.Factory and LimitOffsetDataSource, which the two paged reads still
 * build on.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RunningRecordDao_Impl implements RunningRecordDao {
  // Database that every method runs against; it supplies transactions, statement compilation, the
  // cursor queries and the table observation that the paged reads depend on.
  private final RoomDatabase __db;

  // Writes a whole record with INSERT OR REPLACE; only insertOne uses it.
  private final EntityInsertionAdapter<SportUserRecord> __insertionAdapterOfSportUserRecord;

  // Removes the row whose localId equals the record's localId; only delete uses it. Only localId
  // is bound, so the record's other fields do not affect which row is removed.
  private final EntityDeletionOrUpdateAdapter<SportUserRecord> __deletionAdapterOfSportUserRecord;

  // Rewrites all thirty columns of the row whose localId equals the record's localId; only update
  // uses it.
  private final EntityDeletionOrUpdateAdapter<SportUserRecord> __updateAdapterOfSportUserRecord;

  // Cached DELETE keyed on startTime. deleteByStartTime acquires and releases it on each call, so
  // the SQL is compiled again only when the cached copy is busy.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByStartTime;

  // Only builds the helper objects. No SQL is compiled or run here; each helper compiles its
  // statement from createQuery when it is first acquired.
  public RunningRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies two parts: the SQL text and the binding of one record to it.
    // The adapter itself handles compiling and reusing the statement.
    this.__insertionAdapterOfSportUserRecord = new EntityInsertionAdapter<SportUserRecord>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder numbers used by bind: id is 1 and localId is 30.
        // The last placeholder is wrapped in nullif(?, 0), so a record with localId 0 inserts NULL
        // there. If localId is the table's integer primary key, SQLite then picks a new key. A
        // non-zero localId that already exists makes OR REPLACE remove the old row and insert this
        // one in its place.
        return "INSERT OR REPLACE INTO `running_data` (`id`,`college`,`collegeName`,`distance`,`createTime`,`feet`,`gender`,`minkm`,`ruleId`,`ruleName`,`schoolId`,`schoolName`,`sportCover`,`sportScore`,`sportState`,`sportType`,`studentNo`,`totalDistance`,`totalTime`,`traces`,`startTime`,`endTime`,`userId`,`userName`,`groupRuleId`,`cacheDataFlag`,`mix`,`deviceType`,`reason`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportUserRecord value) {
        // id is a text column that can hold NULL. It is not the key used by delete, update or any
        // lookup in this class, so two rows may carry the same id unless the table forbids it.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCollege() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCollege());
        }
        if (value.getCollegeName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCollegeName());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistance());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateTime());
        }
        // feet and gender are written as 64-bit integers but read back with getInt, so a stored
        // value has to fit in an int to come back unchanged.
        stmt.bindLong(6, value.getFeet());
        stmt.bindLong(7, value.getGender());
        if (value.getMinkm() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMinkm());
        }
        if (value.getRuleId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRuleId());
        }
        if (value.getRuleName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRuleName());
        }
        if (value.getSchoolId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSchoolId());
        }
        if (value.getSchoolName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSchoolName());
        }
        if (value.getSportCover() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSportCover());
        }
        // sportScore is the only value bound as a REAL and is read back with getDouble.
        stmt.bindDouble(14, value.getSportScore());
        stmt.bindLong(15, value.getSportState());
        // sportType is one of the two filters in getRecordForUser and getRecordForUser2, which
        // compare it with their int argument.
        stmt.bindLong(16, value.getSportType());
        if (value.getStudentNo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStudentNo());
        }
        if (value.getTotalDistance() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTotalDistance());
        }
        // totalTime is written and read as a long, unlike the int-valued columns around it.
        stmt.bindLong(19, value.getTotalTime());
        if (value.getTraces() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTraces());
        }
        // startTime is the text key for deleteByStartTime and getRecordByStartTime, and the input
        // to date() in getRecordByDate. Its stored form therefore decides whether those lookups
        // find the row.
        if (value.getStartTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEndTime());
        }
        // userId is the other filter in the two getRecordForUser reads. A record saved with a null
        // userId is never returned by them, because userId = ? cannot be true for NULL.
        if (value.getUserId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserName());
        }
        if (value.getGroupRuleId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getGroupRuleId());
        }
        // cacheDataFlag is always bound as a number, so a row written through this adapter never
        // has NULL in that column.
        stmt.bindLong(26, value.getCacheDataFlag());
        if (value.getMix() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getMix());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDeviceType());
        }
        if (value.getReason() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getReason());
        }
        // The raw localId is bound here; the nullif in the SQL turns 0 into NULL. For example, a
        // new record with localId 0 gets NULL, while an edited record with localId 12 keeps 12 and
        // replaces the existing row 12.
        stmt.bindLong(30, value.getLocalId());
      }
    };
    // The delete adapter needs only the key, so its bind uses a single getter.
    this.__deletionAdapterOfSportUserRecord = new EntityDeletionOrUpdateAdapter<SportUserRecord>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by localId alone. If no row has that key, the statement deletes
        // nothing and raises no error.
        return "DELETE FROM `running_data` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportUserRecord value) {
        // Placeholder 1 is the only one in this DELETE, so a record built with just its localId
        // set removes the same row as a fully loaded one.
        stmt.bindLong(1, value.getLocalId());
      }
    };
    // Same adapter type as the delete adapter, but its SQL sets every column and matches the row
    // by localId.
    this.__updateAdapterOfSportUserRecord = new EntityDeletionOrUpdateAdapter<SportUserRecord>(__db) {
      @Override
      public String createQuery() {
        // SET lists the same thirty columns in the same order as the insert, followed by a WHERE
        // on localId, giving thirty-one placeholders. OR REPLACE means that if the new values
        // clash with a unique constraint held by another row, that other row is removed so the
        // update can finish. A record whose localId matches no row changes nothing.
        return "UPDATE OR REPLACE `running_data` SET `id` = ?,`college` = ?,`collegeName` = ?,`distance` = ?,`createTime` = ?,`feet` = ?,`gender` = ?,`minkm` = ?,`ruleId` = ?,`ruleName` = ?,`schoolId` = ?,`schoolName` = ?,`sportCover` = ?,`sportScore` = ?,`sportState` = ?,`sportType` = ?,`studentNo` = ?,`totalDistance` = ?,`totalTime` = ?,`traces` = ?,`startTime` = ?,`endTime` = ?,`userId` = ?,`userName` = ?,`groupRuleId` = ?,`cacheDataFlag` = ?,`mix` = ?,`deviceType` = ?,`reason` = ?,`localId` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportUserRecord value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCollege() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCollege());
        }
        if (value.getCollegeName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCollegeName());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistance());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateTime());
        }
        stmt.bindLong(6, value.getFeet());
        stmt.bindLong(7, value.getGender());
        if (value.getMinkm() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMinkm());
        }
        if (value.getRuleId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRuleId());
        }
        if (value.getRuleName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRuleName());
        }
        if (value.getSchoolId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSchoolId());
        }
        if (value.getSchoolName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSchoolName());
        }
        if (value.getSportCover() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSportCover());
        }
        // As on insert, sportScore is written as a double and the status and type values as
        // integers, so the updated row keeps the same column types.
        stmt.bindDouble(14, value.getSportScore());
        stmt.bindLong(15, value.getSportState());
        stmt.bindLong(16, value.getSportType());
        if (value.getStudentNo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStudentNo());
        }
        if (value.getTotalDistance() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTotalDistance());
        }
        stmt.bindLong(19, value.getTotalTime());
        if (value.getTraces() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTraces());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEndTime());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserName());
        }
        if (value.getGroupRuleId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getGroupRuleId());
        }
        stmt.bindLong(26, value.getCacheDataFlag());
        if (value.getMix() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getMix());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDeviceType());
        }
        if (value.getReason() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getReason());
        }
        // Placeholder 30 sets localId and placeholder 31 selects the row, and both come from the
        // same getter. An update therefore never moves a row to a different key.
        stmt.bindLong(30, value.getLocalId());
        stmt.bindLong(31, value.getLocalId());
      }
    };
    // The shared statement caches one compiled DELETE. acquire hands out that copy when it is free
    // and builds a new one when another caller holds it.
    this.__preparedStmtOfDeleteByStartTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row whose startTime equals the argument is removed, not only the first one.
        // getRecordByStartTime, by contrast, returns a single row for the same value.
        final String _query = "DELETE  FROM running_data where startTime = ?";
        return _query;
      }
    };
  }

  // Suspending insert. CoroutinesRoom.execute, with inTransaction set to true, runs the Callable
  // on the database's transaction executor and resumes p1 with its result. Seen from Java, the
  // returned Object is either that result or the coroutine suspension marker.
  @Override
  public Object insertOne(final SportUserRecord record, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the insert all-or-nothing. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the
        // change back.
        __db.beginTransaction();
        try {
          // INSERT OR REPLACE replaces an existing row with the same key instead of duplicating
          // it. This call returns no row id, so a caller that inserted with localId 0 does not
          // learn the key SQLite chose.
          __insertionAdapterOfSportUserRecord.insert(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void delete(final SportUserRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the DELETE once. The row count it returns is dropped, so deleting a
      // row that is already gone has no visible effect.
      __deletionAdapterOfSportUserRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in the finally block commits when setTransactionSuccessful was reached and
      // rolls back after an exception. Without it, the transaction would stay open on this
      // connection.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SportUserRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle compiles or reuses the UPDATE, binds all thirty-one placeholders from the record,
      // and executes it once inside the transaction opened above.
      __updateAdapterOfSportUserRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByStartTime(final String startTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStartTime.acquire();
    int _argIndex = 1;
    // A null startTime binds NULL, so the condition becomes startTime = NULL. SQL never treats
    // that as true, and no row is deleted.
    if (startTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, startTime);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE and returns a row count, which is ignored, so zero
      // matches is not treated as a failure.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing hands the cached statement back to __preparedStmtOfDeleteByStartTime. Without
      // this, later calls would find it busy and compile a new statement each time.
      __preparedStmtOfDeleteByStartTime.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, SportUserRecord> getAll() {
    // Every column has an alias equal to its own name, so the name lookups in convertRows find
    // each column whatever order the table defines them in.
    final String _sql = "SELECT  `running_data`.`id` AS `id`, `running_data`.`college` AS `college`, `running_data`.`collegeName` AS `collegeName`, `running_data`.`distance` AS `distance`, `running_data`.`createTime` AS `createTime`, `running_data`.`feet` AS `feet`, `running_data`.`gender` AS `gender`, `running_data`.`minkm` AS `minkm`, `running_data`.`ruleId` AS `ruleId`, `running_data`.`ruleName` AS `ruleName`, `running_data`.`schoolId` AS `schoolId`, `running_data`.`schoolName` AS `schoolName`, `running_data`.`sportCover` AS `sportCover`, `running_data`.`sportScore` AS `sportScore`, `running_data`.`sportState` AS `sportState`, `running_data`.`sportType` AS `sportType`, `running_data`.`studentNo` AS `studentNo`, `running_data`.`totalDistance` AS `totalDistance`, `running_data`.`totalTime` AS `totalTime`, `running_data`.`traces` AS `traces`, `running_data`.`startTime` AS `startTime`, `running_data`.`endTime` AS `endTime`, `running_data`.`userId` AS `userId`, `running_data`.`userName` AS `userName`, `running_data`.`groupRuleId` AS `groupRuleId`, `running_data`.`cacheDataFlag` AS `cacheDataFlag`, `running_data`.`mix` AS `mix`, `running_data`.`deviceType` AS `deviceType`, `running_data`.`reason` AS `reason`, `running_data`.`localId` AS `localId` FROM  running_data";
    // The query has no placeholders, so zero arguments are reserved. The same _statement object is
    // shared by every source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, SportUserRecord>() {
      @Override
      public LimitOffsetDataSource<SportUserRecord> create() {
              // With the two false flags, page loads are not wrapped in a transaction, and the
              // observer on running_data is registered at the first load instead of at
              // construction.
              return new LimitOffsetDataSource<SportUserRecord>(__db, _statement, false, false,"running_data") {
          @Override
          protected List<SportUserRecord> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCollege = CursorUtil.getColumnIndexOrThrow(cursor, "college");
            final int _cursorIndexOfCollegeName = CursorUtil.getColumnIndexOrThrow(cursor, "collegeName");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            final int _cursorIndexOfFeet = CursorUtil.getColumnIndexOrThrow(cursor, "feet");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            final int _cursorIndexOfMinkm = CursorUtil.getColumnIndexOrThrow(cursor, "minkm");
            final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(cursor, "ruleId");
            final int _cursorIndexOfRuleName = CursorUtil.getColumnIndexOrThrow(cursor, "ruleName");
            final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(cursor, "schoolId");
            final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(cursor, "schoolName");
            final int _cursorIndexOfSportCover = CursorUtil.getColumnIndexOrThrow(cursor, "sportCover");
            final int _cursorIndexOfSportScore = CursorUtil.getColumnIndexOrThrow(cursor, "sportScore");
            final int _cursorIndexOfSportState = CursorUtil.getColumnIndexOrThrow(cursor, "sportState");
            final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(cursor, "sportType");
            final int _cursorIndexOfStudentNo = CursorUtil.getColumnIndexOrThrow(cursor, "studentNo");
            final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(cursor, "totalDistance");
            final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(cursor, "totalTime");
            final int _cursorIndexOfTraces = CursorUtil.getColumnIndexOrThrow(cursor, "traces");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            final int _cursorIndexOfGroupRuleId = CursorUtil.getColumnIndexOrThrow(cursor, "groupRuleId");
            final int _cursorIndexOfCacheDataFlag = CursorUtil.getColumnIndexOrThrow(cursor, "cacheDataFlag");
            final int _cursorIndexOfMix = CursorUtil.getColumnIndexOrThrow(cursor, "mix");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(cursor, "deviceType");
            final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(cursor, "reason");
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
            // Sized from the page cursor, which holds at most one page of rows, so adding rows
            // does not grow the list.
            final List<SportUserRecord> _result = new ArrayList<SportUserRecord>(cursor.getCount());
            // The cursor starts before its first row, so moveToNext visits each row of the page
            // exactly once, in cursor order.
            while(cursor.moveToNext()) {
              final SportUserRecord _item;
              _item = new SportUserRecord();
              final String _tmpId;
              // Each text column is tested with isNull first, so a SQL NULL is stored in the
              // record as a Java null and not passed through getString.
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpCollege;
              if (cursor.isNull(_cursorIndexOfCollege)) {
                _tmpCollege = null;
              } else {
                _tmpCollege = cursor.getString(_cursorIndexOfCollege);
              }
              _item.setCollege(_tmpCollege);
              final String _tmpCollegeName;
              if (cursor.isNull(_cursorIndexOfCollegeName)) {
                _tmpCollegeName = null;
              } else {
                _tmpCollegeName = cursor.getString(_cursorIndexOfCollegeName);
              }
              _item.setCollegeName(_tmpCollegeName);
              final String _tmpDistance;
              if (cursor.isNull(_cursorIndexOfDistance)) {
                _tmpDistance = null;
              } else {
                _tmpDistance = cursor.getString(_cursorIndexOfDistance);
              }
              _item.setDistance(_tmpDistance);
              final String _tmpCreateTime;
              if (cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = cursor.getString(_cursorIndexOfCreateTime);
              }
              _item.setCreateTime(_tmpCreateTime);
              // Integer and real columns are read with no NULL test, so a NULL stored in one of
              // them reads back as 0.
              _item.setFeet(cursor.getInt(_cursorIndexOfFeet));
              _item.setGender(cursor.getInt(_cursorIndexOfGender));
              final String _tmpMinkm;
              if (cursor.isNull(_cursorIndexOfMinkm)) {
                _tmpMinkm = null;
              } else {
                _tmpMinkm = cursor.getString(_cursorIndexOfMinkm);
              }
              _item.setMinkm(_tmpMinkm);
              final String _tmpRuleId;
              if (cursor.isNull(_cursorIndexOfRuleId)) {
                _tmpRuleId = null;
              } else {
                _tmpRuleId = cursor.getString(_cursorIndexOfRuleId);
              }
              _item.setRuleId(_tmpRuleId);
              final String _tmpRuleName;
              if (cursor.isNull(_cursorIndexOfRuleName)) {
                _tmpRuleName = null;
              } else {
                _tmpRuleName = cursor.getString(_cursorIndexOfRuleName);
              }
              _item.setRuleName(_tmpRuleName);
              final String _tmpSchoolId;
              if (cursor.isNull(_cursorIndexOfSchoolId)) {
                _tmpSchoolId = null;
              } else {
                _tmpSchoolId = cursor.getString(_cursorIndexOfSchoolId);
              }
              _item.setSchoolId(_tmpSchoolId);
              final String _tmpSchoolName;
              if (cursor.isNull(_cursorIndexOfSchoolName)) {
                _tmpSchoolName = null;
              } else {
                _tmpSchoolName = cursor.getString(_cursorIndexOfSchoolName);
              }
              _item.setSchoolName(_tmpSchoolName);
              final String _tmpSportCover;
              if (cursor.isNull(_cursorIndexOfSportCover)) {
                _tmpSportCover = null;
              } else {
                _tmpSportCover = cursor.getString(_cursorIndexOfSportCover);
              }
              _item.setSportCover(_tmpSportCover);
              _item.setSportScore(cursor.getDouble(_cursorIndexOfSportScore));
              _item.setSportState(cursor.getInt(_cursorIndexOfSportState));
              _item.setSportType(cursor.getInt(_cursorIndexOfSportType));
              final String _tmpStudentNo;
              if (cursor.isNull(_cursorIndexOfStudentNo)) {
                _tmpStudentNo = null;
              } else {
                _tmpStudentNo = cursor.getString(_cursorIndexOfStudentNo);
              }
              _item.setStudentNo(_tmpStudentNo);
              final String _tmpTotalDistance;
              if (cursor.isNull(_cursorIndexOfTotalDistance)) {
                _tmpTotalDistance = null;
              } else {
                _tmpTotalDistance = cursor.getString(_cursorIndexOfTotalDistance);
              }
              _item.setTotalDistance(_tmpTotalDistance);
              _item.setTotalTime(cursor.getLong(_cursorIndexOfTotalTime));
              final String _tmpTraces;
              if (cursor.isNull(_cursorIndexOfTraces)) {
                _tmpTraces = null;
              } else {
                _tmpTraces = cursor.getString(_cursorIndexOfTraces);
              }
              _item.setTraces(_tmpTraces);
              final String _tmpStartTime;
              if (cursor.isNull(_cursorIndexOfStartTime)) {
                _tmpStartTime = null;
              } else {
                _tmpStartTime = cursor.getString(_cursorIndexOfStartTime);
              }
              _item.setStartTime(_tmpStartTime);
              final String _tmpEndTime;
              if (cursor.isNull(_cursorIndexOfEndTime)) {
                _tmpEndTime = null;
              } else {
                _tmpEndTime = cursor.getString(_cursorIndexOfEndTime);
              }
              _item.setEndTime(_tmpEndTime);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpUserName;
              if (cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = cursor.getString(_cursorIndexOfUserName);
              }
              _item.setUserName(_tmpUserName);
              final String _tmpGroupRuleId;
              if (cursor.isNull(_cursorIndexOfGroupRuleId)) {
                _tmpGroupRuleId = null;
              } else {
                _tmpGroupRuleId = cursor.getString(_cursorIndexOfGroupRuleId);
              }
              _item.setGroupRuleId(_tmpGroupRuleId);
              _item.setCacheDataFlag(cursor.getInt(_cursorIndexOfCacheDataFlag));
              final String _tmpMix;
              if (cursor.isNull(_cursorIndexOfMix)) {
                _tmpMix = null;
              } else {
                _tmpMix = cursor.getString(_cursorIndexOfMix);
              }
              _item.setMix(_tmpMix);
              final String _tmpDeviceType;
              if (cursor.isNull(_cursorIndexOfDeviceType)) {
                _tmpDeviceType = null;
              } else {
                _tmpDeviceType = cursor.getString(_cursorIndexOfDeviceType);
              }
              _item.setDeviceType(_tmpDeviceType);
              final String _tmpReason;
              if (cursor.isNull(_cursorIndexOfReason)) {
                _tmpReason = null;
              } else {
                _tmpReason = cursor.getString(_cursorIndexOfReason);
              }
              _item.setReason(_tmpReason);
              // localId is copied back so that a record from this list can be passed straight to
              // update or delete, which both match on it.
              _item.setLocalId(cursor.getLong(_cursorIndexOfLocalId));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, SportUserRecord> getRecordForUser(final String id,
      final int type) {
    // select * depends on the table's real column names. If a column read below is missing or
    // renamed, getColumnIndexOrThrow throws when a page is converted, not when this method is
    // called.
    final String _sql = "select * from running_data where userId =? AND sportType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds NULL, and userId = NULL never matches, so the source pages over zero rows.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // type is bound as an integer to compare with sportType. For example, type 2 keeps only the
    // rows whose sportType is 2, whatever their other fields hold.
    _statement.bindLong(_argIndex, type);
    return new DataSource.Factory<Integer, SportUserRecord>() {
      @Override
      public LimitOffsetDataSource<SportUserRecord> create() {
              // The table name passed here is what the data source watches. Writes to running_data
              // from any method of this class invalidate it, and the filter values do not affect
              // that.
              return new LimitOffsetDataSource<SportUserRecord>(__db, _statement, false, false,"running_data") {
          @Override
          protected List<SportUserRecord> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCollege = CursorUtil.getColumnIndexOrThrow(cursor, "college");
            final int _cursorIndexOfCollegeName = CursorUtil.getColumnIndexOrThrow(cursor, "collegeName");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            final int _cursorIndexOfFeet = CursorUtil.getColumnIndexOrThrow(cursor, "feet");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            final int _cursorIndexOfMinkm = CursorUtil.getColumnIndexOrThrow(cursor, "minkm");
            final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(cursor, "ruleId");
            final int _cursorIndexOfRuleName = CursorUtil.getColumnIndexOrThrow(cursor, "ruleName");
            final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(cursor, "schoolId");
            final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(cursor, "schoolName");
            final int _cursorIndexOfSportCover = CursorUtil.getColumnIndexOrThrow(cursor, "sportCover");
            final int _cursorIndexOfSportScore = CursorUtil.getColumnIndexOrThrow(cursor, "sportScore");
            final int _cursorIndexOfSportState = CursorUtil.getColumnIndexOrThrow(cursor, "sportState");
            final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(cursor, "sportType");
            final int _cursorIndexOfStudentNo = CursorUtil.getColumnIndexOrThrow(cursor, "studentNo");
            final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(cursor, "totalDistance");
            final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(cursor, "totalTime");
            final int _cursorIndexOfTraces = CursorUtil.getColumnIndexOrThrow(cursor, "traces");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            final int _cursorIndexOfGroupRuleId = CursorUtil.getColumnIndexOrThrow(cursor, "groupRuleId");
            final int _cursorIndexOfCacheDataFlag = CursorUtil.getColumnIndexOrThrow(cursor, "cacheDataFlag");
            final int _cursorIndexOfMix = CursorUtil.getColumnIndexOrThrow(cursor, "mix");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(cursor, "deviceType");
            final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(cursor, "reason");
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
            // Each call receives only the rows of one LIMIT/OFFSET window, so this list holds one
            // page and not the whole filtered result.
            final List<SportUserRecord> _result = new ArrayList<SportUserRecord>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SportUserRecord _item;
              _item = new SportUserRecord();
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpCollege;
              if (cursor.isNull(_cursorIndexOfCollege)) {
                _tmpCollege = null;
              } else {
                _tmpCollege = cursor.getString(_cursorIndexOfCollege);
              }
              _item.setCollege(_tmpCollege);
              final String _tmpCollegeName;
              if (cursor.isNull(_cursorIndexOfCollegeName)) {
                _tmpCollegeName = null;
              } else {
                _tmpCollegeName = cursor.getString(_cursorIndexOfCollegeName);
              }
              _item.setCollegeName(_tmpCollegeName);
              final String _tmpDistance;
              if (cursor.isNull(_cursorIndexOfDistance)) {
                _tmpDistance = null;
              } else {
                _tmpDistance = cursor.getString(_cursorIndexOfDistance);
              }
              _item.setDistance(_tmpDistance);
              final String _tmpCreateTime;
              if (cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = cursor.getString(_cursorIndexOfCreateTime);
              }
              _item.setCreateTime(_tmpCreateTime);
              _item.setFeet(cursor.getInt(_cursorIndexOfFeet));
              _item.setGender(cursor.getInt(_cursorIndexOfGender));
              final String _tmpMinkm;
              if (cursor.isNull(_cursorIndexOfMinkm)) {
                _tmpMinkm = null;
              } else {
                _tmpMinkm = cursor.getString(_cursorIndexOfMinkm);
              }
              _item.setMinkm(_tmpMinkm);
              final String _tmpRuleId;
              if (cursor.isNull(_cursorIndexOfRuleId)) {
                _tmpRuleId = null;
              } else {
                _tmpRuleId = cursor.getString(_cursorIndexOfRuleId);
              }
              _item.setRuleId(_tmpRuleId);
              final String _tmpRuleName;
              if (cursor.isNull(_cursorIndexOfRuleName)) {
                _tmpRuleName = null;
              } else {
                _tmpRuleName = cursor.getString(_cursorIndexOfRuleName);
              }
              _item.setRuleName(_tmpRuleName);
              final String _tmpSchoolId;
              if (cursor.isNull(_cursorIndexOfSchoolId)) {
                _tmpSchoolId = null;
              } else {
                _tmpSchoolId = cursor.getString(_cursorIndexOfSchoolId);
              }
              _item.setSchoolId(_tmpSchoolId);
              final String _tmpSchoolName;
              if (cursor.isNull(_cursorIndexOfSchoolName)) {
                _tmpSchoolName = null;
              } else {
                _tmpSchoolName = cursor.getString(_cursorIndexOfSchoolName);
              }
              _item.setSchoolName(_tmpSchoolName);
              final String _tmpSportCover;
              if (cursor.isNull(_cursorIndexOfSportCover)) {
                _tmpSportCover = null;
              } else {
                _tmpSportCover = cursor.getString(_cursorIndexOfSportCover);
              }
              _item.setSportCover(_tmpSportCover);
              _item.setSportScore(cursor.getDouble(_cursorIndexOfSportScore));
              _item.setSportState(cursor.getInt(_cursorIndexOfSportState));
              // sportType is read from the row although the filter already fixes it, so each
              // record carries the value that matched.
              _item.setSportType(cursor.getInt(_cursorIndexOfSportType));
              final String _tmpStudentNo;
              if (cursor.isNull(_cursorIndexOfStudentNo)) {
                _tmpStudentNo = null;
              } else {
                _tmpStudentNo = cursor.getString(_cursorIndexOfStudentNo);
              }
              _item.setStudentNo(_tmpStudentNo);
              final String _tmpTotalDistance;
              if (cursor.isNull(_cursorIndexOfTotalDistance)) {
                _tmpTotalDistance = null;
              } else {
                _tmpTotalDistance = cursor.getString(_cursorIndexOfTotalDistance);
              }
              _item.setTotalDistance(_tmpTotalDistance);
              _item.setTotalTime(cursor.getLong(_cursorIndexOfTotalTime));
              final String _tmpTraces;
              if (cursor.isNull(_cursorIndexOfTraces)) {
                _tmpTraces = null;
              } else {
                _tmpTraces = cursor.getString(_cursorIndexOfTraces);
              }
              _item.setTraces(_tmpTraces);
              final String _tmpStartTime;
              if (cursor.isNull(_cursorIndexOfStartTime)) {
                _tmpStartTime = null;
              } else {
                _tmpStartTime = cursor.getString(_cursorIndexOfStartTime);
              }
              _item.setStartTime(_tmpStartTime);
              final String _tmpEndTime;
              if (cursor.isNull(_cursorIndexOfEndTime)) {
                _tmpEndTime = null;
              } else {
                _tmpEndTime = cursor.getString(_cursorIndexOfEndTime);
              }
              _item.setEndTime(_tmpEndTime);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpUserName;
              if (cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = cursor.getString(_cursorIndexOfUserName);
              }
              _item.setUserName(_tmpUserName);
              final String _tmpGroupRuleId;
              if (cursor.isNull(_cursorIndexOfGroupRuleId)) {
                _tmpGroupRuleId = null;
              } else {
                _tmpGroupRuleId = cursor.getString(_cursorIndexOfGroupRuleId);
              }
              _item.setGroupRuleId(_tmpGroupRuleId);
              _item.setCacheDataFlag(cursor.getInt(_cursorIndexOfCacheDataFlag));
              final String _tmpMix;
              if (cursor.isNull(_cursorIndexOfMix)) {
                _tmpMix = null;
              } else {
                _tmpMix = cursor.getString(_cursorIndexOfMix);
              }
              _item.setMix(_tmpMix);
              final String _tmpDeviceType;
              if (cursor.isNull(_cursorIndexOfDeviceType)) {
                _tmpDeviceType = null;
              } else {
                _tmpDeviceType = cursor.getString(_cursorIndexOfDeviceType);
              }
              _item.setDeviceType(_tmpDeviceType);
              final String _tmpReason;
              if (cursor.isNull(_cursorIndexOfReason)) {
                _tmpReason = null;
              } else {
                _tmpReason = cursor.getString(_cursorIndexOfReason);
              }
              _item.setReason(_tmpReason);
              // As in getAll, the returned records carry their localId, so they can go straight
              // back into update or delete.
              _item.setLocalId(cursor.getLong(_cursorIndexOfLocalId));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public List<SportUserRecord> getRecordForUser2(final String id, final int type) {
    final String _sql = "select * from running_data where userId =? AND sportType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Same null handling as the paged version: a null id binds NULL and the list comes back empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    // The check runs after binding and before the query, so a call from inside a suspending
    // transaction fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // DBUtil.query, with maybeCopy set to false and no cancellation signal, returns the query's
    // own cursor. That cursor has to be closed, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indexes are resolved by name before the first row is read, so a table missing
      // one of these columns throws here even when no row matches.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCollege = CursorUtil.getColumnIndexOrThrow(_cursor, "college");
      final int _cursorIndexOfCollegeName = CursorUtil.getColumnIndexOrThrow(_cursor, "collegeName");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfFeet = CursorUtil.getColumnIndexOrThrow(_cursor, "feet");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMinkm = CursorUtil.getColumnIndexOrThrow(_cursor, "minkm");
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleId");
      final int _cursorIndexOfRuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleName");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
      final int _cursorIndexOfSportCover = CursorUtil.getColumnIndexOrThrow(_cursor, "sportCover");
      final int _cursorIndexOfSportScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sportScore");
      final int _cursorIndexOfSportState = CursorUtil.getColumnIndexOrThrow(_cursor, "sportState");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfStudentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "studentNo");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfTraces = CursorUtil.getColumnIndexOrThrow(_cursor, "traces");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfGroupRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupRuleId");
      final int _cursorIndexOfCacheDataFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheDataFlag");
      final int _cursorIndexOfMix = CursorUtil.getColumnIndexOrThrow(_cursor, "mix");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      // Sized from the full match count, because this cursor covers the whole result. When nothing
      // matches, the result is an empty list, not null.
      final List<SportUserRecord> _result = new ArrayList<SportUserRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportUserRecord _item;
        _item = new SportUserRecord();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpCollege;
        if (_cursor.isNull(_cursorIndexOfCollege)) {
          _tmpCollege = null;
        } else {
          _tmpCollege = _cursor.getString(_cursorIndexOfCollege);
        }
        _item.setCollege(_tmpCollege);
        final String _tmpCollegeName;
        if (_cursor.isNull(_cursorIndexOfCollegeName)) {
          _tmpCollegeName = null;
        } else {
          _tmpCollegeName = _cursor.getString(_cursorIndexOfCollegeName);
        }
        _item.setCollegeName(_tmpCollegeName);
        final String _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        _item.setFeet(_cursor.getInt(_cursorIndexOfFeet));
        _item.setGender(_cursor.getInt(_cursorIndexOfGender));
        final String _tmpMinkm;
        if (_cursor.isNull(_cursorIndexOfMinkm)) {
          _tmpMinkm = null;
        } else {
          _tmpMinkm = _cursor.getString(_cursorIndexOfMinkm);
        }
        _item.setMinkm(_tmpMinkm);
        final String _tmpRuleId;
        if (_cursor.isNull(_cursorIndexOfRuleId)) {
          _tmpRuleId = null;
        } else {
          _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
        }
        _item.setRuleId(_tmpRuleId);
        final String _tmpRuleName;
        if (_cursor.isNull(_cursorIndexOfRuleName)) {
          _tmpRuleName = null;
        } else {
          _tmpRuleName = _cursor.getString(_cursorIndexOfRuleName);
        }
        _item.setRuleName(_tmpRuleName);
        final String _tmpSchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchoolId = null;
        } else {
          _tmpSchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        _item.setSchoolId(_tmpSchoolId);
        final String _tmpSchoolName;
        if (_cursor.isNull(_cursorIndexOfSchoolName)) {
          _tmpSchoolName = null;
        } else {
          _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
        }
        _item.setSchoolName(_tmpSchoolName);
        final String _tmpSportCover;
        if (_cursor.isNull(_cursorIndexOfSportCover)) {
          _tmpSportCover = null;
        } else {
          _tmpSportCover = _cursor.getString(_cursorIndexOfSportCover);
        }
        _item.setSportCover(_tmpSportCover);
        _item.setSportScore(_cursor.getDouble(_cursorIndexOfSportScore));
        _item.setSportState(_cursor.getInt(_cursorIndexOfSportState));
        _item.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        final String _tmpStudentNo;
        if (_cursor.isNull(_cursorIndexOfStudentNo)) {
          _tmpStudentNo = null;
        } else {
          _tmpStudentNo = _cursor.getString(_cursorIndexOfStudentNo);
        }
        _item.setStudentNo(_tmpStudentNo);
        final String _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getString(_cursorIndexOfTotalDistance);
        }
        _item.setTotalDistance(_tmpTotalDistance);
        _item.setTotalTime(_cursor.getLong(_cursorIndexOfTotalTime));
        final String _tmpTraces;
        if (_cursor.isNull(_cursorIndexOfTraces)) {
          _tmpTraces = null;
        } else {
          _tmpTraces = _cursor.getString(_cursorIndexOfTraces);
        }
        _item.setTraces(_tmpTraces);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEndTime(_tmpEndTime);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpGroupRuleId;
        if (_cursor.isNull(_cursorIndexOfGroupRuleId)) {
          _tmpGroupRuleId = null;
        } else {
          _tmpGroupRuleId = _cursor.getString(_cursorIndexOfGroupRuleId);
        }
        _item.setGroupRuleId(_tmpGroupRuleId);
        _item.setCacheDataFlag(_cursor.getInt(_cursorIndexOfCacheDataFlag));
        final String _tmpMix;
        if (_cursor.isNull(_cursorIndexOfMix)) {
          _tmpMix = null;
        } else {
          _tmpMix = _cursor.getString(_cursorIndexOfMix);
        }
        _item.setMix(_tmpMix);
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _item.setDeviceType(_tmpDeviceType);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        _item.setReason(_tmpReason);
        _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        _result.add(_item);
      }
      // The list goes back to the caller only after every row is copied, so the cursor can be
      // closed in finally without affecting the result.
      return _result;
    } finally {
      // The cursor is closed and then _statement is released, on return and on exception alike.
      // release gives the RoomSQLiteQuery back to Room's shared pool so its argument slots can be
      // reused.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SportUserRecord getRecordForId(final String id) {
    final String _sql = "select * from running_data where localId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // id is bound as text. If the localId column has integer affinity, SQLite converts text such
      // as "12" to the number 12 before comparing, so it finds the row with localId 12. Text that
      // is not a number matches no row.
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved before the cursor moves, so a missing column throws even for a
      // lookup that would find nothing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCollege = CursorUtil.getColumnIndexOrThrow(_cursor, "college");
      final int _cursorIndexOfCollegeName = CursorUtil.getColumnIndexOrThrow(_cursor, "collegeName");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfFeet = CursorUtil.getColumnIndexOrThrow(_cursor, "feet");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMinkm = CursorUtil.getColumnIndexOrThrow(_cursor, "minkm");
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleId");
      final int _cursorIndexOfRuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleName");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
      final int _cursorIndexOfSportCover = CursorUtil.getColumnIndexOrThrow(_cursor, "sportCover");
      final int _cursorIndexOfSportScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sportScore");
      final int _cursorIndexOfSportState = CursorUtil.getColumnIndexOrThrow(_cursor, "sportState");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfStudentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "studentNo");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfTraces = CursorUtil.getColumnIndexOrThrow(_cursor, "traces");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfGroupRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupRuleId");
      final int _cursorIndexOfCacheDataFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheDataFlag");
      final int _cursorIndexOfMix = CursorUtil.getColumnIndexOrThrow(_cursor, "mix");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final SportUserRecord _result;
      // moveToFirst returns false on an empty result, which leads to the null branch. When it
      // returns true, only that one row is copied.
      if(_cursor.moveToFirst()) {
        _result = new SportUserRecord();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpCollege;
        if (_cursor.isNull(_cursorIndexOfCollege)) {
          _tmpCollege = null;
        } else {
          _tmpCollege = _cursor.getString(_cursorIndexOfCollege);
        }
        _result.setCollege(_tmpCollege);
        final String _tmpCollegeName;
        if (_cursor.isNull(_cursorIndexOfCollegeName)) {
          _tmpCollegeName = null;
        } else {
          _tmpCollegeName = _cursor.getString(_cursorIndexOfCollegeName);
        }
        _result.setCollegeName(_tmpCollegeName);
        final String _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        }
        _result.setDistance(_tmpDistance);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        _result.setFeet(_cursor.getInt(_cursorIndexOfFeet));
        _result.setGender(_cursor.getInt(_cursorIndexOfGender));
        final String _tmpMinkm;
        if (_cursor.isNull(_cursorIndexOfMinkm)) {
          _tmpMinkm = null;
        } else {
          _tmpMinkm = _cursor.getString(_cursorIndexOfMinkm);
        }
        _result.setMinkm(_tmpMinkm);
        final String _tmpRuleId;
        if (_cursor.isNull(_cursorIndexOfRuleId)) {
          _tmpRuleId = null;
        } else {
          _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
        }
        _result.setRuleId(_tmpRuleId);
        final String _tmpRuleName;
        if (_cursor.isNull(_cursorIndexOfRuleName)) {
          _tmpRuleName = null;
        } else {
          _tmpRuleName = _cursor.getString(_cursorIndexOfRuleName);
        }
        _result.setRuleName(_tmpRuleName);
        final String _tmpSchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchoolId = null;
        } else {
          _tmpSchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        _result.setSchoolId(_tmpSchoolId);
        final String _tmpSchoolName;
        if (_cursor.isNull(_cursorIndexOfSchoolName)) {
          _tmpSchoolName = null;
        } else {
          _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
        }
        _result.setSchoolName(_tmpSchoolName);
        final String _tmpSportCover;
        if (_cursor.isNull(_cursorIndexOfSportCover)) {
          _tmpSportCover = null;
        } else {
          _tmpSportCover = _cursor.getString(_cursorIndexOfSportCover);
        }
        _result.setSportCover(_tmpSportCover);
        _result.setSportScore(_cursor.getDouble(_cursorIndexOfSportScore));
        _result.setSportState(_cursor.getInt(_cursorIndexOfSportState));
        _result.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        final String _tmpStudentNo;
        if (_cursor.isNull(_cursorIndexOfStudentNo)) {
          _tmpStudentNo = null;
        } else {
          _tmpStudentNo = _cursor.getString(_cursorIndexOfStudentNo);
        }
        _result.setStudentNo(_tmpStudentNo);
        final String _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getString(_cursorIndexOfTotalDistance);
        }
        _result.setTotalDistance(_tmpTotalDistance);
        _result.setTotalTime(_cursor.getLong(_cursorIndexOfTotalTime));
        final String _tmpTraces;
        if (_cursor.isNull(_cursorIndexOfTraces)) {
          _tmpTraces = null;
        } else {
          _tmpTraces = _cursor.getString(_cursorIndexOfTraces);
        }
        _result.setTraces(_tmpTraces);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _result.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _result.setEndTime(_tmpEndTime);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.setUserName(_tmpUserName);
        final String _tmpGroupRuleId;
        if (_cursor.isNull(_cursorIndexOfGroupRuleId)) {
          _tmpGroupRuleId = null;
        } else {
          _tmpGroupRuleId = _cursor.getString(_cursorIndexOfGroupRuleId);
        }
        _result.setGroupRuleId(_tmpGroupRuleId);
        _result.setCacheDataFlag(_cursor.getInt(_cursorIndexOfCacheDataFlag));
        final String _tmpMix;
        if (_cursor.isNull(_cursorIndexOfMix)) {
          _tmpMix = null;
        } else {
          _tmpMix = _cursor.getString(_cursorIndexOfMix);
        }
        _result.setMix(_tmpMix);
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _result.setDeviceType(_tmpDeviceType);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        _result.setReason(_tmpReason);
        _result.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
      } else {
        // Callers receive null for a missing row and have to check for it before using the record.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query object goes back only after the cursor is closed, matching the order used
      // by the other blocking reads.
      _statement.release();
    }
  }

  @Override
  public SportUserRecord getRecordByStartTime(final String startTime) {
    final String _sql = "select * from running_data where startTime =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null startTime binds NULL, the comparison is never true, and the method returns null as it
    // does for an unknown value.
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread and the whole row is copied before the cursor is
    // closed, so the returned record does not depend on the cursor staying open.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCollege = CursorUtil.getColumnIndexOrThrow(_cursor, "college");
      final int _cursorIndexOfCollegeName = CursorUtil.getColumnIndexOrThrow(_cursor, "collegeName");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfFeet = CursorUtil.getColumnIndexOrThrow(_cursor, "feet");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMinkm = CursorUtil.getColumnIndexOrThrow(_cursor, "minkm");
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleId");
      final int _cursorIndexOfRuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleName");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
      final int _cursorIndexOfSportCover = CursorUtil.getColumnIndexOrThrow(_cursor, "sportCover");
      final int _cursorIndexOfSportScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sportScore");
      final int _cursorIndexOfSportState = CursorUtil.getColumnIndexOrThrow(_cursor, "sportState");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfStudentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "studentNo");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfTraces = CursorUtil.getColumnIndexOrThrow(_cursor, "traces");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfGroupRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupRuleId");
      final int _cursorIndexOfCacheDataFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheDataFlag");
      final int _cursorIndexOfMix = CursorUtil.getColumnIndexOrThrow(_cursor, "mix");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final SportUserRecord _result;
      // Only the first row is copied. deleteByStartTime, with the same argument, removes every
      // matching row, not just this one.
      if(_cursor.moveToFirst()) {
        _result = new SportUserRecord();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpCollege;
        if (_cursor.isNull(_cursorIndexOfCollege)) {
          _tmpCollege = null;
        } else {
          _tmpCollege = _cursor.getString(_cursorIndexOfCollege);
        }
        _result.setCollege(_tmpCollege);
        final String _tmpCollegeName;
        if (_cursor.isNull(_cursorIndexOfCollegeName)) {
          _tmpCollegeName = null;
        } else {
          _tmpCollegeName = _cursor.getString(_cursorIndexOfCollegeName);
        }
        _result.setCollegeName(_tmpCollegeName);
        final String _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        }
        _result.setDistance(_tmpDistance);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        _result.setFeet(_cursor.getInt(_cursorIndexOfFeet));
        _result.setGender(_cursor.getInt(_cursorIndexOfGender));
        final String _tmpMinkm;
        if (_cursor.isNull(_cursorIndexOfMinkm)) {
          _tmpMinkm = null;
        } else {
          _tmpMinkm = _cursor.getString(_cursorIndexOfMinkm);
        }
        _result.setMinkm(_tmpMinkm);
        final String _tmpRuleId;
        if (_cursor.isNull(_cursorIndexOfRuleId)) {
          _tmpRuleId = null;
        } else {
          _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
        }
        _result.setRuleId(_tmpRuleId);
        final String _tmpRuleName;
        if (_cursor.isNull(_cursorIndexOfRuleName)) {
          _tmpRuleName = null;
        } else {
          _tmpRuleName = _cursor.getString(_cursorIndexOfRuleName);
        }
        _result.setRuleName(_tmpRuleName);
        final String _tmpSchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchoolId = null;
        } else {
          _tmpSchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        _result.setSchoolId(_tmpSchoolId);
        final String _tmpSchoolName;
        if (_cursor.isNull(_cursorIndexOfSchoolName)) {
          _tmpSchoolName = null;
        } else {
          _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
        }
        _result.setSchoolName(_tmpSchoolName);
        final String _tmpSportCover;
        if (_cursor.isNull(_cursorIndexOfSportCover)) {
          _tmpSportCover = null;
        } else {
          _tmpSportCover = _cursor.getString(_cursorIndexOfSportCover);
        }
        _result.setSportCover(_tmpSportCover);
        _result.setSportScore(_cursor.getDouble(_cursorIndexOfSportScore));
        _result.setSportState(_cursor.getInt(_cursorIndexOfSportState));
        _result.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        final String _tmpStudentNo;
        if (_cursor.isNull(_cursorIndexOfStudentNo)) {
          _tmpStudentNo = null;
        } else {
          _tmpStudentNo = _cursor.getString(_cursorIndexOfStudentNo);
        }
        _result.setStudentNo(_tmpStudentNo);
        final String _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getString(_cursorIndexOfTotalDistance);
        }
        _result.setTotalDistance(_tmpTotalDistance);
        _result.setTotalTime(_cursor.getLong(_cursorIndexOfTotalTime));
        final String _tmpTraces;
        if (_cursor.isNull(_cursorIndexOfTraces)) {
          _tmpTraces = null;
        } else {
          _tmpTraces = _cursor.getString(_cursorIndexOfTraces);
        }
        _result.setTraces(_tmpTraces);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _result.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _result.setEndTime(_tmpEndTime);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.setUserName(_tmpUserName);
        final String _tmpGroupRuleId;
        if (_cursor.isNull(_cursorIndexOfGroupRuleId)) {
          _tmpGroupRuleId = null;
        } else {
          _tmpGroupRuleId = _cursor.getString(_cursorIndexOfGroupRuleId);
        }
        _result.setGroupRuleId(_tmpGroupRuleId);
        _result.setCacheDataFlag(_cursor.getInt(_cursorIndexOfCacheDataFlag));
        final String _tmpMix;
        if (_cursor.isNull(_cursorIndexOfMix)) {
          _tmpMix = null;
        } else {
          _tmpMix = _cursor.getString(_cursorIndexOfMix);
        }
        _result.setMix(_tmpMix);
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _result.setDeviceType(_tmpDeviceType);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        _result.setReason(_tmpReason);
        _result.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
      } else {
        _result = null;
      }
      // _result is either the mapped first row or null; no empty record is built when nothing
      // matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SportUserRecord> getRecordByDate(final String startTime) {
    // If a stored startTime is not in a format date() understands, date() returns NULL for that
    // row, and the row never matches any argument.
    final String _sql = "select * from running_data where date(startTime)  =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null argument binds NULL, so date(startTime) = NULL is never true and the list comes
      // back empty.
      _statement.bindString(_argIndex, startTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCollege = CursorUtil.getColumnIndexOrThrow(_cursor, "college");
      final int _cursorIndexOfCollegeName = CursorUtil.getColumnIndexOrThrow(_cursor, "collegeName");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfFeet = CursorUtil.getColumnIndexOrThrow(_cursor, "feet");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMinkm = CursorUtil.getColumnIndexOrThrow(_cursor, "minkm");
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleId");
      final int _cursorIndexOfRuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleName");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
      final int _cursorIndexOfSportCover = CursorUtil.getColumnIndexOrThrow(_cursor, "sportCover");
      final int _cursorIndexOfSportScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sportScore");
      final int _cursorIndexOfSportState = CursorUtil.getColumnIndexOrThrow(_cursor, "sportState");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfStudentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "studentNo");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfTraces = CursorUtil.getColumnIndexOrThrow(_cursor, "traces");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfGroupRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupRuleId");
      final int _cursorIndexOfCacheDataFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheDataFlag");
      final int _cursorIndexOfMix = CursorUtil.getColumnIndexOrThrow(_cursor, "mix");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      // Sized to all rows on that day. A day with no rows gives an empty list, not null.
      final List<SportUserRecord> _result = new ArrayList<SportUserRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportUserRecord _item;
        _item = new SportUserRecord();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpCollege;
        if (_cursor.isNull(_cursorIndexOfCollege)) {
          _tmpCollege = null;
        } else {
          _tmpCollege = _cursor.getString(_cursorIndexOfCollege);
        }
        _item.setCollege(_tmpCollege);
        final String _tmpCollegeName;
        if (_cursor.isNull(_cursorIndexOfCollegeName)) {
          _tmpCollegeName = null;
        } else {
          _tmpCollegeName = _cursor.getString(_cursorIndexOfCollegeName);
        }
        _item.setCollegeName(_tmpCollegeName);
        final String _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        _item.setFeet(_cursor.getInt(_cursorIndexOfFeet));
        _item.setGender(_cursor.getInt(_cursorIndexOfGender));
        final String _tmpMinkm;
        if (_cursor.isNull(_cursorIndexOfMinkm)) {
          _tmpMinkm = null;
        } else {
          _tmpMinkm = _cursor.getString(_cursorIndexOfMinkm);
        }
        _item.setMinkm(_tmpMinkm);
        final String _tmpRuleId;
        if (_cursor.isNull(_cursorIndexOfRuleId)) {
          _tmpRuleId = null;
        } else {
          _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
        }
        _item.setRuleId(_tmpRuleId);
        final String _tmpRuleName;
        if (_cursor.isNull(_cursorIndexOfRuleName)) {
          _tmpRuleName = null;
        } else {
          _tmpRuleName = _cursor.getString(_cursorIndexOfRuleName);
        }
        _item.setRuleName(_tmpRuleName);
        final String _tmpSchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchoolId = null;
        } else {
          _tmpSchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        _item.setSchoolId(_tmpSchoolId);
        final String _tmpSchoolName;
        if (_cursor.isNull(_cursorIndexOfSchoolName)) {
          _tmpSchoolName = null;
        } else {
          _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
        }
        _item.setSchoolName(_tmpSchoolName);
        final String _tmpSportCover;
        if (_cursor.isNull(_cursorIndexOfSportCover)) {
          _tmpSportCover = null;
        } else {
          _tmpSportCover = _cursor.getString(_cursorIndexOfSportCover);
        }
        _item.setSportCover(_tmpSportCover);
        _item.setSportScore(_cursor.getDouble(_cursorIndexOfSportScore));
        _item.setSportState(_cursor.getInt(_cursorIndexOfSportState));
        _item.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        final String _tmpStudentNo;
        if (_cursor.isNull(_cursorIndexOfStudentNo)) {
          _tmpStudentNo = null;
        } else {
          _tmpStudentNo = _cursor.getString(_cursorIndexOfStudentNo);
        }
        _item.setStudentNo(_tmpStudentNo);
        final String _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getString(_cursorIndexOfTotalDistance);
        }
        _item.setTotalDistance(_tmpTotalDistance);
        _item.setTotalTime(_cursor.getLong(_cursorIndexOfTotalTime));
        final String _tmpTraces;
        if (_cursor.isNull(_cursorIndexOfTraces)) {
          _tmpTraces = null;
        } else {
          _tmpTraces = _cursor.getString(_cursorIndexOfTraces);
        }
        _item.setTraces(_tmpTraces);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEndTime(_tmpEndTime);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpGroupRuleId;
        if (_cursor.isNull(_cursorIndexOfGroupRuleId)) {
          _tmpGroupRuleId = null;
        } else {
          _tmpGroupRuleId = _cursor.getString(_cursorIndexOfGroupRuleId);
        }
        _item.setGroupRuleId(_tmpGroupRuleId);
        _item.setCacheDataFlag(_cursor.getInt(_cursorIndexOfCacheDataFlag));
        final String _tmpMix;
        if (_cursor.isNull(_cursorIndexOfMix)) {
          _tmpMix = null;
        } else {
          _tmpMix = _cursor.getString(_cursorIndexOfMix);
        }
        _item.setMix(_tmpMix);
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _item.setDeviceType(_tmpDeviceType);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        _item.setReason(_tmpReason);
        _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        _result.add(_item);
      }
      // Rows appear in the order SQLite returns them, since the query has no ORDER BY on
      // startTime.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByIds(final List<Long> localIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE  FROM running_data where localId IN (");
    // localIds must not be null, because size() is called on it directly. Its size fixes how many
    // placeholders are written.
    final int _inputSize = localIds.size();
    // appendPlaceholders writes one ? per element, separated by commas. For three ids, the SQL
    // becomes DELETE  FROM running_data where localId IN (?,?,?). The count is bounded by SQLite's
    // limit on bound variables in one statement.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are filled in list order, starting at index 1. A null element binds NULL and
    // matches no row. Duplicate ids match the same row and cause no error.
    for (Long _item : localIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens before the transaction begins, so only the execution runs inside it. A
    // failure during the DELETE rolls back every removal from this call together.
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned, so ids with no row are skipped without notice.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list. Every field maps directly to a text, integer or real column, so no
  // converter classes are listed as required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
