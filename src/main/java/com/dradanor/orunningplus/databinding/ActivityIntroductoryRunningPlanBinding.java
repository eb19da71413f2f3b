package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_introductory_running_plan: the views its screens read, under the names they read them by.
 */
public abstract class ActivityIntroductoryRunningPlanBinding extends ViewDataBinding {
  public final ImageView b;

  public final ImageView c;

  public final View d;

  public final SeekBar e;

  public final SeekBar f;

  public final SeekBar g;

  public final SeekBar h;

  public final View i;

  public final View j;

  public final View k;

  public final TextView l;

  public final TextView m;

  public final TextView n;

  public final TextView o;

  public final TextView p;

  public final TextView q;

  public final TextView r;

  public final TextView s;

  public final TextView t;

  public final TextView u;

  public final TextView v;

  public final TextView w;

  public final TextView x;

  public final TextView y;

  public final TextView z;

  protected ActivityIntroductoryRunningPlanBinding(Object _bindingComponent, View _root, ImageView b, ImageView c, View d, SeekBar e, SeekBar f, SeekBar g, SeekBar h, View i, View j, View k, TextView l, TextView m, TextView n, TextView o, TextView p, TextView q, TextView r, TextView s, TextView t, TextView u, TextView v, TextView w, TextView x, TextView y, TextView z) {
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
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
  }
}
