/*
 * Declares fields for a layout with an included toolbar, a root LinearLayout and a RecyclerView,
 * with includeToolbar holding the same object as toolbarCommon. The constructor takes the binding
 * component last and hands it to super with the root and a count of 1, the single observed local
 * field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDialBgBinding extends ViewDataBinding {

  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public final ToolbarCommonBinding includeToolbar;

  public ActivityDialBgBinding(View _root, LinearLayout linearLayout, RecyclerView recyclerView,
      ToolbarCommonBinding toolbarCommon, Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.toolbarCommon = toolbarCommon;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.includeToolbar = toolbarCommon;
  }
}
