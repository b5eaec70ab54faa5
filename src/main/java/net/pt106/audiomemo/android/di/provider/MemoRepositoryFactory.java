package net.pt106.audiomemo.android.di.provider;

import net.pt106.audiomemo.android.data.GroupRepository;
import net.pt106.audiomemo.android.infra.repository.model.database.dao.GroupDao;

/**
 * Builds the GroupRepository through RepositoryModule from a GroupDao.
 */
public final class MemoRepositoryFactory implements dagger.internal.Factory<GroupRepository> {
    private final RepositoryModule module;
    private final javax.inject.Provider<GroupDao> memoDaoProvider;

    public MemoRepositoryFactory(RepositoryModule module, javax.inject.Provider<GroupDao> memoDaoProvider) {
        this.module = module;
        this.memoDaoProvider = memoDaoProvider;
    }

    public static MemoRepositoryFactory create(RepositoryModule module, javax.inject.Provider<GroupDao> memoDaoProvider) {
        return new MemoRepositoryFactory(module, memoDaoProvider);
    }

    /**
     * Static so the same step can run with a DAO already in hand, without a factory instance.
     */
    public static GroupRepository provideGroupRepositoryChecked(RepositoryModule module, GroupDao groupDao) {
        GroupRepository groupRepository = module.provideGroupRepository(groupDao);
        dagger.internal.Preconditions.checkNotNull(groupRepository, "Cannot return null from a non-@Nullable @Provides method");
        return groupRepository;
    }

    @Override
    public GroupRepository get() {
        // Each call fetches the DAO and asks the module again; nothing is cached here.
        return provideGroupRepositoryChecked(module, memoDaoProvider.get());
    }
}
