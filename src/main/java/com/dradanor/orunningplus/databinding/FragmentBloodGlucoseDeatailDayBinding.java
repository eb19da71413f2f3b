package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base binding for layout fragment_blood_glucose_deatail_day: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentBloodGlucoseDeatailDayBinding extends ViewDataBinding {
  public final Button b;

  public final DateSelectView c;

  public final LineChart d;

  public final LineChart lcBloodGlucose;

  public final LinearLayout llBloodGlucoseDay;

  public final LinearLayout e;

  public final LevelProgressRoundBar f;

  public final RecyclerView g;

  public final ThemeTextView h;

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

  public final ThemeTextView v;

  public final ThemeTextView w;

  protected FragmentBloodGlucoseDeatailDayBinding(Object _bindingComponent, View _root, Button b, DateSelectView c, LineChart d, LinearLayout llBloodGlucoseDay, LevelProgressRoundBar f, RecyclerView g, ThemeTextView h, ThemeTextView i, ThemeTextView j, ThemeTextView k, ThemeTextView l, ThemeTextView m, ThemeTextView n, ThemeTextView o, ThemeTextView p, ThemeTextView q, ThemeTextView r, ThemeTextView s, ThemeTextView t, ThemeTextView u, ThemeTextView v, ThemeTextView w) {
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.c = c;
    this.d = d;
    this.lcBloodGlucose = d;
    this.llBloodGlucoseDay = llBloodGlucoseDay;
    this.e = llBloodGlucoseDay;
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
  }
}
