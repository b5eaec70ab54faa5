/*
 * Room DAO for memos: insert and delete each run in their own transaction through statement
 * adapters built once in the constructor. Every read goes through read(), which maps each cursor
 * row to a Memo and uses Converters to turn millis columns into Dates. getAll and getDeleted use
 * query(), a one-shot read that releases its statement at once. The observe methods use observe(),
 * whose LiveData reruns the same statement each time the memo table changes. Only getAll,
 * observeAll and observeByGroupId sort rows, newest updated_at first.
 */
package net.pt106.audiomemo.android.infra.repository.model.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import net.pt106.audiomemo.android.infra.repository.model.database.Converters;
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Memo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes only the memo table, with the columns AppDatabase_Impl creates. Every observe
 * method registers only "memo" with createLiveData().
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MemoDaoImpl implements MemoDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<Memo> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<Memo> deletionAdapter;

  // One Converters instance serves both binding and reading; a null result from dateToMillis is
  // stored by bind() as SQL NULL.
  private final Converters converters = new Converters();

  public MemoDaoImpl(RoomDatabase database) {
    this.database = database;
    // Built once per DAO and shared by every insert call.
    this.insertionAdapter = new EntityInsertionAdapter<Memo>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a memo id of 0 into NULL, so SQLite assigns a fresh memo_id. Any
        // other id replaces the row with that id.
        return "INSERT OR REPLACE INTO `memo` (`memo_id`,`group_id`,`title`,`detail`,`audio_id`,`is_notify`,`notify_time`,`is_favorite`,`deleted`,`updated_at`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Memo value) {
        // Bind indexes are 1-based and follow the column list in createQuery().
        stmt.bindLong(1, value.getMemoId());
        // The group id is a plain long, so it is always bound and never NULL.
        stmt.bindLong(2, value.getGroupId());
        // Nullable text columns go through bindNull, since bindString takes a non-null value; the
        // same pattern repeats for detail and audio id.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDetail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDetail());
        }
        if (value.getAudioId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAudioId());
        }
        // Booleans are stored as 1 or 0, so isNotify true binds 1; read() maps any non-zero value
        // back to true.
        stmt.bindLong(6, value.isNotify() ? 1 : 0);
        // A null notify time becomes SQL NULL rather than 0, so read() can give back null.
        final Long _tmp = converters.dateToMillis(value.getNotifyTime());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        stmt.bindLong(8, value.isFavorite() ? 1 : 0);
        stmt.bindLong(9, value.getDeleted() ? 1 : 0);
        final Long _tmp_1 = converters.dateToMillis(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Long _tmp_2 = converters.dateToMillis(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
      }
    };
    // Only delete() uses this adapter, and it issues no UPDATE.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Memo>(database) {
      @Override
      public String createQuery() {
        // Matches on memo_id only, so the other fields of the passed Memo are ignored.
        return "DELETE FROM `memo` WHERE `memo_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Memo value) {
        // A Memo whose id has no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getMemoId());
      }
    };
  }

  @Override
  public long insert(Memo memo) {
    // Room's check that this blocking write is not made from within a suspending transaction. If
    // insertAndReturnId then throws, endTransaction runs without setTransactionSuccessful, so the
    // write rolls back.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the row id of the written row, so a memo passed with id 0 comes back with the id
      // SQLite just assigned.
      long _result = insertionAdapter.insertAndReturnId(memo);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(Memo memo) {
    // Same transaction pattern as insert: a throw in handle() rolls the delete back.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The count of deleted rows that handle() returns is dropped.
      deletionAdapter.handle(memo);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<Memo> observeById(long id) {
    // Acquired once per LiveData: the id is bound here, and every rerun of call() reuses that
    // binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM memo WHERE memo_id = ?", 1);
    _statement.bindLong(1, id);
    // Passing false means call() is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"memo"}, false, new Callable<Memo>() {
      @Override
      public Memo call() throws Exception {
        // A missing row yields null, like GroupDao_Impl.observeById.
        final List<Memo> _list = read(_statement);
        return _list.isEmpty() ? null : _list.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Memo> getAll() {
    // A blocking read on the calling thread that skips soft-deleted rows; getDeleted is its
    // counterpart for deleted = 1.
    return query("SELECT * FROM memo WHERE deleted = 0 ORDER BY updated_at DESC", null);
  }

  @Override
  public LiveData<List<Memo>> observeAll() {
    return observe("SELECT * FROM memo WHERE deleted = 0 ORDER BY updated_at DESC", null);
  }

  @Override
  public LiveData<List<Memo>> observeByGroupId(long groupId) {
    // Adds a group filter to the ordering of observeAll; for example, groupId 3 binds 3 to the
    // only ?.
    return observe("SELECT * FROM memo WHERE group_id = ? AND deleted = 0 ORDER BY updated_at DESC", groupId);
  }

  @Override
  public List<Memo> getDeleted() {
    // Deleted rows come back in no set order, unlike getAll.
    return query("SELECT * FROM memo WHERE deleted = 1", null);
  }

  @Override
  public LiveData<List<Memo>> observeDeleted() {
    return observe("SELECT * FROM memo WHERE deleted = 1", null);
  }

  @Override
  public LiveData<List<Memo>> observeDeletedByGroupId(long groupId) {
    return observe("SELECT * FROM memo WHERE group_id = ? AND deleted = 1", groupId);
  }

  @Override
  public LiveData<List<Memo>> observeNotify() {
    // The notify and favourite lists skip deleted rows and are unordered.
    return observe("SELECT * FROM memo WHERE is_notify = 1 AND deleted = 0", null);
  }

  @Override
  public LiveData<List<Memo>> observeNotifyByGroupId(long groupId) {
    return observe("SELECT * FROM memo WHERE is_notify = 1 AND group_id = ? AND deleted = 0", groupId);
  }

  @Override
  public LiveData<List<Memo>> observeFavorite() {
    return observe("SELECT * FROM memo WHERE is_favorite = 1 AND deleted = 0", null);
  }

  @Override
  public LiveData<List<Memo>> observeFavoriteByGroupId(long groupId) {
    return observe("SELECT * FROM memo WHERE is_favorite = 1 AND group_id = ? AND deleted = 0", groupId);
  }

  /**
   * Builds the statement; a non-null groupId is bound to its single ? parameter.
   */
  private static RoomSQLiteQuery statement(String _sql, Long groupId) {
    // The argument count sizes the pooled statement's bind array. Null gives 0, so the SQL must
    // then contain no ?; groupId 3 gives 1 and binds 3 to ?1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, groupId == null ? 0 : 1);
    if (groupId != null) {
      _statement.bindLong(1, groupId);
    }
    return _statement;
  }

  private List<Memo> query(String _sql, Long groupId) {
    final RoomSQLiteQuery _statement = statement(_sql, groupId);
    database.assertNotSuspendingTransaction();
    // The finally returns the pooled statement even when read() throws.
    try {
      return read(_statement);
    } finally {
      _statement.release();
    }
  }

  private LiveData<List<Memo>> observe(String _sql, Long groupId) {
    final RoomSQLiteQuery _statement = statement(_sql, groupId);
    // The statement is reused for every run of call(), so it is released only in finalize.
    return database.getInvalidationTracker().createLiveData(new String[]{"memo"}, false, new Callable<List<Memo>>() {
      @Override
      public List<Memo> call() throws Exception {
        return read(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<Memo> read(RoomSQLiteQuery _statement) {
    // Runs on the calling thread; the finally below closes the cursor even if mapping throws.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the column order of SELECT
      // * does not matter; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfMemoId = CursorUtil.getColumnIndexOrThrow(_cursor, "memo_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
      final int _cursorIndexOfIsNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "is_notify");
      final int _cursorIndexOfNotifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_time");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      // Sized to the row count, so no rows yields an empty list, never null.
      final List<Memo> _result = new ArrayList<Memo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // isNull is checked first because getLong gives 0 for NULL, which would turn an unset time
        // into the epoch.
        final Date _tmpNotifyTime = converters.millisToDate(
            _cursor.isNull(_cursorIndexOfNotifyTime) ? null : _cursor.getLong(_cursorIndexOfNotifyTime));
        final Date _tmpUpdatedAt = converters.millisToDate(
            _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt));
        final Date _tmpCreatedAt = converters.millisToDate(
            _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt));
        // getString yields null for NULL text, so title, detail and audio id may be null in the
        // Memo.
        _result.add(new Memo(
            _cursor.getLong(_cursorIndexOfMemoId),
            _cursor.getLong(_cursorIndexOfGroupId),
            _cursor.getString(_cursorIndexOfTitle),
            _cursor.getString(_cursorIndexOfDetail),
            _cursor.getString(_cursorIndexOfAudioId),
            _cursor.getInt(_cursorIndexOfIsNotify) != 0,
            _tmpNotifyTime,
            _cursor.getInt(_cursorIndexOfIsFavorite) != 0,
            _cursor.getInt(_cursorIndexOfDeleted) != 0,
            _tmpUpdatedAt,
            _tmpCreatedAt));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
