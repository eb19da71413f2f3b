package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Base binding for layout activity_trajectory_planning: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityTrajectoryPlanningBinding extends ViewDataBinding {
  public final ImageView historyIcon;

  public final ImageView workoutIcon;

  public final ThemeTextView historyButton;

  public final ThemeTextView titleText;

  public final ImageView workoutEntry;

  public final RelativeLayout rootLayout;

  public final RelativeLayout rootBackground;

  public final RelativeLayout toolbarLayout;

  public final RelativeLayout historyEntry;

  public final ToolbarTextView titleBar;

  protected ActivityTrajectoryPlanningBinding(Object _bindingComponent, View _root, ImageView historyIcon, ImageView workoutIcon, ThemeTextView historyButton, ThemeTextView titleText, ImageView workoutEntry, RelativeLayout rootLayout, RelativeLayout toolbarLayout, ToolbarTextView titleBar) {
    super(_bindingComponent, _root, 0);
    this.historyIcon = historyIcon;
    this.workoutIcon = workoutIcon;
    this.historyButton = historyButton;
    this.titleText = titleText;
    this.workoutEntry = workoutEntry;
    this.rootLayout = rootLayout;
    this.rootBackground = rootLayout;
    this.toolbarLayout = toolbarLayout;
    this.historyEntry = toolbarLayout;
    this.titleBar = titleBar;
  }
}
