package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Base binding for layout fragment_goals_sleep: the views its screens read, under the names they read them by.
 */
public abstract class FragmentGoalsSleepBinding extends ViewDataBinding {
  public final LayoutGoalsButtonsBinding layoutButtons;

  public final WelcomeProgressBinding layoutProgress;

  public final LinearLayout rootLayout;

  public final TextView tvTitle;

  public final com.dradanor.orunningplus.view.wheelView.view.MyWheelView wheelHours;

  public final com.dradanor.orunningplus.view.wheelView.view.MyWheelView wheelMinutes;

  protected FragmentGoalsSleepBinding(Object _bindingComponent, View _root, LayoutGoalsButtonsBinding layoutButtons, WelcomeProgressBinding layoutProgress, LinearLayout rootLayout, TextView tvTitle, com.dradanor.orunningplus.view.wheelView.view.MyWheelView wheelHours, com.dradanor.orunningplus.view.wheelView.view.MyWheelView wheelMinutes) {
    super(_bindingComponent, _root, 0);
    this.layoutButtons = layoutButtons;
    this.layoutProgress = layoutProgress;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.wheelHours = wheelHours;
    this.wheelMinutes = wheelMinutes;
  }
}
