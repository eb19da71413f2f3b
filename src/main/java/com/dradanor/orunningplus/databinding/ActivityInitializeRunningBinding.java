package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_initialize_running: the views its screens read, under the names they read them by.
 */
public abstract class ActivityInitializeRunningBinding extends ViewDataBinding {
  public final com.dradanor.orunningplus.databinding.ToolbarCommonBinding b;

  public final View e;

  public final View f;

  public final View g;

  public final View h;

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

  public final android.widget.TextView A;

  public final android.widget.TextView B;

  public final android.widget.TextView C;

  public final android.widget.TextView D;

  public final android.widget.TextView E;

  public final android.widget.TextView F;

  protected ActivityInitializeRunningBinding(Object _bindingComponent, View _root, com.dradanor.orunningplus.databinding.ToolbarCommonBinding b, View e, View f, View g, View h, TextView n, TextView o, TextView p, TextView q, TextView r, TextView s, TextView t, TextView u, TextView v, TextView w, TextView x, TextView y, TextView z, android.widget.TextView A, android.widget.TextView B, android.widget.TextView C, android.widget.TextView D, android.widget.TextView E, android.widget.TextView F) {
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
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
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
  }
}
