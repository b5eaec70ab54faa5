/*
 * Singleton-scoped root graph that combines the app, data, DAO and repository modules. The
 * application object is bound in through the builder, so any provider can take MainApplication as
 * a parameter.
 */
package net.pt106.audiomemo.android.component

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import net.pt106.audiomemo.android.MainApplication
import net.pt106.audiomemo.android.di.provider.DaoModule
import net.pt106.audiomemo.android.di.provider.DataModule
import net.pt106.audiomemo.android.di.provider.RepositoryModule

@Singleton
@Component(
        modules = [
            AppModule::class,
            DataModule::class,
            DaoModule::class,
            RepositoryModule::class,
            AndroidSupportInjectionModule::class
        ]
)
interface AppComponent {

    fun inject(application: MainApplication)

    @Component.Builder
    interface Builder {
        // The given application is bound directly as an instance instead of being constructed by a
        // provider.
        @BindsInstance
        fun application(application: MainApplication): Builder

        fun build(): AppComponent
    }
}
