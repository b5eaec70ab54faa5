/*
 * Builds a GroupDao on request: get() obtains an AppDatabase from its provider and passes it, with
 * the stored DaoModule, to the static checked method, which calls provideGroupDao and throws if it
 * returns null.
 */
package net.pt106.audiomemo.android.di.provider;

import net.pt106.audiomemo.android.infra.repository.model.database.AppDatabase;
import net.pt106.audiomemo.android.infra.repository.model.database.dao.GroupDao;

public final class GroupDaoFactory implements dagger.internal.Factory<GroupDao> {
    private final DaoModule module;
    private final javax.inject.Provider<AppDatabase> databaseProvider;

    public GroupDaoFactory(DaoModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static GroupDaoFactory create(DaoModule module, javax.inject.Provider<AppDatabase> appDatabaseProvider) {
        return new GroupDaoFactory(module, appDatabaseProvider);
    }

    public static GroupDao provideGroupDaoChecked(DaoModule module, AppDatabase database) {
        GroupDao groupDao = module.provideGroupDao(database);
        // The module must not yield null; if it does, this throws NullPointerException with the
        // message below.
        dagger.internal.Preconditions.checkNotNull(groupDao, "Cannot return null from a non-@Nullable @Provides method");
        return groupDao;
    }

    @Override
    public GroupDao get() {
        // Each call fetches the database from the provider and asks the module again.
        return provideGroupDaoChecked(module, databaseProvider.get());
    }
}
