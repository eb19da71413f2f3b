package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_pointer: the views its screens read, under the names they read them by.
 */
public abstract class ActivityPointerBinding extends ViewDataBinding {
  public final View b;

  public final View c;

  public final View d;

  public final View e;

  public final View f;

  public final View g;

  public final TextView h;

  public final TextView i;

  public final View j;

  public final View k;

  public final TextView l;

  public final TextView m;

  public final TextView tvPointerDescribe;

  protected ActivityPointerBinding(Object _bindingComponent, View _root, View b, View c, View d, View e, View f, View g, TextView h, TextView i, View j, View k, TextView l, TextView m, TextView tvPointerDescribe) {
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.tvPointerDescribe = tvPointerDescribe;
  }
}
