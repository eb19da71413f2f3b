package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_plan_setting: the views its screens read, under the names they read them by.
 */
public abstract class ActivityPlanSettingBinding extends ViewDataBinding {
  public final ImageView b;

  public final View c;

  public final View e;

  public final View f;

  public final CheckBox g;

  public final View h;

  public final TextView i;

  public final TextView j;

  public final TextView k;

  public final TextView l;

  protected ActivityPlanSettingBinding(Object _bindingComponent, View _root, ImageView b, View c, View e, View f, CheckBox g, View h, TextView i, TextView j, TextView k, TextView l) {
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.c = c;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
  }
}
