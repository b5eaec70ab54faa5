/*
 * Holds the colour id that setPlayBackgroundColor uses for a playing row.
 */
package net.pt106.audiomemo.android.databinding;

import net.pt106.audiomemo.android.R;

/**
 * Colour ids used by the binding adapters; the values are R.color's.
 */
public final class AppColors {
  public static final int background_color_playing = R.color.background_color_playing;
}
