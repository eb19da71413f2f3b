/*
 * Holds the typed views for the MeldeTix health-indicators layout: the included toolbar binding,
 * two LinearLayouts, a RecyclerView and a title view. A subclass is expected to locate them and
 * pass them in.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivityMeldeTixHealthIndicatorsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final LinearLayout allIndicatorsLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView healthIndicatorsList;

  @NonNull
  public final ThemeTextView healthIndicatorsTitle;

  /**
   * Stores each view exactly as passed; the caller decides which located view becomes which field,
   * and the fields are final, so they cannot be reassigned after construction.
   */
  public ActivityMeldeTixHealthIndicatorsBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding toolbar, LinearLayout allIndicatorsLayout, LinearLayout rootLayout,
      RecyclerView healthIndicatorsList, ThemeTextView healthIndicatorsTitle) {
    // one local field: the included toolbar binding
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.allIndicatorsLayout = allIndicatorsLayout;
    this.rootLayout = rootLayout;
    this.healthIndicatorsList = healthIndicatorsList;
    this.healthIndicatorsTitle = healthIndicatorsTitle;
  }
}
