/*
 * Builds an AppDatabase on request: get() resolves a Context and then an AppConfig from their
 * providers, and passes both with the stored DataModule to the static checked method, which calls
 * provideDatabase and refuses null.
 */
package net.pt106.audiomemo.android.di.provider;

import android.content.Context;

import net.pt106.audiomemo.android.database.config.AppConfig;
import net.pt106.audiomemo.android.infra.repository.model.database.AppDatabase;

public final class AppDatabaseFactory implements dagger.internal.Factory<AppDatabase> {
    private final DataModule module;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<AppConfig> configProvider;

    public AppDatabaseFactory(DataModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppConfig> configProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static AppDatabaseFactory create(DataModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppConfig> configProvider) {
        return new AppDatabaseFactory(module, contextProvider, configProvider);
    }

    public static AppDatabase provideDatabaseChecked(DataModule module, Context context, AppConfig config) {
        AppDatabase database = module.provideDatabase(context, config);
        // A null database throws NullPointerException here rather than being handed to whoever
        // requested it.
        dagger.internal.Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
        return database;
    }

    @Override
    public AppDatabase get() {
        // This class holds no database; whether repeated calls share one instance depends on the
        // module or on a provider wrapping this factory.
        return provideDatabaseChecked(module, contextProvider.get(), configProvider.get());
    }
}
