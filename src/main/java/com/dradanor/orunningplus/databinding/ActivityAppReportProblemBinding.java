/*
 * Holds the views of the problem-report screen for its generated implementation: the root
 * container, the list, the title text and the toolbar include. The include is stored in both
 * toolbar and includeToolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivityAppReportProblemBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbar;

  public final LinearLayout container;

  public final RecyclerView list;

  public final ThemeTextView title;

  public final ToolbarCommonBinding includeToolbar;

  public ActivityAppReportProblemBinding(View _root, LinearLayout container, RecyclerView list,
      ToolbarCommonBinding toolbar, ThemeTextView title, Object _bindingComponent) {
    // The 1 reserves one observable local field slot, which the implementation uses for the
    // toolbar binding.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.container = container;
    this.list = list;
    this.title = title;
    this.includeToolbar = toolbar;
  }
}
