/*
 * Sets the analyticsRepository field of a given AnalyticsBaseActivity to the supplied
 * AnalyticsTracker, overwriting whatever it held.
 */
package net.pt106.audiomemo.android.feature.ui.base;

import net.pt106.audiomemo.android.data.AnalyticsTracker;

@SuppressWarnings("all")
public final class ViewFieldInjector {
  public static void injectField(AnalyticsBaseActivity instance, AnalyticsTracker analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }
}
