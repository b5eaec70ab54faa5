/*
 * Wires dependency injection into the app lifecycle. initialize builds the component, injects the
 * application and registers activity callbacks. Each created activity is injected if it implements
 * HasAndroidInjector. Fragment activities also get a fragment callback that injects marked
 * fragments when they are created. initialize must run early in application startup so that
 * activities created afterwards are covered.
 */
package net.pt106.audiomemo.android.component

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.viewmodel.ViewModelCreatorMarker
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import net.pt106.audiomemo.android.MainApplication

/**
 * Helper class to automatically inject fragments if they implement [ViewModelCreatorMarker].
 */
object AppInjector {

    fun initialize(mainApplication: MainApplication) {
        // Each call builds a new component; calling this twice would create a second graph with
        // its own singletons.
        AppComponentImpl.builder().application(mainApplication).build().inject(mainApplication)
        mainApplication.registerActivityLifecycleCallbacks(ActivityInjectionCallbacks())
    }

    private class ActivityInjectionCallbacks : Application.ActivityLifecycleCallbacks {
        /**
         * Runs for every activity instance, including one recreated after a configuration change,
         * so injection repeats for each new instance.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            injectActivity(activity)
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStopped(activity: Activity) {
        }
    }

    private class FragmentInjectionCallback : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fragmentManager: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
            if (fragment is ViewModelCreatorMarker) {
                AndroidSupportInjection.inject(fragment)
            }
        }
    }

    /**
     * Activity injection only happens for HasAndroidInjector implementers, while the fragment hook
     * is attached whenever the activity is a FragmentActivity, regardless of that check.
     */
    private fun injectActivity(activity: Activity) {
        // Use dagger.android
        if (activity is HasAndroidInjector) {
            AndroidInjection.inject(activity)
        }
        if (activity is FragmentActivity) {
            // The true flag makes the callback also fire for child fragments nested inside other
            // fragments. Registration is per activity instance, so each created activity gets its
            // own callback.
            activity.supportFragmentManager
                    .registerFragmentLifecycleCallbacks(FragmentInjectionCallback(), true)
        }
    }
}
