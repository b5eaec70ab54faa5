/*
 * Defines the Room database that holds two tables, memo and memo_group. createOpenHelper wires a
 * RoomOpenHelper delegate at schema version 2 that creates, drops, validates and opens those
 * tables, and createInvalidationTracker registers both tables for change notification. The getters
 * lazily create a single DAO of each kind, and each DAO shares this database instance.
 * clearAllTables empties both tables in one transaction, then checkpoints the WAL and compacts the
 * file.
 */
package net.pt106.audiomemo.android.infra.repository.model.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import net.pt106.audiomemo.android.infra.repository.model.database.dao.GroupDao;
import net.pt106.audiomemo.android.infra.repository.model.database.dao.GroupDao_Impl;
import net.pt106.audiomemo.android.infra.repository.model.database.dao.MemoDao;
import net.pt106.audiomemo.android.infra.repository.model.database.dao.MemoDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Both DAO fields are volatile so that the unlocked null check in the getters sees a fully
  // constructed DAO that another thread wrote inside the synchronized block.
  private volatile MemoDao _memoDao;

  private volatile GroupDao _groupDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty. The two table names passed here match the tables created in
    // createAllTables() below.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "memo", "memo_group");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version. The two strings passed after the delegate are identity hashes
    // that RoomOpenHelper checks against room_master_table, and the first one is the same string
    // that createAllTables writes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types and NOT NULL flags here must stay identical to the TableInfo
        // descriptors in onValidateSchema. If one is changed without the other, validation reports
        // a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `memo` (`memo_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `detail` TEXT NOT NULL, `audio_id` TEXT NOT NULL, `is_notify` INTEGER NOT NULL, `notify_time` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `memo_group` (`group_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `detail` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // room_master_table holds one row with id 42. INSERT OR REPLACE overwrites that row
        // instead of adding a second one when it already exists.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '094df6f902d3103bcbe901d3fb840fe0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two app tables are dropped; room_master_table stays. After that, each element
        // of mCallbacks gets onDestructiveMigration(db) in list order.
        _db.execSQL("DROP TABLE IF EXISTS `memo`");
        _db.execSQL("DROP TABLE IF EXISTS `memo_group`");
        // When mCallbacks is null the loop is skipped. The size is read once, so elements added
        // during the loop are not visited.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after a fresh database is created. It only forwards the event to the registered
        // callbacks, in list order, and does nothing when mCallbacks is null.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before internalInitInvalidationTracker(db) and the mCallbacks loop
        // run, so those calls already see this db in mDatabase.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Before a migration runs, Room's FTS sync triggers are removed from the database through
        // DBUtil.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // These descriptors must mirror the CREATE TABLE for memo above: the same 11 names, types
        // and NOT NULL flags, with memo_id at primary-key position 1. Any difference makes equals
        // fail, and onValidateSchema() then returns an invalid result.
        final HashMap<String, TableInfo.Column> _columnsMemo = new HashMap<String, TableInfo.Column>(11);
        _columnsMemo.put("memo_id", new TableInfo.Column("memo_id", "INTEGER", true, 1, null, 1));
        _columnsMemo.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, 1));
        _columnsMemo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsMemo.put("detail", new TableInfo.Column("detail", "TEXT", true, 0, null, 1));
        _columnsMemo.put("audio_id", new TableInfo.Column("audio_id", "TEXT", true, 0, null, 1));
        _columnsMemo.put("is_notify", new TableInfo.Column("is_notify", "INTEGER", true, 0, null, 1));
        _columnsMemo.put("notify_time", new TableInfo.Column("notify_time", "INTEGER", true, 0, null, 1));
        _columnsMemo.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, 1));
        _columnsMemo.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        _columnsMemo.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        _columnsMemo.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMemo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMemo = new TableInfo("memo", _columnsMemo, _foreignKeysMemo, _indicesMemo);
        // TableInfo.read builds a descriptor from the live schema, and equals compares the table's
        // columns, foreign keys and indices with the expected descriptor.
        final TableInfo _existingMemo = TableInfo.read(_db, "memo");
        if (! _infoMemo.equals(_existingMemo)) {
          // Both the expected and the found descriptors go into the message, so a failed
          // validation shows which column differs.
          return new RoomOpenHelper.ValidationResult(false, "memo(net.pt106.audiomemo.android.infra.repository.model.database.entity.Memo).\n"
                  + " Expected:\n" + _infoMemo + "\n"
                  + " Found:\n" + _existingMemo);
        }
        // memo_group is checked only after memo matches. The first mismatch returns at once, so
        // the message names at most one table.
        final HashMap<String, TableInfo.Column> _columnsMemoGroup = new HashMap<String, TableInfo.Column>(6);
        _columnsMemoGroup.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 1, null, 1));
        _columnsMemoGroup.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsMemoGroup.put("detail", new TableInfo.Column("detail", "TEXT", true, 0, null, 1));
        _columnsMemoGroup.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        _columnsMemoGroup.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        _columnsMemoGroup.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemoGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMemoGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMemoGroup = new TableInfo("memo_group", _columnsMemoGroup, _foreignKeysMemoGroup, _indicesMemoGroup);
        final TableInfo _existingMemoGroup = TableInfo.read(_db, "memo_group");
        if (! _infoMemoGroup.equals(_existingMemoGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "memo_group(net.pt106.audiomemo.android.infra.repository.model.database.entity.Group).\n"
                  + " Expected:\n" + _infoMemoGroup + "\n"
                  + " Found:\n" + _existingMemoGroup);
        }
        // Reached only when both tables match their expected descriptors.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "094df6f902d3103bcbe901d3fb840fe0", "52e2956b71f83b9a52838f6a705568ca");
    // The helper comes from the SupportSQLiteOpenHelper.Factory carried by the configuration, and
    // it uses the configured file name with _openCallback as its callback. Open, create and
    // migrate events therefore all pass through the delegate above.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless main-thread queries were allowed, because the
    // deletes and VACUUM below block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all, because setTransactionSuccessful is reached
      // only if both execSQL calls succeed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `memo`");
      _db.execSQL("DELETE FROM `memo_group`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint is forced and its cursor is closed at
      // once. VACUUM runs only when no outer transaction is still open, since SQLite rejects
      // VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public GroupDao getGroupDao() {
    // The fast path returns the cached DAO without taking a lock. The recheck inside synchronized
    // ensures that two racing threads still create only one GroupDao_Impl.
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  @Override
  public MemoDao getMemoDao() {
    // Same locking pattern as getGroupDao. Both getters lock on this database instance, so
    // creating one DAO briefly blocks creating the other.
    if (_memoDao != null) {
      return _memoDao;
    } else {
      synchronized(this) {
        if(_memoDao == null) {
          _memoDao = new MemoDaoImpl(this);
        }
        return _memoDao;
      }
    }
  }
}
