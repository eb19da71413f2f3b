package com.dradanor.orunningplus.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_google_map_test: the views its screens read, under the names they read them by.
 */
public abstract class ActivityGoogleMapTestBinding extends ViewDataBinding {
  public final View toolbar;

  protected ActivityGoogleMapTestBinding(Object _bindingComponent, View _root, View toolbar) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }
}
