/*
 * get() goes through provideDbConfigChecked, which calls DataModule.provideDbConfig and throws a
 * NullPointerException with a fixed message if the module returns null.
 */
package net.pt106.audiomemo.android.di.provider;

import net.pt106.audiomemo.android.database.config.AppConfig;

/**
 * Builds the AppConfig through DataModule; it depends on nothing but the module.
 */
public final class AppConfigFactory implements
        dagger.internal.Factory<AppConfig> {
    private final DataModule module;

    public AppConfigFactory(DataModule module) {
        this.module = module;
    }

    public static AppConfigFactory create(DataModule module) {
        return new AppConfigFactory(module);
    }

    /**
     * Being static, it can be called with only a module in hand, without building a factory.
     */
    public static AppConfig provideDbConfigChecked(DataModule module) {
        AppConfig appConfig = module.provideDbConfig();
        dagger.internal.Preconditions.checkNotNull(
                appConfig,
                "Cannot return null from a non-@Nullable @Provides method");
        return appConfig;
    }

    @Override
    public AppConfig get() {
        // Each call asks the module again, so any sharing of the AppConfig is up to the module.
        return provideDbConfigChecked(module);
    }
}
