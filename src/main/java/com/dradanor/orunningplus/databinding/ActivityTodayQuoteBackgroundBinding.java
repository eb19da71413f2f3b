/*
 * Abstract base holding the today-quote-background screen's root RelativeLayout, RecyclerView and
 * included toolbar binding; it passes 1 to ViewDataBinding as the local field count, matching the
 * toolbar's id 0 handled by the subclass.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTodayQuoteBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public final ToolbarCommonBinding includeToolbar;

  public ActivityTodayQuoteBackgroundBinding(View _root, RelativeLayout rootLayout,
      RecyclerView recyclerView, ToolbarCommonBinding toolbar, Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    // includeToolbar is the same object as toolbar.
    this.includeToolbar = toolbar;
  }
}
