/*
 * Persists conversation records in the SQLite table ConversationData and reads them back as
 * ConversationData objects. Every write goes through CoroutinesRoom.execute as a suspending call
 * and runs inside its own transaction: insert-or-replace of a list, delete of one entity, update
 * of an array, and delete by a bare targetId. Reads bind their arguments first and then open a
 * cursor on the database's query path. They look up all 25 columns by name and rebuild each row
 * with the same field order, using the shared ConversationConverter for the list, certificate,
 * team, channel and last-edit columns. The write adapters and the shared delete statement are
 * built once in the constructor and reused. Each read acquires a pooled query per call and
 * releases it in a finally block after the cursor closes.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrizo.buddyglobal.feature.team.data.TeamInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each DAO method takes a Continuation and returns Object, which is how a Kotlin suspend function
 * looks from Java. The value is either the finished result or the coroutine-suspended marker that
 * CoroutinesRoom.execute hands back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  // Every adapter, statement and query in this class runs against this database.
  // CoroutinesRoom.execute also uses it to choose the executor that runs each Callable off the
  // caller's thread.
  private final RoomDatabase __db;

  // Used only by insertAll. Its SQL writes all 25 columns, and a row that collides with an
  // existing row on a unique or primary key is replaced rather than rejected.
  private final EntityInsertionAdapter<ConversationData> __insertionAdapterOfConversationData;

  // Used only by delete(ConversationData). It matches rows by targetId alone, so the entity's
  // other fields play no part in what gets removed.
  private final EntityDeletionOrUpdateAdapter<ConversationData> __deletionAdapterOfConversationData;

  // Used only by updateConversationDatas. It rewrites all 25 columns of the row whose targetId
  // equals the entity's own targetId.
  private final EntityDeletionOrUpdateAdapter<ConversationData> __updateAdapterOfConversationData;

  // A single compiled DELETE shared by every deleteByTargetId call. Callers must pair acquire with
  // release so that the cached statement is handed to one caller at a time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTargetId;

  // Shared by every write and read in this class, and its methods are used in matching pairs.
  // fromList writes and fromString reads back chatPortraitUri and members. fromOfficialCertData,
  // fromTeamInfoData and fromChannelData are overloaded both ways by argument type. toLastEditInfo
  // writes and fromLastEditInfo reads lastEditInfo. Each pair must stay inverse, or a stored row
  // will not read back as the object that was written.
  private final ConversationConverter __conversationConverter = new ConversationConverter();

  // Builds the three entity adapters and the shared delete statement once, all bound to the same
  // database. The DAO methods only reuse them after this, so none of them compiles SQL on
  // construction.
  public ConversationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter used by insertAll. createQuery gives the SQL text, and bind fills
    // placeholders 1 to 25 from one entity each time the adapter runs the statement for a row.
    this.__insertionAdapterOfConversationData = new EntityInsertionAdapter<ConversationData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the placeholder numbers. targetId is 1, chatName is 2, and
        // so on up to lastEditInfo at 25. Adding or moving a column means renumbering every bind
        // call below to match.
        return "INSERT OR REPLACE INTO `ConversationData` (`targetId`,`chatName`,`chatType`,`chatPortraitUri`,`chatStatus`,`isOnline`,`members`,`creator`,`memberNum`,`officialCert`,`announcement`,`isHide`,`isTeam`,`isInChat`,`teamInfo`,`defaultChannelInfo`,`groupCover`,`chatDesc`,`teamId`,`onlineNum`,`groupIcon`,`isMember`,`isNew`,`groupServerOrderNum`,`lastEditInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Nullable text goes to bindNull or bindString. Numeric getters go straight to bindLong.
      // Booleans become 1 or 0. Converted objects bind NULL whenever the converter returns null,
      // so a null object is stored as NULL, not as text.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final ConversationData entity) {
        // targetId is also the key that the delete and update adapters match on, so a row stored
        // with a NULL targetId here cannot be reached by their "= ?" comparisons later.
        if (entity.getTargetId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTargetId());
        }
        if (entity.getChatName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChatName());
        }
        // chatType is bound as a number with no null check. The read methods filter on this value
        // in loadAllByChatTypeOrderbyOrderNum.
        statement.bindLong(3, entity.getChatType());
        // The portrait list is turned into one string by fromList. If the converter returns null,
        // the column is stored as NULL, and on read fromString receives that null back.
        final String _tmp = __conversationConverter.fromList(entity.getChatPortraitUri());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.getChatStatus());
        // Stored as 1 for true and 0 for false. On read, any nonzero value counts as true, so 1
        // and 2 both come back as true.
        final int _tmp_1 = entity.isOnline() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        // Members go through the same fromList conversion as the portrait list, and on read both
        // use fromString.
        final String _tmp_2 = __conversationConverter.fromList(entity.getMembers());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        if (entity.getCreator() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCreator());
        }
        // memberNum is written with bindLong but read back with getInt, so it round-trips only for
        // values that fit in an int.
        statement.bindLong(9, entity.getMemberNum());
        // This fromOfficialCertData overload takes the certificate object and returns its string
        // form. The read methods call the String overload of the same name to rebuild the object.
        final String _tmp_3 = __conversationConverter.fromOfficialCertData(entity.getOfficialCert());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        if (entity.getAnnouncement() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAnnouncement());
        }
        // isHide, isTeam and isInChat use the same 1/0 encoding as isOnline, and each is decoded
        // with "!= 0" on read.
        final int _tmp_4 = entity.isHide() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        final int _tmp_5 = entity.isTeam() ? 1 : 0;
        statement.bindLong(13, _tmp_5);
        final int _tmp_6 = entity.isInChat() ? 1 : 0;
        statement.bindLong(14, _tmp_6);
        // The TeamInfo object is stored as the string returned by fromTeamInfoData, with NULL when
        // that returns null.
        final String _tmp_7 = __conversationConverter.fromTeamInfoData(entity.getTeamInfo());
        if (_tmp_7 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_7);
        }
        // The default channel object is stored as the string returned by fromChannelData, with
        // NULL when that returns null.
        final String _tmp_8 = __conversationConverter.fromChannelData(entity.getDefaultChannelInfo());
        if (_tmp_8 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_8);
        }
        if (entity.getGroupCover() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getGroupCover());
        }
        if (entity.getChatDesc() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getChatDesc());
        }
        if (entity.getTeamId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getTeamId());
        }
        // onlineNum is the only numeric column that the read methods take back with getLong, so it
        // keeps its full long range on a round trip.
        statement.bindLong(20, entity.getOnlineNum());
        if (entity.getGroupIcon() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getGroupIcon());
        }
        // isMember and isNew are bound as plain numbers, with no boolean conversion. The read
        // methods take them back with getInt unchanged, so any stored value such as 2 survives as
        // 2.
        statement.bindLong(22, entity.isMember());
        statement.bindLong(23, entity.isNew());
        // groupServerOrderNum is the sort key used by loadAllByChatTypeOrderbyOrderNum, so the
        // value written here decides where the row appears in that result.
        statement.bindLong(24, entity.getGroupServerOrderNum());
        // lastEditInfo is written with toLastEditInfo, but the read methods call fromLastEditInfo.
        // That is the one converted column whose write and read names differ.
        final String _tmp_9 = __conversationConverter.toLastEditInfo(entity.getLastEditInfo());
        if (_tmp_9 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_9);
        }
      }
    };
    // Delete adapter used by delete(ConversationData). Only placeholder 1 is bound, from the
    // entity's targetId.
    this.__deletionAdapterOfConversationData = new EntityDeletionOrUpdateAdapter<ConversationData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With a null targetId the comparison becomes "targetId = NULL". Under SQL rules that is
        // never true, so the statement removes no rows.
        return "DELETE FROM `ConversationData` WHERE `targetId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final ConversationData entity) {
        // A null targetId is bound as NULL rather than skipped, so the statement still runs with
        // its single placeholder filled.
        if (entity.getTargetId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTargetId());
        }
      }
    };
    // Update adapter used by updateConversationDatas. Its statement has 26 placeholders: 25 for
    // the SET list in the same order as the insert columns, and one more for the WHERE key.
    this.__updateAdapterOfConversationData = new EntityDeletionOrUpdateAdapter<ConversationData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If the write breaks a constraint, OR ABORT undoes the current statement and raises an
        // exception. That exception stops updateConversationDatas before it marks its transaction
        // successful, so endTransaction then rolls back every row already updated in that call.
        return "UPDATE OR ABORT `ConversationData` SET `targetId` = ?,`chatName` = ?,`chatType` = ?,`chatPortraitUri` = ?,`chatStatus` = ?,`isOnline` = ?,`members` = ?,`creator` = ?,`memberNum` = ?,`officialCert` = ?,`announcement` = ?,`isHide` = ?,`isTeam` = ?,`isInChat` = ?,`teamInfo` = ?,`defaultChannelInfo` = ?,`groupCover` = ?,`chatDesc` = ?,`teamId` = ?,`onlineNum` = ?,`groupIcon` = ?,`isMember` = ?,`isNew` = ?,`groupServerOrderNum` = ?,`lastEditInfo` = ? WHERE `targetId` = ?";
      }

      // Placeholders 1 to 25 are bound exactly as the insert adapter binds them. A change to one
      // adapter's binding has to be copied into the other, or inserts and updates will store the
      // same field in different forms.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final ConversationData entity) {
        if (entity.getTargetId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTargetId());
        }
        if (entity.getChatName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChatName());
        }
        // Bound straight from the getter, the same as placeholder 3 in the insert adapter.
        statement.bindLong(3, entity.getChatType());
        final String _tmp = __conversationConverter.fromList(entity.getChatPortraitUri());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.getChatStatus());
        // Booleans are encoded as 1 and 0 here too, matching the insert adapter and the "!= 0"
        // decoding on read.
        final int _tmp_1 = entity.isOnline() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final String _tmp_2 = __conversationConverter.fromList(entity.getMembers());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        if (entity.getCreator() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCreator());
        }
        statement.bindLong(9, entity.getMemberNum());
        final String _tmp_3 = __conversationConverter.fromOfficialCertData(entity.getOfficialCert());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        if (entity.getAnnouncement() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAnnouncement());
        }
        final int _tmp_4 = entity.isHide() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        final int _tmp_5 = entity.isTeam() ? 1 : 0;
        statement.bindLong(13, _tmp_5);
        final int _tmp_6 = entity.isInChat() ? 1 : 0;
        statement.bindLong(14, _tmp_6);
        final String _tmp_7 = __conversationConverter.fromTeamInfoData(entity.getTeamInfo());
        if (_tmp_7 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_7);
        }
        final String _tmp_8 = __conversationConverter.fromChannelData(entity.getDefaultChannelInfo());
        if (_tmp_8 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_8);
        }
        if (entity.getGroupCover() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getGroupCover());
        }
        if (entity.getChatDesc() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getChatDesc());
        }
        if (entity.getTeamId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getTeamId());
        }
        statement.bindLong(20, entity.getOnlineNum());
        if (entity.getGroupIcon() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getGroupIcon());
        }
        // isMember and isNew again go in as plain numbers, as in the insert adapter.
        statement.bindLong(22, entity.isMember());
        statement.bindLong(23, entity.isNew());
        statement.bindLong(24, entity.getGroupServerOrderNum());
        // The same toLastEditInfo conversion as the insert adapter, so updated rows read back
        // through fromLastEditInfo the same way.
        final String _tmp_9 = __conversationConverter.toLastEditInfo(entity.getLastEditInfo());
        if (_tmp_9 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_9);
        }
        // Placeholder 26 is the WHERE key, and it comes from the same targetId that fills
        // placeholder 1. An update therefore locates the row by the entity's own id and cannot
        // move a row to a new id. If no row has that id, nothing changes.
        if (entity.getTargetId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getTargetId());
        }
      }
    };
    // A reusable DELETE keyed by a bare id, for callers that do not hold a full entity.
    this.__preparedStmtOfDeleteByTargetId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The lowercase table name reaches the same table as the quoted `ConversationData` in the
        // adapters, because SQLite table names are case-insensitive.
        final String _query = "DELETE FROM conversationdata WHERE targetId = ?";
        return _query;
      }
    };
  }

  // Suspending bulk insert. The true argument asks CoroutinesRoom to run the Callable as a
  // transaction, and the Callable also opens its own transaction around the insert.
  @Override
  public Object insertAll(final List<ConversationData> conversationDatas,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Marking success before the finally block means endTransaction commits only when the
        // insert returned normally. If the insert throws partway through a list of three,
        // endTransaction runs without the success mark and the rows already written are rolled
        // back too, so nothing from the list is kept.
        __db.beginTransaction();
        try {
          // The adapter runs its statement once for each element in list order. A later element
          // that has the same key as an earlier one replaces it, so the last duplicate wins. An
          // empty list writes nothing and commits an empty transaction.
          __insertionAdapterOfConversationData.insert(conversationDatas);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending delete of one entity, matched by targetId. The entity's other fields can differ
  // from the stored row and it is still removed.
  @Override
  public Object delete(final ConversationData conversationData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows were affected, and that count is dropped. The caller gets
          // Unit whether or not a row matched.
          __deletionAdapterOfConversationData.handle(conversationData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending update of several entities in one transaction, all or nothing.
  @Override
  public Object updateConversationDatas(final ConversationData[] conversationDatas,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update statement once per array element in order. Elements
          // whose targetId matches no row change nothing and raise no error, so the call cannot
          // tell a missing row from one that was updated.
          __updateAdapterOfConversationData.handleMultiple(conversationDatas);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending delete of the row with the given id, for callers that hold only the key. A null id
  // is bound as NULL, and because "= NULL" is never true, it deletes nothing.
  @Override
  public Object deleteByTargetId(final String targetId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The id is bound before the transaction begins. Acquire and release bracket the whole
        // use, so the shared statement is never handed out while bound here.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTargetId.acquire();
        int _argIndex = 1;
        if (targetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, targetId);
        }
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so deleting an id that is not present completes
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction and inside finally, so it goes back to
          // the shared slot even when the delete throws.
          __preparedStmtOfDeleteByTargetId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending read of every row in the table, in no particular order, because the SQL has no
  // ORDER BY.
  @Override
  public Object getAll(final Continuation<? super List<ConversationData>> $completion) {
    final String _sql = "SELECT * FROM conversationdata";
    // Takes a pooled query object with zero bind slots. It must be released exactly once, which
    // the finally block below does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // CoroutinesRoom.execute receives this signal, which lets cancelling the calling coroutine
    // cancel the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read does not run inside a transaction, unlike every write in this class.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConversationData>>() {
      @Override
      @NonNull
      public List<ConversationData> call() throws Exception {
        // The cursor is opened directly on the query, with no copy and no cancellation signal
        // argument. The try block that follows owns closing it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once, before the row loop, so the physical
          // column order that SELECT * returns does not matter. getColumnIndexOrThrow throws if
          // any of the 25 names is missing from the table.
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfChatPortraitUri = CursorUtil.getColumnIndexOrThrow(_cursor, "chatPortraitUri");
          final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatStatus");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfMemberNum = CursorUtil.getColumnIndexOrThrow(_cursor, "memberNum");
          final int _cursorIndexOfOfficialCert = CursorUtil.getColumnIndexOrThrow(_cursor, "officialCert");
          final int _cursorIndexOfAnnouncement = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement");
          final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
          final int _cursorIndexOfIsTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "isTeam");
          final int _cursorIndexOfIsInChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isInChat");
          final int _cursorIndexOfTeamInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "teamInfo");
          final int _cursorIndexOfDefaultChannelInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultChannelInfo");
          final int _cursorIndexOfGroupCover = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCover");
          final int _cursorIndexOfChatDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDesc");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
          final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
          final int _cursorIndexOfIsMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isMember");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfGroupServerOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupServerOrderNum");
          final int _cursorIndexOfLastEditInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEditInfo");
          // Sizing the list from getCount means no regrowth while rows are added. An empty table
          // gives an empty list, never null.
          final List<ConversationData> _result = new ArrayList<ConversationData>(_cursor.getCount());
          // Rows are visited once each from the first. The loop ends when moveToNext returns false
          // past the last row.
          while (_cursor.moveToNext()) {
            final ConversationData _item;
            final String _tmpTargetId;
            // Nullable text columns are checked with isNull first, so a NULL cell becomes a null
            // field rather than whatever getString would give for it.
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            final String _tmpChatName;
            if (_cursor.isNull(_cursorIndexOfChatName)) {
              _tmpChatName = null;
            } else {
              _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
            }
            final int _tmpChatType;
            // chatType is read with getInt and no null check, unlike the text columns.
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final String _tmpChatPortraitUri;
            if (_cursor.isNull(_cursorIndexOfChatPortraitUri)) {
              _tmpChatPortraitUri = null;
            } else {
              _tmpChatPortraitUri = _cursor.getString(_cursorIndexOfChatPortraitUri);
            }
            // The stored text, or null, goes through fromString to become the portrait list. The
            // converter decides what a NULL column turns into.
            final List<String> _tmpChatPortraitUri_1 = __conversationConverter.fromString(_tmpChatPortraitUri);
            final int _tmpChatStatus;
            _tmpChatStatus = _cursor.getInt(_cursorIndexOfChatStatus);
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            // Any nonzero stored value is true, so 0 gives false and both 1 and 5 give true.
            _tmpIsOnline = _tmp != 0;
            final String _tmpMembers;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmpMembers = null;
            } else {
              _tmpMembers = _cursor.getString(_cursorIndexOfMembers);
            }
            final List<String> _tmpMembers_1 = __conversationConverter.fromString(_tmpMembers);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final int _tmpMemberNum;
            _tmpMemberNum = _cursor.getInt(_cursorIndexOfMemberNum);
            final String _tmpOfficialCert;
            if (_cursor.isNull(_cursorIndexOfOfficialCert)) {
              _tmpOfficialCert = null;
            } else {
              _tmpOfficialCert = _cursor.getString(_cursorIndexOfOfficialCert);
            }
            // The String overload of fromOfficialCertData turns the text back into a
            // GroupOfficialCert, the reverse of the overload used when writing.
            final GroupOfficialCert _tmpOfficialCert_1 = __conversationConverter.fromOfficialCertData(_tmpOfficialCert);
            final String _tmpAnnouncement;
            if (_cursor.isNull(_cursorIndexOfAnnouncement)) {
              _tmpAnnouncement = null;
            } else {
              _tmpAnnouncement = _cursor.getString(_cursorIndexOfAnnouncement);
            }
            final boolean _tmpIsHide;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHide);
            _tmpIsHide = _tmp_1 != 0;
            final boolean _tmpIsTeam;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTeam);
            _tmpIsTeam = _tmp_2 != 0;
            final boolean _tmpIsInChat;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsInChat);
            _tmpIsInChat = _tmp_3 != 0;
            final String _tmpTeamInfo;
            if (_cursor.isNull(_cursorIndexOfTeamInfo)) {
              _tmpTeamInfo = null;
            } else {
              _tmpTeamInfo = _cursor.getString(_cursorIndexOfTeamInfo);
            }
            // fromTeamInfoData is overloaded the same way as the certificate converter: String in,
            // TeamInfo out.
            final TeamInfo _tmpTeamInfo_1 = __conversationConverter.fromTeamInfoData(_tmpTeamInfo);
            final String _tmpDefaultChannelInfo;
            if (_cursor.isNull(_cursorIndexOfDefaultChannelInfo)) {
              _tmpDefaultChannelInfo = null;
            } else {
              _tmpDefaultChannelInfo = _cursor.getString(_cursorIndexOfDefaultChannelInfo);
            }
            // fromChannelData with a String argument rebuilds the default channel.
            final Channel _tmpDefaultChannelInfo_1 = __conversationConverter.fromChannelData(_tmpDefaultChannelInfo);
            final String _tmpGroupCover;
            if (_cursor.isNull(_cursorIndexOfGroupCover)) {
              _tmpGroupCover = null;
            } else {
              _tmpGroupCover = _cursor.getString(_cursorIndexOfGroupCover);
            }
            final String _tmpChatDesc;
            if (_cursor.isNull(_cursorIndexOfChatDesc)) {
              _tmpChatDesc = null;
            } else {
              _tmpChatDesc = _cursor.getString(_cursorIndexOfChatDesc);
            }
            final String _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            }
            final long _tmpOnlineNum;
            // getLong keeps values above the int range, matching the bindLong used on write.
            _tmpOnlineNum = _cursor.getLong(_cursorIndexOfOnlineNum);
            final String _tmpGroupIcon;
            if (_cursor.isNull(_cursorIndexOfGroupIcon)) {
              _tmpGroupIcon = null;
            } else {
              _tmpGroupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
            }
            // isMember and isNew come back as ints with no boolean decoding, mirroring how they
            // were bound.
            final int _tmpIsMember;
            _tmpIsMember = _cursor.getInt(_cursorIndexOfIsMember);
            final int _tmpIsNew;
            _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
            final int _tmpGroupServerOrderNum;
            _tmpGroupServerOrderNum = _cursor.getInt(_cursorIndexOfGroupServerOrderNum);
            final String _tmpLastEditInfo;
            if (_cursor.isNull(_cursorIndexOfLastEditInfo)) {
              _tmpLastEditInfo = null;
            } else {
              _tmpLastEditInfo = _cursor.getString(_cursorIndexOfLastEditInfo);
            }
            // fromLastEditInfo is the reader paired with toLastEditInfo in both write adapters.
            final ConversationData.LastEditInfo _tmpLastEditInfo_1 = __conversationConverter.fromLastEditInfo(_tmpLastEditInfo);
            // The 25 constructor arguments follow the table's column order. If ConversationData's
            // constructor changes, this call and the same call in each of the other three read
            // methods must change with it.
            _item = new ConversationData(_tmpTargetId,_tmpChatName,_tmpChatType,_tmpChatPortraitUri_1,_tmpChatStatus,_tmpIsOnline,_tmpMembers_1,_tmpCreator,_tmpMemberNum,_tmpOfficialCert_1,_tmpAnnouncement,_tmpIsHide,_tmpIsTeam,_tmpIsInChat,_tmpTeamInfo_1,_tmpDefaultChannelInfo_1,_tmpGroupCover,_tmpChatDesc,_tmpTeamId,_tmpOnlineNum,_tmpGroupIcon,_tmpIsMember,_tmpIsNew,_tmpGroupServerOrderNum,_tmpLastEditInfo_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query object goes back to the pool. Both run in
          // finally, so they happen even when a converter throws while mapping a row.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending read of the rows whose targetId is in the given array, returned in the table's
  // order rather than the array's order.
  @Override
  public Object loadAllByIds(final String[] targetIds,
      final Continuation<? super List<ConversationData>> $completion) {
    // The SQL is built per call because the number of placeholders depends on the array length.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM conversationdata WHERE targetId IN (");
    // targetIds must be non-null, since its length is read before any query work starts.
    final int _inputSize = targetIds.length;
    // One "?" is appended per id, separated by commas. For three ids the SQL ends "IN (?,?,?)"
    // with three bind slots. An empty array leaves "IN ()", which SQLite accepts and which matches
    // no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, because these placeholders are the only ones in
    // the statement.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in array order, starting at slot 1. A null element binds NULL and matches
    // nothing. A repeated id still returns its row only once, since IN tests membership.
    for (String _item : targetIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The same non-transactional read path as getAll, this time with the ids already bound in the
    // pooled query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConversationData>>() {
      @Override
      @NonNull
      public List<ConversationData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column lookup and per-row mapping below match getAll field for field, so a schema
          // change must be made in both.
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfChatPortraitUri = CursorUtil.getColumnIndexOrThrow(_cursor, "chatPortraitUri");
          final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatStatus");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfMemberNum = CursorUtil.getColumnIndexOrThrow(_cursor, "memberNum");
          final int _cursorIndexOfOfficialCert = CursorUtil.getColumnIndexOrThrow(_cursor, "officialCert");
          final int _cursorIndexOfAnnouncement = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement");
          final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
          final int _cursorIndexOfIsTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "isTeam");
          final int _cursorIndexOfIsInChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isInChat");
          final int _cursorIndexOfTeamInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "teamInfo");
          final int _cursorIndexOfDefaultChannelInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultChannelInfo");
          final int _cursorIndexOfGroupCover = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCover");
          final int _cursorIndexOfChatDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDesc");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
          final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
          final int _cursorIndexOfIsMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isMember");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfGroupServerOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupServerOrderNum");
          final int _cursorIndexOfLastEditInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEditInfo");
          // An array whose ids match no row yields an empty list, not null.
          final List<ConversationData> _result = new ArrayList<ConversationData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConversationData _item_1;
            final String _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            final String _tmpChatName;
            if (_cursor.isNull(_cursorIndexOfChatName)) {
              _tmpChatName = null;
            } else {
              _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
            }
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final String _tmpChatPortraitUri;
            if (_cursor.isNull(_cursorIndexOfChatPortraitUri)) {
              _tmpChatPortraitUri = null;
            } else {
              _tmpChatPortraitUri = _cursor.getString(_cursorIndexOfChatPortraitUri);
            }
            final List<String> _tmpChatPortraitUri_1 = __conversationConverter.fromString(_tmpChatPortraitUri);
            final int _tmpChatStatus;
            _tmpChatStatus = _cursor.getInt(_cursorIndexOfChatStatus);
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp != 0;
            final String _tmpMembers;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmpMembers = null;
            } else {
              _tmpMembers = _cursor.getString(_cursorIndexOfMembers);
            }
            final List<String> _tmpMembers_1 = __conversationConverter.fromString(_tmpMembers);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final int _tmpMemberNum;
            _tmpMemberNum = _cursor.getInt(_cursorIndexOfMemberNum);
            final String _tmpOfficialCert;
            if (_cursor.isNull(_cursorIndexOfOfficialCert)) {
              _tmpOfficialCert = null;
            } else {
              _tmpOfficialCert = _cursor.getString(_cursorIndexOfOfficialCert);
            }
            final GroupOfficialCert _tmpOfficialCert_1 = __conversationConverter.fromOfficialCertData(_tmpOfficialCert);
            final String _tmpAnnouncement;
            if (_cursor.isNull(_cursorIndexOfAnnouncement)) {
              _tmpAnnouncement = null;
            } else {
              _tmpAnnouncement = _cursor.getString(_cursorIndexOfAnnouncement);
            }
            final boolean _tmpIsHide;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHide);
            _tmpIsHide = _tmp_1 != 0;
            final boolean _tmpIsTeam;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTeam);
            _tmpIsTeam = _tmp_2 != 0;
            final boolean _tmpIsInChat;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsInChat);
            _tmpIsInChat = _tmp_3 != 0;
            final String _tmpTeamInfo;
            if (_cursor.isNull(_cursorIndexOfTeamInfo)) {
              _tmpTeamInfo = null;
            } else {
              _tmpTeamInfo = _cursor.getString(_cursorIndexOfTeamInfo);
            }
            final TeamInfo _tmpTeamInfo_1 = __conversationConverter.fromTeamInfoData(_tmpTeamInfo);
            final String _tmpDefaultChannelInfo;
            if (_cursor.isNull(_cursorIndexOfDefaultChannelInfo)) {
              _tmpDefaultChannelInfo = null;
            } else {
              _tmpDefaultChannelInfo = _cursor.getString(_cursorIndexOfDefaultChannelInfo);
            }
            final Channel _tmpDefaultChannelInfo_1 = __conversationConverter.fromChannelData(_tmpDefaultChannelInfo);
            final String _tmpGroupCover;
            if (_cursor.isNull(_cursorIndexOfGroupCover)) {
              _tmpGroupCover = null;
            } else {
              _tmpGroupCover = _cursor.getString(_cursorIndexOfGroupCover);
            }
            final String _tmpChatDesc;
            if (_cursor.isNull(_cursorIndexOfChatDesc)) {
              _tmpChatDesc = null;
            } else {
              _tmpChatDesc = _cursor.getString(_cursorIndexOfChatDesc);
            }
            final String _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            }
            final long _tmpOnlineNum;
            _tmpOnlineNum = _cursor.getLong(_cursorIndexOfOnlineNum);
            final String _tmpGroupIcon;
            if (_cursor.isNull(_cursorIndexOfGroupIcon)) {
              _tmpGroupIcon = null;
            } else {
              _tmpGroupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
            }
            final int _tmpIsMember;
            _tmpIsMember = _cursor.getInt(_cursorIndexOfIsMember);
            final int _tmpIsNew;
            _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
            final int _tmpGroupServerOrderNum;
            _tmpGroupServerOrderNum = _cursor.getInt(_cursorIndexOfGroupServerOrderNum);
            final String _tmpLastEditInfo;
            if (_cursor.isNull(_cursorIndexOfLastEditInfo)) {
              _tmpLastEditInfo = null;
            } else {
              _tmpLastEditInfo = _cursor.getString(_cursorIndexOfLastEditInfo);
            }
            final ConversationData.LastEditInfo _tmpLastEditInfo_1 = __conversationConverter.fromLastEditInfo(_tmpLastEditInfo);
            // The ConversationData is built with the same 25-argument order as in getAll.
            _item_1 = new ConversationData(_tmpTargetId,_tmpChatName,_tmpChatType,_tmpChatPortraitUri_1,_tmpChatStatus,_tmpIsOnline,_tmpMembers_1,_tmpCreator,_tmpMemberNum,_tmpOfficialCert_1,_tmpAnnouncement,_tmpIsHide,_tmpIsTeam,_tmpIsInChat,_tmpTeamInfo_1,_tmpDefaultChannelInfo_1,_tmpGroupCover,_tmpChatDesc,_tmpTeamId,_tmpOnlineNum,_tmpGroupIcon,_tmpIsMember,_tmpIsNew,_tmpGroupServerOrderNum,_tmpLastEditInfo_1);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed and the query object released in the same order as in getAll.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending read of at most one row by id. It returns null when no row matches or when targetId
  // is null, because NULL binds but never compares equal.
  @Override
  public Object loadSingleById(final String targetId,
      final Continuation<? super ConversationData> $completion) {
    // "IN (?)" with one bound value selects the same rows as "= ?".
    final String _sql = "SELECT * FROM conversationdata WHERE targetId IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The Callable is marked @Nullable because an empty result produces null rather than an empty
    // object.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConversationData>() {
      @Override
      @Nullable
      public ConversationData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfChatPortraitUri = CursorUtil.getColumnIndexOrThrow(_cursor, "chatPortraitUri");
          final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatStatus");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfMemberNum = CursorUtil.getColumnIndexOrThrow(_cursor, "memberNum");
          final int _cursorIndexOfOfficialCert = CursorUtil.getColumnIndexOrThrow(_cursor, "officialCert");
          final int _cursorIndexOfAnnouncement = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement");
          final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
          final int _cursorIndexOfIsTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "isTeam");
          final int _cursorIndexOfIsInChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isInChat");
          final int _cursorIndexOfTeamInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "teamInfo");
          final int _cursorIndexOfDefaultChannelInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultChannelInfo");
          final int _cursorIndexOfGroupCover = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCover");
          final int _cursorIndexOfChatDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDesc");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
          final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
          final int _cursorIndexOfIsMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isMember");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfGroupServerOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupServerOrderNum");
          final int _cursorIndexOfLastEditInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEditInfo");
          final ConversationData _result;
          // Only the first row is read. If more than one row shared this id, the rest would be
          // ignored, and with no ORDER BY it is not defined which one comes first.
          if (_cursor.moveToFirst()) {
            final String _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            final String _tmpChatName;
            if (_cursor.isNull(_cursorIndexOfChatName)) {
              _tmpChatName = null;
            } else {
              _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
            }
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final String _tmpChatPortraitUri;
            if (_cursor.isNull(_cursorIndexOfChatPortraitUri)) {
              _tmpChatPortraitUri = null;
            } else {
              _tmpChatPortraitUri = _cursor.getString(_cursorIndexOfChatPortraitUri);
            }
            final List<String> _tmpChatPortraitUri_1 = __conversationConverter.fromString(_tmpChatPortraitUri);
            final int _tmpChatStatus;
            _tmpChatStatus = _cursor.getInt(_cursorIndexOfChatStatus);
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp != 0;
            final String _tmpMembers;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmpMembers = null;
            } else {
              _tmpMembers = _cursor.getString(_cursorIndexOfMembers);
            }
            final List<String> _tmpMembers_1 = __conversationConverter.fromString(_tmpMembers);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final int _tmpMemberNum;
            _tmpMemberNum = _cursor.getInt(_cursorIndexOfMemberNum);
            final String _tmpOfficialCert;
            if (_cursor.isNull(_cursorIndexOfOfficialCert)) {
              _tmpOfficialCert = null;
            } else {
              _tmpOfficialCert = _cursor.getString(_cursorIndexOfOfficialCert);
            }
            final GroupOfficialCert _tmpOfficialCert_1 = __conversationConverter.fromOfficialCertData(_tmpOfficialCert);
            final String _tmpAnnouncement;
            if (_cursor.isNull(_cursorIndexOfAnnouncement)) {
              _tmpAnnouncement = null;
            } else {
              _tmpAnnouncement = _cursor.getString(_cursorIndexOfAnnouncement);
            }
            final boolean _tmpIsHide;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHide);
            _tmpIsHide = _tmp_1 != 0;
            final boolean _tmpIsTeam;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTeam);
            _tmpIsTeam = _tmp_2 != 0;
            final boolean _tmpIsInChat;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsInChat);
            _tmpIsInChat = _tmp_3 != 0;
            final String _tmpTeamInfo;
            if (_cursor.isNull(_cursorIndexOfTeamInfo)) {
              _tmpTeamInfo = null;
            } else {
              _tmpTeamInfo = _cursor.getString(_cursorIndexOfTeamInfo);
            }
            final TeamInfo _tmpTeamInfo_1 = __conversationConverter.fromTeamInfoData(_tmpTeamInfo);
            final String _tmpDefaultChannelInfo;
            if (_cursor.isNull(_cursorIndexOfDefaultChannelInfo)) {
              _tmpDefaultChannelInfo = null;
            } else {
              _tmpDefaultChannelInfo = _cursor.getString(_cursorIndexOfDefaultChannelInfo);
            }
            final Channel _tmpDefaultChannelInfo_1 = __conversationConverter.fromChannelData(_tmpDefaultChannelInfo);
            final String _tmpGroupCover;
            if (_cursor.isNull(_cursorIndexOfGroupCover)) {
              _tmpGroupCover = null;
            } else {
              _tmpGroupCover = _cursor.getString(_cursorIndexOfGroupCover);
            }
            final String _tmpChatDesc;
            if (_cursor.isNull(_cursorIndexOfChatDesc)) {
              _tmpChatDesc = null;
            } else {
              _tmpChatDesc = _cursor.getString(_cursorIndexOfChatDesc);
            }
            final String _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            }
            final long _tmpOnlineNum;
            _tmpOnlineNum = _cursor.getLong(_cursorIndexOfOnlineNum);
            final String _tmpGroupIcon;
            if (_cursor.isNull(_cursorIndexOfGroupIcon)) {
              _tmpGroupIcon = null;
            } else {
              _tmpGroupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
            }
            final int _tmpIsMember;
            _tmpIsMember = _cursor.getInt(_cursorIndexOfIsMember);
            final int _tmpIsNew;
            _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
            final int _tmpGroupServerOrderNum;
            _tmpGroupServerOrderNum = _cursor.getInt(_cursorIndexOfGroupServerOrderNum);
            final String _tmpLastEditInfo;
            if (_cursor.isNull(_cursorIndexOfLastEditInfo)) {
              _tmpLastEditInfo = null;
            } else {
              _tmpLastEditInfo = _cursor.getString(_cursorIndexOfLastEditInfo);
            }
            final ConversationData.LastEditInfo _tmpLastEditInfo_1 = __conversationConverter.fromLastEditInfo(_tmpLastEditInfo);
            _result = new ConversationData(_tmpTargetId,_tmpChatName,_tmpChatType,_tmpChatPortraitUri_1,_tmpChatStatus,_tmpIsOnline,_tmpMembers_1,_tmpCreator,_tmpMemberNum,_tmpOfficialCert_1,_tmpAnnouncement,_tmpIsHide,_tmpIsTeam,_tmpIsInChat,_tmpTeamInfo_1,_tmpDefaultChannelInfo_1,_tmpGroupCover,_tmpChatDesc,_tmpTeamId,_tmpOnlineNum,_tmpGroupIcon,_tmpIsMember,_tmpIsNew,_tmpGroupServerOrderNum,_tmpLastEditInfo_1);
          } else {
            // No matching row reaches the caller as a null result instead of an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even on the null path, since both sit in
          // finally.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending read of all rows with the given chatType, sorted by groupServerOrderNum from
  // smallest to largest.
  @Override
  public Object loadAllByChatTypeOrderbyOrderNum(final int chatType,
      final Continuation<? super List<ConversationData>> $completion) {
    // With one value, "IN (?)" acts as an equality test on chatType. Rows with order numbers 3, 1
    // and 2 come back as 1, 2, 3. Rows with equal order numbers have no defined relative order.
    final String _sql = "SELECT * FROM conversationdata WHERE chatType IN (?) ORDER BY groupServerOrderNum ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // chatType is bound as a long, which holds any int value exactly.
    _statement.bindLong(_argIndex, chatType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same non-transactional read path as the other queries. Rows arrive already in SQL order, and
    // the list keeps that order.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConversationData>>() {
      @Override
      @NonNull
      public List<ConversationData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfChatPortraitUri = CursorUtil.getColumnIndexOrThrow(_cursor, "chatPortraitUri");
          final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatStatus");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfMemberNum = CursorUtil.getColumnIndexOrThrow(_cursor, "memberNum");
          final int _cursorIndexOfOfficialCert = CursorUtil.getColumnIndexOrThrow(_cursor, "officialCert");
          final int _cursorIndexOfAnnouncement = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement");
          final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
          final int _cursorIndexOfIsTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "isTeam");
          final int _cursorIndexOfIsInChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isInChat");
          final int _cursorIndexOfTeamInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "teamInfo");
          final int _cursorIndexOfDefaultChannelInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultChannelInfo");
          final int _cursorIndexOfGroupCover = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCover");
          final int _cursorIndexOfChatDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDesc");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
          final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
          final int _cursorIndexOfIsMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isMember");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfGroupServerOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupServerOrderNum");
          final int _cursorIndexOfLastEditInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEditInfo");
          // No matching chatType gives an empty list.
          final List<ConversationData> _result = new ArrayList<ConversationData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConversationData _item;
            final String _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            final String _tmpChatName;
            if (_cursor.isNull(_cursorIndexOfChatName)) {
              _tmpChatName = null;
            } else {
              _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
            }
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final String _tmpChatPortraitUri;
            if (_cursor.isNull(_cursorIndexOfChatPortraitUri)) {
              _tmpChatPortraitUri = null;
            } else {
              _tmpChatPortraitUri = _cursor.getString(_cursorIndexOfChatPortraitUri);
            }
            final List<String> _tmpChatPortraitUri_1 = __conversationConverter.fromString(_tmpChatPortraitUri);
            final int _tmpChatStatus;
            _tmpChatStatus = _cursor.getInt(_cursorIndexOfChatStatus);
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp != 0;
            final String _tmpMembers;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmpMembers = null;
            } else {
              _tmpMembers = _cursor.getString(_cursorIndexOfMembers);
            }
            final List<String> _tmpMembers_1 = __conversationConverter.fromString(_tmpMembers);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final int _tmpMemberNum;
            _tmpMemberNum = _cursor.getInt(_cursorIndexOfMemberNum);
            final String _tmpOfficialCert;
            if (_cursor.isNull(_cursorIndexOfOfficialCert)) {
              _tmpOfficialCert = null;
            } else {
              _tmpOfficialCert = _cursor.getString(_cursorIndexOfOfficialCert);
            }
            final GroupOfficialCert _tmpOfficialCert_1 = __conversationConverter.fromOfficialCertData(_tmpOfficialCert);
            final String _tmpAnnouncement;
            if (_cursor.isNull(_cursorIndexOfAnnouncement)) {
              _tmpAnnouncement = null;
            } else {
              _tmpAnnouncement = _cursor.getString(_cursorIndexOfAnnouncement);
            }
            final boolean _tmpIsHide;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHide);
            _tmpIsHide = _tmp_1 != 0;
            final boolean _tmpIsTeam;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTeam);
            _tmpIsTeam = _tmp_2 != 0;
            final boolean _tmpIsInChat;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsInChat);
            _tmpIsInChat = _tmp_3 != 0;
            final String _tmpTeamInfo;
            if (_cursor.isNull(_cursorIndexOfTeamInfo)) {
              _tmpTeamInfo = null;
            } else {
              _tmpTeamInfo = _cursor.getString(_cursorIndexOfTeamInfo);
            }
            final TeamInfo _tmpTeamInfo_1 = __conversationConverter.fromTeamInfoData(_tmpTeamInfo);
            final String _tmpDefaultChannelInfo;
            if (_cursor.isNull(_cursorIndexOfDefaultChannelInfo)) {
              _tmpDefaultChannelInfo = null;
            } else {
              _tmpDefaultChannelInfo = _cursor.getString(_cursorIndexOfDefaultChannelInfo);
            }
            final Channel _tmpDefaultChannelInfo_1 = __conversationConverter.fromChannelData(_tmpDefaultChannelInfo);
            final String _tmpGroupCover;
            if (_cursor.isNull(_cursorIndexOfGroupCover)) {
              _tmpGroupCover = null;
            } else {
              _tmpGroupCover = _cursor.getString(_cursorIndexOfGroupCover);
            }
            final String _tmpChatDesc;
            if (_cursor.isNull(_cursorIndexOfChatDesc)) {
              _tmpChatDesc = null;
            } else {
              _tmpChatDesc = _cursor.getString(_cursorIndexOfChatDesc);
            }
            final String _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            }
            final long _tmpOnlineNum;
            _tmpOnlineNum = _cursor.getLong(_cursorIndexOfOnlineNum);
            final String _tmpGroupIcon;
            if (_cursor.isNull(_cursorIndexOfGroupIcon)) {
              _tmpGroupIcon = null;
            } else {
              _tmpGroupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
            }
            final int _tmpIsMember;
            _tmpIsMember = _cursor.getInt(_cursorIndexOfIsMember);
            final int _tmpIsNew;
            _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
            final int _tmpGroupServerOrderNum;
            // groupServerOrderNum is read back as an int, so callers can see the key the list is
            // sorted by.
            _tmpGroupServerOrderNum = _cursor.getInt(_cursorIndexOfGroupServerOrderNum);
            final String _tmpLastEditInfo;
            if (_cursor.isNull(_cursorIndexOfLastEditInfo)) {
              _tmpLastEditInfo = null;
            } else {
              _tmpLastEditInfo = _cursor.getString(_cursorIndexOfLastEditInfo);
            }
            final ConversationData.LastEditInfo _tmpLastEditInfo_1 = __conversationConverter.fromLastEditInfo(_tmpLastEditInfo);
            // The same 25-argument construction as the other read methods.
            _item = new ConversationData(_tmpTargetId,_tmpChatName,_tmpChatType,_tmpChatPortraitUri_1,_tmpChatStatus,_tmpIsOnline,_tmpMembers_1,_tmpCreator,_tmpMemberNum,_tmpOfficialCert_1,_tmpAnnouncement,_tmpIsHide,_tmpIsTeam,_tmpIsInChat,_tmpTeamInfo_1,_tmpDefaultChannelInfo_1,_tmpGroupCover,_tmpChatDesc,_tmpTeamId,_tmpOnlineNum,_tmpGroupIcon,_tmpIsMember,_tmpIsNew,_tmpGroupServerOrderNum,_tmpLastEditInfo_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query object released here too, so the pooled query is
          // never leaked after a failure while mapping a row.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The empty list tells the database that this DAO needs no converter instances supplied from
  // outside. It creates its own ConversationConverter in a field instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
