/*
 * The ids run from 0 to 10 without gaps. After _all, the names follow ASCII order, which puts
 * groupListViewModel before groupListener; for example memo is 5 and viewModel is 10.
 */
package net.pt106.audiomemo.android.databinding;

/**
 * Ids of the bindable properties that the binding classes report through notifyPropertyChanged.
 * _all (0) stands for "the whole object changed", which is what LiveData and the Observable fields
 * report; the others only need to differ from each other.
 */
public class BR {
  /**
   * 0 belongs to _all, so no named variable may take it.
   */
  public static final int _all = 0;

  public static final int group = 1;

  public static final int groupDetailViewModel = 2;

  public static final int groupListViewModel = 3;

  public static final int groupListener = 4;

  public static final int memo = 5;

  public static final int memoEditViewModel = 6;

  public static final int memoListViewModel = 7;

  public static final int memoListener = 8;

  public static final int memoReadViewModel = 9;

  public static final int viewModel = 10;
}
