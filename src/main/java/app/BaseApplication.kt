/*
 * Abstract Application that receives a Dagger-injected DispatchingAndroidInjector and returns it
 * as its HasAndroidInjector source.
 */
package app

import android.app.Application
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseApplication : Application(), HasAndroidInjector {

    /**
     * This is lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate() {
        super.onCreate()
    }

}
