/*
 * Abstract ViewDataBinding base that declares no views or variables and only passes its
 * constructor arguments to the superclass.
 */
package net.pt106.audiomemo.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ConstraintBaseBinding extends ViewDataBinding {

    protected ConstraintBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
