package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout fragment_dial_design_scale: the views its screens read, under the names they read them by.
 */
public abstract class FragmentDialDesignScaleBinding extends ViewDataBinding {
  public final View b;

  public final ToolbarTextviewBinding c;

  public final RecyclerView d;

  public final RecyclerView e;

  public final LinearLayout rootLayout;

  public final RecyclerView rvColor;

  public final RecyclerView rvPointer;

  public final ToolbarCommonBinding titleBar;

  protected FragmentDialDesignScaleBinding(Object _bindingComponent, View _root, View b, ToolbarTextviewBinding c, RecyclerView d, RecyclerView e, LinearLayout rootLayout, RecyclerView rvColor, RecyclerView rvPointer, ToolbarCommonBinding titleBar) {
    super(_bindingComponent, _root, 1);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.rootLayout = rootLayout;
    this.rvColor = rvColor;
    this.rvPointer = rvPointer;
    this.titleBar = titleBar;
  }
}
