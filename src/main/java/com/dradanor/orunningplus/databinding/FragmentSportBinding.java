package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout fragment_sport: the views its screens read, under the names they read them by.
 */
public abstract class FragmentSportBinding extends ViewDataBinding {
  public final RecyclerView b;

  public final View c;

  public final ImageView e;

  public final View f;

  public final ImageView g;

  public final ImageView h;

  public final View i;

  public final View j;

  public final RecyclerView k;

  public final View l;

  public final View m;

  public final TextView n;

  public final TextView o;

  public final TextView p;

  public final TextView q;

  public final View r;

  public final TextView s;

  public final TextView t;

  public final TextView u;

  public final TextView v;

  public final TextView w;

  public final TextView x;

  public final TextView y;

  public final TextView z;


  /** The sport-type title (tapping it opens the type list), under the name the list's item callback reads. */
  public final TextView tvSportType;
  protected FragmentSportBinding(Object _bindingComponent, View _root, RecyclerView b, View c, ImageView e, View f, ImageView g, ImageView h, View i, View j, RecyclerView k, View l, View m, TextView n, TextView o, TextView p, TextView q, View r, TextView s, TextView t, TextView u, TextView v, TextView w, TextView x, TextView y, TextView z) {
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
    this.tvSportType = q;
  }
}
