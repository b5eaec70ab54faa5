/*
 * A data-binding mapper that answers every layout id with null, both for a single root view and
 * for an array of views. It never builds a binding, whatever component or view is passed.
 */
package library.common.databinding.mapper;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper of the common library module. The module has no layouts of its own, so it never makes a
 * binding; the app's mappers list it as a dependency.
 */
public class LibraryDataBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }
}
