/*
 * Lets code outside the app package set a BaseApplication's injector field through one static
 * method.
 */
package kit.android.arch.app;

import app.BaseApplication;
import dagger.android.DispatchingAndroidInjector;

public final class ApplicationInjector {
  /**
   * Writes BaseApplication.androidInjector, which androidInjector() hands out.
   */
  public static void setAndroidInjector(BaseApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
