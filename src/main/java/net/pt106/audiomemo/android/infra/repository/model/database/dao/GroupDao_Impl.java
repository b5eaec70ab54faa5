/*
 * Maps Group objects to and from rows of memo_group. The constructor builds two adapters: one
 * turns a Group into an INSERT OR REPLACE statement, the other into a DELETE by id. insert and
 * delete run those adapters inside a transaction on the shared RoomDatabase. getAll reads rows
 * once, while observeAll and observeById return LiveData whose query runs again each time the
 * invalidation tracker reports a change to memo_group. Every reader turns cursor rows back into
 * Group, using the shared Converters for the two date columns.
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
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Group;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes only the memo_group table. Both observe methods register only "memo_group" with
 * createLiveData().
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_Impl implements GroupDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<Group> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<Group> deletionAdapter;

  // Converts Date to millis on write and millis back to Date on read. The insert adapter and all
  // three readers use this one instance.
  private final Converters converters = new Converters();

  public GroupDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Group>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a group_id of 0 into NULL, so AUTOINCREMENT assigns a new id. A
        // nonzero id replaces any existing row with that id. For example, a Group with id 0 gets
        // the next free id, while one with id 5 overwrites row 5 or creates it.
        return "INSERT OR REPLACE INTO `memo_group` (`group_id`,`title`,`detail`,`deleted`,`updated_at`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        // Bind indexes are 1-based and follow the column list in createQuery(): 1 group_id, 2 title,
        // 3 detail, 4 deleted, 5 updated_at, 6 created_at.
        stmt.bindLong(1, value.getGroupId());
        // A null title or detail is bound as NULL. The column is NOT NULL and has no default, so
        // SQLite aborts the statement even under OR REPLACE, and insert throws.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDetail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDetail());
        }
        final int _tmp;
        // deleted is stored as 1 for true and 0 for false. getAll and observeAll return only rows
        // where it is 0.
        _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // A null date from dateToMillis is bound as NULL, and the NOT NULL column makes the insert
        // fail, the same way as a null title. created_at below follows the same rule.
        final Long _tmp_1 = converters.dateToMillis(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Long _tmp_2 = converters.dateToMillis(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Group>(database) {
      @Override
      public String createQuery() {
        // Rows are matched only by group_id, and every other field of the passed Group is ignored.
        return "DELETE FROM `memo_group` WHERE `group_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        stmt.bindLong(1, value.getGroupId());
      }
    };
  }

  @Override
  public long insert(Group group) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    // endTransaction() sits in finally, so it runs whether insertAndReturnId() returns or throws.
    // setTransactionSuccessful() is reached only when insertAndReturnId() succeeds.
    try {
      // insertAndReturnId returns the rowid of the written row. group_id is an INTEGER PRIMARY KEY
      // and so is the rowid, which means a new Group's generated id comes back here.
      long _result = insertionAdapter.insertAndReturnId(group);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(Group group) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    // Same ordering as insert: setTransactionSuccessful() only on success, endTransaction() always.
    try {
      // handle binds the Group's id and runs the DELETE. The affected-row count it returns is
      // dropped, so deleting a group that doesn't exist fails silently.
      deletionAdapter.handle(group);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Group> getAll() {
    // Newest updated_at comes first, and rows with equal updated_at come back in no fixed order.
    final String _sql = "SELECT * FROM memo_group WHERE deleted = 0 ORDER BY updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the SELECT * result lacks any of these columns.
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      // An empty result yields an empty list, never null.
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Group _item;
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDetail;
        _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        final Long _tmp_1;
        // isNull is checked first so that a NULL cell reaches millisToDate as null instead of
        // being read as a number.
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Date _tmpUpdatedAt = converters.millisToDate(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmpCreatedAt = converters.millisToDate(_tmp_2);
        _item = new Group(_tmpGroupId,_tmpTitle,_tmpDetail,_tmpDeleted,_tmpUpdatedAt,_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is handed to release(), on both normal and
      // exceptional exit.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Group>> observeAll() {
    final String _sql = "SELECT * FROM memo_group WHERE deleted = 0 ORDER BY updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement is built once and reused for every run of call(). That is why it is handed to
    // release() only in finalize rather than in call's finally.
    return database.getInvalidationTracker().createLiveData(new String[]{"memo_group"}, false, new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        // Unlike getAll, only the cursor is closed after each run, because the statement is needed
        // for the next run.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Group _item;
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDetail;
            _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmpUpdatedAt = converters.millisToDate(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Date _tmpCreatedAt = converters.millisToDate(_tmp_2);
            _item = new Group(_tmpGroupId,_tmpTitle,_tmpDetail,_tmpDeleted,_tmpUpdatedAt,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Group> observeById(long groupId) {
    // There is no deleted = 0 filter here, unlike the list queries, so a soft-deleted group is
    // still emitted with getDeleted() true.
    final String _sql = "SELECT * FROM memo_group WHERE group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // groupId is bound once, when the LiveData is created, so every rerun queries the same id.
    _statement.bindLong(_argIndex, groupId);
    return database.getInvalidationTracker().createLiveData(new String[]{"memo_group"}, false, new Callable<Group>() {
      @Override
      public Group call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final Group _result;
          // group_id is the primary key, so at most one row matches. When none matches, the
          // LiveData emits null.
          if(_cursor.moveToFirst()) {
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDetail;
            _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmpUpdatedAt = converters.millisToDate(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Date _tmpCreatedAt = converters.millisToDate(_tmp_2);
            _result = new Group(_tmpGroupId,_tmpTitle,_tmpDetail,_tmpDeleted,_tmpUpdatedAt,_tmpCreatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
