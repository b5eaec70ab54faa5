/*
 * Sets the analyticsRepository field of a given TrackedScreenFragment to the AnalyticsTracker
 * passed in, replacing any earlier value.
 */
package net.pt106.audiomemo.android.feature.ui.base;

import net.pt106.audiomemo.android.data.AnalyticsTracker;

@SuppressWarnings("all")
public final class ControllerFieldInjector {
  public static void injectField(TrackedScreenFragment instance,
      AnalyticsTracker analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }
}
