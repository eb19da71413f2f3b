package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout fragment_start_container: the views its screens read, under the names they read them by.
 */
public abstract class FragmentStartContainerBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final LinearLayout startFragmentContainer;

  protected FragmentStartContainerBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, LinearLayout startFragmentContainer) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.startFragmentContainer = startFragmentContainer;
  }
}
