/*
 * Builds a MemoRepository on request: get() takes a MemoDao from its provider and passes it, with
 * the stored RepositoryModule, to the static checked method, which calls provideMemoRepository and
 * throws on a null result.
 */
package net.pt106.audiomemo.android.di.provider;

import net.pt106.audiomemo.android.infra.repository.model.database.dao.MemoDao;

import app.memo.repository.MemoRepository;

public final class MemoRepositoryFactory implements dagger.internal.Factory<MemoRepository> {
    private final RepositoryModule module;
    private final javax.inject.Provider<MemoDao> memoDaoProvider;

    public MemoRepositoryFactory(RepositoryModule module, javax.inject.Provider<MemoDao> memoDaoProvider) {
        this.module = module;
        this.memoDaoProvider = memoDaoProvider;
    }

    public static MemoRepositoryFactory create(RepositoryModule module, javax.inject.Provider<MemoDao> memoDaoProvider) {
        return new MemoRepositoryFactory(module, memoDaoProvider);
    }

    public static MemoRepository provideMemoRepositoryChecked(RepositoryModule module, MemoDao memoDao) {
        MemoRepository memoRepository = module.provideMemoRepository(memoDao);
        // A null repository throws NullPointerException with this message instead of being
        // returned.
        dagger.internal.Preconditions.checkNotNull(memoRepository, "Cannot return null from a non-@Nullable @Provides method");
        return memoRepository;
    }

    @Override
    public MemoRepository get() {
        // Each call asks the provider for a MemoDao, then calls the module again; nothing is
        // cached here.
        return provideMemoRepositoryChecked(module, memoDaoProvider.get());
    }
}
