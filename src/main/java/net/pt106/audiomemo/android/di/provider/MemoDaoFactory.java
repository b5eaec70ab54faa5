/*
 * Builds a MemoDao on request: get() takes an AppDatabase from its provider and passes it, with
 * the stored DaoModule, to the static checked method, which calls provideMemoDao and refuses a
 * null result.
 */
package net.pt106.audiomemo.android.di.provider;

import net.pt106.audiomemo.android.infra.repository.model.database.AppDatabase;
import net.pt106.audiomemo.android.infra.repository.model.database.dao.MemoDao;

public final class MemoDaoFactory implements dagger.internal.Factory<MemoDao> {
    private final DaoModule module;
    private final javax.inject.Provider<AppDatabase> databaseProvider;

    public MemoDaoFactory(DaoModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static MemoDaoFactory create(DaoModule module, javax.inject.Provider<AppDatabase> appDatabaseProvider) {
        return new MemoDaoFactory(module, appDatabaseProvider);
    }

    public static MemoDao provideMemoDaoChecked(DaoModule module, AppDatabase database) {
        MemoDao memoDao = module.provideMemoDao(database);
        // A module that returns null fails here with NullPointerException and this message.
        dagger.internal.Preconditions.checkNotNull(memoDao, "Cannot return null from a non-@Nullable @Provides method");
        return memoDao;
    }

    @Override
    public MemoDao get() {
        // No DAO is stored; each call repeats the provider lookup and the module call.
        return provideMemoDaoChecked(module, databaseProvider.get());
    }
}
