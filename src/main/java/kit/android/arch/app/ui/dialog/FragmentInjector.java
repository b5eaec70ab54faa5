/*
 * A single static setter that writes a BaseFragment's view-model factory field from outside its
 * package, overwriting any earlier value.
 */
package kit.android.arch.app.ui.dialog;

import androidx.lifecycle.ViewModelProvider;
import app.ui.dialog.BaseFragment;

public final class FragmentInjector {
  /**
   * Writes BaseFragment.viewModelFactory; no view model is created here.
   */
  public static void setViewModelFactory(BaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
