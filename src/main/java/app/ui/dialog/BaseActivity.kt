/*
 * Base activity that takes Dagger injection and hands its injected DispatchingAndroidInjector out
 * through HasAndroidInjector, so child components can be injected from it; it also holds a shared
 * ViewModel factory for subclasses.
 */
package app.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseActivity: AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Both lateinit fields throw if read before injection has filled them.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }


}
