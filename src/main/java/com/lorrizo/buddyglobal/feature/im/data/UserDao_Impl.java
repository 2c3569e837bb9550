/*
 * Stores and reads cached UserInfoData rows for Room. Three adapters are built once in the
 * constructor, an upsert, a delete by uid and an update by uid, and each runs inside its own write
 * transaction that commits only when every element succeeds. The insert and update adapters share
 * bindUserInfoData for parameters 1 to 4, so its order must match the column list of both
 * statements. Reads build a pooled query and go through queryList, which maps each row to a
 * UserInfoData, keeping NULL columns as nulls, then closes the cursor and releases the query.
 */
package com.lorrizo.buddyglobal.feature.im.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data-access object for the user_info table (the cached name and portrait of chat users,
 * keyed by uid; columns uid, nick, name, portrait). Every public method suspends through
 * CoroutinesRoom.execute.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserInfoData> __insertionAdapterOfUserInfoData;

  private final EntityDeletionOrUpdateAdapter<UserInfoData> __deletionAdapterOfUserInfoData;

  // Changes only rows that already exist, unlike the insertion adapter, which also creates them.
  private final EntityDeletionOrUpdateAdapter<UserInfoData> __updateAdapterOfUserInfoData;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfoData = new EntityInsertionAdapter<UserInfoData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // @Insert(onConflict = REPLACE): an existing uid row is overwritten.
        return "INSERT OR REPLACE INTO `user_info` (`uid`,`nick`,`name`,`portrait`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserInfoData entity) {
        bindUserInfoData(statement, entity);
      }
    };
    this.__deletionAdapterOfUserInfoData = new EntityDeletionOrUpdateAdapter<UserInfoData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `user_info` WHERE `uid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserInfoData entity) {
        // A null uid binds NULL; uid = NULL is never true in SQL, so nothing is deleted.
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
      }
    };
    this.__updateAdapterOfUserInfoData = new EntityDeletionOrUpdateAdapter<UserInfoData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // @Update with the default strategy (ABORT); rows with unknown uids are skipped.
        return "UPDATE OR ABORT `user_info` SET `uid` = ?,`nick` = ?,`name` = ?,`portrait` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserInfoData entity) {
        // SET uid = ? receives the same uid as the WHERE key, so the key itself never changes
        // through this statement.
        bindUserInfoData(statement, entity);
        // Parameter 5 is the WHERE key and repeats uid.
        if (entity.getUid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUid());
        }
      }
    };
  }

  // Parameters 1 to 4 of both the insert and the update statement.
  private static void bindUserInfoData(@NonNull final SupportSQLiteStatement statement,
      @NonNull final UserInfoData entity) {
    // Example: uid "u1", nick null, name "n1", portrait "p1" binds 1 = "u1", 2 = NULL, 3 = "n1", 4
    // = "p1"; the update adapter then binds 5 = "u1".
    if (entity.getUid() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getUid());
    }
    // Getter and column names differ: getUserNick fills nick, getUserName fills name,
    // getPortraitUrl fills portrait.
    if (entity.getUserNick() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getUserNick());
    }
    if (entity.getUserName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getUserName());
    }
    if (entity.getPortraitUrl() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getPortraitUrl());
    }
  }

  @Override
  public Object insertAll(final List<UserInfoData> users,
      final Continuation<? super Unit> $completion) {
    // A write run in one transaction; an exception on any element rolls back the whole list.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserInfoData.insert(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final UserInfoData user, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Removes the row whose uid matches; an unknown uid removes nothing and raises no error.
          __deletionAdapterOfUserInfoData.handle(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateUsers(final UserInfoData[] users,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the statement once per element in array order; an abort on a
          // constraint throws, skips setTransactionSuccessful and rolls back the whole batch.
          __updateAdapterOfUserInfoData.handleMultiple(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<UserInfoData>> $completion) {
    final String _sql = "SELECT * FROM user_info";
    // No arguments; the pooled query is released in queryList.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryList(_statement, $completion);
  }

  // One "?" per id; an empty array gives an empty list.
  @Override
  public Object loadAllByIds(final String[] userIds,
      final Continuation<? super List<UserInfoData>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM user_info WHERE uid IN (");
    // Example: {"u1","u2"} gives SELECT * FROM user_info WHERE uid IN (?,?) with _argCount 2;
    // repeated ids do not repeat rows, and ids with no row are left out.
    final int _inputSize = userIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : userIds) {
      // A null id binds NULL and matches nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return queryList(_statement, $completion);
  }

  private Object queryList(final RoomSQLiteQuery _statement,
      final Continuation<? super List<UserInfoData>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a read outside any transaction; the list the Callable returns resumes
    // $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserInfoData>>() {
      @Override
      @NonNull
      public List<UserInfoData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column names, not field names, are looked up; a missing column throws before any row
          // is read.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUserNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPortraitUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait");
          // Presized to the cursor's row count.
          final List<UserInfoData> _result = new ArrayList<UserInfoData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each NULL column becomes a null field; argument order must match the UserInfoData
            // constructor: uid, nick, name, portrait.
            _result.add(new UserInfoData(
                _cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid),
                _cursor.isNull(_cursorIndexOfUserNick) ? null : _cursor.getString(_cursorIndexOfUserNick),
                _cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName),
                _cursor.isNull(_cursorIndexOfPortraitUrl) ? null : _cursor.getString(_cursorIndexOfPortraitUrl)));
          }
          return _result;
        } finally {
          // Closed and then released, in this order, on success and on exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Nothing to supply: every column is bound and read as a plain String.
    return Collections.emptyList();
  }
}
