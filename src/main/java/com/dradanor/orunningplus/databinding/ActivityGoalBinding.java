package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_goal: the views its screens read, under the names they read them by.
 */
public abstract class ActivityGoalBinding extends ViewDataBinding {
  public final LinearLayout caloriesGoalLayout;

  public final TextView caloriesTitle;

  public final TextView caloriesValue;

  public final LinearLayout distanceGoalLayout;

  public final TextView distanceTitle;

  public final TextView distanceValue;

  public final LinearLayout goalEditLayout;

  public final ToolbarCommonBinding includeToolbar;

  public final LinearLayout rootLayout;

  public final LinearLayout sleepGoalLayout;

  public final TextView sleepTitle;

  public final TextView sleepValue;

  public final LinearLayout stepsGoalLayout;

  public final TextView stepsTitle;

  public final TextView stepsValue;

  protected ActivityGoalBinding(Object _bindingComponent, View _root, LinearLayout caloriesGoalLayout, TextView caloriesTitle, TextView caloriesValue, LinearLayout distanceGoalLayout, TextView distanceTitle, TextView distanceValue, LinearLayout goalEditLayout, ToolbarCommonBinding includeToolbar, LinearLayout rootLayout, LinearLayout sleepGoalLayout, TextView sleepTitle, TextView sleepValue, LinearLayout stepsGoalLayout, TextView stepsTitle, TextView stepsValue) {
    super(_bindingComponent, _root, 1);
    this.caloriesGoalLayout = caloriesGoalLayout;
    this.caloriesTitle = caloriesTitle;
    this.caloriesValue = caloriesValue;
    this.distanceGoalLayout = distanceGoalLayout;
    this.distanceTitle = distanceTitle;
    this.distanceValue = distanceValue;
    this.goalEditLayout = goalEditLayout;
    this.includeToolbar = includeToolbar;
    this.rootLayout = rootLayout;
    this.sleepGoalLayout = sleepGoalLayout;
    this.sleepTitle = sleepTitle;
    this.sleepValue = sleepValue;
    this.stepsGoalLayout = stepsGoalLayout;
    this.stepsTitle = stepsTitle;
    this.stepsValue = stepsValue;
  }
}
