/*
 * Typed holder whose only view reference is the included toolbar binding, set once by a subclass
 * constructor and final after that.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityXMapTestBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbar;

  public ActivityXMapTestBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding toolbar) {
    // one observed local field: the included toolbar binding
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
  }
}
