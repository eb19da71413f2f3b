package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_automatic_planning_measurement: the views its screens read, under the names they read them by.
 */
public abstract class ActivityAutomaticPlanningMeasurementBinding extends ViewDataBinding {
  public final TextView altitudeLabel;

  public final TextView altitudeText;

  public final View b;

  public final com.dradanor.orunningplus.databinding.ToolbarCommonBinding c;

  public final TextView compassLabel;

  public final TextView compassText;

  public final LinearLayout contentLayout;

  public final TextView coordinateLabel;

  public final View d;

  public final TextView distanceText;

  public final View dividerFirst;

  public final View dividerSecond;

  public final View dividerThird;

  public final View e;

  public final TextView f;

  public final View g;

  public final View h;

  public final View i;

  public final View j;

  public final TextView k;

  public final TextView l;

  public final TextView latitudeText;

  public final TextView longitudeText;

  public final TextView m;

  public final View mapScaleView;

  public final TextView n;

  public final TextView o;

  public final TextView p;

  public final Button primaryActionButton;

  public final TextView q;

  public final TextView r;

  public final TextView redoText;

  public final TextView s;

  public final TextView scaleLabel;

  public final Button secondaryActionButton;

  public final TextView t;

  public final com.dradanor.orunningplus.databinding.ToolbarCommonBinding titleBar;

  public final TextView u;

  public final TextView undoText;

  public final TextView v;

  public final TextView zoomLabel;

  public final TextView zoomText;

  public final android.widget.TextView tvDistance;

  protected ActivityAutomaticPlanningMeasurementBinding(Object _bindingComponent, View _root, TextView altitudeLabel, TextView altitudeText, View b, com.dradanor.orunningplus.databinding.ToolbarCommonBinding c, TextView compassLabel, TextView compassText, LinearLayout contentLayout, TextView coordinateLabel, View d, TextView distanceText, View dividerFirst, View dividerSecond, View dividerThird, View e, TextView f, View g, View h, View i, View j, TextView k, TextView l, TextView latitudeText, TextView longitudeText, TextView m, View mapScaleView, TextView n, TextView o, TextView p, Button primaryActionButton, TextView q, TextView r, TextView redoText, TextView s, TextView scaleLabel, Button secondaryActionButton, TextView t, View titleBar, TextView u, TextView undoText, TextView v, TextView zoomLabel, TextView zoomText, android.widget.TextView tvDistance) {
    super(_bindingComponent, _root, 0);
    this.tvDistance = tvDistance;
    this.altitudeLabel = altitudeLabel;
    this.altitudeText = altitudeText;
    this.b = b;
    this.c = c;
    this.compassLabel = compassLabel;
    this.compassText = compassText;
    this.contentLayout = contentLayout;
    this.coordinateLabel = coordinateLabel;
    this.d = d;
    this.distanceText = distanceText;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.latitudeText = latitudeText;
    this.longitudeText = longitudeText;
    this.m = m;
    this.mapScaleView = mapScaleView;
    this.n = n;
    this.o = o;
    this.p = p;
    this.primaryActionButton = primaryActionButton;
    this.q = q;
    this.r = r;
    this.redoText = redoText;
    this.s = s;
    this.scaleLabel = scaleLabel;
    this.secondaryActionButton = secondaryActionButton;
    this.t = t;
    this.titleBar = c;
    this.u = u;
    this.undoText = undoText;
    this.v = v;
    this.zoomLabel = zoomLabel;
    this.zoomText = zoomText;
  }
}
