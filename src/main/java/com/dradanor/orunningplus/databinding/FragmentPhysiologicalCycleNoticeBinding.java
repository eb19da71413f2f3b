package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout fragment_physiological_cycle_notice: the views its screens read, under the names they read them by.
 */
public abstract class FragmentPhysiologicalCycleNoticeBinding extends ViewDataBinding {
  public final ImageView b;

  public final View c;

  public final View d;

  public final View e;

  public final TextView f;

  public final TextView g;

  public final TextView h;

  protected FragmentPhysiologicalCycleNoticeBinding(Object _bindingComponent, View _root, ImageView b, View c, View d, View e, TextView f, TextView g, TextView h) {
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }
}
