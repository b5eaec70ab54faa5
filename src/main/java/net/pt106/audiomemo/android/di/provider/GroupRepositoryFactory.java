/*
 * create() or the constructor keeps the RepositoryModule and a GroupDao provider. get() pulls a
 * DAO and passes both to provideGroupRepositoryChecked, which calls provideGroupRepository and
 * turns a null result into a NullPointerException carrying a fixed message.
 */
package net.pt106.audiomemo.android.di.provider;

import net.pt106.audiomemo.android.data.GroupRepository;
import net.pt106.audiomemo.android.infra.repository.model.database.dao.GroupDao;

/**
 * Builds the GroupRepository through RepositoryModule from a GroupDao.
 */
public final class GroupRepositoryFactory implements dagger.internal.Factory<GroupRepository> {
    private final RepositoryModule module;
    private final javax.inject.Provider<GroupDao> groupDaoProvider;

    public GroupRepositoryFactory(RepositoryModule module, javax.inject.Provider<GroupDao> groupDaoProvider) {
        this.module = module;
        this.groupDaoProvider = groupDaoProvider;
    }

    /**
     * Builds the same factory as the constructor; the DAO provider is not called until get().
     */
    public static GroupRepositoryFactory create(RepositoryModule module, javax.inject.Provider<GroupDao> groupDaoProvider) {
        return new GroupRepositoryFactory(module, groupDaoProvider);
    }

    /**
     * Static so the same step can run with a DAO already in hand, without a factory instance.
     */
    public static GroupRepository provideGroupRepositoryChecked(RepositoryModule module, GroupDao groupDao) {
        // Exceptions from provideGroupRepository reach the caller unchanged; only a null result is
        // checked.
        GroupRepository groupRepository = module.provideGroupRepository(groupDao);
        dagger.internal.Preconditions.checkNotNull(groupRepository, "Cannot return null from a non-@Nullable @Provides method");
        return groupRepository;
    }

    @Override
    public GroupRepository get() {
        // Each call fetches the DAO and asks the module again; nothing is cached here.
        return provideGroupRepositoryChecked(module, groupDaoProvider.get());
    }
}
