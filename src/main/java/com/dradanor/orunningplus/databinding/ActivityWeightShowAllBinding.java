/*
 * Holds typed references to the all-weights screen's toolbar, list, scroll container and unit
 * label, assigned once by a subclass constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivityWeightShowAllBinding extends ViewDataBinding {
  public final ToolbarTextviewBinding toolbar;

  public final RecyclerView rvRemind;

  public final ScrollView scrollView;

  public final ThemeTextView tvUnit;

  public final ToolbarTextviewBinding includeToolbar;

  public ActivityWeightShowAllBinding(Object _bindingComponent, View _root,
      ToolbarTextviewBinding toolbar, RecyclerView rvRemind,
      ScrollView scrollView, ThemeTextView tvUnit) {
    // one observed local field: the included toolbar binding
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.rvRemind = rvRemind;
    this.scrollView = scrollView;
    this.tvUnit = tvUnit;
    // Second name for the same toolbar binding; since both fields are final and set from one
    // argument, they always hold one object.
    this.includeToolbar = toolbar;
  }
}
