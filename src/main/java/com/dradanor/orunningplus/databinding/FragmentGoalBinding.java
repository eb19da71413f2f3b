package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.RulerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout fragment_goal: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentGoalBinding extends ViewDataBinding {
  public final CardView b;

  public final CardView c;

  public final CardView d;

  public final FrameLayout rootLayout;

  public final FrameLayout e;

  public final FrameLayout f;

  public final FrameLayout g;

  public final RulerView h;

  public final RulerView i;

  public final RulerView j;

  public final ThemeTextView k;

  public final ThemeTextView l;

  public final ThemeTextView m;

  public final ThemeTextView n;

  protected FragmentGoalBinding(Object _bindingComponent, View _root, CardView b, CardView c, CardView d, FrameLayout rootLayout, FrameLayout f, FrameLayout g, RulerView h, RulerView i, RulerView j, ThemeTextView k, ThemeTextView l, ThemeTextView m, ThemeTextView n) {
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.c = c;
    this.d = d;
    this.rootLayout = rootLayout;
    this.e = rootLayout;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
  }
}
