/*
 * Assembles a MemoDetailViewModel from seven dependencies: an AnalyticsTracker, an Android
 * Context, a LocalNotificationHelper, a SpeechManager, a MemoRepository, a GroupRepository and a
 * PreferencesUtil. Each comes from its own Provider, held in a field from construction and only
 * queried inside get(). get() pulls one value from every provider and hands them to newInstance,
 * which calls the view model's constructor in the same positional order, so field and parameter
 * order must stay in step with that constructor.
 */
package net.pt106.audiomemo.android.feature.ui.memo.detail;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import net.pt106.audiomemo.android.data.AnalyticsTracker;
import net.pt106.audiomemo.android.data.GroupRepository;
import net.pt106.audiomemo.android.feature.notification.LocalNotificationHelper;
import net.pt106.audiomemo.android.speech.voice.PreferencesUtil;
import net.pt106.audiomemo.android.speech.voice.SpeechManager;
import app.memo.repository.MemoRepository;

@SuppressWarnings("all")
public final class MemoDetailFactory implements Factory<MemoDetailViewModel> {
  private final Provider<AnalyticsTracker> ownerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocalNotificationHelper> notificationProvider;

  private final Provider<SpeechManager> speechControllerProvider;

  /**
   * Supplies the MemoRepository; under the parameter name database it is the fifth constructor
   * argument.
   */
  private final Provider<MemoRepository> databaseProvider;

  private final Provider<GroupRepository> stateProvider;

  /**
   * Supplies the PreferencesUtil, which newInstance passes as the last constructor argument.
   */
  private final Provider<PreferencesUtil> memoRepositoryProvider;

  public MemoDetailFactory(Provider<AnalyticsTracker> ownerProvider, Provider<Context> contextProvider,
      Provider<LocalNotificationHelper> notificationProvider,
      Provider<SpeechManager> speechControllerProvider, Provider<MemoRepository> databaseProvider,
      Provider<GroupRepository> stateProvider, Provider<PreferencesUtil> memoRepositoryProvider) {
    this.ownerProvider = ownerProvider;
    this.contextProvider = contextProvider;
    this.notificationProvider = notificationProvider;
    this.speechControllerProvider = speechControllerProvider;
    this.databaseProvider = databaseProvider;
    this.stateProvider = stateProvider;
    this.memoRepositoryProvider = memoRepositoryProvider;
  }

  public static MemoDetailFactory create(Provider<AnalyticsTracker> ownerProvider,
      Provider<Context> contextProvider, Provider<LocalNotificationHelper> notificationProvider,
      Provider<SpeechManager> speechControllerProvider, Provider<MemoRepository> databaseProvider,
      Provider<GroupRepository> stateProvider, Provider<PreferencesUtil> memoRepositoryProvider) {
    return new MemoDetailFactory(ownerProvider, contextProvider, notificationProvider, speechControllerProvider, databaseProvider, stateProvider, memoRepositoryProvider);
  }

  /**
   * Takes ready values instead of providers and passes each one straight to the constructor in the
   * same position.
   */
  public static MemoDetailViewModel newInstance(AnalyticsTracker owner, Context context,
      LocalNotificationHelper notification, SpeechManager speechController,
      MemoRepository database, GroupRepository state, PreferencesUtil memoRepository) {
    return new MemoDetailViewModel(owner, context, notification, speechController, database, state, memoRepository);
  }

  @Override
  public MemoDetailViewModel get() {
    // Seven provider lookups, evaluated left to right, then one constructor call; nothing is
    // reused between calls.
    return newInstance(ownerProvider.get(), contextProvider.get(), notificationProvider.get(), speechControllerProvider.get(), databaseProvider.get(), stateProvider.get(), memoRepositoryProvider.get());
  }
}
