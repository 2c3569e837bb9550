package com.lorrizo.buddyglobal.feature.im.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Room data-access object for the CategoryData table (the channel categories of a group server,
 * keyed by its targetId). The category list is stored as JSON TEXT in `history_channel_list`
 * through CategoryConverter. Every public method suspends through CoroutinesRoom.execute.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CategoryData> __insertionAdapterOfCategoryData;

  private final CategoryConverter __categoryConverter = new CategoryConverter();

  private final EntityDeletionOrUpdateAdapter<CategoryData> __deletionAdapterOfCategoryData;

  private final EntityDeletionOrUpdateAdapter<CategoryData> __updateAdapterOfCategoryData;

  public CategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryData = new EntityInsertionAdapter<CategoryData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // @Insert(onConflict = REPLACE): a row with the same targetId is replaced whole.
        return "INSERT OR REPLACE INTO `CategoryData` (`targetId`,`history_channel_list`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryData entity) {
        bindCategoryData(statement, entity);
      }
    };
    this.__deletionAdapterOfCategoryData = new EntityDeletionOrUpdateAdapter<CategoryData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `CategoryData` WHERE `targetId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryData entity) {
        if (entity.getTargetId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTargetId());
        }
      }
    };
    this.__updateAdapterOfCategoryData = new EntityDeletionOrUpdateAdapter<CategoryData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // @Update(onConflict = REPLACE): only rows already present (matched by targetId) change.
        return "UPDATE OR REPLACE `CategoryData` SET `targetId` = ?,`history_channel_list` = ? WHERE `targetId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryData entity) {
        bindCategoryData(statement, entity);
        // Parameter 3 is the WHERE key and repeats targetId.
        if (entity.getTargetId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTargetId());
        }
      }
    };
  }

  // Parameters 1 and 2 of both the insert and the update statement.
  private void bindCategoryData(@NonNull final SupportSQLiteStatement statement,
      @NonNull final CategoryData entity) {
    if (entity.getTargetId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getTargetId());
    }
    // A null list is stored as SQL NULL; the converter itself only sees non-null lists.
    final String _tmp = entity.getCategoryList() == null ? null : __categoryConverter.fromList(entity.getCategoryList());
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp);
    }
  }

  @Override
  public Object insertAll(final List<CategoryData> categoryDatas,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategoryData.insert(categoryDatas);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final CategoryData categoryData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCategoryData.handle(categoryData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCategoryDatas(final CategoryData[] categoryDatas,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCategoryData.handleMultiple(categoryDatas);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<CategoryData>> $completion) {
    final String _sql = "SELECT * FROM categorydata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryList(_statement, $completion);
  }

  // One "?" per id: 3 ids give "IN (?,?,?)".
  @Override
  public Object loadAllByIds(final String[] targetIds,
      final Continuation<? super List<CategoryData>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM categorydata WHERE targetId IN (");
    final int _inputSize = targetIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : targetIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return queryList(_statement, $completion);
  }

  // LIKE: % and _ in targetId act as wildcards. No match gives null.
  @Override
  public Object loadSingleByTargetId(final String targetId,
      final Continuation<? super CategoryData> $completion) {
    final String _sql = "SELECT * FROM categorydata WHERE targetId LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (targetId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, targetId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CategoryData>() {
      @Override
      @Nullable
      public CategoryData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CategoryData> _rows = readRows(_cursor);
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  private Object queryList(final RoomSQLiteQuery _statement,
      final Continuation<? super List<CategoryData>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryData>>() {
      @Override
      @NonNull
      public List<CategoryData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readRows(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Columns are looked up by name, so "SELECT *" keeps working if the column order changes.
  private List<CategoryData> readRows(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
    final int _cursorIndexOfCategoryList = CursorUtil.getColumnIndexOrThrow(_cursor, "history_channel_list");
    final List<CategoryData> _result = new ArrayList<CategoryData>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpTargetId;
      if (_cursor.isNull(_cursorIndexOfTargetId)) {
        _tmpTargetId = null;
      } else {
        _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
      }
      final List<Category> _tmpCategoryList;
      if (_cursor.isNull(_cursorIndexOfCategoryList)) {
        _tmpCategoryList = null;
      } else {
        _tmpCategoryList = __categoryConverter.fromString(_cursor.getString(_cursorIndexOfCategoryList));
      }
      _result.add(new CategoryData(_tmpTargetId, _tmpCategoryList));
    }
    return _result;
  }

  // CategoryConverter is created inside this class, so nothing has to be supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
