/*
 * Abstract holder for the heart-health classify screen's views. It takes the root LinearLayout, a
 * RecyclerView and a ToolbarTextviewBinding, and keeps each under two final field names that
 * always point to the same object.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class ActivityHearthealthClassifyBinding extends androidx.databinding.ViewDataBinding {
    public final com.dradanor.orunningplus.databinding.ToolbarTextviewBinding toolbarBinding;
    public final LinearLayout LinearLayout;
    public final androidx.recyclerview.widget.RecyclerView rv;
  public final com.dradanor.orunningplus.databinding.ToolbarTextviewBinding includeToolbar;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final LinearLayout rootLayout;

  public ActivityHearthealthClassifyBinding(View _root, LinearLayout LinearLayout, androidx.recyclerview.widget.RecyclerView rv
        , com.dradanor.orunningplus.databinding.ToolbarTextviewBinding toolbarBinding, Object _bindingComponent) {
    // The 1 tells the base binding that one local field is observed, which the subclass uses as id
    // 0 for the toolbar.
    super(_bindingComponent, _root, 1);
    this.toolbarBinding = toolbarBinding;
    this.LinearLayout = LinearLayout;
    this.rv = rv;
    this.includeToolbar = toolbarBinding;
    this.recyclerView = rv;
    this.rootLayout = LinearLayout;
  }
}
