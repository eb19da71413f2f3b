package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.MapScaleView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_automatic_planning: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityAutomaticPlanningBinding extends ViewDataBinding {
  public final MapScaleView b;

  public final ImageView ivZoomOut;

  public final ImageView c;

  public final ImageView ivLocate;

  public final ImageView d;

  public final ImageView dividerTop;

  public final ImageView e;

  public final ImageView ivRecenter;

  public final ImageView f;

  public final ImageView ivBack;

  public final ThemeTextView g;

  public final ThemeTextView btnConfirm;

  public final RelativeLayout rlAutomaticPlanningToolbarTitle;

  public final RelativeLayout h;

  public final RelativeLayout dividerBottom;

  public final LinearLayout i;

  public final LinearLayout j;

  public final MapScaleView mapScaleView;

  public final RelativeLayout mboundView0;

  public final RelativeLayout k;

  public final RelativeLayout rootLayout;

  public final ThemeTextView l;

  public final ThemeTextView tvHint;

  public final RelativeLayout titleBar;

  public final ThemeTextView m;

  public final ThemeTextView tvLatitude;

  public final ThemeTextView n;

  public final ThemeTextView tvLatitudeTitle;

  public final ThemeTextView o;

  public final ThemeTextView tvLongitude;

  public final ThemeTextView p;

  public final ThemeTextView tvLongitudeTitle;

  public final ThemeTextView q;

  public final ThemeTextView tvTip;

  public final ThemeTextView r;

  public final ThemeTextView tvTitle;

  public final ThemeTextView s;

  public final ThemeTextView tvZoom;

  public final ThemeTextView t;

  public final ThemeTextView tvZoomTitle;

  protected ActivityAutomaticPlanningBinding(Object _bindingComponent, View _root, MapScaleView b, ImageView c, ImageView d, ImageView e, ImageView f, ThemeTextView g, RelativeLayout rlAutomaticPlanningToolbarTitle, LinearLayout i, LinearLayout j, RelativeLayout mboundView0, ThemeTextView l, ThemeTextView m, ThemeTextView n, ThemeTextView o, ThemeTextView p, ThemeTextView q, ThemeTextView r, ThemeTextView s, ThemeTextView t) {
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.ivZoomOut = _root.findViewById(com.dradanor.orunningplus.R.id.iv_zoom_out);
    this.c = c;
    this.ivLocate = c;
    this.d = d;
    this.dividerTop = d;
    this.e = e;
    this.ivRecenter = e;
    this.f = f;
    this.ivBack = f;
    this.g = g;
    this.btnConfirm = g;
    this.rlAutomaticPlanningToolbarTitle = rlAutomaticPlanningToolbarTitle;
    this.h = rlAutomaticPlanningToolbarTitle;
    this.dividerBottom = rlAutomaticPlanningToolbarTitle;
    this.i = i;
    this.j = j;
    this.mapScaleView = b;
    this.mboundView0 = mboundView0;
    this.k = mboundView0;
    this.rootLayout = mboundView0;
    this.l = l;
    this.tvHint = l;
    this.titleBar = rlAutomaticPlanningToolbarTitle;
    this.m = m;
    this.tvLatitude = m;
    this.n = n;
    this.tvLatitudeTitle = n;
    this.o = o;
    this.tvLongitude = o;
    this.p = p;
    this.tvLongitudeTitle = p;
    this.q = q;
    this.tvTip = q;
    this.r = r;
    this.tvTitle = r;
    this.s = s;
    this.tvZoom = s;
    this.t = t;
    this.tvZoomTitle = t;
  }
}
