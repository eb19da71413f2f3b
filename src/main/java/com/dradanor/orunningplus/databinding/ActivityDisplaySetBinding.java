package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_display_set: the views its screens read, under the names they read them by.
 */
public abstract class ActivityDisplaySetBinding extends ViewDataBinding {
  public final TextView b;

  public final ToolbarCommonBinding c;

  public final View d;

  public final View e;

  public final View f;

  public final View g;

  public final CheckBox h;

  public final TextView i;

  public final TextView j;


  /** The display-mode text (night or light), under the name the switch callback reads. */
  public final TextView tvDisplayMode;
  protected ActivityDisplaySetBinding(Object _bindingComponent, View _root, TextView b, ToolbarCommonBinding c, View d, View e, View f, View g, CheckBox h, TextView i, TextView j) {
    super(_bindingComponent, _root, 1);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.tvDisplayMode = i;
  }
}
