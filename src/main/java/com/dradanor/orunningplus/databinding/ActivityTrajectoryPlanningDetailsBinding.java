package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.function.sportPush.LoadingView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_trajectory_planning_details: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityTrajectoryPlanningDetailsBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbarCommon;

  public final ToolbarCommonBinding b;

  public final ThemeTextView c;

  public final LoadingView lvTrajectoryView;

  public final RelativeLayout rootLayout;

  public final RelativeLayout e;

  public final RelativeLayout f;

  public final RelativeLayout g;

  public final RelativeLayout h;

  public final RecyclerView i;

  public final ThemeTextView j;

  public final android.view.View contentLayout;

  public final android.view.View loadingLayout;

  protected ActivityTrajectoryPlanningDetailsBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbarCommon, ThemeTextView c, LoadingView lvTrajectoryView, RelativeLayout rootLayout, RelativeLayout f, RelativeLayout g, RelativeLayout h, RecyclerView i, ThemeTextView j, android.view.View contentLayout, android.view.View loadingLayout) {
    super(_bindingComponent, _root, 1);
    this.contentLayout = contentLayout;
    this.loadingLayout = loadingLayout;
    this.toolbarCommon = toolbarCommon;
    this.b = toolbarCommon;
    this.c = c;
    this.lvTrajectoryView = lvTrajectoryView;
    this.rootLayout = rootLayout;
    this.e = rootLayout;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
  }
}
