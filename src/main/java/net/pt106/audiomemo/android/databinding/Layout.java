/*
 * Lists eleven layout ids: one activity layout, eight fragment layouts and two list-item layouts.
 * Each is named exactly as its resource, so a reference here reads like the R.layout one.
 */
package net.pt106.audiomemo.android.databinding;

import net.pt106.audiomemo.android.R;

/**
 * The layouts the binding classes inflate. The values are R.layout's, which the mapper also keys
 * on.
 */
public final class Layout {
  /**
   * A new layout needs an entry here under its resource name, kept in alphabetical order.
   */
  public static final int activity_header = R.layout.activity_header;

  public static final int fragment_group_detail = R.layout.fragment_group_detail;

  public static final int fragment_group_list = R.layout.fragment_group_list;

  public static final int fragment_memo_detail = R.layout.fragment_memo_detail;

  public static final int fragment_memo_edit = R.layout.fragment_memo_edit;

  public static final int fragment_memo_list = R.layout.fragment_memo_list;

  public static final int fragment_memo_read = R.layout.fragment_memo_read;

  public static final int fragment_privacy_policy = R.layout.fragment_privacy_policy;

  public static final int fragment_quick_memo = R.layout.fragment_quick_memo;

  public static final int list_item_group = R.layout.list_item_group;

  public static final int list_item_memo = R.layout.list_item_memo;
}
