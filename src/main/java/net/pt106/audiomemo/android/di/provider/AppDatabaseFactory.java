package net.pt106.audiomemo.android.di.provider;

import android.content.Context;

import net.pt106.audiomemo.android.database.config.AppConfig;
import net.pt106.audiomemo.android.infra.repository.model.database.AppDatabase;

/**
 * Builds the AppDatabase through DataModule from a Context and an AppConfig.
 */
public final class AppDatabaseFactory implements f.a.c_2<AppDatabase> {
    private final DataModule module;
    private final i.a.a<Context> contextProvider;
    private final i.a.a<AppConfig> preferenceStoreProvider;

    public AppDatabaseFactory(DataModule module, i.a.a<Context> contextProvider, i.a.a<AppConfig> preferenceStoreProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static AppDatabaseFactory create(DataModule module, i.a.a<Context> contextProvider, i.a.a<AppConfig> preferenceStoreProvider) {
        return new AppDatabaseFactory(module, contextProvider, preferenceStoreProvider);
    }

    /**
     * Static so the same step can run with both inputs already in hand, without a factory
     * instance.
     */
    public static AppDatabase provideDatabaseChecked(DataModule module, Context context, AppConfig preferenceStore) {
        AppDatabase database = module.provideDatabase(context, preferenceStore);
        f.a.f_2.c(database, "Cannot return null from a non-@Nullable @Provides method");
        return database;
    }

    @Override
    public AppDatabase get() {
        // Java evaluates arguments left to right, so the Context is fetched before the AppConfig,
        // and both are fetched again on each call.
        return provideDatabaseChecked(module, contextProvider.get(), preferenceStoreProvider.get());
    }
}
