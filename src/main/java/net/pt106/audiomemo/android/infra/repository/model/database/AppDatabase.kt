/*
 * Declares the Room database at schema version 2, holding the group table (named google) and the
 * memo table, with Date fields stored through Converters. Callers create it with buildDatabase,
 * which registers the version 1 to 2 migration and a creation callback before building. The two
 * DAO properties are then the way to read and write each table.
 */
package net.pt106.audiomemo.android.infra.repository.model.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.log.Logger
import net.pt106.audiomemo.android.infra.repository.model.database.dao.GroupDao
import net.pt106.audiomemo.android.infra.repository.model.database.dao.MemoDao
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Group
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Memo

@Database(
    entities = [Group::class, Memo::class],
    version = 2,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        fun buildDatabase(context: Context, databaseName: String): AppDatabase {
            val builder =
                Room.databaseBuilder(context, AppDatabase::class.java, databaseName)
            // MIGRATION_1_2 is the only migration registered, so Room can upgrade a version 1 file
            // but has no path from any other older version.
            builder.addMigrations(migration)
            // DB生成時の処理の設定
            builder.addCallback(Callback())
            return builder.build()
        }

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Logger.debug("########################################################")
                Logger.debug("AppDatabase.buildDatabaseMigrate")
                Logger.debug("########################################################")
                Logger.debug("MIGRATION_1_2")
                Logger.debug("########################################################")
                Logger.debug("########################################################")
                // The three columns Memo gained in version 2 are NOT NULL with DEFAULT 0, so
                // existing rows read as isNotify false, isFavorite false and a notifyTime of 0
                // epoch millis.
                database.execSQL("ALTER TABLE memo ADD COLUMN is_notify INTEGER NOT null DEFAULT 0")
                database.execSQL("ALTER TABLE memo ADD COLUMN notify_time INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE memo ADD COLUMN is_favorite INTEGER NOT null DEFAULT 0")
            }
        }

        /**
         * buildDatabase registers the migration through this getter rather than the private field.
         */
        val migration: Migration
            get() = MIGRATION_1_2

        /**
         * This callback only calls the superclass, so creating a new database file runs no extra
         * setup.
         */
        private class Callback : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
            }
        }
    }

    abstract val groupDao: GroupDao
    abstract val memoDao: MemoDao
}
