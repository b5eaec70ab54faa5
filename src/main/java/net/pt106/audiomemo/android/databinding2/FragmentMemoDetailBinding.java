package net.pt106.audiomemo.android.databinding2;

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
 * exposed as fields. The date text, content layout, focus view and the four numbered views are
 * dropped.
 */
public abstract class FragmentMemoDetailBinding extends ViewDataBinding {
  public final ImageView recordButton;

  public final EditText titleEdit;

  public final EditText contentEdit;

  public final ImageView attachButton;

  public final LinearLayout reminderLayout;

  public final Switch reminderSwitch;

  public final LinearLayout groupLayout;

  public final ImageView playButton;

  public final ImageView stopButton;

  public final Spinner groupSpinner;

  public final TextView durationText;

  public final ImageView previewButton;

  public final ImageView shareButton;

  public final ImageView deleteButton;

  public final ImageView favoriteButton;

  public final ImageView moreButton;

  public final ScrollView scrollView;

  /**
   * Stays null until setViewModel is called on the implementing class, so code reading it must
   * allow for null.
   */
  protected MemoDetailViewModel viewModel;

  protected FragmentMemoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView recordButton, EditText titleEdit, EditText contentEdit, ImageView attachButton,
      LinearLayout reminderLayout, Switch reminderSwitch, LinearLayout groupLayout,
      ImageView playButton, ImageView stopButton, Spinner groupSpinner, TextView durationText,
      ImageView previewButton, ImageView shareButton, ImageView deleteButton,
      ImageView favoriteButton, ImageView moreButton, TextView dateText, ConstraintLayout contentLayout,
      ScrollView scrollView, View viewFocus, View view4, View view5, View view7, View view61) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordButton = recordButton;
    this.titleEdit = titleEdit;
    this.contentEdit = contentEdit;
    this.attachButton = attachButton;
    this.reminderLayout = reminderLayout;
    this.reminderSwitch = reminderSwitch;
    this.groupLayout = groupLayout;
    this.playButton = playButton;
    this.stopButton = stopButton;
    this.groupSpinner = groupSpinner;
    this.durationText = durationText;
    this.previewButton = previewButton;
    this.shareButton = shareButton;
    this.deleteButton = deleteButton;
    this.favoriteButton = favoriteButton;
    this.moreButton = moreButton;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(MemoDetailViewModel viewModel);

  /**
   * Uses the default binding component and the fixed memo detail layout.
   */
  public static FragmentMemoDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemoDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the memo detail layout produces this binding type; otherwise it
    // throws.
    return (FragmentMemoDetailBinding)ViewDataBinding.inflateInternal(inflater, Layout.fragment_memo_detail, root, attachToRoot, component);
  }
}
