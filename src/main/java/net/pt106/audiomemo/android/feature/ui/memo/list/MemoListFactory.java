/*
 * Builds MemoListViewModel objects from six providers: AnalyticsTracker, Context, SpeechManager,
 * PreferencesUtil, MemoRepository and GroupRepository. Construction and create only keep the
 * providers; get() asks each for a value in that order and forwards the results through
 * newInstance, whose parameters line up one for one with the view model's constructor. A new view
 * model comes back from every get() call.
 */
package net.pt106.audiomemo.android.feature.ui.memo.list;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import net.pt106.audiomemo.android.data.AnalyticsTracker;
import net.pt106.audiomemo.android.data.GroupRepository;
import net.pt106.audiomemo.android.speech.voice.PreferencesUtil;
import net.pt106.audiomemo.android.speech.voice.SpeechManager;
import app.memo.repository.MemoRepository;

@SuppressWarnings("all")
public final class MemoListFactory implements Factory<MemoListViewModel> {
  private final Provider<AnalyticsTracker> ownerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SpeechManager> speechControllerProvider;

  /**
   * Holds the PreferencesUtil provider; its value is the fourth constructor argument, ahead of the
   * MemoRepository.
   */
  private final Provider<PreferencesUtil> memoRepositoryProvider;

  private final Provider<MemoRepository> databaseProvider;

  /**
   * Supplies the GroupRepository, passed last.
   */
  private final Provider<GroupRepository> stateProvider;

  public MemoListFactory(Provider<AnalyticsTracker> ownerProvider, Provider<Context> contextProvider,
      Provider<SpeechManager> speechControllerProvider, Provider<PreferencesUtil> memoRepositoryProvider,
      Provider<MemoRepository> databaseProvider, Provider<GroupRepository> stateProvider) {
    this.ownerProvider = ownerProvider;
    this.contextProvider = contextProvider;
    this.speechControllerProvider = speechControllerProvider;
    this.memoRepositoryProvider = memoRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.stateProvider = stateProvider;
  }

  public static MemoListFactory create(Provider<AnalyticsTracker> ownerProvider,
      Provider<Context> contextProvider, Provider<SpeechManager> speechControllerProvider,
      Provider<PreferencesUtil> memoRepositoryProvider, Provider<MemoRepository> databaseProvider,
      Provider<GroupRepository> stateProvider) {
    return new MemoListFactory(ownerProvider, contextProvider, speechControllerProvider, memoRepositoryProvider, databaseProvider, stateProvider);
  }

  /**
   * Direct construction from already obtained values, forwarded in unchanged order.
   */
  public static MemoListViewModel newInstance(AnalyticsTracker owner, Context context,
      SpeechManager speechController, PreferencesUtil memoRepository, MemoRepository database,
      GroupRepository state) {
    return new MemoListViewModel(owner, context, speechController, memoRepository, database, state);
  }

  @Override
  public MemoListViewModel get() {
    // No value from an earlier call is kept, so each call repeats all six provider lookups.
    return newInstance(ownerProvider.get(), contextProvider.get(), speechControllerProvider.get(), memoRepositoryProvider.get(), databaseProvider.get(), stateProvider.get());
  }
}
