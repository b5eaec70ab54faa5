/*
 * Base binding for the memo detail layout: it exposes its views as public final fields, holds the
 * MemoDetailViewModel for subclasses, and inflates the layout through the data binding library.
 * The inflate overloads pass the layout resource to inflateInternal and cast the binding it
 * returns to this type.
 */
package net.pt106.audiomemo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.pt106.audiomemo.android.databinding.Layout;
import net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailViewModel;

/**
 * Base binding for the memo detail screen. The constructor receives 24 views but keeps only the 17
 * exposed as fields. The date text, content layout, the view passed as viewFocus and the four
 * numbered views are dropped.
 */
public abstract class FragmentMemoDetailBinding extends ViewDataBinding {
  /**
   * Views available to callers after inflation; the constructor shows which argument fills each
   * one.
   */
  public final ImageView previewButton2;

  public final EditText titleEdit;

  public final EditText contentEdit;

  public final ImageView closeButton;

  public final LinearLayout playButton2;

  public final Switch pinSwitch;

  public final LinearLayout shareButton2;

  public final ImageView editButton;

  public final ImageView moreButton2;

  public final Spinner spinner;

  public final TextView categorySpinner;

  public final ImageView backButton;

  public final ImageView deleteButton2;

  public final ImageView saveButton;

  public final ImageView rewindButton;

  public final ImageView fastForwardButton;

  public final ScrollView viewFocus;

  /**
   * Returned as is by getViewModel, and null until something assigns it.
   */
  protected MemoDetailViewModel mViewModel;

  protected FragmentMemoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView recordButton, EditText titleEdit, EditText contentEdit, ImageView attachButton,
      LinearLayout reminderLayout, Switch reminderSwitch, LinearLayout groupLayout,
      ImageView playButton, ImageView stopButton, Spinner groupSpinner, TextView durationText,
      ImageView previewButton, ImageView shareButton, ImageView deleteButton,
      ImageView favoriteButton, ImageView moreButton, TextView dateText, ConstraintLayout contentLayout,
      ScrollView scrollView, View viewFocus, View view4, View view5, View view7, View view61) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are filled by argument position, not by name: previewButton2 takes recordButton,
    // closeButton takes attachButton, spinner takes groupSpinner, categorySpinner takes
    // durationText and viewFocus takes scrollView, so changing the argument order moves views
    // between fields.
    this.previewButton2 = recordButton;
    this.titleEdit = titleEdit;
    this.contentEdit = contentEdit;
    this.closeButton = attachButton;
    this.playButton2 = reminderLayout;
    this.pinSwitch = reminderSwitch;
    this.shareButton2 = groupLayout;
    this.editButton = playButton;
    this.moreButton2 = stopButton;
    this.spinner = groupSpinner;
    this.categorySpinner = durationText;
    this.backButton = previewButton;
    this.deleteButton2 = shareButton;
    this.saveButton = deleteButton;
    this.rewindButton = favoriteButton;
    this.fastForwardButton = moreButton;
    this.viewFocus = scrollView;
  }

  public abstract void setViewModel(MemoDetailViewModel viewModel);

  public MemoDetailViewModel getViewModel() { return mViewModel; }

  public static FragmentMemoDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemoDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns its binding; the cast requires the layout's binding class to extend this one.
    return (FragmentMemoDetailBinding)ViewDataBinding.inflateInternal(inflater, Layout.fragment_memo_detail, root, attachToRoot, component);
  }
}
