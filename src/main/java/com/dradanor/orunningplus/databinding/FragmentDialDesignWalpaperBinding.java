package com.dradanor.orunningplus.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout fragment_dial_design_walpaper: the views its screens read, under the names they read them by.
 */
public abstract class FragmentDialDesignWalpaperBinding extends ViewDataBinding {
  public final View b;

  public final View c;

  public final View d;

  public final ToolbarTextviewBinding e;

  protected FragmentDialDesignWalpaperBinding(Object _bindingComponent, View _root, View b, View c, View d, ToolbarTextviewBinding e) {
    super(_bindingComponent, _root, 1);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }
}
