/*
 * Declares fields for a layout with an included toolbar, a root LinearLayout and a RecyclerView;
 * includeToolbar is set to the same object as toolbarCommon, so both names refer to one binding.
 * The super call passes 1 because the included toolbar is the single observed local field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDiagnosticsSettingBinding extends ViewDataBinding {

  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public final ToolbarCommonBinding includeToolbar;

  public ActivityDiagnosticsSettingBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding toolbarCommon, LinearLayout linearLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 1);
    this.toolbarCommon = toolbarCommon;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.includeToolbar = toolbarCommon;
  }
}
