package net.pt106.audiomemo.android.component

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import net.pt106.audiomemo.android.MainApplication

@Singleton
@Component(
        modules = [
            AppModule::class,
            AndroidSupportInjectionModule::class,
            ActivityBindingModule::class,
            FragmentBindingModule::class,
            ViewModelModule::class
        ]
)
interface AppComponent {

    fun inject(application: MainApplication)

    @Component.Builder
    interface Builder {
        // The application given here is what AppModule's providers receive as MainApplication.
        @BindsInstance
        fun application(application: MainApplication): Builder

        fun build(): AppComponent
    }
}
