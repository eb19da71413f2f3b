package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_plan_change_days: the views its screens read, under the names they read them by.
 */
public abstract class ActivityPlanChangeDaysBinding extends ViewDataBinding {
  public final ImageView b;

  public final View c;

  public final View d;

  public final View e;

  public final View f;

  public final TextView g;

  public final TextView h;

  public final TextView i;

  public final TextView j;

  public final TextView k;

  public final TextView l;

  public final TextView m;

  public final TextView n;

  public final TextView o;

  public final android.view.View fridaySelector;

  public final android.view.View mondaySelector;

  public final android.view.View saturdaySelector;

  public final android.view.View sundaySelector;

  public final android.view.View thursdaySelector;

  public final android.view.View tuesdaySelector;

  public final android.view.View wednesdaySelector;

  protected ActivityPlanChangeDaysBinding(Object _bindingComponent, View _root, ImageView b, View c, View d, View e, View f, TextView g, TextView h, TextView i, TextView j, TextView k, TextView l, TextView m, TextView n, TextView o, android.view.View fridaySelector, android.view.View mondaySelector, android.view.View saturdaySelector, android.view.View sundaySelector, android.view.View thursdaySelector, android.view.View tuesdaySelector, android.view.View wednesdaySelector) {
    super(_bindingComponent, _root, 0);
    this.fridaySelector = fridaySelector;
    this.mondaySelector = mondaySelector;
    this.saturdaySelector = saturdaySelector;
    this.sundaySelector = sundaySelector;
    this.thursdaySelector = thursdaySelector;
    this.tuesdaySelector = tuesdaySelector;
    this.wednesdaySelector = wednesdaySelector;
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
    this.n = n;
    this.o = o;
  }
}
