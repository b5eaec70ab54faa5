package net.pt106.audiomemo.android.infra.repository.model.database;

import androidx.room.g_2;
import androidx.room.l_2;
import androidx.room.t.e_2;

import net.pt106.audiomemo.android.infra.repository.model.database.dao.GroupDao;
import net.pt106.audiomemo.android.infra.repository.model.database.dao.GroupDao_Impl;
import net.pt106.audiomemo.android.infra.repository.model.database.dao.MemoDao;
import net.pt106.audiomemo.android.infra.repository.model.database.dao.MemoDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // These fields are volatile so the unlocked first read in the getters sees a fully constructed
  // DAO.
  private volatile MemoDao _memoDao;

  private volatile GroupDao _groupDao;

  @Override
  protected g_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty. The two table names passed here match the tables created in a() below.
    return new g_2(this, _shadowTablesMap, _viewTables, "memo", "memo_group");
  }

  @Override
  protected d.p.a.c_2 f(androidx.room.a configuration) {
    final l_2 _openCallback = new l_2(configuration, new l_2.a(2) {
      @Override
      public void a(d.p.a.b _db) {
        // IF NOT EXISTS lets this run against a file that already holds the table. memo_id is
        // AUTOINCREMENT, so SQLite never reuses the id of a deleted row. Every column is NOT NULL
        // with no default, so every insert must supply each value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `memo` (`memo_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `detail` TEXT NOT NULL, `audio_id` TEXT NOT NULL, `is_notify` INTEGER NOT NULL, `notify_time` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `memo_group` (`group_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `detail` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single row for this id however often this runs. The same literal is
        // passed again as the first string after the callback below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '094df6f902d3103bcbe901d3fb840fe0')");
      }

      @Override
      public void b(d.p.a.b _db) {
        // Only the two app tables are dropped; room_master_table stays. After that, each element
        // of h gets b(db) in list order.
        _db.execSQL("DROP TABLE IF EXISTS `memo`");
        _db.execSQL("DROP TABLE IF EXISTS `memo_group`");
        // When h is null the loop is skipped. The size is read once, so elements added during the
        // loop are not visited.
        if (AppDatabase_Impl.this.h != null) {
          int _size = AppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(d.p.a.b _db) {
        if (AppDatabase_Impl.this.h != null) {
          int _size = AppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(d.p.a.b _db) {
        // a_4 is assigned before o(db) and the h loop run, so those calls already see this db in
        // a_4.
        AppDatabase_Impl.this.a_4 = _db;
        AppDatabase_Impl.this.o(_db);
        if (AppDatabase_Impl.this.h != null) {
          int _size = AppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void f(d.p.a.b _db) {
        androidx.room.t.c_2.a(_db);
      }

      @Override
      protected l_2.b g(d.p.a.b _db) {
        // These descriptors must mirror the CREATE TABLE for memo above: the same 11 names, types
        // and NOT NULL flags, with memo_id at primary-key position 1. Any difference makes equals
        // fail, and g() then returns false.
        final HashMap<String, e_2.a> _columnsMemo = new HashMap<String, e_2.a>(11);
        _columnsMemo.put("memo_id", new e_2.a("memo_id", "INTEGER", true, 1, null, 1));
        _columnsMemo.put("group_id", new e_2.a("group_id", "INTEGER", true, 0, null, 1));
        _columnsMemo.put("title", new e_2.a("title", "TEXT", true, 0, null, 1));
        _columnsMemo.put("detail", new e_2.a("detail", "TEXT", true, 0, null, 1));
        _columnsMemo.put("audio_id", new e_2.a("audio_id", "TEXT", true, 0, null, 1));
        _columnsMemo.put("is_notify", new e_2.a("is_notify", "INTEGER", true, 0, null, 1));
        _columnsMemo.put("notify_time", new e_2.a("notify_time", "INTEGER", true, 0, null, 1));
        _columnsMemo.put("is_favorite", new e_2.a("is_favorite", "INTEGER", true, 0, null, 1));
        _columnsMemo.put("deleted", new e_2.a("deleted", "INTEGER", true, 0, null, 1));
        _columnsMemo.put("updated_at", new e_2.a("updated_at", "INTEGER", true, 0, null, 1));
        _columnsMemo.put("created_at", new e_2.a("created_at", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.b> _foreignKeysMemo = new HashSet<e_2.b>(0);
        final HashSet<e_2.d_2> _indicesMemo = new HashSet<e_2.d_2>(0);
        final e_2 _infoMemo = new e_2("memo", _columnsMemo, _foreignKeysMemo, _indicesMemo);
        final e_2 _existingMemo = e_2.a(_db, "memo");
        // memo is checked first. On a mismatch, memo_group is never examined, so the message names
        // only the first table that differs.
        if (! _infoMemo.equals(_existingMemo)) {
          return new l_2.b(false, "memo(net.pt106.audiomemo.android.infra.repository.model.database.entity.Memo).\n"
                  + " Expected:\n" + _infoMemo + "\n"
                  + " Found:\n" + _existingMemo);
        }
        // The same rule applies to memo_group: 6 columns, with group_id at primary-key position 1.
        final HashMap<String, e_2.a> _columnsMemoGroup = new HashMap<String, e_2.a>(6);
        _columnsMemoGroup.put("group_id", new e_2.a("group_id", "INTEGER", true, 1, null, 1));
        _columnsMemoGroup.put("title", new e_2.a("title", "TEXT", true, 0, null, 1));
        _columnsMemoGroup.put("detail", new e_2.a("detail", "TEXT", true, 0, null, 1));
        _columnsMemoGroup.put("deleted", new e_2.a("deleted", "INTEGER", true, 0, null, 1));
        _columnsMemoGroup.put("updated_at", new e_2.a("updated_at", "INTEGER", true, 0, null, 1));
        _columnsMemoGroup.put("created_at", new e_2.a("created_at", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.b> _foreignKeysMemoGroup = new HashSet<e_2.b>(0);
        final HashSet<e_2.d_2> _indicesMemoGroup = new HashSet<e_2.d_2>(0);
        final e_2 _infoMemoGroup = new e_2("memo_group", _columnsMemoGroup, _foreignKeysMemoGroup, _indicesMemoGroup);
        final e_2 _existingMemoGroup = e_2.a(_db, "memo_group");
        if (! _infoMemoGroup.equals(_existingMemoGroup)) {
          return new l_2.b(false, "memo_group(net.pt106.audiomemo.android.infra.repository.model.database.entity.Group).\n"
                  + " Expected:\n" + _infoMemoGroup + "\n"
                  + " Found:\n" + _existingMemoGroup);
        }
        // This is reached only when both tables match.
        return new l_2.b(true, null);
      }

      @Override
      public void e(d.p.a.b _db) {
      }
    }, "094df6f902d3103bcbe901d3fb840fe0", "52e2956b71f83b9a52838f6a705568ca");
    final d.p.a.c_2.b.a _sqliteConfigBuilder = d.p.a.c_2.b.a(configuration.b);
    _sqliteConfigBuilder.c(configuration.c);
    _sqliteConfigBuilder.b(_openCallback);
    final d.p.a.c_2.b _sqliteConfig = _sqliteConfigBuilder.a();
    final d.p.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public GroupDao getGroupDao() {
    // The first check skips locking in the common case. The second check, inside the lock, stops
    // two threads that both saw null from each creating an instance.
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
    // Same double-checked pattern as getGroupDao.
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
