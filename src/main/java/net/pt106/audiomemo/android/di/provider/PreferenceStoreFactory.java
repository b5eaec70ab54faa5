package net.pt106.audiomemo.android.di.provider;

import net.pt106.audiomemo.android.database.config.AppConfig;

/**
 * Builds the AppConfig through DataModule; it depends on nothing but the module.
 */
public final class PreferenceStoreFactory implements
        dagger.internal.Factory<AppConfig> {
    private final DataModule module;

    public PreferenceStoreFactory(DataModule module) {
        this.module = module;
    }

    public static PreferenceStoreFactory create(DataModule module) {
        return new PreferenceStoreFactory(module);
    }

    public static AppConfig provideDbConfigChecked(DataModule module) {
        AppConfig preferenceStore = module.provideDbConfig();
        dagger.internal.Preconditions.checkNotNull(
                preferenceStore,
                "Cannot return null from a non-@Nullable @Provides method");
        return preferenceStore;
    }

    @Override
    public AppConfig get() {
        // Each call asks the module again, so any sharing of the AppConfig is up to the module.
        return provideDbConfigChecked(module);
    }
}
