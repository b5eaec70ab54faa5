/*
 * Static setters that write a BaseActivity's injector field and view-model factory field directly,
 * so both can be filled from outside its package. Each call overwrites the earlier value.
 */
package kit.android.arch.app.ui.dialog;

import androidx.lifecycle.ViewModelProvider;
import app.ui.dialog.BaseActivity;
import dagger.android.DispatchingAndroidInjector;

public final class ActivityInjector {
  /**
   * Writes BaseActivity.dispatchingAndroidInjector, which injects the activity's fragments.
   */
  public static void setAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void setViewModelFactory(BaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
