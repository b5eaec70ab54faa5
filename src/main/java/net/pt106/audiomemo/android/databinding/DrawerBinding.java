/*
 * Base binding for a drawer layout that holds the DrawerLayout, a NavigationView and the binding
 * of an included app bar, which it registers as a contained binding of this one.
 */
package net.pt106.audiomemo.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBinding extends ViewDataBinding {
  public final DrawerLayout drawer;

  public final AppBarBinding appBarBinding;

  public final NavigationView navigationView;

  protected DrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawer, AppBarBinding appBarBinding, NavigationView navigationView,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.appBarBinding = appBarBinding;
    // Registering the included binding routes its rebind requests through this binding.
    setContainedBinding(this.appBarBinding);
    this.navigationView = navigationView;
  }
}
