/*
 * Sets two fields on a QuickMemoFragment: injectField stores an AnalyticsTracker and
 * injectViewModelFactory stores a ViewModelProvider.Factory. The methods are independent, so a
 * fragment receives both only if both are called.
 */
package net.pt106.audiomemo.android.feature.ui.memo.list;

import androidx.lifecycle.ViewModelProvider;
import net.pt106.audiomemo.android.data.AnalyticsTracker;

@SuppressWarnings("all")
public final class MemoListFieldInjector {
  public static void injectField(QuickMemoFragment instance, AnalyticsTracker analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectViewModelFactory(QuickMemoFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
