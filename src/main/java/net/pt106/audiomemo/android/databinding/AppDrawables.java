/*
 * Holds drawable ids under their resource names. setFavoriteSrc picks between the filled and
 * outlined star ids.
 */
package net.pt106.audiomemo.android.databinding;

import net.pt106.audiomemo.android.R;

/**
 * Drawable ids used by the binding adapters and view models; the values are R.drawable's.
 */
public final class AppDrawables {
  public static final int ic_pause_24px_white = R.drawable.ic_pause_24px_white;

  public static final int ic_play_arrow_24px_white = R.drawable.ic_play_arrow_24px_white;

  public static final int ic_star_24px = R.drawable.ic_star_24px;

  public static final int ic_star_border_24px = R.drawable.ic_star_border_24px;
}
