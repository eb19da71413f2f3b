package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_trajectory_manual_planning: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityTrajectoryManualPlanningBinding extends ViewDataBinding {
  public final ImageView b;

  public final ImageView c;

  public final CardView cvLanlngAutomaticPlanningMeasurementBottom;

  public final CardView cvLanlngTrajectory;

  public final FrameLayout f;

  public final ToolbarCommonBinding toolbarCommon;

  public final ToolbarCommonBinding g;

  public final ImageView h;

  public final ImageView i;

  public final ThemeTextView j;

  public final ThemeTextView k;

  public final ThemeTextView l;

  public final ThemeTextView m;

  public final ThemeTextView n;

  public final LinearLayout o;

  public final LinearLayout p;

  public final RelativeLayout rootLayout;

  public final RelativeLayout q;

  public final SeekBar r;

  public final ThemeTextView s;

  public final ThemeTextView t;

  public final ThemeTextView u;

  public final ThemeTextView v;

  public final ThemeTextView w;

  public final ThemeTextView x;

  public final ThemeTextView y;

  public final ThemeTextView z;

  public final ThemeTextView latitudeText;

  public final ThemeTextView longitudeText;


  /** The point seek bar (sb_interpunction_detailed_trajectory) under the name the path callbacks read. */
  public final SeekBar progressBar;
  public final android.view.View ivCurve;

  public final android.view.View ivStraight;

  public final android.view.View layoutAddPoint;

  public final android.view.View layoutBottom;

  public final android.view.View layoutPointMenu;

  public final android.view.View seekBarPanel;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDistance;

  protected ActivityTrajectoryManualPlanningBinding(Object _bindingComponent, View _root, ImageView b, ImageView c, CardView cvLanlngAutomaticPlanningMeasurementBottom, CardView cvLanlngTrajectory, FrameLayout f, ToolbarCommonBinding toolbarCommon, ImageView h, ImageView i, ThemeTextView j, ThemeTextView k, ThemeTextView l, ThemeTextView m, ThemeTextView n, LinearLayout o, LinearLayout p, RelativeLayout rootLayout, SeekBar r, ThemeTextView s, ThemeTextView t, ThemeTextView u, ThemeTextView v, ThemeTextView w, ThemeTextView x, ThemeTextView y, ThemeTextView z, android.view.View ivCurve, android.view.View ivStraight, android.view.View layoutAddPoint, android.view.View layoutBottom, android.view.View layoutPointMenu, android.view.View seekBarPanel, com.dradanor.orunningplus.view.them.ThemeTextView tvDistance) {
    super(_bindingComponent, _root, 1);
    this.ivCurve = ivCurve;
    this.ivStraight = ivStraight;
    this.layoutAddPoint = layoutAddPoint;
    this.layoutBottom = layoutBottom;
    this.layoutPointMenu = layoutPointMenu;
    this.seekBarPanel = seekBarPanel;
    this.tvDistance = tvDistance;
    this.latitudeText = v;
    this.longitudeText = s;
    this.b = b;
    this.c = c;
    this.cvLanlngAutomaticPlanningMeasurementBottom = cvLanlngAutomaticPlanningMeasurementBottom;
    this.cvLanlngTrajectory = cvLanlngTrajectory;
    this.f = f;
    this.toolbarCommon = toolbarCommon;
    this.g = toolbarCommon;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.rootLayout = rootLayout;
    this.q = rootLayout;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
    this.progressBar = r;
  }
}
