/*
 * Creates QuickMemoViewModel objects from five providers for an AnalyticsTracker, a Context, a
 * SpeechManager, a MemoRepository and a PreferencesUtil. The constructor and create just store
 * them; get() requests one value from each and passes them through newInstance to the view model's
 * constructor, so every call returns a new instance.
 */
package net.pt106.audiomemo.android.feature.ui.memo.list;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import net.pt106.audiomemo.android.data.AnalyticsTracker;
import net.pt106.audiomemo.android.speech.voice.PreferencesUtil;
import net.pt106.audiomemo.android.speech.voice.SpeechManager;
import app.memo.repository.MemoRepository;

@SuppressWarnings("all")
public final class MemoListHolderFactory implements Factory<QuickMemoViewModel> {
  private final Provider<AnalyticsTracker> ownerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SpeechManager> speechControllerProvider;

  private final Provider<MemoRepository> databaseProvider;

  /**
   * Supplies the PreferencesUtil, which is the fifth and last constructor argument here, after the
   * MemoRepository.
   */
  private final Provider<PreferencesUtil> memoRepositoryProvider;

  public MemoListHolderFactory(Provider<AnalyticsTracker> ownerProvider, Provider<Context> contextProvider,
      Provider<SpeechManager> speechControllerProvider, Provider<MemoRepository> databaseProvider,
      Provider<PreferencesUtil> memoRepositoryProvider) {
    this.ownerProvider = ownerProvider;
    this.contextProvider = contextProvider;
    this.speechControllerProvider = speechControllerProvider;
    this.databaseProvider = databaseProvider;
    this.memoRepositoryProvider = memoRepositoryProvider;
  }

  public static MemoListHolderFactory create(Provider<AnalyticsTracker> ownerProvider,
      Provider<Context> contextProvider, Provider<SpeechManager> speechControllerProvider,
      Provider<MemoRepository> databaseProvider, Provider<PreferencesUtil> memoRepositoryProvider) {
    return new MemoListHolderFactory(ownerProvider, contextProvider, speechControllerProvider, databaseProvider, memoRepositoryProvider);
  }

  /**
   * Accepts ready values instead of providers and forwards them in this order, which differs from
   * MemoListViewModel's, where PreferencesUtil comes before MemoRepository.
   */
  public static QuickMemoViewModel newInstance(AnalyticsTracker owner, Context context,
      SpeechManager speechController, MemoRepository database, PreferencesUtil memoRepository) {
    return new QuickMemoViewModel(owner, context, speechController, database, memoRepository);
  }

  @Override
  public QuickMemoViewModel get() {
    // Providers are queried left to right in argument order.
    return newInstance(ownerProvider.get(), contextProvider.get(), speechControllerProvider.get(), databaseProvider.get(), memoRepositoryProvider.get());
  }
}
