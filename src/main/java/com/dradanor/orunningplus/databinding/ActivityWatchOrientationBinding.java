package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_watch_orientation: the views its screens read, under the names they read them by.
 */
public abstract class ActivityWatchOrientationBinding extends ViewDataBinding {
  public final View colorBar;

  public final ToolbarCommonBinding includeToolbar;

  public final View optionOne;

  public final View optionTwo;

  public final TextView textOne;

  public final TextView textThree;

  public final TextView textTwo;

  public final LinearLayout wearOffGroup;

  public final TextView wearOffHint;

  public final LinearLayout wearOnGroup;

  public final TextView wearOnHint;

  protected ActivityWatchOrientationBinding(Object _bindingComponent, View _root, View colorBar, ToolbarCommonBinding includeToolbar, View optionOne, View optionTwo, TextView textOne, TextView textThree, TextView textTwo, LinearLayout wearOffGroup, TextView wearOffHint, LinearLayout wearOnGroup, TextView wearOnHint) {
    super(_bindingComponent, _root, 1);
    this.colorBar = colorBar;
    this.includeToolbar = includeToolbar;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.wearOffGroup = wearOffGroup;
    this.wearOffHint = wearOffHint;
    this.wearOnGroup = wearOnGroup;
    this.wearOnHint = wearOnHint;
  }
}
