/*
 * Stores and reads EmojiReplyData rows for Room. Writes go through two adapters built once in the
 * constructor, each inside its own write transaction that commits only when every element
 * succeeds. Reads build a pooled RoomSQLiteQuery and share queryList and readRows to turn cursor
 * rows into entities. The DAO's single EmojiReplyConverter is used in both directions, so the TEXT
 * stored in emojiList is whatever its fromList and fromString agree on. Every read closes its
 * cursor and then releases its query, whatever the outcome.
 */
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
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data-access object for the EmojiReplyData table (the emoji replies of a message, keyed by
 * the message uid). The emoji set is stored as JSON TEXT through EmojiReplyConverter. Every public
 * method suspends through CoroutinesRoom.execute.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EmojiReplyDao_Impl implements EmojiReplyDao {
  private final RoomDatabase __db;

  // Built once in the constructor; insertAll and updateEmojiReplyDatas both write through it, so
  // changing its SQL changes both.
  private final EntityInsertionAdapter<EmojiReplyData> __insertionAdapterOfEmojiReplyData;

  // One converter per DAO: fromList when binding in the insertion adapter, fromString in readRows,
  // so the TEXT written is the TEXT read back.
  private final EmojiReplyConverter __emojiReplyConverter = new EmojiReplyConverter();

  // Keyed on msgId alone; the emojiList of the entity passed to delete is never bound.
  private final EntityDeletionOrUpdateAdapter<EmojiReplyData> __deletionAdapterOfEmojiReplyData;

  public EmojiReplyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Used by both insertAll and updateEmojiReplyDatas (both @Insert REPLACE, an upsert).
    this.__insertionAdapterOfEmojiReplyData = new EntityInsertionAdapter<EmojiReplyData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // REPLACE turns a clash on the key into delete-then-insert, so inserting the same msgId
        // twice leaves one row holding the newer emoji set.
        return "INSERT OR REPLACE INTO `EmojiReplyData` (`msgId`,`emojiList`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EmojiReplyData entity) {
        // Parameter indexes follow the column list above: 1 is msgId, 2 is emojiList.
        if (entity.getMsgId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMsgId());
        }
        // A null set is stored as SQL NULL; the converter itself only sees non-null sets.
        final String _tmp = entity.getEmojiList() == null ? null : __emojiReplyConverter.fromList(entity.getEmojiList());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
    this.__deletionAdapterOfEmojiReplyData = new EntityDeletionOrUpdateAdapter<EmojiReplyData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `EmojiReplyData` WHERE `msgId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EmojiReplyData entity) {
        // A null msgId binds NULL, and msgId = NULL is never true in SQL, so such an entity
        // deletes nothing.
        if (entity.getMsgId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMsgId());
        }
      }
    };
  }

  @Override
  public Object insertAll(final List<EmojiReplyData> emojiReplyDatas,
      final Continuation<? super Unit> $completion) {
    // true marks a write; the Callable runs on Room's dispatcher and $completion resumes with Unit
    // once the transaction has ended.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEmojiReplyData.insert(emojiReplyDatas);
          // Reached only if every element was written; an exception skips it, so endTransaction
          // rolls back the whole list rather than keeping part of it.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateEmojiReplyDatas(final EmojiReplyData[] emojiReplyDatas,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same INSERT OR REPLACE as insertAll, so a msgId with no row yet is inserted rather
          // than skipped.
          __insertionAdapterOfEmojiReplyData.insert(emojiReplyDatas);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final EmojiReplyData emojiReplyData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows were removed; zero, for an unknown msgId, is not reported
          // to the caller.
          __deletionAdapterOfEmojiReplyData.handle(emojiReplyData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<EmojiReplyData>> $completion) {
    final String _sql = "SELECT * FROM EmojiReplyData";
    // No arguments to bind; the pooled query is released in queryList once its cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryList(_statement, $completion);
  }

  // One "?" per id; ids with no row are left out.
  @Override
  public Object loadAllByIds(final String[] msgIds,
      final Continuation<? super List<EmojiReplyData>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM EmojiReplyData WHERE msgId in (");
    // Example: {"a","b","c"} gives SELECT * FROM EmojiReplyData WHERE msgId in (?,?,?) with
    // _argCount 3, and the ids are bound at 1, 2 and 3 in order; a repeated id still yields its
    // row once, and an empty array gives in () and an empty list.
    final int _inputSize = msgIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : msgIds) {
      // A null id binds NULL, which matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return queryList(_statement, $completion);
  }

  // No row with this msgId gives null.
  @Override
  public Object loadSingById(final String msgId,
      final Continuation<? super EmojiReplyData> $completion) {
    final String _sql = "SELECT * FROM EmojiReplyData WHERE msgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (msgId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, msgId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EmojiReplyData>() {
      @Override
      @Nullable
      public EmojiReplyData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EmojiReplyData> _rows = readRows(_cursor);
          // readRows collects every matching row; only the first is returned.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          // The cursor is closed before the query goes back to Room's pool, on success and on
          // exception alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Shared by getAll and loadAllByIds: runs the query as a read outside any transaction and hands
  // the cursor to readRows.
  private Object queryList(final RoomSQLiteQuery _statement,
      final Continuation<? super List<EmojiReplyData>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EmojiReplyData>>() {
      @Override
      @NonNull
      public List<EmojiReplyData> call() throws Exception {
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

  private List<EmojiReplyData> readRows(@NonNull final Cursor _cursor) {
    // Indexes are looked up by name once, before the loop; a missing column throws rather than
    // reading a wrong one.
    final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
    final int _cursorIndexOfEmojiList = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiList");
    // Presized to the row count the cursor reports.
    final List<EmojiReplyData> _result = new ArrayList<EmojiReplyData>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpMsgId;
      if (_cursor.isNull(_cursorIndexOfMsgId)) {
        _tmpMsgId = null;
      } else {
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
      }
      final Set<String> _tmpEmojiList;
      // A NULL column comes back as a null set, the reverse of bind, so fromString only ever
      // parses non-null text.
      if (_cursor.isNull(_cursorIndexOfEmojiList)) {
        _tmpEmojiList = null;
      } else {
        _tmpEmojiList = __emojiReplyConverter.fromString(_cursor.getString(_cursorIndexOfEmojiList));
      }
      _result.add(new EmojiReplyData(_tmpMsgId, _tmpEmojiList));
    }
    return _result;
  }

  // EmojiReplyConverter is created inside this class, so nothing has to be supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
