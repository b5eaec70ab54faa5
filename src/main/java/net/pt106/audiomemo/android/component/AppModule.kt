/*
 * Supplies app-wide singletons built once per component from the bound application: the context,
 * analytics, the notification helper and a common utility.
 */
package net.pt106.audiomemo.android.component

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.pt106.android.commonmodule.util.CommonUtil
import net.pt106.audiomemo.android.MainApplication
import net.pt106.audiomemo.android.feature.notification.LocalNotificationHelper

@Module
class AppModule {

    @Singleton
    @Provides
    fun provideContext(application: MainApplication): Context {
        // Every Context-taking provider in the graph receives this one long-lived application
        // context.
        return application.applicationContext
    }

    @Singleton
    @Provides
    fun provideFirebaseAnalytics(application: MainApplication): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(application)
    }

    @Singleton
    @Provides
    fun provideLocalNotification(context: Context): LocalNotificationHelper {
        return LocalNotificationHelper(context)
    }

    @Singleton
    @Provides
    fun provideUtil(context: Context): CommonUtil {
        return CommonUtil(context)
    }
}
