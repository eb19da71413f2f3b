package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_first_pointer: the views its screens read, under the names they read them by.
 */
public abstract class ActivityFirstPointerBinding extends ViewDataBinding {
  public final TextView b;

  public final ImageView c;

  public final View d;

  public final TextView e;

  public final View f;

  public final TextView g;

  public final TextView h;

  public final TextView i;

  protected ActivityFirstPointerBinding(Object _bindingComponent, View _root, TextView b, ImageView c, View d, TextView e, View f, TextView g, TextView h, TextView i) {
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }
}
