package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Binding for the sport map view; fields are filled once by the constructor and never reassigned.
 */
public abstract class ViewSportMapBinding extends ViewDataBinding {

  public final FrameLayout flMap;

  public final ImageView ivExit;

  public final LinearLayout llData;

  public final LinearLayout llPace;

  public final LinearLayout llSportMapCalories;

  public final RelativeLayout rootLayout;

  public final ThemeTextView centerBelowText;

  public final ThemeTextView centerText;

  public final ThemeTextView heart2Text;

  public final ThemeTextView heart3Text;

  public final ThemeTextView pace2Text;

  public final ThemeTextView pace3Text;

  public final ThemeTextView sportTime2Text;

  public final ThemeTextView sportTime3Text;

  public final ThemeTextView movementCalories2Text;

  public final ThemeTextView movementCalories3Text;

  /**
   * Argument order must match the Impl constructor, which passes entries from the bindings array
   * by index, not by name.
   */
  public ViewSportMapBinding(Object _bindingComponent, View _root,
      FrameLayout flMap, ImageView ivExit, LinearLayout llData, LinearLayout llPace,
      LinearLayout llSportMapCalories, RelativeLayout rootLayout, ThemeTextView centerBelowText,
      ThemeTextView centerText, ThemeTextView heart2Text, ThemeTextView heart3Text,
      ThemeTextView pace2Text, ThemeTextView pace3Text, ThemeTextView sportTime2Text,
      ThemeTextView sportTime3Text, ThemeTextView movementCalories2Text,
      ThemeTextView movementCalories3Text) {
    // Zero observable fields are declared, so no field listeners are ever registered.
    super(_bindingComponent, _root, 0);
    this.flMap = flMap;
    this.ivExit = ivExit;
    this.llData = llData;
    this.llPace = llPace;
    this.llSportMapCalories = llSportMapCalories;
    this.rootLayout = rootLayout;
    this.centerBelowText = centerBelowText;
    this.centerText = centerText;
    this.heart2Text = heart2Text;
    this.heart3Text = heart3Text;
    this.pace2Text = pace2Text;
    this.pace3Text = pace3Text;
    this.sportTime2Text = sportTime2Text;
    this.sportTime3Text = sportTime3Text;
    this.movementCalories2Text = movementCalories2Text;
    this.movementCalories3Text = movementCalories3Text;
  }
}
