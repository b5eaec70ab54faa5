/*
 * Exposes the two DAOs of the single app database as singletons, so every repository that needs
 * one shares the instance tied to that database.
 */
package net.pt106.audiomemo.android.di.provider

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.pt106.audiomemo.android.infra.repository.model.database.AppDatabase
import net.pt106.audiomemo.android.infra.repository.model.database.dao.GroupDao
import net.pt106.audiomemo.android.infra.repository.model.database.dao.MemoDao

@Module
class DaoModule {

    /* Database */
    @Singleton
    @Provides
    fun provideGroupDao(db: AppDatabase): GroupDao {
        // Read from the database object only when this provider runs, which the singleton scope
        // limits to once per component.
        return db.groupDao
    }

    /* Database */
    @Singleton
    @Provides
    fun provideMemoDao(db: AppDatabase): MemoDao {
        return db.memoDao
    }

}
