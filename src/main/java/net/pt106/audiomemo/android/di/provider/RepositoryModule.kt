/*
 * Builds singleton repositories over the DAOs, plus an analytics tracker over the analytics
 * helper. The tracker completes the chain FirebaseAnalytics, AnalyticsHelper, AnalyticsTracker and
 * is consumed by the speech manager in DataModule.
 */
package net.pt106.audiomemo.android.di.provider

import app.memo.repository.MemoRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.pt106.audiomemo.android.data.AnalyticsTracker
import net.pt106.audiomemo.android.data.GroupRepository
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper
import net.pt106.audiomemo.android.infra.repository.model.database.dao.GroupDao
import net.pt106.audiomemo.android.infra.repository.model.database.dao.MemoDao

@Module
class RepositoryModule {

    @Singleton
    @Provides
    fun provideMemoRepository(memoDao: MemoDao): MemoRepository {
        // Receives the MemoDao from DaoModule, so memo data goes through the singleton database.
        return MemoRepository(memoDao)
    }

    @Singleton
    @Provides
    fun provideGroupRepository(groupDao: GroupDao): GroupRepository {
        return GroupRepository(groupDao)
    }

    @Singleton
    @Provides
    fun provideAnalyticsRepository(analyticsHelper: AnalyticsHelper): AnalyticsTracker {
        // Wraps the AnalyticsHelper singleton from DataModule.
        return AnalyticsTracker(analyticsHelper)
    }

}
