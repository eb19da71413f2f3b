/*
 * Declares the views the specific-move screen exposes: a root LinearLayout, a RecyclerView and an
 * included toolbar binding, each stored once when the binding is built.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityManagerSpecificMoveBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final ToolbarTextviewBinding toolbar;

  public final ToolbarTextviewBinding includeToolbar;

    public ActivityManagerSpecificMoveBinding(View _root, LinearLayout container, RecyclerView recyclerView, ToolbarTextviewBinding toolbar, Object _bindingComponent) {
        // The 1 reserves one observed-field slot, which the subclass fills at index 0 with the
        // included toolbar.
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.container = container;
    // includeToolbar gets the same binding object as toolbar, so both names reach one included
    // layout.
    this.includeToolbar = toolbar;
    }
}
