/*
 * Declares typed handles for the calorie-goal layout, which is built around a wheel picker and two
 * included sub-bindings, and fills each handle once from the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

public abstract class FragmentCaloricesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutWelcomeNextBinding layoutWelcomeNext;

  @NonNull
  public final ThemeTextView tvSportDetailCalories;

  @NonNull
  public final WelcomeProgressBinding welcomeProgress;

  @NonNull
  public final MyWheelView wheelView;

  /**
   * Holds the same reference as layoutWelcomeNext, so either name reaches the same included
   * binding. In the same way, header, rlContent, sportGoalPicker and tvwho alias welcomeProgress,
   * container, wheelView and tvSportDetailCalories.
   */
  public final LayoutWelcomeNextBinding footer;

  public final WelcomeProgressBinding header;

  public final FrameLayout rlContent;

  public final MyWheelView sportGoalPicker;

  public final ThemeTextView tvwho;

  public FragmentCaloricesBinding(Object _bindingComponent, View _root,
      FrameLayout container, LayoutWelcomeNextBinding layoutWelcomeNext,
      ThemeTextView tvSportDetailCalories, WelcomeProgressBinding welcomeProgress,
      MyWheelView wheelView) {
    // The 2 is the number of locally observed fields, matching the two included bindings that the
    // subclass's onFieldChange handles.
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.layoutWelcomeNext = layoutWelcomeNext;
    this.tvSportDetailCalories = tvSportDetailCalories;
    this.welcomeProgress = welcomeProgress;
    this.wheelView = wheelView;
    this.footer = layoutWelcomeNext;
    this.header = welcomeProgress;
    this.rlContent = container;
    this.sportGoalPicker = wheelView;
    this.tvwho = tvSportDetailCalories;
  }
}
