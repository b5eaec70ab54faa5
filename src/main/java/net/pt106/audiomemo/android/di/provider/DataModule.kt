/*
 * Provides data-layer singletons: the analytics wrapper, configuration, database, preferences and
 * speech manager. One AppConfig instance supplies both the database name and the preferences file
 * name. SpeechManager needs AnalyticsTracker, which RepositoryModule provides, so these modules
 * resolve only when installed together in one component.
 */
package net.pt106.audiomemo.android.di.provider

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.pt106.audiomemo.android.data.AnalyticsTracker
import net.pt106.audiomemo.android.database.config.AppConfig
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper
import net.pt106.audiomemo.android.speech.voice.PreferencesUtil
import net.pt106.audiomemo.android.speech.voice.SpeechManager
import net.pt106.audiomemo.android.infra.repository.model.database.AppDatabase

@Module
class DataModule {

    @Singleton
    @Provides
    fun provideAnalyticsHelper(analytics: FirebaseAnalytics): AnalyticsHelper {
        return AnalyticsHelper(analytics)
    }

    @Singleton
    @Provides
    fun provideDbConfig(): AppConfig {
        return AppConfig()
    }

    @Singleton
    @Provides
    fun provideDatabase(context: Context, config: AppConfig): AppDatabase {
        // The database is opened under the name taken from the shared config.
        return AppDatabase.buildDatabase(context, config.getDatabaseName())
    }

    @Singleton
    @Provides
    fun providePreferencesUtil(context: Context, config: AppConfig): PreferencesUtil {
        // Shares the same AppConfig singleton as the database provider.
        return PreferencesUtil(context, config)
    }

    @Singleton
    @Provides
    fun provideSpeechManager(
        analyticsRepository: AnalyticsTracker,
        preferencesUtil: PreferencesUtil
    ): SpeechManager {
        // The parameter named analyticsRepository receives the AnalyticsTracker from
        // RepositoryModule.
        return SpeechManager(analyticsRepository, preferencesUtil)
    }

}
