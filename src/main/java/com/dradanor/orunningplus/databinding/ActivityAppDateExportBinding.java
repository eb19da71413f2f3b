/*
 * Holds the views of the data-export screen for its generated implementation. The toolbar include
 * is exposed twice, as toolbar and includeToolbar, and both fields hold the same object.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAppDateExportBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbar;

  public final LinearLayout container;

  public final RecyclerView list;

  public final ToolbarCommonBinding includeToolbar;

  public ActivityAppDateExportBinding(View _root, LinearLayout container, RecyclerView list,
      ToolbarCommonBinding toolbar, Object _bindingComponent) {
    // The 1 reserves one observable local field slot, which the implementation uses to watch the
    // toolbar binding.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.container = container;
    this.list = list;
    this.includeToolbar = toolbar;
  }
}
