package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Base binding for layout fragment_step_deatail_week: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentStepDeatailWeekBinding extends ViewDataBinding {
  public final BarChart b;

  public final CardView c;

  public final DateSelectView d;

  public final android.view.View e;

  public final LinearLayout f;

  public final LinearLayout rootLayout;

  public final LinearLayout g;

  public final RelativeLayout h;

  public final ThemeTextView i;

  public final ThemeTextView j;

  public final ThemeTextView k;

  public final ThemeTextView l;

  public final ThemeTextView m;

  public final ThemeTextView n;

  public final ThemeTextView o;

  public final ThemeTextView p;

  public final ThemeTextView q;

  public final ThemeTextView r;

  public final ThemeTextView s;

  public final ThemeTextView t;

  public final ThemeTextView u;

  protected FragmentStepDeatailWeekBinding(Object _bindingComponent, View _root, BarChart b, CardView c, DateSelectView d, android.view.View e, LinearLayout f, LinearLayout rootLayout, RelativeLayout h, ThemeTextView i, ThemeTextView j, ThemeTextView k, ThemeTextView l, ThemeTextView m, ThemeTextView n, ThemeTextView o, ThemeTextView p, ThemeTextView q, ThemeTextView r, ThemeTextView s, ThemeTextView t, ThemeTextView u) {
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.rootLayout = rootLayout;
    this.g = rootLayout;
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
  }
}
