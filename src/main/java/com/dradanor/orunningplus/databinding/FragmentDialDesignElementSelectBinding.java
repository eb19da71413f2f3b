package com.dradanor.orunningplus.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout fragment_dial_design_element_select: the views its screens read, under the names they read them by.
 */
public abstract class FragmentDialDesignElementSelectBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected FragmentDialDesignElementSelectBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
