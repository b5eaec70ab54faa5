package net.pt106.audiomemo.android.di.provider;

import net.pt106.audiomemo.android.infra.repository.model.database.dao.MemoDao;

import app.memo.repository.MemoRepository;

/**
 * Builds the MemoRepository through RepositoryModule from a MemoDao.
 */
public final class MemoListPresenterFactory implements dagger.internal.Factory<MemoRepository> {
    private final RepositoryModule module;
    private final javax.inject.Provider<MemoDao> groupDaoProvider;

    public MemoListPresenterFactory(RepositoryModule module, javax.inject.Provider<MemoDao> groupDaoProvider) {
        this.module = module;
        this.groupDaoProvider = groupDaoProvider;
    }

    public static MemoListPresenterFactory create(RepositoryModule module, javax.inject.Provider<MemoDao> groupDaoProvider) {
        return new MemoListPresenterFactory(module, groupDaoProvider);
    }

    /**
     * Static so the same step can run with a DAO already in hand, without a factory instance.
     */
    public static MemoRepository provideMemoRepositoryChecked(RepositoryModule module, MemoDao memoDao) {
        MemoRepository groupRepository = module.provideMemoRepository(memoDao);
        dagger.internal.Preconditions.checkNotNull(groupRepository, "Cannot return null from a non-@Nullable @Provides method");
        return groupRepository;
    }

    @Override
    public MemoRepository get() {
        // Each call fetches the DAO and asks the module again; nothing is cached here.
        return provideMemoRepositoryChecked(module, groupDaoProvider.get());
    }
}
