/*
 * Maps a layout resource id and an inflated root view to the ViewDataBinding subclass for that
 * layout. A static table turns each of thirteen R.layout ids into a small internal constant; the
 * single-view getDataBinder switches on that constant, checks that the view's tag names the
 * expected layout, and constructs the matching binding. Layout ids missing from the table yield
 * null. collectDependencies adds two more mappers: the base-adapters mapper and the library
 * mapper.
 */
package net.pt106.audiomemo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.List;

import library.common.databinding.mapper.LibraryDataBinderMapper;
import net.pt106.audiomemo.android.R;

public class AudioMemoDataBinderMapper extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key; the
   * greater-than-zero checks below rely on 0 meaning "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYHEADER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_FRAGMENTGROUPDETAIL = 3;

  private static final int LAYOUT_FRAGMENTGROUPLIST = 4;

  private static final int LAYOUT_FRAGMENTMEMODETAIL = 5;

  private static final int LAYOUT_FRAGMENTMEMOEDIT = 6;

  private static final int LAYOUT_FRAGMENTMEMOLIST = 7;

  private static final int LAYOUT_FRAGMENTMEMOREAD = 8;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 9;

  private static final int LAYOUT_FRAGMENTQUICKMEMO = 10;

  private static final int LAYOUT_FRAGMENTQUICKMEMODUMMY = 11;

  private static final int LAYOUT_LISTITEMGROUP = 12;

  private static final int LAYOUT_LISTITEMMEMO = 13;

  /**
   * Initial capacity 13 equals the number of entries put in the static block, so filling it needs
   * no resize.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_header, LAYOUT_ACTIVITYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_detail, LAYOUT_FRAGMENTGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_list, LAYOUT_FRAGMENTGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memo_detail, LAYOUT_FRAGMENTMEMODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memo_edit, LAYOUT_FRAGMENTMEMOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memo_list, LAYOUT_FRAGMENTMEMOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memo_read, LAYOUT_FRAGMENTMEMOREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_memo, LAYOUT_FRAGMENTQUICKMEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_memo_dummy, LAYOUT_FRAGMENTQUICKMEMODUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_group, LAYOUT_LISTITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_memo, LAYOUT_LISTITEMMEMO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_memo_edit yields 6, while any other resource id yields 0 and
    // falls straight through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only check that the view was inflated from the expected layout; without it,
      // a mismatched view would be handed to a binding constructor built for another layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts only the exact tag "layout/<name>_0". Any other tag throws
      // IllegalArgumentException instead of returning null, so a wrong view fails loudly rather
      // than being passed on to another mapper.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHEADER: {
          if ("layout/activity_header_0".equals(tag)) {
            return new AppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new DrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPDETAIL: {
          if ("layout/fragment_group_detail_0".equals(tag)) {
            return new FragmentGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPLIST: {
          if ("layout/fragment_group_list_0".equals(tag)) {
            return new FragmentGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMODETAIL: {
          if ("layout/fragment_memo_detail_0".equals(tag)) {
            // Some layouts map to binding classes without the Impl suffix, such as this one,
            // ScrollLayoutBinding and ConstraintLayoutBinding; the constructor is called the same
            // way as for the others.
            return new MemoDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMOEDIT: {
          if ("layout/fragment_memo_edit_0".equals(tag)) {
            return new MemoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memo_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMOLIST: {
          if ("layout/fragment_memo_list_0".equals(tag)) {
            return new MemoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMOREAD: {
          if ("layout/fragment_memo_read_0".equals(tag)) {
            return new MemoReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memo_read is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new ScrollLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKMEMO: {
          if ("layout/fragment_quick_memo_0".equals(tag)) {
            return new FragmentQuickMemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_memo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKMEMODUMMY: {
          if ("layout/fragment_quick_memo_dummy_0".equals(tag)) {
            return new ConstraintLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_memo_dummy is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGROUP: {
          if ("layout/list_item_group_0".equals(tag)) {
            return new ListItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMEMO: {
          if ("layout/list_item_memo_0".equals(tag)) {
            return new ListItemMemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_memo is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout, this overload only checks that the first view has a tag and then
    // returns null; no binding is ever built from a view array here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, which are returned in this order: base
    // adapters, then library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new LibraryDataBinderMapper());
    return result;
  }
}
