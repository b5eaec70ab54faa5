/*
 * Holds two int identifier constants, dialog_sort_id and dialog_sort_value.
 */
package net.pt106.audiomemo.android.databinding;

public final class DialogSortIds {
  public static final int dialog_sort_id = 2130903040;

  public static final int dialog_sort_value = 2130903041;
}
