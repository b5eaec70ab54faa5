/*
 * Builds the app's dependency graph and injects it into the MainApplication, its MainActivity and
 * eight fragment types. The static builder takes the application, creates the four modules and
 * reaches a private constructor that runs initialize, which assigns all sixteen outer provider
 * fields. Most of these providers are wrapped in DoubleCheck, so each yields one shared instance
 * for the component's life. inject(MainApplication) gives the application a dispatching injector
 * whose single entry maps MainActivity to a builder of ActivitySubcomponentImpl. That activity
 * scope reads the outer provider fields directly, builds eight ViewModel providers and a
 * class-keyed fragment injector, and each fragment subcomponent hands its fragment a
 * ViewModelFactory and an AnalyticsTracker. The outer fields must all be assigned before any inner
 * scope exists, and the constructor ensures this by running initialize first.
 */
package net.pt106.audiomemo.android.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;

import app.viewmodel.ViewModelFactory;
import app.memo.repository.MemoRepository;

import net.pt106.android.commonmodule.util.CommonUtil;
import net.pt106.audiomemo.android.MainApplication;
import net.pt106.audiomemo.android.data.AnalyticsTracker;
import net.pt106.audiomemo.android.data.GroupRepository;
import net.pt106.audiomemo.android.database.config.AppConfig;
import net.pt106.audiomemo.android.di.provider.AnalyticsHelperFactory;
import net.pt106.audiomemo.android.di.provider.AppDatabaseFactory;
import net.pt106.audiomemo.android.di.provider.DaoModule;
import net.pt106.audiomemo.android.di.provider.DataModule;
import net.pt106.audiomemo.android.di.provider.MemoDaoFactory;
import net.pt106.audiomemo.android.di.provider.PreferencesUtilFactory;
import net.pt106.audiomemo.android.di.provider.GroupDaoFactory;
import net.pt106.audiomemo.android.di.provider.MemoRepositoryFactory;
import net.pt106.audiomemo.android.di.provider.GroupRepositoryFactory;
import net.pt106.audiomemo.android.di.provider.AnalyticsTrackerFactory;
import net.pt106.audiomemo.android.di.provider.AppConfigFactory;
import net.pt106.audiomemo.android.di.provider.RepositoryModule;
import net.pt106.audiomemo.android.di.provider.SpeechManagerFactory;
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper;
import net.pt106.audiomemo.android.speech.voice.PreferencesUtil;
import net.pt106.audiomemo.android.speech.voice.SpeechManager;
import net.pt106.audiomemo.android.feature.notification.LocalNotificationHelper;
import net.pt106.audiomemo.android.feature.ui.MainActivity;
import net.pt106.audiomemo.android.feature.ui.MainUiFactory;
import net.pt106.audiomemo.android.feature.ui.MainViewModel;
import net.pt106.audiomemo.android.feature.ui.group.detail.GroupDetailFactory;
import net.pt106.audiomemo.android.feature.ui.group.detail.GroupDetailFragment;
import net.pt106.audiomemo.android.feature.ui.group.detail.GroupDetailViewModel;
import net.pt106.audiomemo.android.feature.ui.group.list.GroupListFactory;
import net.pt106.audiomemo.android.feature.ui.group.list.GroupListFragment;
import net.pt106.audiomemo.android.feature.ui.group.list.GroupListViewModel;
import net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailFactory;
import net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailFragment;
import net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailViewModel;
import net.pt106.audiomemo.android.feature.ui.memo.edit.MemoEditFactory;
import net.pt106.audiomemo.android.feature.ui.memo.edit.MemoEditFragment;
import net.pt106.audiomemo.android.feature.ui.memo.edit.MemoEditViewModel;
import net.pt106.audiomemo.android.feature.ui.memo.list.MemoListFactory;
import net.pt106.audiomemo.android.feature.ui.memo.list.MemoListFragment;
import net.pt106.audiomemo.android.feature.ui.memo.list.MemoListHolderFactory;
import net.pt106.audiomemo.android.feature.ui.memo.list.MemoListViewModel;
import net.pt106.audiomemo.android.feature.ui.memo.list.QuickMemoFragment;
import net.pt106.audiomemo.android.feature.ui.memo.list.QuickMemoViewModel;
import net.pt106.audiomemo.android.feature.ui.memo.read.MemoReadFragment;
import net.pt106.audiomemo.android.feature.ui.memo.read.MemoReadViewModel;
import net.pt106.audiomemo.android.feature.ui.memo.read.ReadViewModel_Factory;
import net.pt106.audiomemo.android.feature.ui.option.PrivacyPolicyFragment;
import net.pt106.audiomemo.android.infra.repository.model.database.AppDatabase;
import net.pt106.audiomemo.android.infra.repository.model.database.dao.GroupDao;
import net.pt106.audiomemo.android.infra.repository.model.database.dao.MemoDao;
import net.pt106.audiomemo.android.injection.ui.GroupDetailFragmentSubcomponent;
import net.pt106.audiomemo.android.injection.ui.GroupListFragmentSubcomponent;
import net.pt106.audiomemo.android.injection.ui.MainActivitySubcomponent;
import net.pt106.audiomemo.android.injection.ui.MemoDetailFragmentSubcomponent;
import net.pt106.audiomemo.android.injection.ui.MemoEditFragmentSubcomponent;
import net.pt106.audiomemo.android.injection.ui.QuickMemoFragmentSubcomponent;
import net.pt106.audiomemo.android.injection.ui.MemoListFragmentSubcomponent;
import net.pt106.audiomemo.android.injection.ui.MemoReadFragmentSubcomponent;
import net.pt106.audiomemo.android.injection.ui.PrivacyPolicyFragmentSubcomponent;

/**
 * Inner classes read these provider fields directly, so every ActivitySubcomponentImpl created
 * from one component shares the same cached repositories, SpeechManager and tracker.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * Being DoubleCheck-wrapped, this gives every consumer that calls get() one AppConfig object,
     * including the preferences and database factories.
     */
    private javax.inject.Provider<AppConfig> appConfigProvider;
    /**
     * Handed unchanged to both DAO factories, so the memo and group DAO factories read one cached
     * provider.
     */
    private javax.inject.Provider<AppDatabase> databaseProvider;
    /**
     * Derived from the application through AppModule's ContextFactory; the notification,
     * preferences, util and database providers all depend on it.
     */
    private javax.inject.Provider<Context> contextProvider;
    /**
     * An InstanceFactory, not a DoubleCheck: get() returns the exact MainApplication passed to the
     * builder, so there is nothing to construct or cache.
     */
    private javax.inject.Provider<MainApplication> applicationProvider;
    /**
     * Read by SpeechManagerFactory and by five of the eight ViewModel factories in the activity
     * scope.
     */
    private javax.inject.Provider<PreferencesUtil> preferencesUtilProvider;
    /**
     * The most widely read provider: SpeechManagerFactory, seven ViewModel factories, MainActivity
     * injection and every fragment injection consume it.
     */
    private javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
    /**
     * Read by the activity injection and by five ViewModel factories; the cache means all of them
     * that call get() share one SpeechManager.
     */
    private javax.inject.Provider<SpeechManager> speechManagerProvider;
    /**
     * Assigned inside the memo repository expression; MemoRepositoryFactory is its only consumer
     * here.
     */
    private javax.inject.Provider<MemoDao> memoDaoProvider;
    private javax.inject.Provider<MemoRepository> memoRepositoryProvider;
    /**
     * Assigned inside the group repository expression; GroupRepositoryFactory is its only consumer
     * here.
     */
    private javax.inject.Provider<GroupDao> groupDaoProvider;
    private javax.inject.Provider<GroupRepository> groupRepositoryProvider;
    /**
     * Built from AppModule and applicationProvider; AnalyticsHelperFactory is its only consumer.
     */
    private javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    /**
     * Consumed only by AnalyticsTrackerFactory, so it sits between the Firebase provider and the
     * tracker.
     */
    private javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider;
    /**
     * Read by injectApplication, MainUiFactory and MemoDetailFactory.
     */
    private javax.inject.Provider<LocalNotificationHelper> notificationProvider;
    /**
     * MainUiFactory is its only consumer in this component.
     */
    private javax.inject.Provider<CommonUtil> utilProvider;
    /**
     * Registered in both the application-level map and every activity's fragment map.
     */
    private javax.inject.Provider<MainActivitySubcomponent.Builder> activityBuilderProvider;

    /**
     * Callers must call application(...) before build(); build rejects a builder with no
     * application set.
     */
    public static Builder builder() {
        return new AppComponentBuilderImpl();
    }

    /**
     * Creates a new dispatching injector on each call from a freshly built one-entry map; the
     * empty second map adds no further entries, so only MainActivity can be dispatched through it.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> activityInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    // Nested assignments create each dependency before the provider that consumes it.
    @SuppressWarnings("unchecked")
    private void initialize(
            final AppModule appModuleParam,
            final DataModule dataModuleParam,
            final DaoModule daoModuleParam,
            final RepositoryModule repositoryModuleParam,
            final MainApplication applicationParam) {
        // Not cached: every get() returns a new ActivitySubcomponentBuilder, and each create() on
        // it returns a new ActivitySubcomponentImpl, so each MainActivity instance gets its own
        // activity scope.
        this.activityBuilderProvider =
                new javax.inject.Provider<MainActivitySubcomponent.Builder>() {
                    @Override
                    public MainActivitySubcomponent.Builder get() {
                        return new ActivitySubcomponentBuilder();
                    }
                };
        // applicationProvider is assigned inside this expression, and FirebaseAnalyticsFactory
        // reads it further down. contextProvider feeds the notification, preferencesUtil, util and
        // database providers, so it must come before all of them.
        this.contextProvider =
                dagger.internal.DoubleCheck.provider(ContextFactory.create(appModuleParam, this.applicationProvider = dagger.internal.InstanceFactory.create(applicationParam)));
        // Needs only AppModule and contextProvider, so it only has to follow the contextProvider
        // assignment; injectApplication reads it.
        this.notificationProvider =
                dagger.internal.DoubleCheck.provider(
                        LocalNotificationHelperFactory.create(
                                appModuleParam, contextProvider));
        // appConfigProvider takes only the data module. It must be set before
        // preferencesUtilProvider and databaseProvider, which both take it.
        this.appConfigProvider = dagger.internal.DoubleCheck.provider(AppConfigFactory.create(dataModuleParam));
        // preferencesUtilProvider is built from context plus AppConfig, and
        // SpeechManagerFactory consumes it below.
        this.preferencesUtilProvider =
                dagger.internal.DoubleCheck.provider(
                        PreferencesUtilFactory.create(
                                dataModuleParam, contextProvider, appConfigProvider));
        // This block builds, innermost first: firebaseAnalyticsProvider, then
        // analyticsHelperProvider, then analyticsTrackerProvider, then speechManagerProvider. It
        // reads applicationProvider and preferencesUtilProvider, so it must stay after the
        // contextProvider and preferencesUtilProvider assignments.
        this.speechManagerProvider =
                dagger.internal.DoubleCheck.provider(
                        SpeechManagerFactory.create(
                                dataModuleParam,
                                analyticsTrackerProvider =
                                        dagger.internal.DoubleCheck.provider(
                                                AnalyticsTrackerFactory.create(
                                                        repositoryModuleParam,
                                                        analyticsHelperProvider =
                                                                dagger.internal.DoubleCheck.provider(
                                                                        AnalyticsHelperFactory.create(
                                                                                dataModuleParam,
                                                                                firebaseAnalyticsProvider = dagger.internal.DoubleCheck.provider(FirebaseAnalyticsFactory.create(appModuleParam, applicationProvider))))
                                                )),
                                preferencesUtilProvider));
        // Depends only on AppModule and contextProvider, so its place after contextProvider is all
        // its ordering needs.
        this.utilProvider =
                dagger.internal.DoubleCheck.provider(UtilFactory.create(appModuleParam, contextProvider));
        // This block also assigns databaseProvider, from AppDatabaseFactory with contextProvider
        // and appConfigProvider, so both must be set before this point.
        this.memoRepositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        MemoRepositoryFactory.create(
                                repositoryModuleParam,
                                memoDaoProvider =
                                        dagger.internal.DoubleCheck.provider(
                                                MemoDaoFactory.create(
                                                    daoModuleParam,
                                                        databaseProvider =
                                                                dagger.internal.DoubleCheck.provider(
                                                                        AppDatabaseFactory.create(
                                                                                dataModuleParam, contextProvider, appConfigProvider))))));
        // databaseProvider is reused here and was assigned inside the memoRepositoryProvider block
        // above. If this block ran first, GroupDaoFactory would receive a null provider.
        this.groupRepositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        GroupRepositoryFactory.create(
                                repositoryModuleParam,
                                groupDaoProvider =
                                        dagger.internal.DoubleCheck.provider(
                                                GroupDaoFactory.create(
                                                    daoModuleParam,
                                                        databaseProvider))));
    }

    /**
     * Sets two things on the application: the activity dispatching injector and the
     * LocalNotificationHelper.
     */
    @SuppressWarnings("unchecked")
    private MainApplication injectApplication(MainApplication instance) {
        // A fresh injector from activityInjector() is installed on each call, so injecting the
        // same application twice replaces the first injector.
        kit.android.arch.app.ApplicationInjector.setAndroidInjector(instance, activityInjector());
        // If nothing has asked for the helper yet, this get() makes DoubleCheck construct it now,
        // during application injection.
        net.pt106.audiomemo.android.NotificationInjector.injectLocalNotification(instance, notificationProvider.get());
        return instance;
    }

    /**
     * Returns an immutable single-entry map, so MainActivity is the only class the
     * application-level injector recognises.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
        // The raw Provider cast adapts the Builder-typed provider to the map's value type with no
        // compile-time check, which is why unchecked warnings are suppressed around these maps.
        return Collections.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>singletonMap(MainActivity.class, ((javax.inject.Provider) activityBuilderProvider));
    }

    /**
     * Entry point for the application; all work happens in injectApplication.
     */
    @Override
    public void inject(MainApplication application) {
        injectApplication(application);
    }

    /**
     * Private, so AppComponentBuilderImpl.build is the only way to create a component; every
     * provider field is assigned before the constructor returns, and the inner subcomponents rely
     * on that.
     */
    private AppComponentImpl(
            AppModule appModuleParam,
            DataModule dataModuleParam,
            DaoModule daoModuleParam,
            RepositoryModule repositoryModuleParam,
            MainApplication applicationParam) {

        initialize(appModuleParam, dataModuleParam, daoModuleParam, repositoryModuleParam, applicationParam);
    }

    /**
     * Holds the one required input; the four modules are created inside build, so a caller cannot
     * supply or replace them.
     */
    private static final class AppComponentBuilderImpl implements Builder {
        /**
         * Null until application(...) or setApplication(...) is called; build checks it.
         */
        private MainApplication application;

        @Override
        public Builder application(MainApplication application) {
            // Delegates so that both setters apply the same null check.
            setApplication(application);
            return this;
        }

        public AppComponentBuilderImpl setApplication(MainApplication application) {
            // A null application fails here with NullPointerException, so build never sees a null
            // that was passed in.
            dagger.internal.Preconditions.checkNotNull(application);
            this.application = application;
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException when no application was set, for example on
            // builder().build() with no application call.
            dagger.internal.Preconditions.checkBuilderRequirement(application, MainApplication.class);
            // Each build creates new modules and a new component, so two components built from one
            // builder share the MainApplication but none of the cached singletons.
            return new AppComponentImpl(
                    new AppModule(),
                    new DataModule(),
                    new DaoModule(),
                    new RepositoryModule(),
                    application);
        }
    }

    /**
     * This is the builder handed out by activityBuilderProvider. create() runs
     * Preconditions.checkNotNull on the activity before constructing the subcomponent.
     */
    private final class ActivitySubcomponentBuilder
            implements MainActivitySubcomponent.Builder {
        @Override
        public MainActivitySubcomponent create(MainActivity activityParam) {
            dagger.internal.Preconditions.checkNotNull(activityParam);
            // Each create call yields a separate activity scope, which shares the outer providers
            // but builds its own ViewModel providers and fragment builders.
            return new ActivitySubcomponentImpl(activityParam);
        }
    }

    /**
     * One instance per MainActivity; initialize assigns all its fields from the constructor, and
     * the nested fragment subcomponents read these fields plus the outer component's fields.
     */
    private final class ActivitySubcomponentImpl implements MainActivitySubcomponent {
        /**
         * Like the other seven fragment builder providers, filled by initialize and listed in
         * fragmentInjectorMap.
         */
        private javax.inject.Provider<MemoListFragmentSubcomponent.Builder> memoListBuilderProvider;
        private javax.inject.Provider<MemoDetailFragmentSubcomponent.Builder> memoDetailBuilderProvider;
        private javax.inject.Provider<MemoReadFragmentSubcomponent.Builder> memoReadBuilderProvider;
        private javax.inject.Provider<MemoEditFragmentSubcomponent.Builder> memoEditBuilderProvider;
        private javax.inject.Provider<GroupListFragmentSubcomponent.Builder> groupListBuilderProvider;
        private javax.inject.Provider<GroupDetailFragmentSubcomponent.Builder> groupDetailBuilderProvider;
        /**
         * The only ViewModel provider whose factory receives utilProvider, and one of two that
         * receive notificationProvider.
         */
        private javax.inject.Provider<MainViewModel> mainViewModelProvider;
        /**
         * Backs the MemoListViewModel key in viewModelMap; the other ViewModel provider fields map
         * to their own types in the same way.
         */
        private javax.inject.Provider<MemoListViewModel> memoListViewModelProvider;
        private javax.inject.Provider<MemoReadViewModel> memoReadViewModelProvider;
        private javax.inject.Provider<MemoEditViewModel> memoEditViewModelProvider;
        private javax.inject.Provider<MemoDetailViewModel> memoDetailViewModelProvider;
        private javax.inject.Provider<GroupListViewModel> groupListViewModelProvider;
        private javax.inject.Provider<GroupDetailViewModel> groupDetailViewModelProvider;
        /**
         * Keyed under QuickMemoFragment in the fragment map.
         */
        private javax.inject.Provider<QuickMemoFragmentSubcomponent.Builder> quickMemoBuilderProvider;
        /**
         * Backed by MemoListHolderFactory, not by the factory behind memoListViewModelProvider.
         */
        private javax.inject.Provider<QuickMemoViewModel> quickMemoViewModelProvider;
        /**
         * The only fragment builder provider here whose fragment has no matching ViewModel key in
         * viewModelMap.
         */
        private javax.inject.Provider<PrivacyPolicyFragmentSubcomponent.Builder> privacyPolicyBuilderProvider;

        /**
         * Rebuilt on every call; injectMainActivity calls it once, so each MainActivity holds its
         * own dispatching injector over this subcomponent's builder providers.
         */
        @SuppressWarnings("unchecked")
        private DispatchingAndroidInjector<Object> fragmentInjector() {
            // As at application level, the empty second map adds no entries; only the class keys
            // in fragmentInjectorMap can be dispatched.
            return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.emptyMap());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final MainActivity activityParam) {
            // Not cached, like the other seven builder providers below: each lookup yields a fresh
            // builder, and so a fresh fragment subcomponent for each fragment injected.
            this.memoListBuilderProvider =
                    new javax.inject.Provider<MemoListFragmentSubcomponent.Builder>() {
                        @Override
                        public MemoListFragmentSubcomponent.Builder get() {
                            return new MemoListSubcomponentBuilder();
                        }
                    };
            this.memoDetailBuilderProvider =
                    new javax.inject.Provider<MemoDetailFragmentSubcomponent.Builder>() {
                        @Override
                        public MemoDetailFragmentSubcomponent.Builder get() {
                            return new MemoDetailSubcomponentBuilder();
                        }
                    };
            this.memoReadBuilderProvider =
                    new javax.inject.Provider<MemoReadFragmentSubcomponent.Builder>() {
                        @Override
                        public MemoReadFragmentSubcomponent.Builder get() {
                            return new MemoReadSubcomponentBuilder();
                        }
                    };
            this.memoEditBuilderProvider =
                    new javax.inject.Provider<MemoEditFragmentSubcomponent.Builder>() {
                        @Override
                        public MemoEditFragmentSubcomponent.Builder get() {
                            return new MemoEditSubcomponentBuilder();
                        }
                    };
            this.groupListBuilderProvider =
                    new javax.inject.Provider<GroupListFragmentSubcomponent.Builder>() {
                        @Override
                        public GroupListFragmentSubcomponent.Builder get() {
                            return new GroupListSubcomponentBuilder();
                        }
                    };
            this.groupDetailBuilderProvider =
                    new javax.inject.Provider<GroupDetailFragmentSubcomponent.Builder>() {
                        @Override
                        public GroupDetailFragmentSubcomponent.Builder get() {
                            return new GroupDetailSubcomponentBuilder();
                        }
                    };
            this.quickMemoBuilderProvider =
                    new javax.inject.Provider<QuickMemoFragmentSubcomponent.Builder>() {
                        @Override
                        public QuickMemoFragmentSubcomponent.Builder get() {
                            return new QuickMemoSubcomponentBuilder();
                        }
                    };
            this.privacyPolicyBuilderProvider =
                    new javax.inject.Provider<PrivacyPolicyFragmentSubcomponent.Builder>() {
                        @Override
                        public PrivacyPolicyFragmentSubcomponent.Builder get() {
                            return new PrivacyPolicySubcomponentBuilder();
                        }
                    };
            // These ViewModel providers take the enclosing component's provider fields directly.
            // Unlike those fields, they are assigned from the factories without a
            // DoubleCheck.provider wrap.
            // The outer initialize always runs in the AppComponentImpl constructor, before any
            // activity subcomponent can exist, so none of these fields is null here.
            this.mainViewModelProvider =
                    MainUiFactory.create(
                            notificationProvider,
                            preferencesUtilProvider,
                            speechManagerProvider,
                            utilProvider,
                            memoRepositoryProvider,
                            groupRepositoryProvider);
            // Takes the same six inputs as the read factory below, plus contextProvider.
            this.memoListViewModelProvider =
                    MemoListFactory.create(
                            analyticsTrackerProvider,
                            contextProvider,
                            speechManagerProvider,
                            preferencesUtilProvider,
                            memoRepositoryProvider,
                            groupRepositoryProvider);
            // ReadViewModel_Factory backs the MemoReadViewModel key in viewModelMap; it takes
            // tracker, speech, preferences and both repositories.
            this.memoReadViewModelProvider =
                    ReadViewModel_Factory.create(
                            analyticsTrackerProvider,
                            speechManagerProvider,
                            preferencesUtilProvider,
                            memoRepositoryProvider,
                            groupRepositoryProvider);
            // The narrowest set of inputs among the memo ViewModels: only the tracker and the memo
            // repository.
            this.memoEditViewModelProvider =
                    MemoEditFactory.create(
                            analyticsTrackerProvider, memoRepositoryProvider);
            // The argument order differs from the other factories: preferencesUtilProvider comes
            // last, after groupRepositoryProvider. It must match MemoDetailFactory.create's
            // parameter order.
            this.memoDetailViewModelProvider =
                    MemoDetailFactory.create(
                            analyticsTrackerProvider,
                            contextProvider,
                            notificationProvider,
                            speechManagerProvider,
                            memoRepositoryProvider, groupRepositoryProvider,
                            preferencesUtilProvider);
            // Group list and group detail take identical inputs, the tracker and the group
            // repository.
            this.groupListViewModelProvider =
                    GroupListFactory.create(
                            analyticsTrackerProvider,
                            groupRepositoryProvider);
            this.groupDetailViewModelProvider =
                    GroupDetailFactory.create(
                            analyticsTrackerProvider,
                            groupRepositoryProvider);
            // MemoListHolderFactory backs QuickMemoViewModel; its arguments omit
            // groupRepositoryProvider and put preferencesUtilProvider last, so they must follow
            // that factory's parameter order, not MemoListFactory's.
            this.quickMemoViewModelProvider = MemoListHolderFactory.create(
                    analyticsTrackerProvider, contextProvider, speechManagerProvider, memoRepositoryProvider, preferencesUtilProvider
            );
        }

        /**
         * First come the fragment injector and the ViewModel factory, then the two fields.
         */
        @SuppressWarnings("unchecked")
        private MainActivity injectMainActivity(MainActivity instance) {
            // Fragments attached to this activity are resolved through this injector; a fragment
            // class with no key in fragmentInjectorMap cannot be injected by it.
            kit.android.arch.app.ui.dialog.ActivityInjector.setAndroidInjector(instance, fragmentInjector());
            // The activity receives its own ViewModelFactory object, separate from the ones each
            // fragment injection creates, though all wrap the same providers.
            kit.android.arch.app.ui.dialog.ActivityInjector.setViewModelFactory(instance, viewModelFactory());
            // Both get() calls return the DoubleCheck-cached objects, so the activity holds the
            // same tracker and SpeechManager that other consumers of these providers receive.
            net.pt106.audiomemo.android.feature.ui.base.ViewFieldInjector.injectField(instance, analyticsTrackerProvider.get());
            net.pt106.audiomemo.android.feature.ui.MainActivityInjector.injectField(instance, speechManagerProvider.get());
            // Returning the instance lets injectMainActivity be chained, though inject discards
            // the result.
            return instance;
        }

        /**
         * Built anew on each fragmentInjector call from this subcomponent's eight fragment builder
         * providers plus the outer activity builder provider.
         */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> fragmentInjectorMap() {
            // The argument 9 equals the number of .put entries that follow. MainActivity is keyed
            // here as well as in the application-level map, through the same
            // activityBuilderProvider.
            return dagger.internal.MapBuilder
                    .<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(9)
                    .put(MainActivity.class, (javax.inject.Provider) activityBuilderProvider)
                    .put(MemoListFragment.class, (javax.inject.Provider) memoListBuilderProvider)
                    .put(MemoDetailFragment.class, (javax.inject.Provider) memoDetailBuilderProvider)
                    .put(MemoReadFragment.class, (javax.inject.Provider) memoReadBuilderProvider)
                    .put(MemoEditFragment.class, (javax.inject.Provider) memoEditBuilderProvider)
                    .put(GroupListFragment.class, (javax.inject.Provider) groupListBuilderProvider)
                    .put(GroupDetailFragment.class, (javax.inject.Provider) groupDetailBuilderProvider)
                    .put(QuickMemoFragment.class, (javax.inject.Provider) quickMemoBuilderProvider)
                    .put(PrivacyPolicyFragment.class, (javax.inject.Provider) privacyPolicyBuilderProvider)
                    .build();
        }

        /**
         * Only these eight ViewModel classes are registered with any ViewModelFactory built from
         * this subcomponent.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
            // The argument 8 equals the number of .put entries that follow. The raw
            // (javax.inject.Provider) casts are why the enclosing methods suppress unchecked warnings.
            return dagger.internal.MapBuilder
                    .<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(8)
                    .put(MainViewModel.class, (javax.inject.Provider) mainViewModelProvider)
                    .put(MemoListViewModel.class, (javax.inject.Provider) memoListViewModelProvider)
                    .put(MemoReadViewModel.class, (javax.inject.Provider) memoReadViewModelProvider)
                    .put(MemoEditViewModel.class, (javax.inject.Provider) memoEditViewModelProvider)
                    .put(MemoDetailViewModel.class, (javax.inject.Provider) memoDetailViewModelProvider)
                    .put(GroupListViewModel.class, (javax.inject.Provider) groupListViewModelProvider)
                    .put(GroupDetailViewModel.class, (javax.inject.Provider) groupDetailViewModelProvider)
                    .put(QuickMemoViewModel.class, (javax.inject.Provider) quickMemoViewModelProvider)
                    .build();
        }

        /**
         * Creates a new map and a new ViewModelFactory on every call: the activity and every
         * fragment injection each get their own factory object, but all wrap the same eight
         * provider instances of this activity scope.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelMap());
        }

        /**
         * Called with the activity; a second call injects the fields again and builds a second
         * fragment injector and ViewModelFactory.
         */
        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * initialize runs before create can return the instance, so inject never sees an
         * unassigned field.
         */
        private ActivitySubcomponentImpl(MainActivity activityParam) {
            initialize(activityParam);
        }

        /**
         * Returned by memoListBuilderProvider; a dispatched MemoListFragment passes through create
         * here before injection.
         */
        private final class MemoListSubcomponentBuilder
                implements MemoListFragmentSubcomponent.Builder {
            @Override
            public MemoListFragmentSubcomponent create(MemoListFragment fragmentParam) {
                // A null fragment fails with NullPointerException before any subcomponent is made.
                dagger.internal.Preconditions.checkNotNull(fragmentParam);
                return new MemoListSubcomponentImpl(fragmentParam);
            }
        }

        /**
         * Holds no fields; at injection time it calls the enclosing activity scope's
         * viewModelFactory() and reads analyticsTrackerProvider from the outer component.
         */
        private final class MemoListSubcomponentImpl implements MemoListFragmentSubcomponent {
            @SuppressWarnings("unchecked")
            private MemoListFragment injectMemoListFragment(MemoListFragment instance) {
                // All standard fragment injections follow the same two steps: a new ViewModel
                // factory from the enclosing activity subcomponent, then the AnalyticsTracker from
                // analyticsTrackerProvider.
                kit.android.arch.app.ui.dialog.FragmentInjector.setViewModelFactory(instance, viewModelFactory());
                net.pt106.audiomemo.android.feature.ui.base.ControllerFieldInjector.injectField(instance, analyticsTrackerProvider.get());
                return instance;
            }

            @Override
            public void inject(MemoListFragment fragment) {
                // A MemoListFragment arriving at fragmentInjector is looked up by class, gets a
                // builder from memoListBuilderProvider and a subcomponent from create, and ends up
                // here.
                injectMemoListFragment(fragment);
            }

            private MemoListSubcomponentImpl(MemoListFragment fragmentParam) {
            }
        }

        /**
         * Same pattern as the memo list builder: null check, then a new subcomponent for the given
         * MemoDetailFragment.
         */
        private final class MemoDetailSubcomponentBuilder
                implements MemoDetailFragmentSubcomponent.Builder {
            @Override
            public MemoDetailFragmentSubcomponent create(MemoDetailFragment fragmentParam) {
                dagger.internal.Preconditions.checkNotNull(fragmentParam);
                return new MemoDetailSubcomponentImpl(fragmentParam);
            }
        }

        /**
         * Injects exactly what the memo list subcomponent injects; the fragment type is the only
         * difference.
         */
        private final class MemoDetailSubcomponentImpl implements MemoDetailFragmentSubcomponent {
            @SuppressWarnings("unchecked")
            private MemoDetailFragment injectMemoDetailFragment(MemoDetailFragment instance) {
                // A new ViewModelFactory per injection, wrapping the ViewModel providers of the
                // activity that hosts this fragment.
                kit.android.arch.app.ui.dialog.FragmentInjector.setViewModelFactory(instance, viewModelFactory());
                net.pt106.audiomemo.android.feature.ui.base.ControllerFieldInjector.injectField(instance, analyticsTrackerProvider.get());
                return instance;
            }

            @Override
            public void inject(MemoDetailFragment fragment) {
                injectMemoDetailFragment(fragment);
            }

            private MemoDetailSubcomponentImpl(MemoDetailFragment fragmentParam) {
            }
        }

        /**
         * Reached through memoReadBuilderProvider for MemoReadFragment instances.
         */
        private final class MemoReadSubcomponentBuilder
                implements MemoReadFragmentSubcomponent.Builder {
            @Override
            public MemoReadFragmentSubcomponent create(MemoReadFragment fragmentParam) {
                dagger.internal.Preconditions.checkNotNull(fragmentParam);
                return new MemoReadSubcomponentImpl(fragmentParam);
            }
        }

        /**
         * The factory set here gives the fragment access to the MemoReadViewModel key, which
         * ReadViewModel_Factory backs.
         */
        private final class MemoReadSubcomponentImpl implements MemoReadFragmentSubcomponent {
            @SuppressWarnings("unchecked")
            private MemoReadFragment injectMemoReadFragment(MemoReadFragment instance) {
                kit.android.arch.app.ui.dialog.FragmentInjector.setViewModelFactory(instance, viewModelFactory());
                // The tracker is the cached outer instance, the same one the ViewModel factories
                // receive through analyticsTrackerProvider.
                net.pt106.audiomemo.android.feature.ui.base.ControllerFieldInjector.injectField(instance, analyticsTrackerProvider.get());
                return instance;
            }

            @Override
            public void inject(MemoReadFragment fragment) {
                injectMemoReadFragment(fragment);
            }

            private MemoReadSubcomponentImpl(MemoReadFragment fragmentParam) {
            }
        }

        /**
         * Reached through memoEditBuilderProvider for MemoEditFragment instances.
         */
        private final class MemoEditSubcomponentBuilder
                implements MemoEditFragmentSubcomponent.Builder {
            @Override
            public MemoEditFragmentSubcomponent create(MemoEditFragment fragmentParam) {
                dagger.internal.Preconditions.checkNotNull(fragmentParam);
                return new MemoEditSubcomponentImpl(fragmentParam);
            }
        }

        /**
         * Same two injections as the other standard fragments, into a MemoEditFragment.
         */
        private final class MemoEditSubcomponentImpl implements MemoEditFragmentSubcomponent {
            @SuppressWarnings("unchecked")
            private MemoEditFragment injectMemoEditFragment(MemoEditFragment instance) {
                kit.android.arch.app.ui.dialog.FragmentInjector.setViewModelFactory(instance, viewModelFactory());
                net.pt106.audiomemo.android.feature.ui.base.ControllerFieldInjector.injectField(instance, analyticsTrackerProvider.get());
                return instance;
            }

            @Override
            public void inject(MemoEditFragment fragment) {
                injectMemoEditFragment(fragment);
            }

            private MemoEditSubcomponentImpl(MemoEditFragment fragmentParam) {
            }
        }

        /**
         * Reached through groupListBuilderProvider for GroupListFragment instances.
         */
        private final class GroupListSubcomponentBuilder
                implements GroupListFragmentSubcomponent.Builder {
            @Override
            public GroupListFragmentSubcomponent create(GroupListFragment fragmentParam) {
                dagger.internal.Preconditions.checkNotNull(fragmentParam);
                return new GroupListSubcomponentImpl(fragmentParam);
            }
        }

        /**
         * Same two injections as the other standard fragments, into a GroupListFragment.
         */
        private final class GroupListSubcomponentImpl implements GroupListFragmentSubcomponent {
            @SuppressWarnings("unchecked")
            private GroupListFragment injectGroupListFragment(GroupListFragment instance) {
                kit.android.arch.app.ui.dialog.FragmentInjector.setViewModelFactory(instance, viewModelFactory());
                net.pt106.audiomemo.android.feature.ui.base.ControllerFieldInjector.injectField(instance, analyticsTrackerProvider.get());
                return instance;
            }

            @Override
            public void inject(GroupListFragment fragment) {
                injectGroupListFragment(fragment);
            }

            private GroupListSubcomponentImpl(GroupListFragment fragmentParam) {
            }
        }

        /**
         * Reached through groupDetailBuilderProvider for GroupDetailFragment instances.
         */
        private final class GroupDetailSubcomponentBuilder
                implements GroupDetailFragmentSubcomponent.Builder {
            @Override
            public GroupDetailFragmentSubcomponent create(GroupDetailFragment fragmentParam) {
                dagger.internal.Preconditions.checkNotNull(fragmentParam);
                return new GroupDetailSubcomponentImpl(fragmentParam);
            }
        }

        /**
         * Same two injections as the other standard fragments, into a GroupDetailFragment.
         */
        private final class GroupDetailSubcomponentImpl implements GroupDetailFragmentSubcomponent {
            @SuppressWarnings("unchecked")
            private GroupDetailFragment injectGroupDetailFragment(GroupDetailFragment instance) {
                kit.android.arch.app.ui.dialog.FragmentInjector.setViewModelFactory(instance, viewModelFactory());
                net.pt106.audiomemo.android.feature.ui.base.ControllerFieldInjector.injectField(instance, analyticsTrackerProvider.get());
                return instance;
            }

            @Override
            public void inject(GroupDetailFragment fragment) {
                injectGroupDetailFragment(fragment);
            }

            private GroupDetailSubcomponentImpl(GroupDetailFragment fragmentParam) {
            }
        }

        /**
         * Reached through quickMemoBuilderProvider for QuickMemoFragment instances.
         */
        private final class QuickMemoSubcomponentBuilder
                implements QuickMemoFragmentSubcomponent.Builder {
            @Override
            public QuickMemoFragmentSubcomponent create(QuickMemoFragment fragmentParam) {
                dagger.internal.Preconditions.checkNotNull(fragmentParam);
                return new QuickMemoSubcomponentImpl(fragmentParam);
            }
        }

        /**
         * Unlike the other fragment subcomponents, this one injects through MemoListFieldInjector
         * rather than FragmentInjector and ControllerFieldInjector.
         */
        private final class QuickMemoSubcomponentImpl implements QuickMemoFragmentSubcomponent {
            @SuppressWarnings("unchecked")
            private QuickMemoFragment injectQuickMemoFragment(QuickMemoFragment instance) {
                // The tracker is set first here and the ViewModel factory second, the reverse of
                // the standard fragment order.
                net.pt106.audiomemo.android.feature.ui.memo.list.MemoListFieldInjector.injectField(instance, analyticsTrackerProvider.get());
                // The factory passed here is the same kind the other fragments get, so
                // QuickMemoFragment can reach QuickMemoViewModel through the
                // MemoListHolderFactory-backed entry.
                net.pt106.audiomemo.android.feature.ui.memo.list.MemoListFieldInjector.injectViewModelFactory(instance, viewModelFactory());
                return instance;
            }

            @Override
            public void inject(QuickMemoFragment fragment) {
                injectQuickMemoFragment(fragment);
            }

            private QuickMemoSubcomponentImpl(QuickMemoFragment fragmentParam) {
            }
        }

        /**
         * Reached through privacyPolicyBuilderProvider for PrivacyPolicyFragment instances.
         */
        private final class PrivacyPolicySubcomponentBuilder
                implements PrivacyPolicyFragmentSubcomponent.Builder {
            @Override
            public PrivacyPolicyFragmentSubcomponent create(PrivacyPolicyFragment fragmentParam) {
                dagger.internal.Preconditions.checkNotNull(fragmentParam);
                return new PrivacyPolicySubcomponentImpl(fragmentParam);
            }
        }

        /**
         * No ViewModel class for this fragment is registered in viewModelMap, yet it receives the
         * same ViewModelFactory and tracker as the other standard fragments.
         */
        private final class PrivacyPolicySubcomponentImpl implements PrivacyPolicyFragmentSubcomponent {
            @SuppressWarnings("unchecked")
            private PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
                // Even here, viewModelFactory() builds a full eight-entry map and a new factory
                // for this one injection.
                kit.android.arch.app.ui.dialog.FragmentInjector.setViewModelFactory(instance, viewModelFactory());
                net.pt106.audiomemo.android.feature.ui.base.ControllerFieldInjector.injectField(instance, analyticsTrackerProvider.get());
                return instance;
            }

            @Override
            public void inject(PrivacyPolicyFragment fragment) {
                injectPrivacyPolicyFragment(fragment);
            }

            private PrivacyPolicySubcomponentImpl(PrivacyPolicyFragment fragmentParam) {
            }
        }
    }
}
