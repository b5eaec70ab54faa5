package net.pt106.audiomemo.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import java.util.ArrayList;
import java.util.List;

public class AudioMemoDataBinderMapper extends d_2 {
  /**
   * This map is empty, so get returns 0 for every id and both binding methods always return null.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List<d_2> a() {
    // Capacity 3 matches the three mappers added below, in this order.
    ArrayList<d_2> result = new ArrayList<d_2>(3);
    result.add(new androidx.databinding.p.b.a());
    result.add(new j.a.a.a.d_2());
    result.add(new net.pt106.audiomemo.android.databinding.AudioMemoDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding b(f_2 component, View view, int layoutId) {
    if(layoutIds.get(layoutId) > 0) {
        if(view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  @Override
  public ViewDataBinding c(f_2 component, View[] views, int layoutId) {
    // Null or empty views return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutIds.get(layoutId) > 0) {
        if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }
}
