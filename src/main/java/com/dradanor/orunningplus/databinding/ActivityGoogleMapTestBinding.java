package com.dradanor.orunningplus.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_google_map_test: the views its screens read, under the names they read them by.
 */
public abstract class ActivityGoogleMapTestBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbar;

  protected ActivityGoogleMapTestBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbar) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
  }
}
