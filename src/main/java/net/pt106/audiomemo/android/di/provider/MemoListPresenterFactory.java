package net.pt106.audiomemo.android.di.provider;

import net.pt106.audiomemo.android.infra.repository.model.database.dao.MemoDao;

import app.memo.repository.MemoRepository;

/**
 * Builds the MemoRepository through RepositoryModule from a MemoDao.
 */
public final class MemoListPresenterFactory implements f.a.c_2<MemoRepository> {
    private final RepositoryModule module;
    private final i.a.a<MemoDao> groupDaoProvider;

    public MemoListPresenterFactory(RepositoryModule module, i.a.a<MemoDao> groupDaoProvider) {
        this.module = module;
        this.groupDaoProvider = groupDaoProvider;
    }

    public static MemoListPresenterFactory create(RepositoryModule module, i.a.a<MemoDao> groupDaoProvider) {
        return new MemoListPresenterFactory(module, groupDaoProvider);
    }

    /**
     * Static so the same step can run with a DAO already in hand, without a factory instance.
     */
    public static MemoRepository provideMemoRepositoryChecked(RepositoryModule module, MemoDao memoDao) {
        MemoRepository groupRepository = module.provideMemoRepository(memoDao);
        f.a.f_2.c(groupRepository, "Cannot return null from a non-@Nullable @Provides method");
        return groupRepository;
    }

    @Override
    public MemoRepository get() {
        // Each call fetches the DAO and asks the module again; nothing is cached here.
        return provideMemoRepositoryChecked(module, groupDaoProvider.get());
    }
}
