package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.suke.widget.SwitchButton;

/**
 * Base binding for layout activity_automatic_planning_add_points: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityAutomaticPlanningAddPointsBinding extends ViewDataBinding {
  public final EditText b;

  public final EditText etEndAddresss;

  public final ImageView c;

  public final ImageView d;

  public final LinearLayout e;

  public final LinearLayout f;

  public final LinearLayout g;

  public final LinearLayout h;

  public final LinearLayout i;

  public final LinearLayout mboundView0;

  public final LinearLayout j;

  public final RelativeLayout k;

  public final RelativeLayout rlAutomaticPlanningToolbarTitle;

  public final RelativeLayout l;

  public final SwitchButton m;

  public final ToolbarTextView n;

  public final ThemeTextView o;

  public final ThemeTextView p;

  public final ThemeTextView q;

  public final ThemeTextView r;

  public final ThemeTextView s;

  public final ThemeTextView t;

  public final ThemeTextView u;

  public final ThemeTextView v;

  public final ThemeTextView w;

  public final ThemeTextView x;

  public final ThemeTextView y;


  /** The reminder time (tapping it opens the time picker), under the name the picker's callback reads. */
  public final ThemeTextView tvTime;

  public final ImageView pointImage;

  public final ThemeTextView addImageHint;

  public final RelativeLayout switchContentLayout;
  protected ActivityAutomaticPlanningAddPointsBinding(Object _bindingComponent, View _root, EditText b, ImageView c, ImageView d, LinearLayout e, LinearLayout f, LinearLayout g, LinearLayout h, LinearLayout i, LinearLayout mboundView0, RelativeLayout k, RelativeLayout rlAutomaticPlanningToolbarTitle, SwitchButton m, ToolbarTextView n, ThemeTextView o, ThemeTextView p, ThemeTextView q, ThemeTextView r, ThemeTextView s, ThemeTextView t, ThemeTextView u, ThemeTextView v, ThemeTextView w, ThemeTextView x, ThemeTextView y) {
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.etEndAddresss = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.mboundView0 = mboundView0;
    this.j = mboundView0;
    this.k = k;
    this.rlAutomaticPlanningToolbarTitle = rlAutomaticPlanningToolbarTitle;
    this.l = rlAutomaticPlanningToolbarTitle;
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
    this.tvTime = y;
    this.pointImage = d;
    this.addImageHint = u;
    this.switchContentLayout = k;
  }
}
