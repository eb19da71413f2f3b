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
  public final LinearLayout layoutButtons;

  public final LinearLayout layoutProgress;

  public final LinearLayout rootLayout;

  public final TextView tvTitle;

  public final ViewPager wheelHours;

  public final ViewPager wheelMinutes;

  protected FragmentGoalsSleepBinding(Object _bindingComponent, View _root, LinearLayout layoutButtons, LinearLayout layoutProgress, LinearLayout rootLayout, TextView tvTitle, ViewPager wheelHours, ViewPager wheelMinutes) {
    super(_bindingComponent, _root, 0);
    this.layoutButtons = layoutButtons;
    this.layoutProgress = layoutProgress;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.wheelHours = wheelHours;
    this.wheelMinutes = wheelMinutes;
  }
}
